/*
 * Part of the stand-in for the Mezzo hub's native library (see StubHub.kt): MezzoProgramOptions's native methods.
 * The hub's program options are texts in hub.programOptions, set to the factory values when the
 * hub is opened (1340, the firmware version, "5.08"). Some are views of other state: 1..127 the
 * user slots, 1001..1127 the detectors, 1240/1241 the last user/detector key, 1348 the change
 * counters, 1400/1500 the last room/group added, 1401..1430 / 1501..1530 the room/group names.
 * Options with a number value take numbers only; the read-only ones (ProgramOptionsGroups'
 * readonly and default lists) can't be set. 2000 resets: "0" to factory (the settable options,
 * rooms and groups, arm state; users and devices stay), "1" the rooms and groups; 2003
 * restarts a module (0..4, PoResetRouter). Unknown options: ERROR_PRG_OPTION_INVALID_PROGRAM_ID
 * / false. Group options: see HubGroupProgramOptions.
 */
package com.fenletor.stubs.hub

import com.fenletor.mezzo_core.MezzoProgramOptions
import com.fenletor.mezzo_core.constants.ErrorCodes
import com.fenletor.mezzo_core.constants.NumberOfZones
import com.fenletor.mezzo_core.constants.ProgramOptionsValues as Po
import com.fenletor.mezzo_core.constants.RouterMode
import com.fenletor.mezzo_core.constants.program_options.PoResetRouter
import com.fenletor.mezzo_core.constants.program_options.ProgramOptionsGroups
import com.fenletor.mezzo_core.response.GetGroupProgramOptionCoreResponse
import com.fenletor.mezzo_core.response.GetProgramOptionResponse
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The factory program options of one hub (given when it is first used). */
class HubProgramOptions(val defaults: Map<Int, String>) {
    companion object {
        const val RESET_FACTORY = "0"
        const val RESET_ROOMS_GROUPS = "1"
        private const val PO_APP_SYNC_COUNTERS = 1348
        private val SEPARATORS = charArrayOf('\u001D', '\u001F', '\u0017')
        private val READ_ONLY = ProgramOptionsGroups.readonlyOptions + ProgramOptionsGroups.defaultOptions

        /** The hub's options, set to the factory values on first use. */
        fun of(hub: Hub): HubProgramOptions = hub.part {
            HubProgramOptions(factory(hub)).also { hub.programOptions.putAll(it.defaults) }
        }

        private fun factory(hub: Hub): Map<Int, String> {
            val ssid = hub.device.ssid ?: "My-Mezzo"
            val values = HashMap<Int, String>()
            values[Po.MEZZO_PO_PROGRAM] = "0"
            (Po.MEZZO_PO_PHONE_NUMBER_1..Po.MEZZO_PO_PHONE_NUMBER_8).forEach { values[it] = "" }
            (Po.MEZZO_PO_ASSOCIATE_SENSOR_1..Po.MEZZO_PO_ASSOCIATE_SENSOR_127).forEach { values[it] = "0" }
            // siren options (3000 + key)
            (3000..3127).forEach { values[it] = "0" }
            values += mapOf(
                1220 to "0000", 1230 to "0", 1231 to "0", 1242 to "0",
                // 8301
                1300 to "30", 1301 to "60", 1302 to "0", 1303 to "0", 1304 to "1", 1305 to "1", 1306 to "0",
                1307 to "0", 1308 to "30", 1309 to "30", 1310 to "0", 1311 to "0", 1312 to "5", 1313 to "1",
                1314 to "5", 1315 to "0", 1316 to ssid, 1317 to "12345678",
                // 8302
                1318 to "", 1319 to "", 1320 to RouterMode.ROUTER_MODE_DEFAULT.toString(), 1321 to "", 1322 to "",
                1323 to "", 1324 to "", 1325 to "0",
                // 8303
                1326 to "", 1327 to "1", 1328 to "7.16", 1329 to "1.02", 1330 to "1.00", 1331 to "", 1332 to "1.00",
                1333 to "MZ" + ssid.takeLast(4), 1334 to RouterMode.ROUTER_SECURITY_AUTO.toString(), 1335 to "3", 1336 to "0",
                // 8304 (1338: the Z-Wave home id)
                1337 to "", 1338 to "", 1339 to "0", Po.MEZZO_PO_FIRMWARE_REV to ShadowMezzoFirmwareUpgrade.DEFAULT_VERSION,
                1341 to "", 1342 to "0", 1343 to "", 1344 to "",
                // 8305 (1348: the change counters)
                1345 to ssid, 1346 to "12345678", 1347 to "0", 1349 to "", 1350 to "0", 1351 to "0",
                // 8306
                1352 to "", 1353 to "", 1354 to "", 1355 to "3", 1356 to "0", 1357 to "0", 1358 to "", 1359 to "", 1360 to "0",
                // 8307
                1361 to "", 1362 to "", 1363 to "", 1364 to "", 1365 to "", 1366 to "",
                // 8308
                1367 to "", 1368 to "", 1372 to "0", 1373 to "", 1374 to "0",
                1375 to NumberOfZones.getNUMBER_OF_ZONES_DEFAULT(), 1376 to "0",
                Po.MEZZO_PO_PROGRAM_MODE to "0",
            )
            return values
        }

        /** The option's text, or null when the hub has no such option. */
        fun get(hub: Hub, po: Int): String? {
            of(hub)
            val wireless = hub.wireless()
            return when (po) {
                in Po.MEZZO_PO_USER_DEVICE_FIRST..Po.MEZZO_PO_USER_DEVICE_LAST -> wireless.users[po]?.let(::radioText) ?: ""
                in Po.MEZZO_PO_SENSOR_FIRST..Po.MEZZO_PO_SENSOR_LAST -> wireless.detectors[po - Po.MEZZO_PO_SENSOR_FIRST + 1]?.let(::radioText) ?: ""
                Po.MEZZO_PO_LAST_PROGRAMMED_USER -> (wireless.users.keys.maxOrNull() ?: 0).toString()
                Po.MEZZO_PO_LAST_PROGRAMMED_DETECTOR -> (wireless.detectors.keys.maxOrNull() ?: 0).toString()
                PO_APP_SYNC_COUNTERS -> synchronized(hub.counters) { hub.counters.joinToString(",") }
                Po.MEZZO_PO_LAST_ROOM -> hub.roomGroups().rooms.lastAdded.toString()
                in Po.MEZZO_PO_ROOM_1..Po.MEZZO_PO_ROOM_30 -> hub.roomGroups().rooms.names[po - Po.MEZZO_PO_LAST_ROOM] ?: ""
                Po.MEZZO_PO_LAST_GROUP -> hub.roomGroups().groups.lastAdded.toString()
                in Po.MEZZO_PO_GROUP_1..Po.MEZZO_PO_GROUP_30 -> hub.roomGroups().groups.names[po - Po.MEZZO_PO_LAST_GROUP] ?: ""
                else -> hub.programOptions[po]
            }
        }

        /** Sets an option (or runs a command option); true when the hub took it. */
        fun set(hub: Hub, po: Int, value: String?): Boolean {
            val options = of(hub)
            if (value == null || value.any { it in SEPARATORS }) return false
            val done = when (po) {
                Po.MEZZO_PO_CHANGE_TO_FACTORY -> when (value) {
                    RESET_FACTORY -> {
                        // the read-only ones (firmware, revisions, serial) are the hardware's, not settings
                        val kept = READ_ONLY.mapNotNull { ro -> hub.programOptions[ro]?.let { ro to it } }
                        hub.programOptions.clear()
                        hub.programOptions.putAll(options.defaults)
                        hub.programOptions.putAll(kept)
                        hub.roomGroups().reset()
                        hub.armState().reset()
                        true
                    }
                    RESET_ROOMS_GROUPS -> true.also { hub.roomGroups().reset() }
                    else -> false
                }
                Po.MEZZO_PO_RESET_MODULE -> PoResetRouter.values().any { it.rawValue.toString() == value }
                in Po.MEZZO_PO_ROOM_1..Po.MEZZO_PO_ROOM_30 -> hub.roomGroups().rooms.put(po - Po.MEZZO_PO_LAST_ROOM, value)
                in Po.MEZZO_PO_GROUP_1..Po.MEZZO_PO_GROUP_30 -> hub.roomGroups().groups.put(po - Po.MEZZO_PO_LAST_GROUP, value)
                else -> {
                    val old = hub.programOptions[po]
                    val numeric = options.defaults[po]?.toIntOrNull() != null
                    when {
                        old == null || po in READ_ONLY -> false
                        numeric && value.toIntOrNull() == null -> false
                        else -> true.also { hub.programOptions[po] = value }
                    }
                }
            }
            if (done && po != Po.MEZZO_PO_RESET_MODULE) hub.changed(Hub.Counter.GENERAL)
            return done
        }
    }
}

