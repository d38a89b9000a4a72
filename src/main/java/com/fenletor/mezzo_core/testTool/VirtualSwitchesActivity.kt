/*
 * Test screen for reading and writing virtual switches through MezzoVirtualSwitches, using a core
 * context handle that BaseTestActivity passes in through onContextInited. getButtonsView inflates
 * and binds the layout, and it must run before either button handler because both read binding.
 * Set takes the ID field and the off/on radio pair, Get takes the checkbox, and both report their
 * outcome through appendLog.
 */
package com.fenletor.mezzo_core.testTool

import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.fenletor.mezzo_core.MezzoVirtualSwitches
import com.fenletor.mezzo_core.response.FailResponse
import com.fenletor.mezzo_core.response.SuccessResponse
import com.fenletor.mezzo_core.testTool.base.BaseTestActivity
import com.fenletor.mezzo_core.testTool.databinding.VirtualSwitchesBinding

class VirtualSwitchesActivity : BaseTestActivity() {

    override fun onContextInited(context: Long) {
        coreContext = context
    }

    override fun getButtonsView(): View {
        val view = View.inflate(this, R.layout.virtual_switches, null)
        binding = DataBindingUtil.bind(view)!!
        binding.offTextView.setOnClickListener { binding.offRadioButton.isChecked = true }
        binding.onTextView.setOnClickListener { binding.onRadioButton.isChecked = true }
        // The two radio buttons are kept mutually exclusive by hand: checking one unchecks the
        // other. Unchecking never rechecks, so both can start unchecked.
        binding.offRadioButton.setOnCheckedChangeListener { _, isChecked -> if (isChecked) binding.onRadioButton.isChecked = false }
        binding.onRadioButton.setOnCheckedChangeListener { _, isChecked -> if (isChecked) binding.offRadioButton.isChecked = false }
        binding.setButton.setOnClickListener { setVirtualSwitch() }
        binding.getButton.setOnClickListener { getVirtualSwitches() }
        return view
    }

    private fun getVirtualSwitches() {
        // A checked box passes 1 to the core and an unchecked one passes 2.
        val status = if (binding.checkbox.isChecked) 1 else 2
        when (val response = MezzoVirtualSwitches.getVirtualSwitchesWithQuantity(coreContext, status)) {
            is FailResponse ->
                appendLog("Could not get virtual devices. Error code: ${response.errorCode}")
            is SuccessResponse -> {
                response.switches.run {
                    appendLog("$size switches were received:\n")
                    forEach {
                        val (id, value) = it
                        appendLog("id = $id, value = $value")
                    }
                }
            }
        }
    }

    private fun setVirtualSwitch() {
        val (off, number) = isOff to number
        // With neither radio button checked, isOff is false, so status is 1 and the success log
        // says 'on'.
        val status = if (off) 0 else 1
        when (number) {
            // A blank or non-numeric ID gives null, and only values 1 to 16 reach the core call;
            // anything else just shows the toast.
            null, !in (1..16) -> showEmptyFieldsToast()
            else -> {
                val result = MezzoVirtualSwitches.setVirtualSwitch(coreContext, number, status)
                // Only a negative result counts as a failure and is logged as the error code; zero
                // or above counts as success.
                if (result < 0) {
                    appendLog("Could not set virtual switch $number. Error code: $result")
                } else {
                    val strStatus = if (off) "off" else "on"
                    appendLog("Successfully set virtual switch $number to '$strStatus' state")
                }
            }
        }
    }

    private fun showEmptyFieldsToast() = Toast.makeText(this@VirtualSwitchesActivity,
            "Please fill in 'ID' field with a number from 1 to 16", Toast.LENGTH_LONG).show()

    /**
     * "7" gives 7, while "", "  " and "abc" all give null.
     */
    private val number: Int? get() = binding.numberEditText.text.toString().let { if (it.isBlank()) null else it.toIntOrNull() }

    private val isOff: Boolean get() = binding.offRadioButton.isChecked

    /**
     * Stays -1 until onContextInited stores the handle, so a call made earlier passes -1 to the
     * core.
     */
    private var coreContext: Long = -1

    /**
     * Assigned in getButtonsView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: VirtualSwitchesBinding

}
