/*
 * Builds a SocketConnection on an OkHttp client whose read timeout and WebSocket ping interval are
 * both given in seconds.
 */
package com.fenletor.mezzo_core.unit

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

fun createSocketConnection(
    readTimeout: Long,
    pingTimeout: Long,
    scheduler: SocketConnection.IScheduler
): ISocketConnection =
    SocketConnection(
        okHttpClient = createOkHttpClient(readTimeout = readTimeout, pingTimeout = pingTimeout),
        scheduler
    )

/**
 * pingTimeout becomes the interval between WebSocket pings.
 */
private fun createOkHttpClient(readTimeout: Long, pingTimeout: Long): OkHttpClient =
    OkHttpClient.Builder()
        .readTimeout(readTimeout, TimeUnit.SECONDS)
        .pingInterval(pingTimeout, TimeUnit.SECONDS)
        .build()