@Implements(MezzoProgramOptions::class)
class ShadowMezzoProgramOptions {
    companion object {
        @Implementation
        @JvmStatic
        protected fun set(unitHandle: Long, option: Int, value: String?): Boolean =
            StubHubs.call(unitHandle, false) { hub -> HubProgramOptions.set(hub, option, value) }

        @Implementation
        @JvmStatic
        protected fun getPo(unitHandle: Long, option: Int, background: Boolean): GetProgramOptionResponse =
            StubHubs.call(unitHandle, GetProgramOptionResponse(ERR_NO_CONNECTION)) { hub ->
                HubProgramOptions.get(hub, option)?.let { GetProgramOptionResponse(it) }
                    ?: GetProgramOptionResponse(ErrorCodes.ERROR_PRG_OPTION_INVALID_PROGRAM_ID)
            }

        @Implementation
        @JvmStatic
        protected fun getGroupPo(unitHandle: Long, option: Int, background: Boolean): GetGroupProgramOptionCoreResponse =
            StubHubs.call(unitHandle, GetGroupProgramOptionCoreResponse(ERR_NO_CONNECTION, null)) { hub ->
                HubGroupProgramOptions.text(hub, option)?.let { GetGroupProgramOptionCoreResponse(1, it.toByteArray()) }
                    ?: GetGroupProgramOptionCoreResponse(ErrorCodes.ERROR_PRG_OPTION_INVALID_PROGRAM_ID, null)
            }
    }
}
