/*
 * Test screen that reads and writes device program options through MezzoProgramOptions, using the
 * core context handle that BaseTestActivity passes to onContextInited. getButtonsView inflates and
 * binds the program_options layout, wires the set, get and reset buttons, and fills the spinner
 * with ProgramOptionsEnum names. Each action turns the selected name back into a numeric code with
 * ProgramOptionsEnum.getByTitle, calls the library, and appends the outcome to the log.
 */
package com.fenletor.mezzo_core.testTool;

import android.view.View;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.fenletor.mezzo_core.MezzoProgramOptions;
import com.fenletor.mezzo_core.constants.ProgramOptionsValues;
import com.fenletor.mezzo_core.testTool.base.BaseTestActivity;
import com.fenletor.mezzo_core.testTool.databinding.ProgramOptionsBinding;

public class ProgramOptions extends BaseTestActivity {
    /**
     * Stays -1 until onContextInited runs, so a button pressed earlier passes -1 as the context.
     */
    private long coreContext = -1;
    ProgramOptionsBinding binding;

    @Override
    protected void onContextInited(long context) {
        coreContext = context;
    }

    @Override
    protected View getButtonsView() {
        View view = View.inflate(this, R.layout.program_options, null);
        // Binding succeeds only because the inflated root carries the tag
        // "layout/program_options_0" that DataBinderMapperImpl checks for this layout.
        binding = DataBindingUtil.bind(view);
        binding.setPo.setOnClickListener(view1 -> setPO());
        binding.getPo.setOnClickListener(view1 -> getPO());
        binding.resetToDefault.setOnClickListener(view1 -> resetToDefault());
        initSpinner();
        return view;
    }

    private void initSpinner() {
        // Spinner labels are the enum constant names, so the selected label always matches a
        // constant in getByTitle.
        ArrayAdapter spinnerAdapter = new ArrayAdapter(this, R.layout.spinner_item_layout, ProgramOptionsEnum.getListOfPO());
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinner.setAdapter(spinnerAdapter);
    }

    private void resetToDefault() {
        appendLog("->reset to default");
        // Uses the factory-change code from ProgramOptionsValues, not from ProgramOptionsEnum, and
        // always writes "0".
        int po = ProgramOptionsValues.MEZZO_PO_CHANGE_TO_FACTORY;
        String valueToSet = "0";
        boolean isOk = MezzoProgramOptions.setProgramOption(coreContext, po, valueToSet);
        appendLog("Hard reset " + isOk);
        appendLog("<-");
    }

    private void getPO() {
        String title = getResources().getString(R.string.program_option_title);

        // The selected label is resolved to its code by a linear scan. Because labels come from
        // the same enum, -1 would appear only if the spinner held a foreign string.
        int poCode = ProgramOptionsEnum.getByTitle(binding.spinner.getSelectedItem().toString());

        String value = MezzoProgramOptions.getProgramOption(coreContext, poCode, false).getMsg();
        appendLog(title);
        appendLog(getResources().getString(R.string.program_option_value, binding.spinner.getSelectedItem().toString(), value ));
        appendLog("<-");
    }

    private void setPO() {
        int poCode = ProgramOptionsEnum.getByTitle(binding.spinner.getSelectedItem().toString());
        // The text field is sent as typed, empty text included. The log line then reports the
        // option name and value along with success or failure.
        boolean isOk = MezzoProgramOptions.setProgramOption(coreContext, poCode, binding.value.getText().toString());
        String nameOfPO = binding.spinner.getSelectedItem().toString();
        String valueOfPO = binding.value.getText().toString();
        if (isOk) {
            appendLog(getResources().getString(R.string.program_option_title));
            appendLog(getResources().getString(R.string.program_option_set_cor,  nameOfPO, valueOfPO));
            appendLog("<-");
        } else {
            appendLog(getResources().getString(R.string.program_option_title));
            appendLog(getResources().getString(R.string.program_option_set_uncor,nameOfPO, valueOfPO));
            appendLog("<-");
        }
    }
}
