/*
 * Reads, writes and resets device configuration parameters through MezzoZwaveDevices from a test
 * screen. getButtonsView inflates the panel, wires the three actions and two radio buttons that
 * rewrite the value field between decimal and hex, and starts in decimal mode. setParam parses the
 * value in the base of the checked radio button, so the field text and the radio state must agree.
 * All calls pass coreContext, which is -1 until onContextInited stores a value.
 */
package com.fenletor.mezzo_core.testTool;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fenletor.mezzo_core.MezzoZwaveDevices;
import com.fenletor.mezzo_core.response.ZwaveConfigResponse;
import com.fenletor.mezzo_core.testTool.base.BaseTestActivity;
import com.fenletor.mezzo_core.testTool.databinding.ZwConfigParamsBinding;

public class ZwConfigParams extends BaseTestActivity {
    ZwConfigParamsBinding binding;
    private long coreContext = -1;

    @Override
    protected void onContextInited(long context) {
        coreContext = context;
    }

    @Override
    protected View getButtonsView() {
        View inflate = View.inflate(this, R.layout.zw_config_params, null);
        // bind attaches the binding to the view that View.inflate created, and that same view is
        // returned at the end.
        binding = DataBindingUtil.bind(inflate);

        binding.getParam.setOnClickListener(view -> getParam());
        binding.setParam.setOnClickListener(view -> setParam());
        binding.setParamToDef.setOnClickListener(view -> setParamToDefault());
        // This check runs before the listeners are set, so no conversion happens for the initial
        // state.
        binding.rgroup.check(binding.rbDec.getId());
        // Switching the radio buttons converts the entered value between decimal and hex
        binding.rbHex.setOnCheckedChangeListener((compoundButton, b) -> {
            // Only the newly checked button converts, so "255" becomes "ff"; text that is not a
            // decimal number clears the field.
            if (b) {
                try {
                    // A negative number gives its two's-complement form, so -1 becomes
                    // "ffffffffffffffff", and switching back to decimal then clears the field.
                    String toHex = Long.toHexString(Long.parseLong(binding.value.getText().toString()));
                    binding.value.setText(toHex);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    binding.value.setText("");
                }
            }
        });
        binding.rbDec.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                try {
                    // Reads the field as base 16, so "ff" becomes "255".
                    long toDec = Long.parseLong(binding.value.getText().toString(), 16);
                    binding.value.setText(toDec + "");
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    binding.value.setText("");
                }
            }
        });
        return inflate;
    }

    private void setParamToDefault() {
        // Device id and parameter number must both be decimal ints, or parseInt throws.
        int res = MezzoZwaveDevices.setConfigParamToDefault(coreContext, Integer.parseInt(binding.deviceId.getText().toString()), Integer.parseInt(binding.number.getText().toString()));
        appendLog("setConfigParamToDefault result -> " + res + "<-");
    }

    private void getParam() {
        ZwaveConfigResponse param = MezzoZwaveDevices.getConfigParam(coreContext, Integer.parseInt(binding.deviceId.getText().toString()), Integer.parseInt(binding.number.getText().toString()));
        // Logs the same value twice, so 10 appears as "0xa" and "10".
        appendLog("getConfigParam result -> hex: 0x" + Long.toHexString(param.value) + ", dec: " + param.value + "<-");
    }

    private void setParam() {

        long value;
        // With neither button checked the method throws instead of guessing a base.
        int checkedId = binding.rgroup.getCheckedRadioButtonId();
        if (checkedId == R.id.rb_dec) {
            value = Long.parseLong(binding.value.getText().toString());
        } else if (checkedId == R.id.rb_hex) {
            value = Long.parseLong(binding.value.getText().toString(), 16);
        } else {
            throw new IllegalArgumentException("VALUE NOT CORRECT");
        }

        // deviceId is parsed as a long here but as an int in getParam and setParamToDefault, and
        // size is passed through as typed.
        ZwaveConfigResponse response = MezzoZwaveDevices.setConfigParam(coreContext,
                Long.parseLong(binding.deviceId.getText().toString()),
                Integer.parseInt(binding.number.getText().toString()),
                Integer.parseInt(binding.size.getText().toString()),
                value);
        appendLog("setConfigParam result -> " + response.value + "<-");
    }
}
