/*
 * Covers the users and wireless endpoints on one StubHubs connection, opened before each test. It
 * checks admin detection, changing and erasing users, unsealed status per detector, and the siren
 * option, including devices that must not be listed. Both endpoints come from EndpointsFactory and
 * get the same context in connect, so each one sees the other's writes. Hub state is also changed
 * directly through StubHubs.hub(context).wireless().
 */
package com.fenletor.mezzo_core.endpoint

import com.fenletor.mezzo_core.MezzoCore
import com.fenletor.mezzo_core.constants.wireless.WirelessOptions
import com.fenletor.mezzo_core.endpoint.factory.EndpointsFactory
import com.fenletor.mezzo_core.errors.MezzoCoreError
import com.fenletor.mezzo_core.model.UserData
import com.fenletor.mezzo_core.model.UserWirelessData
import com.fenletor.stubs.hub.StubHubs
import com.fenletor.stubs.hub.wireless
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserWirelessEndpointsTest {
    /**
     * Stays -1 until connect runs, which JUnit does before every test.
     */
    private var context = -1L
    private val users = EndpointsFactory.instance.usersEndpoint
    private val wireless = EndpointsFactory.instance.wirelessEndpoint

    @Before
    fun connect() {
        val hub = StubHubs.devices()[0]
        context = MezzoCore.openDirectConnection(hub.ip, hub.port, 1, null)
        users.mezzoContext = context
        wireless.mezzoContext = context
    }

    /**
     * Returns the raw code of the MezzoCoreError that call must throw.
     */
    private fun code(call: () -> Unit) = assertThrows(MezzoCoreError::class.java) { call() }.codeRaw

    /**
     * The device name is built from key. sirenOption stays null unless a test passes one.
     */
    private fun device(key: Int, txid: String, type: Int, detector: Boolean, sirenOption: Int? = null) =
        UserWirelessData(key, detector, txid, type, 1, 1, "Device $key", 0, 0, sirenOption)

    @Test
    fun changeUserReplacesTheDefaultAdminAndAddsUsers() {
        // A fresh hub reports no admin until user 1 is changed to a mobile master.
        assertFalse(wireless.checkAdminExistence())
        users.changeUser(UserData(1, WirelessOptions.OPTION_MOBILE_MASTER, "9876", "Owner"))
        assertTrue(wireless.checkAdminExistence())

        users.changeUser(UserData(2, WirelessOptions.OPTION_MOBILE_GUEST, "2468", "Nanny"))
        wireless.addWirelessDevice(device(3, "5F00AA01", 5, detector = false))
        // The wireless device added at key 3 is not among the users listed.
        assertEquals(listOf("Owner", "Nanny"), users.getUsers().users.map { it.name })
        // A user's pin reads back as the txid at that key, and a device's type reads back at its
        // own key.
        assertEquals("2468", wireless.getUserByNumber(2).txid)
        assertEquals(5, wireless.getUserByNumber(3).type)

        users.changeUser(UserData(2, WirelessOptions.OPTION_MOBILE_ERASE, "", ""))
        // Once user 2 is erased, looking it up fails with -1.
        assertEquals(-1, code { wireless.getUserByNumber(2) })

        StubHubs.hub(context)!!.wireless().users.clear()
        // With the stub's user list cleared, checkAdminExistence still returns true.
        assertTrue(wireless.checkAdminExistence())
    }

    @Test
    fun unsealedStatusReadsOneBitPerDetectorInGroupsOf16() {
        // Keys 1, 16 and 17 sit on both sides of the boundary between the first and second group
        // of 16. Each txid is formatted from its key, so key 16 gives 1A2B3C16.
        listOf(1, 16, 17).forEach { wireless.addWirelessDevice(device(it, "1A2B3C%02d".format(it), 1, detector = true)) }
        StubHubs.hub(context)!!.wireless().unsealed += listOf(16, 17)
        // Only 16 and 17 were marked unsealed, so key 1 maps to false.
        assertEquals(mapOf(1L to false, 16L to true, 17L to true), wireless.getUnsealedStatus(arrayListOf(1L, 16L, 17L)))
        // An unknown key, here 65, fails the whole call with -1 instead of producing a partial
        // map.
        assertEquals(-1, code { wireless.getUnsealedStatus(arrayListOf(1L, 65L)) })
    }

    @Test
    fun sirenOptionIsWrittenAndReadBackAndGhostsAreHidden() {
        val added = wireless.addWirelessDevice(device(5, "340000A1", 3, detector = true, sirenOption = 2))
        // The option given at add is returned on the added device's data.
        assertEquals(2, added.wirelessData.sirenOption)
        wireless.updateWirelessDevice(device(5, "340000A1", 3, detector = true, sirenOption = 4))
        // A device with this txid is added but never appears in getWirelessDevices.
        wireless.addWirelessDevice(device(6, "FFFFFF06", 1, detector = true))

        val devices = wireless.getWirelessDevices()
        assertEquals(listOf(5), devices.map { it.key })
        // The update replaced option 2 with 4.
        assertEquals(4, devices[0].sirenOption)
    }
}
