package com.fenletor.mezzo_core

import com.fenletor.mezzo_core.constants.wireless.UsersConstants
import com.fenletor.mezzo_core.constants.wireless.WirelessOptions
import com.fenletor.mezzo_core.constants.wireless.WirelessTypes
import com.fenletor.mezzo_core.model.SmartlinkDeviceHelper
import com.fenletor.mezzo_core.model.UserData
import com.fenletor.mezzo_core.model.UserWirelessData
import com.fenletor.mezzo_core.response.AddWirelessResponse
import com.fenletor.mezzo_core.response.DeviceSignalLevelResponse
import com.fenletor.mezzo_core.response.GetProgramOptionResponse
import com.fenletor.mezzo_core.response.UpdateWirelessResponse
import com.fenletor.mezzo_core.response.WirelessInfoResponse
import com.fenletor.mezzo_core.response.wireless.UpdateUserResponse
import com.fenletor.mezzo_core.utils.WirelessSensorStateProvider

class MezzoWirelessDevices {
    companion object {
        /**
         * Matches exactly eight characters starting with six F's; devices with such a txid are
         * hidden from getWirelessDevices.
         */
        private val GHOST_DEVICE_TXID_REGEX = Regex("^FFFFFF.{2}$")
        /**
         * Used with matches(), so the whole message must be digits 0 to 5 before it is parsed.
         */
        private val SIREN_VALUE_REGEX = Regex("[0-5]+")

        init {
            System.loadLibrary("mezzo_core")
        }

        /**
         * Method is used for adding wireless device.
         *
         * @param context      native app's context
         * @param wirelessData data of device
         * @return operation result with added device and status if operation was successful or not
         */
        @JvmStatic
        fun addDevice(context: Long, wirelessData: UserWirelessData): AddWirelessResponse {
            val response = addWirelessDevice(context, wirelessData)
            response.wirelessData?.let {
                // The siren option is written only after the native add succeeds, because the
                // program option to write comes from the returned device, not from the request.
                if (it.isSiren() && wirelessData.sirenOption != null) {
                    updateSirenOption(it, context, wirelessData)
                }
            }
            return response
        }

        /**
         * Method is used for updating wireless device data
         *
         * @param context      native app's context
         * @param wirelessData data of device
         * @return operation result with updated device data
         */
        @JvmStatic
        fun updateDevice(context: Long, wirelessData: UserWirelessData): UpdateWirelessResponse {
            val response = updateWirelessDevice(context, wirelessData)
            response.wirelessData?.let {
                if (it.isSiren() && wirelessData.sirenOption != null) {
                    updateSirenOption(it, context, wirelessData)
                }
            }
            return response
        }

        /**
         * Update siren option using data from request
         */
        private fun updateSirenOption(
            responseData: UserWirelessData,
            context: Long,
            requestData: UserWirelessData,
        ) {
            // The response is changed only when the firmware accepts the option, so its
            // sirenOption always reflects what was stored.
            if (MezzoProgramOptions.setProgramOption(
                    context,
                    responseData.sirenProgramOption,
                    requestData.sirenOption.toString()
                )
            ) {
                responseData.sirenOption = requestData.sirenOption
            }
        }

        /**
         * method is used for getting wireless device type from firmware by serial id
         *
         * @param txid serial number of device
         * @return type of wireless device
         */
        @JvmStatic
        fun getDeviceTypeByTXIDI(txid: String): Int {
            val response = getDeviceTypeByTXID(txid)
            // Only the type is kept; the rest of the native info is discarded.
            return response.type
        }

        /**
         * method gets list of USERS (Entry devices)
         *
         * @param context native app's context
         * @return list of UserWirelessData if  devices list are   received  or empty list
         */
        @JvmStatic
        fun getUsersList(context: Long): List<UserWirelessData> {
            return convertArrayToList(getUsers(context)).filter {
                // Type 10 marks entry users; getKeyDevices returns the complement of the same
                // native list.
                it.type == WirelessTypes.TYPE_MOBILE
            }
        }

        /**
         * method gets list of WIRELESS KEY DEVICES
         *
         * @param context native app's context
         * @return list of UserWirelessData if  devices list are   received  or empty list
         */
        @JvmStatic
        fun getKeyDevices(context: Long): List<UserWirelessData> {
            return convertArrayToList(getUsers(context)).filter {
                it.type != WirelessTypes.TYPE_MOBILE
            }
        }

        /**
         * method gets list of wireless devices together with key devices
         *
         * @param context native app's context
         * @return list of UserWirelessData if  devices list are   received  or empty list
         */
        @JvmStatic
        fun getWirelessDevices(context: Long): List<UserWirelessData> {
            val wirelessDevices = mutableListOf<UserWirelessData>()
            // A null native list counts as no devices. getKeyDevices queries the users list again
            // here.
            wirelessDevices.addAll(getDevices(context) ?: emptyArray())
            wirelessDevices.addAll(getKeyDevices(context))

            //check if there is siren, fill in option
            wirelessDevices.filter { it.isSiren() }.forEach {
                val response: GetProgramOptionResponse =
                    MezzoProgramOptions.getProgramOption(context, it.sirenProgramOption, true)
                // A negative result or a non-matching message leaves sirenOption as it was.
                if (response.result >= 0 && response.msg.matches(SIREN_VALUE_REGEX)) {
                    it.sirenOption = response.msg.toInt()
                }
            }

            // Ghost devices are removed only after the siren pass, so they are still queried for
            // their option.
            return wirelessDevices.filter { !it.txid.matches(GHOST_DEVICE_TXID_REGEX) }
        }

        /**
         * Get unseal status for each of the given wireless ids
         *
         * @param context       native app context
         * @param ids           wireless ids for check
         */
        @JvmStatic
        fun getUnsealStatus(context: Long, ids: ArrayList<Long>): Map<Long, Boolean>? {
            // Inside the lambda the call resolves to the native overload taking a group, fed with
            // the provider's values.
            return WirelessSensorStateProvider { ctx, group ->
                getUnsealStatus(
                    ctx,
                    group
                )
            }.getFor(ids, context)
        }

        /**
         * check is there admin in firmware
         */
        @JvmStatic
        fun checkAdminExistence(context: Long): Boolean {
            val usersArray = getUsers(context)
            val defaultAdmin = usersArray?.firstOrNull()
            // True only when the first user matches neither the default name nor the default txid;
            // a null or empty user list also gives true.
            return defaultAdmin?.name != UsersConstants.DEFAULT_ADMIN_NAME && defaultAdmin?.txid != UsersConstants.DEFAULT_ADMIN_TXID
        }


        /**
         * return user from firmware by sequence number
         */
        @JvmStatic
        fun getUserByNumber(context: Long, number: Int): UserWirelessData? {
            // Matches on the key field, not on array position; returns null when no user matches
            // or the list is null.
            return getUsers(context)?.find {
                it.key == number
            }
        }


        /**
         * method gets default value for option by type and txid of wireless device
         *
         * @param type basic type of device (4,5,7,8,...)
         * @param txid txid of device
         * @return value of default option
         */
        @JvmStatic
        fun getDefaultOption(type: Int, txid: String): Int =
            when {
                // Order matters: a Smartlink txid gets the medic option whatever its type, and
                // type 4 is checked before the pendant types.
                SmartlinkDeviceHelper.isSmartlinkDevice(txid) -> WirelessOptions.OPTION_R_KEY_MEDIC
                type == WirelessTypes.TYPE_SMOKE_ALARM -> WirelessOptions.OPTION_R_DETECTOR_FIRE_24
                isPendant(type) -> WirelessOptions.OPTION_R_KEY_KEY_PANIC
                else -> WirelessOptions.OPTION_R_DETECTOR_ALARM
            }

        @JvmStatic
        fun changeUser(context: Long, userData: UserData): UpdateUserResponse {
            return updateUser(context, userData)
        }

        /**
         * function helper
         */
        private fun convertArrayToList(array: Array<UserWirelessData>?): List<UserWirelessData> {
            // Null and empty input both give a new empty list.
            val list = mutableListOf<UserWirelessData>()
            if (!array.isNullOrEmpty()) {
                list.addAll(array.toList())
            }
            return list
        }

        private fun isPendant(type: Int) =
            type == WirelessTypes.TYPE_BUTTON_THREE ||
                    type == WirelessTypes.TYPE_MOBILE ||
                    type == WirelessTypes.TYPE_BUTTON_ONE ||
                    type == WirelessTypes.TYPE_BUTTON_FOUR

        /**
         * method used to add wireless device
         * @param userWirelessData data of device
         * @return operation result with new wireless device
         */
        @JvmStatic
        external fun addWirelessDevice(
            context: Long,
            userWirelessData: UserWirelessData
        ): AddWirelessResponse

        /**
         * method return additional information about wireless device by serial id
         *
         * @param txid serial id of device
         * @return wireless device info
         */
        @JvmStatic
        external fun getDeviceTypeByTXID(txid: String): WirelessInfoResponse

        @JvmStatic
        external fun getDevices(context: Long): Array<UserWirelessData>?

        /**
         * method is used for getting signal level of input from firmware
         *
         * @param deviceId   uniq id of input
         * @param isDetector true if the input is a detector
         * @return operation result with device signal level
         */
        @JvmStatic
        external fun getSignalLevel(
            context: Long,
            deviceId: Int,
            isDetector: Boolean
        ): DeviceSignalLevelResponse

        @JvmStatic
        external fun getUnsealStatus(context: Long, group: Int): Int

        /**
         * gets users from firmware
         */
        @JvmStatic
        external fun getUsers(context: Long): Array<UserWirelessData>?

        /**
         * method used to remove wireless device
         * @param userWirelessData data of device
         * @return response code
         */
        @JvmStatic
        external fun removeWirelessDevice(context: Long, userWirelessData: UserWirelessData): Int

        @JvmStatic
        external fun updateUser(context: Long, usersData: UserData): UpdateUserResponse

        /**
         * method used to update wireless device on firmware
         * @param context           native app's context
         * @param userWirelessData  updated wireless device data
         * @return operation result with updated wireless device
         */
        @JvmStatic
        external fun updateWirelessDevice(
            context: Long,
            userWirelessData: UserWirelessData
        ): UpdateWirelessResponse
    }
}
