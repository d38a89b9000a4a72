/*
 * Stand-in for the Mezzo alarm hub and its native library (libmezzo_core), which can't be had here.
 * The Shadow* classes beside this file implement the native methods under Robolectric over the
 * in-memory hubs kept here: one Hub a connection, holding what the calls read and write.
 * The hubs answer on this machine only: their address, port and SSID are settings (system
 * properties mezzo.hub.ip, mezzo.hub.port, mezzo.hub.ssid; mezzo.hub2.* sets a second hub).
 */
package com.fenletor.stubs.hub

import com.fenletor.mezzo_core.callback.MezzoConnectionCallback
import com.fenletor.mezzo_core.callback.MezzoUnitCallback
import com.fenletor.mezzo_core.model.HubDevice
import java.nio.ByteBuffer
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlin.reflect.KClass

/** Error codes the stand-in returns where the native library would (negative: failure). */
const val ERR_NO_CONNECTION = -1

/** One in-memory hub. Each part of the stand-in keeps its own state in [part]. */
class Hub(val device: HubDevice, val callback: MezzoConnectionCallback?) {
    /** Program options by number, as the hub's text values. */
    val programOptions = ConcurrentHashMap<Int, String>()

    /** The hub's change counters: general, scene, Z-Wave. */
    val counters = IntArray(3)

    private val parts = ConcurrentHashMap<KClass<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> part(type: KClass<T>, create: () -> T): T = parts.getOrPut(type, create) as T

    inline fun <reified T : Any> part(noinline create: () -> T): T = part(T::class, create)

    fun changed(counter: Counter) {
        synchronized(counters) { counters[counter.ordinal]++ }
    }

    enum class Counter { GENERAL, SCENE, ZWAVE }
}

object StubHubs {
    private fun setting(name: String, default: String?): String? = System.getProperty(name) ?: default

    /** The hubs set for this machine: the first always, the second only when mezzo.hub2.ip is set. */
    fun devices(): List<HubDevice> {
        val hubs = mutableListOf(
            HubDevice(setting("mezzo.hub.ip", "127.0.0.1")!!, setting("mezzo.hub.port", "9469")!!.toInt(),
                setting("mezzo.hub.ssid", "My-Mezzo_03E1"))
        )
        setting("mezzo.hub2.ip", null)?.let {
            hubs += HubDevice(it, setting("mezzo.hub2.port", "9469")!!.toInt(), setting("mezzo.hub2.ssid", "My-Mezzo_03E2"))
        }
        return hubs
    }

    private val nextContext = AtomicLong(1)
    private val hubs = ConcurrentHashMap<Long, Hub>()
    private val links = ConcurrentHashMap<Long, MezzoUnitCallback>()

    /** Opens a direct connection to a set hub; an error code for any other address. */
    fun open(ip: String, port: Int, callback: MezzoConnectionCallback?): Long {
        val device = devices().find { it.ip == ip && it.port == port } ?: return ERR_NO_CONNECTION.toLong()
        val context = nextContext.getAndIncrement()
        hubs[context] = Hub(device, callback)
        return context
    }

    /** Opens a remote connection: its calls go over the unit link through [unitCallback]. */
    fun openRemote(callback: MezzoConnectionCallback?, unitCallback: MezzoUnitCallback): Long {
        val context = nextContext.getAndIncrement()
        hubs[context] = Hub(devices().first(), callback)
        links[context] = unitCallback
        return context
    }

    fun close(context: Long): Int {
        links.remove(context)
        return if (hubs.remove(context) != null) 0 else ERR_NO_CONNECTION
    }

    fun hub(context: Long): Hub? = hubs[context]

    /** The connected hubs at [device]'s address. */
    fun hubsAt(device: HubDevice): List<Hub> =
        hubs.values.filter { it.device.ip == device.ip && it.device.port == device.port }

    private val nextRequest = AtomicInteger(1)
    private val pending = ConcurrentHashMap<Int, Pair<(Hub) -> Any?, CompletableFuture<Any?>>>()

    /**
     * Runs a native call against the context's hub: at once on a direct link; on a remote link the
     * request leaves through MezzoUnitCallback.toSendInternal, the unit server hands it to [serve],
     * and the answer comes back through MezzoCore.receive ([receive]). [missing] answers when the
     * context has no hub or the link does not answer.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> call(context: Long, missing: T, block: (Hub) -> T): T {
        val hub = hubs[context] ?: return missing
        val link = links[context] ?: return synchronized(hub) { block(hub) }
        val id = nextRequest.getAndIncrement()
        val future = CompletableFuture<Any?>()
        pending[id] = Pair(block as (Hub) -> Any?, future)
        try {
            link.toSendInternal(ByteBuffer.allocate(12).putLong(context).putInt(id).array())
            return future.get(10, TimeUnit.SECONDS) as T
        } catch (e: ExecutionException) {
            throw e.cause ?: e
        } catch (e: Exception) {
            return missing
        } finally {
            pending.remove(id)
        }
    }

    /** The hub side of the unit link: runs the forwarded request and returns the reply packet. */
    fun serve(packet: ByteArray): ByteArray {
        val buffer = ByteBuffer.wrap(packet)
        val context = buffer.long
        val id = buffer.int
        val hub = hubs[context]
        val request = pending[id]
        if (hub != null && request != null) {
            results[id] = runCatching { synchronized(hub) { request.first(hub) } }
        }
        return packet
    }

    private val results = ConcurrentHashMap<Int, Result<Any?>>()

    /** A reply arriving through MezzoCore.receive completes the waiting call. */
    fun receive(context: Long, input: ByteArray): Int {
        if (input.size != 12) return ERR_NO_CONNECTION
        val buffer = ByteBuffer.wrap(input)
        if (buffer.long != context) return ERR_NO_CONNECTION
        val id = buffer.int
        val result = results.remove(id) ?: return ERR_NO_CONNECTION
        val future = pending[id]?.second ?: return ERR_NO_CONNECTION
        result.fold({ future.complete(it) }, { future.completeExceptionally(it) })
        return input.size
    }
}
