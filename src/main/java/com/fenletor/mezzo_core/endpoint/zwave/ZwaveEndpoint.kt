/*
 * Provides Z-Wave device operations as thin wrappers that pass mezzoContext and their arguments to
 * MezzoZwaveDevices and check the raw result before returning it. List, meter and description
 * getters throw MezzoCoreError with DEFAULT_ERROR_CODE when the result is null. Other methods send
 * the result through an ErrorValidatePolicy validator: DEFAULT, FOR_NEGATIVE_ERRORS,
 * responseValidator, or a custom predicate in addDevice. The two nested data classes bundle the
 * arguments for setConfigParam and setRgb.
 */
package com.fenletor.mezzo_core.endpoint.zwave

import com.fenletor.mezzo_core.MezzoZwaveDevices
import com.fenletor.mezzo_core.callback.ZwDeviceAddCallback
import com.fenletor.mezzo_core.endpoint.Endpoint
import com.fenletor.mezzo_core.errors.MezzoCoreError
import com.fenletor.mezzo_core.model.zw.ChangeZwaveSubDeviceRequest
import com.fenletor.mezzo_core.model.zw.ZwColorCapabilities
import com.fenletor.mezzo_core.model.zw.ZwaveUpdateData
import com.fenletor.mezzo_core.response.AddZwaveResponse
import com.fenletor.mezzo_core.response.ColorSwitchRgbResponse
import com.fenletor.mezzo_core.response.RemoveZwaveResponse
import com.fenletor.mezzo_core.response.ZwaveConfigResponse
import com.fenletor.mezzo_core.response.base.BaseMezzoCoreResponse
import com.fenletor.mezzo_core.response.zwave.NodeStatus
import com.fenletor.mezzo_core.utils.DEFAULT_ERROR_CODE
import com.fenletor.mezzo_core.utils.ErrorValidatePolicy

/**
 * Only getDevices, getStates, setState and getState are open, so a subclass can override just
 * these and inherits the rest unchanged.
 */
open class ZwaveEndpoint : Endpoint() {

    /**
     * Only a null result becomes an error here; any non-null list, an empty one included, is
     * returned as is.
     */
    open fun getDevices() = MezzoZwaveDevices.getZwaveDeviceList(mezzoContext)?: throw MezzoCoreError(DEFAULT_ERROR_CODE, "Result is null")

    open fun getStates()= MezzoZwaveDevices.getZwaveDeviceStateList(mezzoContext)?: throw MezzoCoreError(DEFAULT_ERROR_CODE, "Result is null")

    fun getBatteryLevel(deviceNumber: Int) =
        ErrorValidatePolicy.DEFAULT.validate(MezzoZwaveDevices.getBataryLevel(mezzoContext, deviceNumber))

    /**
     * scale is passed through unchanged as a Char, and a null meter value throws rather than
     * returning a default.
     */
    fun getZwaveMeterValue(deviceNumber: Int, scale: Char) =
        MezzoZwaveDevices.getDeviceMeterValue(mezzoContext, deviceNumber, scale)?: throw MezzoCoreError(DEFAULT_ERROR_CODE, "Result is null")

    fun runInterview(deviceNumber: Int) =
        ErrorValidatePolicy.DEFAULT.validate(MezzoZwaveDevices.runInterview(mezzoContext, deviceNumber))

    fun updateDevice(zwaveData: ZwaveUpdateData) = ErrorValidatePolicy.DEFAULT.validate(
        MezzoZwaveDevices.updateZwave(
            mezzoContext,
            zwaveData
        )
    )

    fun cancelIncludeExcludeMode() =
        ErrorValidatePolicy.DEFAULT.validate(MezzoZwaveDevices.cancelIncludeExcludeMode(mezzoContext))


    fun addDevice(
        callback: ZwDeviceAddCallback,
    ): AddZwaveResponse {

        // Only a result equal to 1 satisfies this validator's predicate. The cast throws
        // ClassCastException if validate returns anything but AddZwaveResponse.
        return ErrorValidatePolicy.createResponseValidator<BaseMezzoCoreResponse> {
            it == 1
        }.validate(
            MezzoZwaveDevices.addZwave(mezzoContext, callback)
        ) as AddZwaveResponse
    }

