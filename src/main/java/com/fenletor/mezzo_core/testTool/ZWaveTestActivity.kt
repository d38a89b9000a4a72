/*
 * Runs single Z-Wave endpoint calls by hand from a test screen. The user picks an operation name
 * from a dropdown, and pressing execute maps it to a ZwOperations case. That case calls one
 * endpoint method through the delegate's subscribeToResult and adds the returned subscription to
 * compositeSub. Device number, scale and value are read from input fields only when an operation
 * uses them, and throw if left blank. Callbacks given to the add and replace calls post their log
 * lines to the UI thread.
 */
package com.fenletor.mezzo_core.testTool

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import com.fenletor.mezzo_core.callback.ZwDeviceAddCallback
import com.fenletor.mezzo_core.endpoint.zwave.ZwaveEndpoint
import com.fenletor.mezzo_core.model.zw.DeviceState
import com.fenletor.mezzo_core.model.zw.ZwaveData
import com.fenletor.mezzo_core.model.zw.ZwaveUpdateData
import com.fenletor.mezzo_core.response.AddZwaveResponse
import com.fenletor.mezzo_core.response.RemoveZwaveResponse
import com.fenletor.mezzo_core.response.ReplaceFailedNodeResponse
import com.fenletor.mezzo_core.response.ZWaveHomeIdResponse
import com.fenletor.mezzo_core.response.ZwDeviceStateResponse
import com.fenletor.mezzo_core.response.ZwaveMeterValueResponse
import com.fenletor.mezzo_core.response.zwave.NodeStatus
import com.fenletor.mezzo_core.testTool.base.BaseTestActivity
import com.fenletor.mezzo_core.testTool.base.DefaultEndpointDelegate
import com.fenletor.mezzo_core.testTool.base.EndpointDelegate
import com.fenletor.mezzo_core.testTool.databinding.ZwaveBinding
import rx.Subscription

class ZWaveTestActivity : BaseTestActivity() {

    /**
     * Wraps a new ZwaveEndpoint so each operation goes through subscribeToResult, with appendLog
     * handed to the delegate.
     */
    private val endpoint: EndpointDelegate<ZwaveEndpoint> by DefaultEndpointDelegate(ZwaveEndpoint(), this::appendLog)

    private lateinit var binding: ZwaveBinding

    /**
     * Used by Add; logging is wrapped in runOnUiThread so the view is touched on the UI thread
     * whichever thread invokes the callback.
     */
    private val callback = ZwDeviceAddCallback {
        runOnUiThread { appendLog("Device with number $it was added") }
    }

    /**
     * Passed with interviewStartedCallback to replaceFailedDevice; each only logs a fixed message
     * on the UI thread.
     */
    private val replaceStartedCallback = {
        runOnUiThread { appendLog("Replace zwave device was started") }
    }

    private val interviewStartedCallback = {
        runOnUiThread { appendLog("Replace zwave device interview was started") }
    }

