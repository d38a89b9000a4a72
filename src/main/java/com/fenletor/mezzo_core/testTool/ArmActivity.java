/*
 * Test screen that arms through MezzoArm. The user picks an ArmType from a spinner, types a user
 * code and presses arm; the chosen type and the returned code are then logged. The base activity
 * supplies the core context through onContextInited, and until then coreContext stays -1, which is
 * the value an arm call would pass.
 */
package com.fenletor.mezzo_core.testTool;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.fenletor.mezzo_core.MezzoArm;
import com.fenletor.mezzo_core.testTool.base.BaseTestActivity;
import com.fenletor.mezzo_core.testTool.databinding.ArmButtonsBinding;
import com.fenletor.mezzo_core.utils.ArmType;

import rx.functions.Action1;

public class ArmActivity extends BaseTestActivity{

    private long coreContext = -1;
    private ArmType type;
    private ArmType[] armTypes = ArmType.values();
    private ArmButtonsBinding binding;

    @Override
    protected void onContextInited(long coreContext) {
        this.coreContext = coreContext;
    }

    @Override
    protected View getButtonsView() {
        View v = View.inflate(this, R.layout.arm_buttons, null);
        binding = DataBindingUtil.bind(v);

        // Spinner labels are built in enum order, so a spinner position indexes armTypes directly.
        String[] types = new String[armTypes.length];
        for (int i = 0; i < armTypes.length; i++)
        {
            types[i] = armTypes[i].toString();
        }
        // Defaults to the first ArmType, so an arm press before any selection still has a type.
        // onNothingSelected leaves the last choice in place.
        type = armTypes[0];

        ArrayAdapter adapter;
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, types);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.armTypeSpinner.setAdapter(adapter);
        binding.armTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                type = armTypes[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });

        binding.arm.setOnClickListener(view -> {
            getUserCode(usercode -> {
                int res = MezzoArm.arm(coreContext, usercode, 1, type);
                appendLog(type + " -> " + res);
            });
        });

        return v;
    }

    /**
     * Runs the action only with a non-empty code from the text field. An empty field shows a toast
     * and nothing is called.
     */
    void getUserCode(Action1<String> action1) {
        String usercode = binding.userCode.getText().toString();
        if (usercode.length() == 0) {
            Toast.makeText(this, "Empty user code", Toast.LENGTH_SHORT).show();
        } else
            action1.call(usercode);
    }

}
