/*
 * Test screen for hub firmware. A spinner lists every Firmware value; one button checks the
 * version and logs the outcome, and the other starts an upgrade with the selected firmware and
 * logs its progress. Both actions go through one endpoint delegate, which receives its context in
 * onContextInited, and each subscription is kept in compositeSub.
 */
package com.fenletor.mezzo_core.testTool

import android.view.View
import android.widget.ArrayAdapter
import com.fenletor.mezzo_core.endpoint.FirmwareUpgradeEndpoint
import com.fenletor.mezzo_core.firmware.Error
import com.fenletor.mezzo_core.firmware.Firmware
import com.fenletor.mezzo_core.firmware.NotSupportedYet
import com.fenletor.mezzo_core.firmware.SupportStopped
import com.fenletor.mezzo_core.firmware.Supported
import com.fenletor.mezzo_core.testTool.base.BaseTestActivity
import com.fenletor.mezzo_core.testTool.base.DefaultEndpointDelegate
import com.fenletor.mezzo_core.testTool.base.EndpointDelegate
import com.fenletor.mezzo_core.testTool.databinding.FirmwareLayoutBinding
import java.util.concurrent.TimeUnit

class FirmwareUpgradeActivity : BaseTestActivity() {

    /**
     * The delegate wraps one FirmwareUpgradeEndpoint for the whole activity and is handed
     * appendLog.
     */
    private val endpointDelegate: EndpointDelegate<FirmwareUpgradeEndpoint> by DefaultEndpointDelegate(FirmwareUpgradeEndpoint(), this::appendLog)
    private lateinit var binding: FirmwareLayoutBinding

    override fun getButtonsView(): View {
        binding = FirmwareLayoutBinding.inflate(layoutInflater)
        // The items are the Firmware constants themselves, so the spinner's selectedItem can be
        // cast back to Firmware in the install listener.
        val adapter = ArrayAdapter(this, R.layout.spinner_item_layout, Firmware.values())
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.fwSpinner.adapter = adapter
        binding.checkFwButton.setOnClickListener { checkVersion() }
        binding.installFwButton.setOnClickListener { install(binding.fwSpinner.selectedItem as Firmware) }
        return binding.root
    }

    override fun onContextInited(context: Long) {
        endpointDelegate.setContext(context)
    }

    private fun checkVersion() {
        // The when is used as a value with no else, so it must cover every status type. Adding a
        // new type stops this from compiling until that type gets a message.
        val subscription = endpointDelegate.subscribeToResult(
            successEffect = { status ->
                appendLog(when (status) {
                    is Supported -> "Firmware is supported"
                    is NotSupportedYet -> "Firmware is not supported yet"
                    is SupportStopped -> "Firmware support is stopped"
                    is Error -> "Firmware check failed: ${status.code}"
                })
            },
            useCase = {
                it.checkVersion()
            }
        )
        compositeSub.add(subscription)
    }

    /**
     * The upgrade goes to the hub of the direct connection, so a remote connection has no target.
     * Progress is polled once a second until the done step is reported.
     */
    private fun install(firmware: Firmware) {
        // No success effect is given. The block's last value, the done status, becomes the use
        // case's result and is not logged here.
        val subscription = endpointDelegate.subscribeToResult(
            useCase = {
                val hub = hubDevice ?: throw IllegalStateException("No hub connected directly")
                it.startUpgrade(hub.ip, hub.port, firmware.copyFirmware(this))
                var status = it.getFirmwareUpgradeStatus()
                while (status.step != FirmwareUpgradeEndpoint.FIRMWARE_UPGRADE_STATE_DONE) {
                    // Each status that has not reached done is logged before the one-second wait,
                    // so the first reading shows without delay.
                    appendLog(status.toString())
                    Thread.sleep(TimeUnit.SECONDS.toMillis(1))
                    status = it.getFirmwareUpgradeStatus()
                }
                status
            }
        )
        compositeSub.add(subscription)
    }
}
