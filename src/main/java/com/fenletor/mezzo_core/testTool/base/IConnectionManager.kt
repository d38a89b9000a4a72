package com.fenletor.mezzo_core.testTool.base

/**
 * Manages the mezzo connection and its context.
 */
interface IConnectionManager {
    fun connect()
    fun disconnect()

    /**
     * A Long, the same type EndpointDelegate.setContext accepts.
     */
    val context: Long
}
