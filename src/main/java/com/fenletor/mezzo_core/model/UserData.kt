/*
 * User record whose icon and type sit outside the constructor, so equality and copy ignore them.
 */
package com.fenletor.mezzo_core.model

data class UserData(
    val id: Int,
    val option: Int,
    val pin: String,
    val name: String
) {
    companion object {
        private const val ICON = 0x0
        private const val TYPE = 0xA
    }

    var icon: Int = ICON
        private set
    val type: Int = TYPE
}
