/*
 * Part of the stand-in for the Mezzo hub's native library (see StubHub.kt): MezzoWirelessDevices's native methods
 * (the companion's @JvmStatic externals are static natives on the outer class).
 * The hub holds detectors (keys 1..MAX_DETECTORS) and user slots (keys 1..MAX_USERS): mobile users
 * (type 10, their pin kept as txid; slot 1 is the master, "Master User 1" / "12345678" until changed)
 * and key devices (keyfobs) beside them. Detectors are reported unsealed per group of 16 keys.
 * A siren's option is program option 3000 + key, kept in hub.programOptions by the wrapper.
 */
package com.fenletor.stubs.hub

import com.fenletor.mezzo_core.MezzoWirelessDevices
import com.fenletor.mezzo_core.constants.ErrorCodes
import com.fenletor.mezzo_core.constants.wireless.UsersConstants
import com.fenletor.mezzo_core.constants.wireless.WirelessOptions
import com.fenletor.mezzo_core.constants.wireless.WirelessTypes
import com.fenletor.mezzo_core.model.UserData
import com.fenletor.mezzo_core.model.UserWirelessData
import com.fenletor.mezzo_core.response.AddWirelessResponse
import com.fenletor.mezzo_core.response.DeviceSignalLevelResponse
import com.fenletor.mezzo_core.response.UpdateWirelessResponse
import com.fenletor.mezzo_core.response.WirelessInfoResponse
import com.fenletor.mezzo_core.response.wireless.UpdateUserResponse
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.TreeMap

/** The hub's detectors and user slots by key, and the keys of the detectors now unsealed. */
class WirelessState {
    val detectors = TreeMap<Int, UserWirelessData>()
    val users = TreeMap<Int, UserWirelessData>().apply {
        put(MASTER_KEY, user(MASTER_KEY, WirelessOptions.OPTION_MOBILE_MASTER, UsersConstants.DEFAULT_ADMIN_TXID,
            UsersConstants.DEFAULT_ADMIN_NAME))
    }
    val unsealed = mutableSetOf<Int>()

    /** The mobile user whose pin is [pin] (the arm part checks user codes here), or null. */
    fun userByPin(pin: String): UserWirelessData? =
        users.values.find { it.type == WirelessTypes.TYPE_MOBILE && it.txid == pin }

    companion object {
        const val MASTER_KEY = 1
        const val MAX_USERS = 32
        const val MAX_DETECTORS = 64
        const val GROUP_SIZE = 16
        const val NAME_LENGTH_MAX = 16

        fun user(key: Int, option: Int, pin: String, name: String, icon: Int = 0) =
            UserWirelessData(key, false, pin, WirelessTypes.TYPE_MOBILE, option, icon, name, 0, 0)
    }
}

fun Hub.wireless() = part { WirelessState() }