    /**
     * Built on the first Include and reused by later ones; it logs the same text as callback,
     * which Add uses instead.
     */
    private var zwCallback = lazy {
        ZwDeviceAddCallback {
            runOnUiThread { appendLog("Device with number $it was added") }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // prepareDropdownAdapter reads binding, so this relies on getButtonsView having run inside
        // super.onCreate; an unset lateinit binding would throw here.
        prepareDropdownAdapter()
    }

    override fun getButtonsView(): View {
        binding = ZwaveBinding.inflate(layoutInflater)
        // The entries are the enum constant names, so the chosen text maps back with valueOf.
        binding.zwOperationsText.setAdapter(ArrayAdapter(this, R.layout.list_popup_window_item, ZwOperations.values().map { it.name }))
        binding.execute.setOnClickListener {
            val ops = binding.zwOperationsText.text.toString()
            // Empty text is ignored; text matching no constant makes valueOf throw
            // IllegalArgumentException.
            if (ops.isNotEmpty()) execute(ZwOperations.valueOf(ops))
        }
        return binding.root
    }

    override fun onContextInited(context: Long) {
        endpoint.setContext(context)
    }

    private fun execute(operation: ZwOperations) {
        // Getters such as deviceNumber sit inside the lambdas, so they are read, and can throw,
        // only when the delegate invokes the lambda.
        val subscription: Subscription = when (operation) {
            ZwOperations.List -> {
                // List and States also pass a handler that logs each array element on its own
                // line; the other branches pass only the call.
                endpoint.subscribeToResult<Array<ZwaveData>>(
                        { res ->
                            res.forEach { appendLog("$it\n") }
                        }) { it.getDevices() }
            }
            ZwOperations.States -> {
                endpoint.subscribeToResult<Array<DeviceState>>(
                        { res ->
                            res.forEach { appendLog("$it\n") }
                        }) { it.getStates() }
            }
            ZwOperations.Include -> endpoint.subscribeToResult<AddZwaveResponse> { it.addDevice(zwCallback.value) }
            ZwOperations.Exclude -> endpoint.subscribeToResult<RemoveZwaveResponse> { it.removeDevice() }
            ZwOperations.DeleteById -> endpoint.subscribeToResult<RemoveZwaveResponse> { it.removeDeviceById(deviceNumber) }
            ZwOperations.Interview -> endpoint.subscribeToResult<Int> { it.runInterview(deviceNumber) }
            ZwOperations.Description -> endpoint.subscribeToResult<ZwaveData> { it.getZwaveDescription(deviceNumber) }
            // Fetches the current description first, then sends it back with only the name
            // replaced.
            ZwOperations.Update -> endpoint.subscribeToResult<Int> {
                it.updateDevice(it.getZwaveDescription(deviceNumber).toZwaveUpdateData("NEW NAME"))
            }
            ZwOperations.CancleIncExc -> endpoint.subscribeToResult<Int> { it.cancelIncludeExcludeMode() }
            ZwOperations.GetState -> endpoint.subscribeToResult<ZwDeviceStateResponse> { it.getState(deviceNumber) }
            ZwOperations.IsNodeFailed -> endpoint.subscribeToResult<NodeStatus> { it.isDeviceFailed(deviceNumber) }
            ZwOperations.RemoveFailedNode -> endpoint.subscribeToResult<Int> { it.removeFailedDevice(deviceNumber) }
            ZwOperations.ReplaceFailedNode -> endpoint.subscribeToResult<ReplaceFailedNodeResponse> {
                it.replaceFailedDevice(deviceNumber, replaceStartedCallback, interviewStartedCallback)
            }
            ZwOperations.ResetMeter -> endpoint.subscribeToResult<Int> { it.resetMeterValue(deviceNumber) }
            ZwOperations.Add -> endpoint.subscribeToResult<AddZwaveResponse> { it.addDevice(callback) }
            ZwOperations.NodeNeighborUpdate -> endpoint.subscribeToResult<Int> { it.nodeNeighborUpdate(deviceNumber) }
            ZwOperations.NetworkUpdate -> endpoint.subscribeToResult<Int> { it.networkUpdate() }
            ZwOperations.GetZWaveHomeId -> endpoint.subscribeToResult<ZWaveHomeIdResponse> { it.getZWaveHomeId() }
            ZwOperations.EnergyData -> endpoint.subscribeToResult<ZwaveMeterValueResponse> { it.getZwaveMeterValue(deviceNumber, scale) }
            ZwOperations.SetState -> endpoint.subscribeToResult<ZwDeviceStateResponse> { it.setState(deviceNumber, value) }
        }
        // Each started operation's subscription is collected in the shared compositeSub.
        compositeSub.add(subscription)
    }

    /**
     * Parsed on every access; non-numeric text makes toInt throw, and a missing editText yields
     * the text "null", which is not blank and also fails toInt.
     */
    private val deviceNumber: Int
        get() {
            val stringNumber = binding.params.editText?.text.toString()
            if (stringNumber.isBlank()) throw IllegalArgumentException("Enter device number")
            return stringNumber.toInt()
        }

    /**
     * Only the first character is kept: entering "W" or "Wh" both give 'W'.
     */
    private val scale: Char
        get() {
            val chars = binding.scale.editText?.text.toString()
            if (chars.isBlank()) throw IllegalArgumentException("Enter scale")
            return chars.first()
        }
    /**
     * Unlike the other two fields, this reads valueText directly rather than through editText.
     */
    private val value: Int
        get() {
            val value = binding.valueText.text.toString()
            if (value.isBlank()) throw IllegalArgumentException("Enter value")
            return value.toInt()
        }

    /**
     * Copies id, icon, ecoMode, room and group unchanged and puts in the given name.
     */
    private  fun ZwaveData.toZwaveUpdateData(newName: String) = ZwaveUpdateData(
            this.id,
            newName,
            this.icon,
            this.ecoMode,
            this.room,
            this.group
    )

    private fun prepareDropdownAdapter() {
        val items = listOf("A", "V", "W")
        val adapter = ArrayAdapter(this, R.layout.spinner_item_layout, items)
        with(binding) {
            scaleSpinner.setAdapter(adapter)
            // Opens the list as soon as the field gains focus, so the three choices show without
            // typing.
            scaleSpinner.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) scaleSpinner.showDropDown()
            }
        }
    }
}
