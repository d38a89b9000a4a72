/*
 * Holds one user radio key record parsed from a fixed-layout string: fromData slices characters
 * 0–7, 8–9, 10, 11 and 12 onward into the fields in order.
 */
package com.fenletor.mezzo.grouppoparser.responses

import com.fenletor.mezzo.grouppoparser.toBits
import kotlinx.serialization.Serializable

@Serializable
data class UserRadioKeyData(
    val userCodeTxid: String,
    val type: Int,
    val option: Int,
    val isInactivityEnable: Boolean,
    val name: String
) {

    companion object {
        fun fromData(data: String): UserRadioKeyData {
            val userCodeTxid = data.take(8)
            // Characters 8–9 and 10 must be digits or toInt throws NumberFormatException, and
            // input shorter than 12 characters fails with an index exception.
            val type = data.substring(8, 10).toInt()
            val option = data[10].toString().toInt()
            // inactivity flag is bit 2 of the 12th character
            val isInactivityEnable = data[11].toBits().reversed()[2] == '1'
            val name = data.substring(12)
            return UserRadioKeyData(
                userCodeTxid,
                type,
                option,
                isInactivityEnable,
                name
            )
        }
    }
}
