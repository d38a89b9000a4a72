package com.fenletor.mezzo_core

import com.fenletor.mezzo.grouppoparser.GroupProgramOptionParserImpl
import com.fenletor.mezzo.grouppoparser.GroupProgramOptionsEnum
import com.fenletor.mezzo.grouppoparser.responses.ProgramOption8001to8032Response
import com.fenletor.mezzo.grouppoparser.responses.ProgramOption8101to8132Response
import com.fenletor.mezzo.grouppoparser.responses.ProgramOption8201Response
import com.fenletor.mezzo.grouppoparser.responses.ProgramOption8401Response
import com.fenletor.mezzo.grouppoparser.responses.ProgramOption8601to8606Response
import com.fenletor.mezzo.grouppoparser.responses.ProgramOption8701Response
import com.fenletor.mezzo.grouppoparser.responses.ProgramOption8702Response
import com.fenletor.mezzo.grouppoparser.responses.ProgramOptionFailureResponse
import com.fenletor.mezzo.grouppoparser.responses.RadioDetectorData
import com.fenletor.mezzo.grouppoparser.responses.UserRadioKeyData
import com.fenletor.mezzo_core.constants.ErrorCodes
import com.fenletor.mezzo_core.endpoint.WirelessEndpoint
import com.fenletor.mezzo_core.model.HubRoom
import com.fenletor.mezzo_core.model.UserWirelessData
import com.fenletor.mezzo_core.utils.ArmStatus
import com.fenletor.mezzo_core.utils.ArmType
import com.fenletor.stubs.hub.StubHubs
import com.fenletor.stubs.hub.wireless
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MezzoProgramOptionsTest {
    private val context = StubHubs.devices()[0].let { MezzoCore.openDirectConnection(it.ip, it.port, 1, null) }

    private fun get(po: Int) = MezzoProgramOptions.getProgramOption(context, po, false)
    private fun set(po: Int, value: String) = MezzoProgramOptions.setProgramOption(context, po, value)

    @Test
    fun optionRulesAnswerTheirErrors() {
        assertEquals(ErrorCodes.ERROR_PRG_OPTION_INVALID_PROGRAM_ID, get(4242).result)
        assertFalse(set(4242, "1"))
        assertFalse(set(1340, "6.00")) // read-only: the firmware version
        assertFalse(set(1300, "soon")) // a number option
        assertFalse(set(1318, "Home\u001FNet")) // the hub's separators can't be stored
        assertTrue(set(1318, "Home Net"))
        assertEquals("Home Net", get(1318).msg)
        assertFalse(set(2000, "7"))
        assertEquals(ErrorCodes.ERROR_PRG_OPTION_INVALID_PROGRAM_ID, get(2000).result) // a command
        assertTrue(set(2003, "4"))
        assertFalse(set(2003, "9"))
    }

    @Test
    fun resetOneRestoresRoomsAndGroupsResetZeroTheSettingsToo() {
        assertTrue(set(1300, "45"))
        MezzoRoomGroups.createRoom(context, HubRoom("Attic"))
        MezzoRoomGroups.deleteGroup(context, 1)
        MezzoArm.arm(context, "12345678", 1, ArmType.HOME)

        assertTrue(set(2000, "1"))
        assertNull(MezzoRoomGroups.getRoom(context, 7))
        assertEquals("Downstairs", MezzoRoomGroups.getGroup(context, 1).name)
        assertEquals("45", get(1300).msg)
        assertEquals(ArmStatus.ARMED, MezzoArm.getStatusArm(context))

        MezzoRoomGroups.deleteGroup(context, 1)
        StubHubs.hub(context)!!.programOptions[1340] = "5.07" // as a firmware install leaves it
        assertTrue(set(2000, "0"))
        assertEquals("30", get(1300).msg)
        assertEquals("5.07", get(1340).msg)
        assertEquals("Downstairs", MezzoRoomGroups.getGroup(context, 1).name)
        assertEquals(ArmStatus.DISARMED, MezzoArm.getStatusArm(context))
    }

    @Test
    fun roomAndGroupOptionsAreTheirNames() {
        assertTrue(set(1407, "Attic"))
        assertEquals("Attic", MezzoRoomGroups.getRoom(context, 7).name)
        assertEquals("7", get(1400).msg)
        assertFalse(set(1404, "hall")) // room 5's name
        assertTrue(set(1402, ""))
        assertNull(MezzoRoomGroups.getRoom(context, 2))
        assertEquals("Upstairs", get(1502).msg)
    }

    @Test
    fun everyGroupOptionIsHubTextTheParserReads() {
        val wireless = WirelessEndpoint().apply { mezzoContext = context }
        wireless.addWirelessDevice(UserWirelessData(1, true, "1A00BB01", 1, 1, 2, "Hall PIR", 2, 3))
        wireless.addWirelessDevice(UserWirelessData(17, true, "3A00BB02", 3, 1, 0, "Door", 1, 1))
        wireless.addWirelessDevice(UserWirelessData(2, false, "5F00AA01", 5, 1, 0, "Fob", 0, 0))
        StubHubs.hub(context)!!.wireless().unsealed += 17
        MezzoArm.arm(context, "12345678", 1, ArmType.HOME)
        MezzoArm.arm(context, "12345678", 1, ArmType.PANIC)

        val parser = GroupProgramOptionParserImpl()
        val parsed = GroupProgramOptionsEnum.values().associateWith { option ->
            val response = MezzoProgramOptions.getGroupPo(context, option.po, false)
            assertEquals(option.toString(), 1, response.result)
            parser.parseHubResponse(option, String(response.msg!!)).also {
                assertFalse("$option: $it", it is ProgramOptionFailureResponse)
            }
        }
        assertEquals(ProgramOption8001to8032Response(UserRadioKeyData("12345678", 10, 1, false, "Master User 1"),
            UserRadioKeyData("5F00AA01", 5, 1, false, "Fob")), parsed[GroupProgramOptionsEnum.PO8001])
        assertEquals(RadioDetectorData("1A00BB01", 1, 1, RadioDetectorData.Flags(RadioDetectorData.Icon.REED_DOOR, false, false), "Hall PIR"),
            (parsed[GroupProgramOptionsEnum.PO8101] as ProgramOption8101to8132Response).sensorDevice1)
        assertEquals(17, (parsed[GroupProgramOptionsEnum.PO8201] as ProgramOption8201Response).lastProgrammedSensorNumber)
        assertEquals(ProgramOption8401Response(6, "Living room", "Kitchen", "Bedroom", "Bathroom", "Hall", "Garage"),
            parsed[GroupProgramOptionsEnum.PO8401])
        val associations = (parsed[GroupProgramOptionsEnum.PO8601] as ProgramOption8601to8606Response).sensorsRoomGroupAssociations
        assertEquals(listOf(2 to 3, 0 to 0, 1 to 1), listOf(0, 1, 16).map { associations[it].roomNumber to associations[it].groupNumber })
        (parsed[GroupProgramOptionsEnum.PO8701] as ProgramOption8701Response).let { statuses ->
            listOf(statuses.isDetectorsUnsealedStatuses, statuses.isDetectorsInAlarmStatuses)
                .forEach { bits -> assertEquals(listOf(16), bits.indices.filter { bits[it] }) }
        }
        (parsed[GroupProgramOptionsEnum.PO8702] as ProgramOption8702Response).let {
            assertTrue(it.alarmStatus.panic && !it.alarmStatus.fire)
            assertTrue(it.armingStatus.areaOneArmed && it.armingStatus.homeArmed && !it.armingStatus.areaOneFullyArmed)
            assertEquals("5.8", it.softwareVersionNumber)
        }
        MezzoProgramOptions.getGroupPo(context, 8033, false).let {
            assertEquals(ErrorCodes.ERROR_PRG_OPTION_INVALID_PROGRAM_ID, it.result)
            assertNull(it.msg)
        }
    }
}