    /**
     * Unlike addDevice, removal takes no callback and uses the shared responseValidator;
     * removeDeviceById below follows the same pattern for one known device number.
     */
    fun removeDevice(): RemoveZwaveResponse {
        return ErrorValidatePolicy.responseValidator.validate(MezzoZwaveDevices.removeZwave(mezzoContext))
    }

    fun removeDeviceById(deviceNumber: Int) = ErrorValidatePolicy.responseValidator.validate(
        MezzoZwaveDevices.removeZwaveById(
            mezzoContext,
            deviceNumber
        )
    )

    fun getZwaveDescription(deviceNumber: Int)=
          MezzoZwaveDevices.getZwaveDescription(mezzoContext, deviceNumber)?: throw MezzoCoreError(DEFAULT_ERROR_CODE, "Result is null")



    /**
     * Request fields are passed by position in the order deviceNumber, number, size, value;
     * reordering them here would send, for example, size where the parameter number is expected.
     */
    fun setConfigParam(request: SetConfigParamRequest): ZwaveConfigResponse = ErrorValidatePolicy.responseValidator.validate(
        MezzoZwaveDevices.setConfigParam(
            mezzoContext,
            request.deviceNumber,
            request.number,
            request.size,
            request.value
        )
    )



    /**
     * deviceNumber is a Long here, as in SetConfigParamRequest, while most other methods in this
     * class take an Int.
     */
    fun getConfigParams(
        deviceNumber: Long,
        number: Int
    ): ZwaveConfigResponse = ErrorValidatePolicy.responseValidator.validate(
        MezzoZwaveDevices.getConfigParam(
            mezzoContext,
            deviceNumber,
            number
        )
    )


    fun setConfigParamToDefault(deviceNumber: Int, number: Int) = ErrorValidatePolicy.DEFAULT.validate(
        MezzoZwaveDevices.setConfigParamToDefault(
            mezzoContext,
            deviceNumber,
            number
        )
    )


    /**
     * The raw native result is wrapped in a BaseMezzoCoreResponse before validation, so
     * responseValidator receives a response object; deleteFromMAS below does the same.
     */
    fun registerInMAS(deviceNumber: Int, option: Int): BaseMezzoCoreResponse {
        return ErrorValidatePolicy.responseValidator.validate(
            BaseMezzoCoreResponse(
                MezzoZwaveDevices.registerInMAS(
                    mezzoContext,
                    deviceNumber,
                    option
                )
            )
        )
    }

    fun deleteFromMAS(deviceNumber: Int): BaseMezzoCoreResponse {
        return ErrorValidatePolicy.responseValidator.validate(
            BaseMezzoCoreResponse(
                MezzoZwaveDevices.deleteFromMAS(
                    mezzoContext,
                    deviceNumber
                )
            )
        )
    }

    /**
     * The Int device number is widened with toLong() for the native call, and widening never
     * changes its value.
     */
    open fun setState(deviceNumber: Int, value: Int) = ErrorValidatePolicy.responseValidator.validate(
        MezzoZwaveDevices.setDeviceState(
            mezzoContext,
            deviceNumber.toLong(),
            value
        )
    )

    open fun getState(deviceNumber: Int) = ErrorValidatePolicy.responseValidator.validate(
        MezzoZwaveDevices.getDeviceState(
            mezzoContext,
            deviceNumber.toLong()
        )
    )

    /**
     * Arguments are forwarded by position as rootDeviceNumber, subDeviceNumber, commandClass,
     * value.
     */
    fun setSubDeviceState(
        rootDeviceNumber: Int,
        subDeviceNumber: Int,
        commandClass: Int,
        value: Int
    ) = ErrorValidatePolicy.responseValidator.validate(
        MezzoZwaveDevices.setSubDeviceState(
            mezzoContext,
            rootDeviceNumber,
            subDeviceNumber,
            commandClass,
            value
        )
    )

    fun resetMeterValue(deviceNumber: Int): Int = ErrorValidatePolicy.DEFAULT.validate(
        MezzoZwaveDevices.resetMeterValue(mezzoContext, deviceNumber)
    )

    fun getColorSwitchRgb(deviceNumber: Long): ColorSwitchRgbResponse = ErrorValidatePolicy.responseValidator.validate(
            MezzoZwaveDevices.getColorSwitchRgb(mezzoContext, deviceNumber)
        )