@Implements(MezzoWirelessDevices::class)
class ShadowMezzoWirelessDevices {
    companion object {
        private const val OK = 1
        private val TXID = Regex("[0-9A-Fa-f]{8}")
        private val PIN = Regex("[0-9]{4,8}")

        /** What the hub stores and answers: a copy, without the siren option (a program option). */
        private fun UserWirelessData.copy() =
            UserWirelessData(key, isDetector, txid, type, option, icon, name, room, group)

        private fun WirelessState.slots(isDetector: Boolean) = if (isDetector) detectors else users

        private fun notExist(isDetector: Boolean) =
            if (isDetector) ErrorCodes.ERROR_PRG_OPTION_SENSOR_NOT_EXIST else ErrorCodes.ERROR_PRG_OPTION_USER_NOT_EXIST

        /** The first rule a detector or key device breaks, as its error code; null when the hub takes it. */
        private fun WirelessState.check(data: UserWirelessData?): Int? = when {
            data == null || data.txid == null || data.name == null -> ErrorCodes.ERROR_MZ_WIRELESS_DEVICE_INFO_NULL
            data.key !in 1..(if (data.isDetector) WirelessState.MAX_DETECTORS else WirelessState.MAX_USERS) ->
                ErrorCodes.ERROR_PRG_OPTION_PARAMETER_OUT_OF_RANGE
            !data.txid.matches(TXID) -> ErrorCodes.ERROR_PRG_OPTION_INVALID_PARAMETER_VALUE
            data.type !in 1..WirelessTypes.TYPE_ZW_TWR || data.type == WirelessTypes.TYPE_MOBILE ->
                ErrorCodes.ERROR_PRG_OPTION_INVALID_TYPE
            data.option !in 1..WirelessOptions.OPTION_NO_ALARM -> ErrorCodes.ERROR_PRG_OPTION_INVALID_OPTION_VALUE
            data.name.length > WirelessState.NAME_LENGTH_MAX -> ErrorCodes.ERROR_PRG_OPTION_DATA_OVER_SIZED
            (detectors.values + users.values).any { it.txid.equals(data.txid, true) && !it.sameSlot(data) } ->
                ErrorCodes.ERROR_PRG_OPTION_ALREADY_PROGRAMMED
            else -> null
        }

        private fun UserWirelessData.sameSlot(other: UserWirelessData) = key == other.key && isDetector == other.isDetector

        @Implementation
        @JvmStatic
        protected fun addWirelessDevice(context: Long, userWirelessData: UserWirelessData?): AddWirelessResponse =
            StubHubs.call(context, AddWirelessResponse(ERR_NO_CONNECTION, null)) { hub ->
                val state = hub.wireless()
                val data = userWirelessData
                val error = state.check(data)
                    ?: if (state.slots(data!!.isDetector).containsKey(data.key)) ErrorCodes.ERROR_PRG_OPTION_ALREADY_PROGRAMMED else null
                if (error != null) return@call AddWirelessResponse(error, null)
                val stored = data!!.copy()
                state.slots(stored.isDetector)[stored.key] = stored
                hub.changed(Hub.Counter.GENERAL)
                AddWirelessResponse(OK, stored.copy())
            }

        @Implementation
        @JvmStatic
        protected fun updateWirelessDevice(context: Long, userWirelessData: UserWirelessData?): UpdateWirelessResponse =
            StubHubs.call(context, UpdateWirelessResponse(ERR_NO_CONNECTION, null)) { hub ->
                val state = hub.wireless()
                val data = userWirelessData
                val old = data?.let { state.slots(it.isDetector)[it.key] }
                val error = state.check(data) ?: when {
                    old == null -> notExist(data!!.isDetector)
                    old.type == WirelessTypes.TYPE_MOBILE -> ErrorCodes.ERROR_PRG_OPTION_INVALID_TYPE
                    else -> null
                }
                if (error != null) return@call UpdateWirelessResponse(error, null)
                val stored = data!!.copy()
                state.slots(stored.isDetector)[stored.key] = stored
                hub.changed(Hub.Counter.GENERAL)
                UpdateWirelessResponse(OK, stored.copy())
            }

        /** Removes the detector or user slot with the data's key; the master user stays. */
        @Implementation
        @JvmStatic
        protected fun removeWirelessDevice(context: Long, userWirelessData: UserWirelessData?): Int =
            StubHubs.call(context, ERR_NO_CONNECTION) { hub ->
                val data = userWirelessData ?: return@call ErrorCodes.ERROR_MZ_WIRELESS_DEVICE_INFO_NULL
                val state = hub.wireless()
                if (!data.isDetector && data.key == WirelessState.MASTER_KEY) return@call ErrorCodes.ERROR_PRG_OPTION_CANT_REMOVE_MASTER
                state.slots(data.isDetector).remove(data.key) ?: return@call notExist(data.isDetector)
                if (data.isDetector) state.unsealed.remove(data.key)
                hub.changed(Hub.Counter.GENERAL)
                OK
            }

        @Implementation
        @JvmStatic
        protected fun getDevices(context: Long): Array<UserWirelessData>? =
            StubHubs.call(context, null) { hub -> hub.wireless().detectors.values.map { it.copy() }.toTypedArray() }

        @Implementation
        @JvmStatic
        protected fun getUsers(context: Long): Array<UserWirelessData>? =
            StubHubs.call(context, null) { hub -> hub.wireless().users.values.map { it.copy() }.toTypedArray() }

        /** Bit i of group g is set when detector g * 16 + i + 1 is unsealed. */
        @Implementation
        @JvmStatic
        protected fun getUnsealStatus(context: Long, group: Int): Int =
            StubHubs.call(context, ERR_NO_CONNECTION) { hub ->
                if (group !in 0 until WirelessState.MAX_DETECTORS / WirelessState.GROUP_SIZE)
                    return@call ErrorCodes.ERROR_PRG_OPTION_PARAMETER_OUT_OF_RANGE
                hub.wireless().unsealed.filter { (it - 1) / WirelessState.GROUP_SIZE == group }
                    .fold(0) { mask, key -> mask or (1 shl (key - 1) % WirelessState.GROUP_SIZE) }
            }

        /** The level (1..10) the hub last heard from the device: its txid's last digit, plus one. */
        @Implementation
        @JvmStatic
        protected fun getSignalLevel(context: Long, deviceId: Int, isDetector: Boolean): DeviceSignalLevelResponse =
            StubHubs.call(context, DeviceSignalLevelResponse(ERR_NO_CONNECTION, 0)) { hub ->
                val device = hub.wireless().slots(isDetector)[deviceId]
                    ?: return@call DeviceSignalLevelResponse(ErrorCodes.ERROR_MZ_WIRELESS_NO_DEVICE, 0)
                DeviceSignalLevelResponse(OK, device.txid.last().digitToInt(16) % 10 + 1)
            }

        /** The type (the txid's first hex digit, 1..12) and default option of a txid; no hub needed. */
        @Implementation
        @JvmStatic
        protected fun getDeviceTypeByTXID(txid: String?): WirelessInfoResponse {
            if (txid == null || !txid.matches(TXID)) return WirelessInfoResponse(ErrorCodes.ERROR_MZ_WIRELESS_DEVICE_INFO_NULL, 0, 0)
            val type = txid.first().digitToInt(16)
            if (type !in 1..WirelessTypes.TYPE_ZW_TWR) return WirelessInfoResponse(ErrorCodes.ERROR_MZ_WIRELESS_NO_DEVICE, 0, 0)
            val option = when (type) {
                WirelessTypes.TYPE_SMOKE_ALARM -> WirelessOptions.OPTION_R_DETECTOR_FIRE_24
                WirelessTypes.TYPE_MOBILE -> WirelessOptions.OPTION_MOBILE_GUEST
                else -> WirelessOptions.OPTION_R_DETECTOR_ALARM
            }
            return WirelessInfoResponse(OK, type, option)
        }

        /**
         * Writes user slot [UserData.id]: programs it (role, pin as txid, name) or, with option 0, erases it.
         * The master stays master and can't be erased; pins are 4..8 digits, one user each.
         */
        @Implementation
        @JvmStatic
        protected fun updateUser(context: Long, usersData: UserData?): UpdateUserResponse =
            StubHubs.call(context, UpdateUserResponse(ERR_NO_CONNECTION)) { hub ->
                val users = hub.wireless().users
                val data = usersData ?: return@call UpdateUserResponse(ErrorCodes.ERROR_MZ_WIRELESS_DEVICE_INFO_NULL)
                val old = users[data.id]
                val master = data.id == WirelessState.MASTER_KEY
                val error = when {
                    data.id !in 1..WirelessState.MAX_USERS -> ErrorCodes.ERROR_PRG_OPTION_PARAMETER_OUT_OF_RANGE
                    old != null && old.type != WirelessTypes.TYPE_MOBILE -> ErrorCodes.ERROR_PRG_OPTION_INVALID_TYPE
                    data.option == WirelessOptions.OPTION_MOBILE_ERASE && master -> ErrorCodes.ERROR_PRG_OPTION_CANT_REMOVE_MASTER
                    data.option == WirelessOptions.OPTION_MOBILE_ERASE && old == null -> ErrorCodes.ERROR_PRG_OPTION_USER_NOT_EXIST
                    data.option == WirelessOptions.OPTION_MOBILE_ERASE -> null
                    data.option !in WirelessOptions.OPTION_MOBILE_MASTER..WirelessOptions.OPTION_MOBILE_GUEST ->
                        ErrorCodes.ERROR_PRG_OPTION_INVALID_OPTION_VALUE
                    master && data.option != WirelessOptions.OPTION_MOBILE_MASTER -> ErrorCodes.ERROR_PRG_OPTION_INVALID_PERMISSION
                    !data.pin.matches(PIN) || users.values.any { it.key != data.id && it.txid == data.pin } ->
                        ErrorCodes.ERROR_PRG_OPTION_INVALID_ACCESS_CODE
                    data.name.length > WirelessState.NAME_LENGTH_MAX -> ErrorCodes.ERROR_PRG_OPTION_DATA_OVER_SIZED
                    else -> null
                }
                if (error != null) return@call UpdateUserResponse(error)
                if (data.option == WirelessOptions.OPTION_MOBILE_ERASE) users.remove(data.id)
                else users[data.id] = WirelessState.user(data.id, data.option, data.pin, data.name, data.icon)
                hub.changed(Hub.Counter.GENERAL)
                UpdateUserResponse(OK)
            }
    }
}
