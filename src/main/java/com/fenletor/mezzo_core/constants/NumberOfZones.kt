/*
 * Returns the zone count default, a constant string that nothing here changes.
 */
package com.fenletor.mezzo_core.constants

object NumberOfZones {
    private val NUMBER_OF_ZONES_DEFAULT = "08"

    fun getNUMBER_OF_ZONES_DEFAULT(): String {
        return NUMBER_OF_ZONES_DEFAULT
    }
}
