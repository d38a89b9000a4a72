/*
 * Tests the socket connection against a local unit server and against a scripted MockWebServer
 * whose WebSocket answers the auth request however each test chooses. Every test builds a
 * connection with a fake scheduler that only records one-shot tasks, so the auth timeout fires
 * only when a test calls it by hand. connect runs on a background future, so a test can act while
 * the connection waits for its auth answer. Incoming packets gather in a queue and the close
 * notice opens a latch. The scripted server hands out its socket so a test can push transit and
 * auth frames, and both servers are shut down after each test.
 */
package com.fenletor.mezzo_core.unit

import com.fenletor.stubs.unit.UnitServer
import java.net.InetAddress
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SocketConnectionTest {
    /** Keeps the scheduled auth timeout for the test to fire; clear() cancels it as a real one would. */
    private val scheduler = object : SocketConnection.IScheduler {
        // Each entry pairs a task with its delay. connect runs on a pool thread and may schedule
        // from there while the test thread reads the list.
        val tasks = CopyOnWriteArrayList<Pair<() -> Unit, Long>>()
        override fun schedule(function: () -> Unit, delay: Long) { tasks += function to delay }
        // Periodic tasks are dropped, so nothing periodic ever runs in these tests.
        override fun schedulePeriodic(function: () -> Unit, delay: Long, interval: Long) {}
        override fun clear() = tasks.clear()
    }
    private val connection = createSocketConnection(5, 60, scheduler)
    private val packets = LinkedBlockingQueue<ByteArray>()
    /**
     * A latch of one, so await returns true once onClosed has run at least once.
     */
    private val closed = CountDownLatch(1)
    private val listener = object : ISocketConnection.TransitListener {
        override fun onInputPacket(transit: ByteArray) { packets += transit }
    }
    private val closeListener = object : ISocketConnection.CloseListener {
        override fun onClosed() = closed.countDown()
    }
    /**
     * Set only by scriptedServer. It stays null otherwise, so stop skips it.
     */
    private var scripted: MockWebServer? = null

    @After
    fun stop() {
        UnitServer.shutdown()
        scripted?.shutdown()
    }

    /**
     * The default token matches the one every test starts the unit server with, so only an
     * explicit token = "wrong" is refused.
     */
    private fun connectAsync(url: String, token: String = "secret") =
        CompletableFuture.supplyAsync { connection.connect(url, token, listener, closeListener) }

    /**
     * A connect that never finishes fails the test with a TimeoutException after ten seconds
     * instead of hanging.
     */
    private fun connect(url: String, token: String = "secret") = connectAsync(url, token).get(10, TimeUnit.SECONDS)

    /**
     * A unit server that answers the auth request (by its id) with [answer], or fails the socket for
     * null, and gives the test its socket; the upgrade waits for [upgrade].
     */
    private fun scriptedServer(upgrade: CountDownLatch = CountDownLatch(0), answer: (Int) -> String?): Pair<String, CompletableFuture<WebSocket>> {
        val socket = CompletableFuture<WebSocket>()
        val server = MockWebServer().also { scripted = it }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    // Takes the first "id":digits in the client's text. The !! makes a message
                    // with no numeric id throw here.
                    val id = Regex("\"id\":(\\d+)").find(text)!!.groupValues[1].toInt()
                    // A null answer cancels the socket instead of replying, so scriptedServer {
                    // null } makes connect return false.
                    answer(id)?.let { webSocket.send(it) } ?: webSocket.cancel()
                    // Completed only after the answer is sent, so every frame the test sends
                    // afterwards follows the auth reply.
                    socket.complete(webSocket)
                }
            }).also { upgrade.await() }
        }
        // Port 0 lets the system pick a free port, which the URL then reads back from server.port.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return "ws://127.0.0.1:${server.port}/websocket" to socket
    }

    /**
     * An auth reply carrying the request id and a result; "ok" accepts and "offline" is the notice
     * used at the end of the tests.
     */
    private fun auth(id: Int, result: String) = """{"version":"0.4.0","response":{"id":$id,"result":"$result"}}"""
    /**
     * The packet is hex text. For example, transit("01") arrives as the single byte 1.
     */
    private fun transit(hex: String) = """{"version":"0.4.0","transit":{"packet":"$hex","content":""}}"""

    @Test
    fun connectsWithAcceptedTokenCarriesPacketsAndDisconnects() {
        // Includes negative bytes (-1 is 0xFF, -0x56 is 0xAA), so the round trip must keep signed
        // values.
        val packet = byteArrayOf(0, 0, 0, 0, 0, 0, 0x7F, -1, 0x0A, -0x56, 0, 1)
        // Before any connect, sendPacket refuses with false.
        assertFalse(connection.sendPacket(packet))

        assertTrue(connect(UnitServer.start("secret")))
        assertTrue(connection.isOnline())
        // The 10 000 ms timeout scheduled during auth must have been removed through clear() once
        // auth succeeded.
        assertTrue("the auth timeout stays armed", scheduler.tasks.isEmpty())

        assertTrue(connection.sendPacket(packet))
        // The packet sent must come back unchanged through onInputPacket within five seconds.
        assertArrayEquals(packet, packets.poll(5, TimeUnit.SECONDS))

        connection.disconnect()
        assertFalse(connection.isOnline())
        // disconnect must also notify the close listener.
        assertTrue(closed.await(5, TimeUnit.SECONDS))
        assertFalse(connection.sendPacket(packet))
    }

    @Test
    fun rejectedTokenEndsClosed() {
        // With a wrong token, connect returns false, the connection stays offline, and the close
        // listener still runs.
        assertFalse(connect(UnitServer.start("secret"), token = "wrong"))
        assertFalse(connection.isOnline())
        assertTrue(closed.await(5, TimeUnit.SECONDS))
    }

    @Test
    fun replyToAnotherRequestIsIgnoredAndAuthTimeoutCloses() {
        // The reply names id + 1, so it never matches the pending auth request.
        val (url, socket) = scriptedServer { id -> auth(id + 1, "ok") }
        val connecting = connectAsync(url)
        // A transit after the stray reply shows the reply has been handled.
        socket.get(5, TimeUnit.SECONDS).send(transit("01"))
        assertArrayEquals(byteArrayOf(1), packets.poll(5, TimeUnit.SECONDS))
        // connect is still waiting, because the stray reply neither accepted nor refused it.
        assertFalse(connecting.isDone)
        // While auth is pending, sending is refused.
        assertFalse(connection.sendPacket(byteArrayOf(1)))

        // single() requires exactly one scheduled task, which is the auth timeout, with a delay of
        // 10 000 ms.
        val (timeout, delay) = scheduler.tasks.single()
        assertEquals(10_000L, delay)
        // Running the timeout by hand must end the pending connect with false.
        timeout()
        assertFalse(connecting.get(5, TimeUnit.SECONDS))
        assertFalse(connection.isOnline())
    }

    @Test
    fun failureDuringAuthClearsItsTimeoutSoAReconnectStaysOnline() {
        assertFalse(connect(scriptedServer { null }.first))
        // A failed auth must also call clear(); otherwise its timeout would still be listed when
        // the next connection starts.
        assertTrue("a stale auth timeout stays armed", scheduler.tasks.isEmpty())
        assertTrue(connect(UnitServer.start("secret")))
    }

    @Test
    fun disconnectBeforeTheSocketOpensCancelsIt() {
        val upgrade = CountDownLatch(1)
        val connecting = connectAsync(scriptedServer(upgrade) { id -> auth(id, "ok") }.first)
        // Waits until the upgrade request has reached the server, so disconnect starts while the
        // response is held.
        scripted!!.takeRequest(5, TimeUnit.SECONDS)
        val disconnecting = CompletableFuture.runAsync { connection.disconnect() }
        // Gives disconnect time to run before the held upgrade is released.
        Thread.sleep(300)
        upgrade.countDown()
        // disconnect completes only once the upgrade has been let through.
        disconnecting.get(5, TimeUnit.SECONDS)
        assertFalse(connecting.get(5, TimeUnit.SECONDS))
        assertFalse(connection.isOnline())
    }

    @Test
    fun malformedAndEmptyTransitsAreDropped() {
        val (url, socket) = scriptedServer { id -> auth(id, "ok") }
        assertTrue(connect(url))
        // These frames are dropped: "ZZ" is not hex, "ABC" has odd length, "" is empty, and the
        // fourth frame has no version. Only "0a0B" gets through, in mixed case.
        socket.get(5, TimeUnit.SECONDS).run {
            send(transit("ZZ"))
            send(transit("ABC"))
            send(transit(""))
            send("""{"transit":{"packet":"01","content":""}}""")
            send(transit("0a0B"))
        }
        // The first packet queued is the one from "0a0B", which proves the four frames before it
        // produced nothing.
        assertArrayEquals(byteArrayOf(0x0A, 0x0B), packets.poll(5, TimeUnit.SECONDS))
        assertNull(packets.poll())
        assertTrue(connection.isOnline())
    }

    @Test
    fun offlineNoticeAfterOpenCloses() {
        val (url, socket) = scriptedServer { id -> auth(id, "ok") }
        assertTrue(connect(url))
        // An "offline" result arriving after the connection is open closes it, even with the
        // unrelated id 99.
        socket.get(5, TimeUnit.SECONDS).send(auth(99, "offline"))
        assertTrue(closed.await(5, TimeUnit.SECONDS))
        assertFalse(connection.isOnline())
    }
}
