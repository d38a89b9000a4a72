/*
 * Test screen for Z-Wave colour switches. Four buttons read a device id, a component chosen in a
 * spinner and number fields, call MezzoZwaveDevices, and append what comes back to the log. Both
 * RGB set and component set first fetch the device's ZwColorCapabilities and stop with a log line
 * if none come back. coreContext is -1 until the base activity calls onContextInited.
 */
package com.fenletor.mezzo_core.testTool;

import android.view.View;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.fenletor.mezzo_core.MezzoZwaveDevices;
import com.fenletor.mezzo_core.model.ColorSwitchComponentEnum;
import com.fenletor.mezzo_core.model.zw.ZwColorCapabilities;
import com.fenletor.mezzo_core.response.ColorSwitchRgbResponse;
import com.fenletor.mezzo_core.testTool.base.BaseTestActivity;
import com.fenletor.mezzo_core.testTool.databinding.ColorSwitchZwBinding;

public class ColorSwitchZw extends BaseTestActivity {
    private long coreContext = -1;
    ColorSwitchZwBinding binding;
    @Override
    protected void onContextInited(long coreContext) {
        this.coreContext = coreContext;
    }

    @Override
    protected View getButtonsView() {
        View v = View.inflate(this, R.layout.color_switch_zw, null);
        binding = DataBindingUtil.bind(v);

        // Each handler parses its inputs afresh from the text fields with Integer.parseInt, which
        // throws NumberFormatException on empty or non-numeric text.
        binding.get.setOnClickListener(v1 -> get());
        binding.set.setOnClickListener(v1 -> set());
        binding.setComp.setOnClickListener(v1 -> setComp());
        binding.getComp.setOnClickListener(v1 -> getComp());

        initSpinner();
        return v;
    }

    /**
     * Turns the spinner's title back into a component number with getByTitle, then logs the value
     * read for that device and component.
     */
    private void getComp() {
        int position = ColorSwitchComponentEnum.getByTitle(binding.component.getSelectedItem().toString());
        appendLog("val = "+MezzoZwaveDevices.getColorSwitchComponent(coreContext, Integer.parseInt(binding.deviceId.getText().toString()), position));
    }

    /**
     * Continues only when capabilities come back, then writes the numeric value field to the
     * chosen component of the device.
     */
    private void setComp() {
        ZwColorCapabilities cap = MezzoZwaveDevices.getColorSwitchCapabilities(coreContext, Long.parseLong(binding.deviceId.getText().toString()));
        if(cap == null){
            appendLog("cant get capabilities");
            return;
        }
        int position = ColorSwitchComponentEnum.getByTitle(binding.component.getSelectedItem().toString());
        MezzoZwaveDevices.addColorSwitchComponent(coreContext, Integer.parseInt(binding.deviceId.getText().toString()), position, Integer.parseInt(binding.value.getText().toString()));
    }

    private void initSpinner() {
        // Spinner items come from getListOfComponents, and getComp and setComp map the selected
        // title back with getByTitle, so the two must agree.
        ArrayAdapter<String> adapter = new ArrayAdapter(this, R.layout.spinner_item_layout, ColorSwitchComponentEnum.getListOfComponents());
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.component.setAdapter(adapter);
    }

    /**
     * Hands the fetched capabilities to setColorSwitchRgb along with the red, green and blue
     * fields, and logs its return value.
     */
    private void set() {
        ZwColorCapabilities cap = MezzoZwaveDevices.getColorSwitchCapabilities(coreContext, Integer.parseInt(binding.deviceId.getText().toString()));
        if(cap == null){
            appendLog("cant get capabilities");
            return;
        }
        appendLog("setColorSwitchRgb "+MezzoZwaveDevices.setColorSwitchRgb(coreContext, Integer.parseInt(binding.deviceId.getText().toString()), cap, Integer.parseInt(binding.red.getText().toString()), Integer.parseInt(binding.green.getText().toString()), Integer.parseInt(binding.blue.getText().toString()) ));
    }

    private void get() {
        ColorSwitchRgbResponse response = MezzoZwaveDevices.getColorSwitchRgb(coreContext, Integer.parseInt(binding.deviceId.getText().toString()));

        // A null response is logged as the text null through string concatenation.
        appendLog("getColorSwitchRgb "+(response != null ? response.toString() : response ));
    }
}
