/*
 * Checks the arm endpoint against the first StubHubs device. A code is a user's pin, and each
 * accepted arm or disarm adds exactly one event through the connection callback. A closed
 * connection turns calls into errors. The callback appends every EventData to events. The context
 * is opened when the test instance is built, so all calls share one connection and only see events
 * from that point on.
 */
package com.fenletor.mezzo_core.endpoint

import com.fenletor.mezzo_core.MezzoCore
import com.fenletor.mezzo_core.callback.MezzoConnectionCallback
import com.fenletor.mezzo_core.constants.ErrorCodes
import com.fenletor.mezzo_core.constants.event.EventConst
import com.fenletor.mezzo_core.constants.wireless.WirelessOptions
import com.fenletor.mezzo_core.endpoint.factory.EndpointsFactory
import com.fenletor.mezzo_core.errors.MezzoCoreError
import com.fenletor.mezzo_core.model.D8D16Timestamp
import com.fenletor.mezzo_core.model.EventData
import com.fenletor.mezzo_core.model.UserData
import com.fenletor.mezzo_core.model.zw.event.ZWaveEvent
import com.fenletor.mezzo_core.utils.ArmStatus
import com.fenletor.mezzo_core.utils.ArmType
import com.fenletor.stubs.hub.StubHubs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArmEndpointTest {
    /**
     * Filled by onEventReceived. The assertions rely on both the order of events and their count.
     */
    private val events = mutableListOf<EventData>()
    private val callback = object : MezzoConnectionCallback() {
        override fun onEventReceived(data: EventData, timestamp: D8D16Timestamp) {
            events += data
        }
        override fun onDisconnectReceived(errnoCode: Int) {}
        override fun onZWaveEventReceived(data: ZWaveEvent) {}
    }
    /**
     * A field initialiser, so JUnit 4 opens a fresh connection for each test instance it creates.
     */
    private val context = StubHubs.devices()[0].let { MezzoCore.openDirectConnection(it.ip, it.port, 1, callback) }
    private val arm = EndpointsFactory.instance.armEndpoint.apply { mezzoContext = context }

    /**
     * Runs an arm call that must throw MezzoCoreError and returns its raw code. A call that
     * returns normally fails the test inside assertThrows.
     */
    private fun armError(code: String, type: ArmType) =
        assertThrows(MezzoCoreError::class.java) { arm.arm(code, type) }.codeRaw

    @Test
    fun armsAndDisarmsWithTheCodeOfAUser() {
        assertEquals(ArmStatus.DISARMED, arm.status())
        // arm returns 1 when the hub accepts the code.
        assertEquals(1, arm.arm("12345678", ArmType.ARM))
        assertEquals(ArmStatus.ARMED, arm.status())
        // The event's third value is the ordinal of ArmType.ARM.
        assertEquals(listOf(EventData(1, EventConst.MZ_EVENT_ARMED_AWAY, ArmType.ARM.ordinal, "240100")), events)

        // A wrong pin throws ERROR_ARM_PIN_ERROR. The hub stays armed, and the event count stays
        // at one.
        assertEquals(ErrorCodes.ERROR_ARM_PIN_ERROR, armError("1234", ArmType.DISARM))
        assertEquals(ArmStatus.ARMED, arm.status())
        assertEquals(1, events.size)

        // the code is the user's pin: a changed pin replaces the old one, a new user's pin works
        EndpointsFactory.instance.usersEndpoint.apply { mezzoContext = context }.run {
            changeUser(UserData(1, WirelessOptions.OPTION_MOBILE_MASTER, "2468", "Owner"))
            changeUser(UserData(3, WirelessOptions.OPTION_MOBILE_GUEST, "1357", "Nanny"))
        }
        // Once user 1's pin is changed, the original eight-digit code no longer disarms.
        assertEquals(ErrorCodes.ERROR_ARM_PIN_ERROR, armError("12345678", ArmType.DISARM))
        // User 3's new pin disarms, and the resulting event carries user number 3.
        assertEquals(1, arm.arm("1357", ArmType.DISARM))
        assertEquals(ArmStatus.DISARMED, arm.status())
        assertEquals(EventData(3, EventConst.MZ_EVENT_DISARMED, ArmType.DISARM.ordinal, "2F0301"), events.last())

        MezzoCore.closeDirectConnection(context)
        // After the context is closed, arm throws a network error, but status returns UNDEFINED
        // instead of throwing.
        assertEquals(ErrorCodes.ERROR_GENERAL_NETWORK, armError("2468", ArmType.DISARM))
        assertEquals(ArmStatus.UNDEFINED, arm.status())
    }
}
