/*
 * Concrete binding for zw_config_params that collects the root LinearLayout and ten id'd children
 * into an eleven-slot array and hands them to the superclass. With no variables or observed
 * fields, the only state is a dirty-flag word. invalidateAll sets it to 0x1 and requests a rebind,
 * executeBindings just clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.fenletor.mezzo_core.testTool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenletor.mezzo_core.testTool.R;

public class ZwConfigParamsBindingImpl extends ZwConfigParamsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array. Slot 0 is left for the root
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.get_param, 1);
        sViewsWithIds.put(R.id.set_param, 2);
        sViewsWithIds.put(R.id.set_param_to_def, 3);
        sViewsWithIds.put(R.id.device_id, 4);
        sViewsWithIds.put(R.id.number, 5);
        sViewsWithIds.put(R.id.size, 6);
        sViewsWithIds.put(R.id.value, 7);
        sViewsWithIds.put(R.id.rgroup, 8);
        sViewsWithIds.put(R.id.rb_hex, 9);
        sViewsWithIds.put(R.id.rb_dec, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ZwConfigParamsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are needed: slot 0 for the root plus slots 1 to 10 from the id table.
        // mapBindings fills them by walking the root's hierarchy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ZwConfigParamsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned in the id table. For example, deviceId comes from slot
        // 4 (device_id) and rbDec from slot 10 (rb_dec), so changing the table requires changing
        // these indexes too. Zero local fields are registered because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag, then setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces one pending binding pass after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so every id is accepted and its value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only resets the flags, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
