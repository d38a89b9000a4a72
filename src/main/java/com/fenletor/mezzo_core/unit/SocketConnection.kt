/*
 * Wraps an OkHttp WebSocket in a blocking connect/disconnect channel that authenticates with a
 * token and then exchanges packets as hex strings inside JSON. connect and disconnect hold
 * connectionLock and wait until the state field reaches OPEN or CLOSED. The inner Listener changes
 * that state from OkHttp's callback threads, and setState wakes the waiters with notifyAll. After
 * the socket opens, the Listener sends an auth request and schedules a timeout through IScheduler.
 * A matching OK reply moves the state to OPEN, while a matching non-OK reply or the timeout closes
 * the socket.
 */
package com.fenletor.mezzo_core.unit

import android.util.Log
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class SocketConnection(
    private val okHttpClient: OkHttpClient,
    private val scheduler: IScheduler
) : ISocketConnection {
    companion object {
        /**
         * 10 seconds as 10000 ms, the delay handed to the scheduler.
         */
        private val AUTH_TIMEOUT = TimeUnit.SECONDS.toMillis(10)
        private const val TAG = "SocketConnection"
    }

    /**
     * Fields that keep their default values are still written into the request JSON.
     */
    private val json = Json { encodeDefaults = true }
    private var socket: WebSocket? = null
    private var token: String? = null
    /**
     * Monitor used for the waits in connect and disconnect and for the notifyAll in setState; the
     * auth timeout task also takes it before closing.
     */
    private val connectionLock = Object()
    private var transitListener: ISocketConnection.TransitListener? = null
    private var onClosedListener: ISocketConnection.CloseListener? = null

    /**
     * Volatile because OkHttp listener threads write it while callers in connect, disconnect and
     * isOnline read it.
     */
    @Volatile
    private var state: State? = null

    init {
        setState(State.CLOSED)
    }

    override fun isOnline(): Boolean {
        return isState(State.OPEN)
    }

    private var currentRequestId = 1

    /**
     * Post-increment: each read returns the current id and then advances it, so the first request
     * gets 1 and the next gets 2; auth and command requests share this counter.
     */
    private val nextRequestId
        get() = currentRequestId++

    override fun connect(
        url: String,
        token: String,
        transitListener: ISocketConnection.TransitListener,
        onClosedListener: ISocketConnection.CloseListener
    ): Boolean {
        Log.d(TAG, "connect: $url")
        // Both checks run before any field is stored, so a blank argument leaves the previous
        // token and listeners in place.
        if (token.isBlank()) throw IllegalStateException("Unable to use empty token")
        if (url.isBlank()) throw IllegalStateException("Unable to use empty URL")
        this.token = token
        this.transitListener = transitListener
        this.onClosedListener = onClosedListener

        Log.d(TAG, "open")
        synchronized(connectionLock) {
            openConnection(url)
            // Waits while the state is CONNECTING or CLOSING. Each setState call wakes this loop
            // to recheck. An interrupt is only logged, and the wait resumes.
            while (!isState(State.OPEN, State.CLOSED)) {
                try {
                    Log.d(TAG, "lock -> $state")
                    connectionLock.wait()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
            Log.d(TAG, "unlock -> $state")
        }
        // True only after a matching OK auth reply; a failure, a rejected auth or the timeout all
        // end in CLOSED.
        return isState(State.OPEN)
    }

    override fun disconnect() {
        synchronized(connectionLock) {
            closeConnection()
            // closeConnection only reaches CLOSING, so this waits for a Listener callback to set
            // CLOSED; if the socket was already CLOSED, it returns at once.
            while (!isState(State.CLOSED)) {
                try {
                    connectionLock.wait()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }

            }
        }
    }

    override fun sendPacket(packet: ByteArray): Boolean {
        // Nothing is sent before auth succeeds.
        if (!isState(State.OPEN)) return false
        val content = encode(packet)
        // For example, the bytes 0x0A and 0xFF become the content "0AFF".
        val dto = CommandRequest.create(nextRequestId, content)
        return send(json.encodeToString(dto))
    }

    private fun openConnection(url: String) {
        // A repeated connect while a socket is pending or open opens nothing new and only waits on
        // the existing one.
        if (isState(State.CONNECTING, State.OPEN)) return
        setState(State.CONNECTING)

        val request = Request.Builder()
            .url(url).build()
        // Kept at once, so a disconnect before the socket opens cancels it.
        socket = okHttpClient.newWebSocket(request, Listener())
    }

    private fun closeConnection() {
        if (isState(State.CLOSED, State.CLOSING)) return
        setState(State.CLOSING)
        try {
            // cancel drops the socket at once, without a close handshake.
            socket?.cancel()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        socket = null
    }

    private fun setState(state: State) {
        this.state = state
        Log.d(TAG, "setState: $state")
        // A closed attempt's auth timeout must not close the next connection.
        if (state == State.CLOSED) scheduler.clear()
        // notifyAll needs the monitor held, and listener threads call this without it; when
        // connect already holds the lock, the monitor is simply re-entered.
        synchronized(connectionLock) { connectionLock.notifyAll() }
        if (state == State.CLOSED) onClosedListener?.onClosed()
    }

    private fun isState(vararg states: State): Boolean {
        // True when the current state equals any of the given states.
        return states.find { it == state } != null
    }

    private fun send(request: String): Boolean {
        return try {
            // send is false when the socket is closing or its queue is full.
            socket?.send(request) ?: false
        } catch (e: IOException) {
            e.printStackTrace()
            false
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            false
        } catch (e: NullPointerException) {
            e.printStackTrace()
            false
        }
    }

    // Bytes to an uppercase hex string
    private fun encode(packet: ByteArray): String {
        val stringBuilder = StringBuilder()
        // %02X pads each byte to two uppercase digits, so 5 prints as "05" and a negative byte
        // such as -1 prints as "FF".
        for (b in packet) stringBuilder.append(String.format("%02X", b))
        return stringBuilder.toString()
    }

    // Hex string back to bytes
    private fun decode(content: String): ByteArray {
        // Two characters make one byte, so "0AFF" gives [10, -1], because 255.toByte() is -1.
        // Non-hex characters throw NumberFormatException, and an odd length overruns at content[i
        // + 1]; onMessage catches both.
        val data = ByteArray(content.length / 2)
        var i = 0
        while (i < content.length) {
            val code = Integer.valueOf("" + content[i] + content[i + 1], 16)
            data[i / 2] = code.toByte()
            i += 2
        }
        return data
    }

    private fun clearListeners() {
        transitListener = null
        onClosedListener = null
    }

    private enum class State {
        CONNECTING, OPEN, CLOSING, CLOSED
    }

    private inner class Listener : WebSocketListener() {
        /**
         * Id of the pending auth request; it is set to -1 once the reply is handled, so later auth
         * replies never match it.
         */
        private var authId: Int = 0

        override fun onOpen(webSocket: WebSocket, response: Response) {
            socket = webSocket
            // The state stays CONNECTING until the auth reply comes; the notify here only makes
            // waiters recheck.
            setState(State.CONNECTING)
            val authToken = checkNotNull(token)
            val dto = AuthRequest.create(nextRequestId.also { authId = it }, authToken)
            if (!send(json.encodeToString(dto))) return
            Log.d(TAG, "schedule auth timeout")
            // If no matching reply arrives within AUTH_TIMEOUT, this task closes the socket; the
            // reply handler calls scheduler.clear first.
            scheduler.schedule(
                {
                    Log.d(TAG, "run scheduled task")
                    synchronized(connectionLock) {
                        closeConnection()
                    }
                }, AUTH_TIMEOUT
            )
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val response: UnitResponse
            try {
                // Any parse error drops the message after logging it.
                response = json.decodeFromString(UnitResponse.serializer(), text)
            } catch (e: Throwable) {
                Log.d(TAG, "Unexpected packet: $text")
                return
            }
            val auth = response.authResponse
            val transit = response.transit

            when {
                auth != null -> {
                    // Only the reply to this socket's pending auth request decides OPEN. Other
                    // auth replies are ignored, except OFFLINE, which closes an open or connecting
                    // socket.
                    if (isState(State.CONNECTING) && auth.requestId == authId) {
                        scheduler.clear()
                        authId = -1
                        if (auth.authResult == UnitResponse.AuthResult.OK) {
                            setState(State.OPEN)
                        } else {
                            closeConnection()
                        }
                    } else if (auth.authResult == UnitResponse.AuthResult.OFFLINE) {
                        closeConnection()
                    }
                }
                transit != null -> {
                    val content = transit.packet
                    val packet = try {
                        decode(content)
                    } catch (e: NumberFormatException) {
                        Log.d(TAG, "Malformed transit packet: $content")
                        return
                    } catch (e: IndexOutOfBoundsException) {
                        Log.d(TAG, "Malformed transit packet: $content")
                        return
                    }
                    // An empty string decodes to an empty array without error, so the drop happens
                    // here.
                    if (content.isEmpty()) {
                        Log.d(TAG, "Arrived empty transit message")
                        return
                    }
                    transitListener?.onInputPacket(packet)
                }
                else -> {
                    Log.d(TAG, response.toString())
                }
            }
        }

        override fun onFailure(webSocket: WebSocket, error: Throwable, response: Response?) {
            if (response != null) Log.d(TAG, "onFailure response: $response")
            Log.e(TAG, "onFailure with state: $state", error)
            // CLOSED releases waiting connect or disconnect calls; clearing the listeners means
            // the next connect must pass new ones.
            setState(State.CLOSED)
            socket = null
            onClosedListener?.onClosed()
            clearListeners()
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            Log.d(TAG, "onClose: $code : $reason")
            setState(State.CLOSED)
            clearListeners()
        }
    }

    /**
     * AUTH_TIMEOUT is passed as the delay, so delays are in milliseconds. clear is called when the
     * auth reply arrives and whenever the state becomes CLOSED.
     */
    interface IScheduler {
        fun schedule(function: () -> Unit, delay: Long)
        fun schedulePeriodic(function: () -> Unit, delay: Long, interval: Long)
        fun clear()
    }
}
