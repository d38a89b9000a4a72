/*
 * Contract for a socket connection: connect takes a URL, a token and two callbacks. Incoming bytes
 * go to TransitListener and closure goes to CloseListener.
 */
package com.fenletor.mezzo_core.unit

interface ISocketConnection {
    interface TransitListener {
        fun onInputPacket(transit: ByteArray)
    }

    interface CloseListener {
        fun onClosed()
    }

    fun connect(
        url: String,
        token: String,
        transitListener: TransitListener,
        onClosedListener: CloseListener
    ) : Boolean

    fun isOnline(): Boolean

    fun disconnect()

    fun sendPacket(packet: ByteArray): Boolean
}
