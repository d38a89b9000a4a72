/*
 * Drives the timer functions of MezzoTimers from a form of text fields, a type spinner and six
 * buttons. The base class gets the button view through getButtonsView, which also creates the
 * binding, and reports the core context through onContextInited. Every call passes that context.
 * Input is read from the form on each press: setting a timer needs every field, while reset, start
 * and stop need only the timer number. Each result is matched by type and written to the shared
 * log with appendLog, and missing input shows a toast instead.
 */
package com.fenletor.mezzo_core.testTool

import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.fenletor.mezzo_core.MezzoTimers
import com.fenletor.mezzo_core.model.timer.MezzoTimer
import com.fenletor.mezzo_core.model.timer.TimerTime
import com.fenletor.mezzo_core.model.timer.TimerType
import com.fenletor.mezzo_core.testTool.base.BaseTestActivity
import com.fenletor.mezzo_core.testTool.databinding.TimersBinding
import com.fenletor.mezzo_core.timers_result.GetTimersFail
import com.fenletor.mezzo_core.timers_result.GetTimersSuccess
import com.fenletor.mezzo_core.timers_result.SetTimerFail
import com.fenletor.mezzo_core.timers_result.SetTimerSuccess
import com.fenletor.mezzo_core.timers_result.TimerGeneralFail
import com.fenletor.mezzo_core.timers_result.TimerGeneralSuccess

class TimersActivity : BaseTestActivity() {
    private lateinit var binding: TimersBinding

    /**
     * Stays -1 until onContextInited runs, so a button pressed before that passes -1 to
     * MezzoTimers.
     */
    private var coreContext = -1L

    override fun onContextInited(context: Long) {
        this.coreContext = context
    }

    /**
     * Returns null for blank text. Non-blank text that is not an integer makes toInt throw
     * NumberFormatException.
     */
    private fun getTimerNumber(): Int? {
        val number = binding.numberEditText.text.toString()
        return if (number.isBlank()) {
            null
        } else number.toInt()
    }

    /**
     * Fields are read in order, and the first blank one returns null. For example, number 3, day 2
     * and an empty hour give null, and setTimer then shows a toast. Non-numeric text throws from
     * toInt, as in getTimerNumber.
     */
    private fun getTimer(): MezzoTimer? {
        val number = getTimerNumber() ?: return null

        val dayText = binding.dayEditText.text.toString()
        if (dayText.isBlank()) {
            return null
        }

        val day = dayText.toInt()

        val hourText = binding.hourEditText.text.toString()
        if (hourText.isBlank()) {
            return null
        }

        val hour = hourText.toInt()

        val minuteText = binding.minuteEditText.text.toString()
        if (minuteText.isBlank()) {
            return null
        }

        val minute = minuteText.toInt()

        val secondText = binding.secondEditText.text.toString()
        if (secondText.isBlank()) {
            return null
        }

        val second = secondText.toInt()

        // Spinner positions are zero-based, timer type codes start at 1
        val type = TimerType.fromCode(binding.typeSpinner.selectedItemPosition + 1)
        val time = TimerTime(day, hour, minute, second)

        return MezzoTimer(number, type, time)
    }

    /**
     * The binding is assigned here, so every click handler and field reader depends on this having
     * run first. The spinner entries come from the timer_types array, whose order sets which type
     * code each position maps to.
     */
    override fun getButtonsView(): View {
        val view = View.inflate(this, R.layout.timers, null)
        binding = DataBindingUtil.bind(view)!!

        val adapter = ArrayAdapter.createFromResource(this, R.array.timer_types, android.R.layout.simple_spinner_item)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        binding.typeSpinner.adapter = adapter

        binding.setTimerButton.setOnClickListener {
            setTimer()
        }

        binding.getTimersButton.setOnClickListener {
            getTimers()
        }

        binding.resetAllTimersButton.setOnClickListener {
            resetAllTimers()
        }

        binding.resetTimerButton.setOnClickListener {
            resetTimer()
        }

        binding.startTimerButton.setOnClickListener {
            startTimer()
        }

        binding.stopTimerButton.setOnClickListener {
            stopTimer()
        }

        return view
    }

    private fun setTimer() {
        val timer = getTimer()
        if (timer == null) {
            showEmptyFieldsToast()
            return
        }

        // The when is used as a statement, so a result of any other type logs nothing.
        when (val result = MezzoTimers.setTimer(coreContext, timer)) {
            is SetTimerFail -> {
                appendLog("\nCould not set the timer.\nError code: ${result.code}\nReason: ${result.reason}")
            }
            is SetTimerSuccess -> {
                appendLog("\nTimer was set successfully\n$timer")
            }
        }
    }

    private fun getTimers() {
        when (val result = MezzoTimers.getTimers(coreContext)) {
            is GetTimersFail -> {
                appendLog("\nCould not get timers.\nError code: ${result.code}")
            }
            is GetTimersSuccess -> {
                // Each timer is logged on its own line through its string form, and an empty list
                // logs a single notice instead.
                val timers = result.timers
                if (timers.isEmpty()) {
                    appendLog("\nNo timer is set")
                } else {
                    repeat(timers.size) {
                        val t = timers[it]
                        appendLog("\n$t")
                    }
                }
            }
        }
    }

    private fun resetAllTimers() {
        when (val result = MezzoTimers.resetAllTimers(coreContext)) {
            is TimerGeneralFail -> {
                appendLog("\nCould not reset timers.\nError code: ${result.code}")
            }
            is TimerGeneralSuccess -> {
                appendLog("\nAll timers were reset")
            }
        }
    }

    /**
     * Only the number field is needed, and its toast names the ID field rather than asking for all
     * fields as setTimer does.
     */
    private fun resetTimer() {
        val number = getTimerNumber()
        if (number != null) {
            when (val result = MezzoTimers.resetTimer(coreContext, number)) {
                is TimerGeneralFail -> {
                    appendLog("\nCould not reset the timer $number.\nError code: ${result.code}")
                }
                is TimerGeneralSuccess -> {
                    appendLog("\nTimer $number was reset")
                }
            }
        } else {
            Toast.makeText(this, "Please fill in the ID field", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Same flow as resetTimer: a blank number shows the ID toast and nothing is sent.
     */
    private fun startTimer() {
        val number = getTimerNumber()
        if (number != null) {
            when (val result = MezzoTimers.startTimer(coreContext, number)) {
                is TimerGeneralFail -> {
                    appendLog("\nCould not start the timer $number.\nError code: ${result.code}")
                }
                is TimerGeneralSuccess -> {
                    appendLog("\nTimer $number was started")
                }
            }
        } else {
            Toast.makeText(this, "Please fill in the ID field", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Mirrors startTimer. A non-numeric ID throws from getTimerNumber before any call is made.
     */
    private fun stopTimer() {
        val number = getTimerNumber()
        if (number != null) {
            when (val result = MezzoTimers.stopTimer(coreContext, number)) {
                is TimerGeneralFail -> {
                    appendLog("\nCould not stop the timer $number.\nError code: ${result.code}")
                }
                is TimerGeneralSuccess -> {
                    appendLog("\nTimer $number was stopped")
                }
            }
        } else {
            Toast.makeText(this, "Please fill in the ID field", Toast.LENGTH_LONG).show()
        }
    }

    private fun showEmptyFieldsToast() {
        Toast.makeText(this, "Please fill in all the fields", Toast.LENGTH_LONG).show()
    }
}
