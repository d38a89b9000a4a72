/*
 * Checks location storage on the first stub hub. A set returns 1, and a get fills a two-element
 * array rounded to three decimals, so 34.78123 reads back as 34.781. A first argument beyond 180
 * or a second below -90 is rejected. A one-element array gets the null-parameters code, and the
 * stored location stays intact.
 */
package com.fenletor.mezzo_core

import com.fenletor.mezzo_core.constants.ErrorCodes
import com.fenletor.stubs.hub.StubHubs
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MezzoTimeLocationTest {
    @Test
    fun setLocationThenGetItToThreeDecimals() {
        val hub = StubHubs.devices()[0]
        val context = MezzoCore.openDirectConnection(hub.ip, hub.port, 1, null)
        assertEquals(1, MezzoTimeLocation.setLocation(context, 34.78123, -32.08567))
        val read = DoubleArray(2)
        assertEquals(1, MezzoTimeLocation.getLocation(context, read))
        // The delta is 0.0, so the rounding must be exact, not approximate.
        assertArrayEquals(doubleArrayOf(34.781, -32.086), read, 0.0)

        assertEquals(ErrorCodes.ERROR_TIMELOC_PARAMS_ERROR, MezzoTimeLocation.setLocation(context, 180.5, 0.0))
        assertEquals(ErrorCodes.ERROR_TIMELOC_PARAMS_ERROR, MezzoTimeLocation.setLocation(context, 0.0, -90.5))
        // An array too short is reported with the same code as a null one.
        assertEquals(ErrorCodes.ERROR_TIMELOC_INPUT_PARAMS_NULL, MezzoTimeLocation.getLocation(context, DoubleArray(1)))
        MezzoTimeLocation.getLocation(context, read)
        assertArrayEquals(doubleArrayOf(34.781, -32.086), read, 0.0)
    }
}
