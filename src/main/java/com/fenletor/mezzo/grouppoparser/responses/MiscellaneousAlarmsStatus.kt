/*
 * Turns a status string into thirteen named alarm flags in a serializable data class. fromData
 * turns the first and last two characters into Boolean lists with bytesToBitsAndToBoolean, then
 * maps list positions to fields.
 */
package com.fenletor.mezzo.grouppoparser.responses

import com.fenletor.mezzo.grouppoparser.bytesToBitsAndToBoolean
import kotlinx.serialization.Serializable

@Serializable
data class MiscellaneousAlarmsStatus(
    val duress: Boolean,
    val panic: Boolean,
    val medical: Boolean,
    val fire: Boolean,
    val installEnd: Boolean,
    val exitTemper: Boolean,
    val panelTemper: Boolean,
    val keypadTemper: Boolean,
    val pendantPanic: Boolean,
    val panelBatteryLow: Boolean,
    val panelBatteryLow2: Boolean,
    val mainsFail: Boolean,
    val cbusFail: Boolean,
) {
    companion object {
        // The last two characters hold the first eight flags, the first two characters the remaining five.
        fun fromData(data: String): MiscellaneousAlarmsStatus {
            // Only indices 0 to 4 are read here, so later entries are ignored; on two-character
            // input both groups read the same pair.
            val bytes1 = bytesToBitsAndToBoolean(data.take(2))
            val bytes2 = bytesToBitsAndToBoolean(data.takeLast(2))
            // A list shorter than the highest index read throws, and first() throws on an empty
            // list.
            return MiscellaneousAlarmsStatus(
                duress = bytes2.first(),
                panic = bytes2[1],
                medical = bytes2[2],
                fire = bytes2[3],
                installEnd = bytes2[4],
                exitTemper = bytes2[5],
                panelTemper = bytes2[6],
                keypadTemper = bytes2[7],
                pendantPanic = bytes1.first(),
                panelBatteryLow = bytes1[1],
                panelBatteryLow2 = bytes1[2],
                mainsFail = bytes1[3],
                cbusFail = bytes1[4],
            )
        }
    }
}