    /**
     * Validated with FOR_NEGATIVE_ERRORS rather than DEFAULT, as are getColorSwitchComponent and
     * setColorSwitchOnlyOneComponent, while addColorSwitchComponent uses DEFAULT.
     */
    fun setRgb(request: SetColorSwitchRgbRequest): Int =
        ErrorValidatePolicy.FOR_NEGATIVE_ERRORS.validate(
            MezzoZwaveDevices.setColorSwitchRgb(
                mezzoContext,
                request.deviceNumber,
                request.colorCapabilities,
                request.red,
                request.green,
                request.blue
            )
        )

    fun getColorSwitchComponent(
        deviceNumber: Int,
        component: Int,
    ) = ErrorValidatePolicy.FOR_NEGATIVE_ERRORS.validate(
        MezzoZwaveDevices.getColorSwitchComponent(
            mezzoContext,
            deviceNumber,
            component
        )
    )


    fun addColorSwitchComponent(
        deviceNumber: Int,
        component: Int,
        value: Int
    ) = ErrorValidatePolicy.DEFAULT.validate(
        MezzoZwaveDevices.addColorSwitchComponent(
            mezzoContext,
            deviceNumber,
            component,
            value
        )
    )


    fun setColorSwitchOnlyOneComponent(
        deviceNumber: Int,
        component: Int,
        capabilities: ZwColorCapabilities,
        value: Int
    ) = ErrorValidatePolicy.FOR_NEGATIVE_ERRORS.validate(
        MezzoZwaveDevices.setColorSwitchOnlyOneComponent(
            mezzoContext,
            deviceNumber,
            component,
            capabilities,
            value
        )
    )

    /**
     * The validated Int code is mapped through NodeStatus.getByCode, so callers receive a
     * NodeStatus rather than the raw number.
     */
    fun isDeviceFailed(deviceNumber: Int) =
        NodeStatus.getByCode(
            ErrorValidatePolicy.DEFAULT.validate(
                MezzoZwaveDevices.isNodeFailed(
                    mezzoContext,
                    deviceNumber
                )
            )
        )


    fun removeFailedDevice(deviceNumber: Int) = ErrorValidatePolicy.DEFAULT.validate(
        MezzoZwaveDevices.removeFailedNode(
            mezzoContext,
            deviceNumber
        )
    )


    /**
     * The native call takes interviewCallback before replaceCallback, the reverse of this method's
     * parameter order, so swapping arguments in either place changes which callback runs at which
     * stage.
     */
    fun replaceFailedDevice(
        deviceNumber: Int,
        replaceCallback: () -> Unit,
        interviewCallback: () -> Unit
    ) = ErrorValidatePolicy.responseValidator.validate(
        MezzoZwaveDevices.replaceFailedNode(
            mezzoContext,
            deviceNumber,
            interviewCallback,
            replaceCallback
        )
    )


    fun editZWaveSubDevice(request: ChangeZwaveSubDeviceRequest): Int =
        ErrorValidatePolicy.DEFAULT.validate(
            MezzoZwaveDevices.editZWaveSubDevice(mezzoContext, request)
        )


    fun nodeNeighborUpdate(deviceNumber: Int): Int =
        ErrorValidatePolicy.DEFAULT.validate(
            MezzoZwaveDevices.nodeNeighborUpdate(
                mezzoContext,
                deviceNumber
            )
        )

    fun networkUpdate(): Int =
        ErrorValidatePolicy.DEFAULT.validate(
            MezzoZwaveDevices.networkUpdate(mezzoContext)
        )

    fun getZWaveHomeId() = ErrorValidatePolicy.responseValidator.validate(
        MezzoZwaveDevices.getZWaveHomeId(mezzoContext)
    )

    /**
     * Bundles the four arguments of setConfigParam; value is a Long, wider than the Int used for
     * number and size.
     */
    data class SetConfigParamRequest(
        val deviceNumber: Long,
        val number: Int,
        val size: Int,
        val value: Long
    )

    /**
     * Bundles the arguments of setRgb; red, green and blue are plain Ints with no range check in
     * this class.
     */
    data class SetColorSwitchRgbRequest(
        val deviceNumber: Int,
        val colorCapabilities: ZwColorCapabilities,
        val red: Int,
        val green: Int,
        val blue: Int,
    )

}
