/*
 * Stand-in for the remote "unit" server, which can't be had here: a WebSocket server on this
 * machine only (127.0.0.1, okhttp's MockWebServer) that speaks what unit/AuthRequest, CommandRequest
 * and UnitResponse encode. It accepts the token it was started with ("ok", any other: "offline"),
 * carries each forwarded packet to the stand-in hub (StubHubs.serve) and sends the hub's reply
 * back as a transit message. The app reaches it through the settings mezzo.unit.url and
 * mezzo.unit.token (the start host sets them).
 */
package com.fenletor.stubs.unit

import com.fenletor.stubs.hub.StubHubs
import java.net.InetAddress
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

object UnitServer {
    private const val VERSION = "0.4.0"
    private var server: MockWebServer? = null

    /** Starts the server accepting [token]; returns its URL (ws://127.0.0.1:port/websocket). */
    @Synchronized
    fun start(token: String): String {
        shutdown()
        val started = MockWebServer()
        started.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path == "/websocket") MockResponse().withWebSocketUpgrade(Link(token))
                else MockResponse().setResponseCode(404)
        }
        started.start(InetAddress.getByName("127.0.0.1"), 0)
        server = started
        return "ws://127.0.0.1:${started.port}/websocket"
    }

    @Synchronized
    fun shutdown() {
        server?.shutdown()
        server = null
    }

    /** One client's link: authenticate first, then forward packets to the hub and back. */
    private class Link(private val token: String) : WebSocketListener() {
        private var authenticated = false

        override fun onMessage(webSocket: WebSocket, text: String) {
            val request = runCatching { Json.parseToJsonElement(text).jsonObject["request"]!!.jsonObject }
                .getOrNull() ?: return
            val id = request["id"]?.jsonPrimitive?.int ?: return
            val params = request["params"]?.jsonObject ?: return
            when (request["method"]?.jsonPrimitive?.content) {
                "authenticate" -> {
                    authenticated = params["token"]?.jsonPrimitive?.content == token
                    webSocket.send(message("response", buildJsonObject {
                        put("id", id)
                        put("result", if (authenticated) "ok" else "offline")
                    }))
                }
                "forward" -> if (authenticated) {
                    val packet = params["packet"]?.jsonPrimitive?.content ?: return
                    val reply = StubHubs.serve(packet.chunked(2).map { it.toInt(16).toByte() }.toByteArray())
                    webSocket.send(message("transit", buildJsonObject {
                        put("packet", reply.joinToString("") { "%02X".format(it) })
                        put("content", "")
                    }))
                }
            }
        }

        private fun message(key: String, body: JsonObject) =
            buildJsonObject { put("version", VERSION); put(key, body) }.toString()
    }
}
