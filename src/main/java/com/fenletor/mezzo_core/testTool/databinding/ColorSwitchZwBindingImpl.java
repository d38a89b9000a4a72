/*
 * Concrete binding for color_switch_zw. A static table gives each view with an ID a slot number,
 * and mapBindings walks the root to fill an 11-slot array whose slot 0 is the root LinearLayout.
 * The private constructor passes those slots to the parent's final fields in its parameter order.
 * A dirty flag guarded by synchronized(this) records whether a rebind is pending. Since no
 * variables or observed fields exist, executeBindings only clears that flag.
 */
package com.fenletor.mezzo_core.testTool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenletor.mezzo_core.testTool.R;

public class ColorSwitchZwBindingImpl extends ColorSwitchZwBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.get, 1);
        sViewsWithIds.put(R.id.set, 2);
        sViewsWithIds.put(R.id.set_comp, 3);
        sViewsWithIds.put(R.id.get_comp, 4);
        sViewsWithIds.put(R.id.device_id, 5);
        sViewsWithIds.put(R.id.red, 6);
        sViewsWithIds.put(R.id.green, 7);
        sViewsWithIds.put(R.id.blue, 8);
        sViewsWithIds.put(R.id.component, 9);
        sViewsWithIds.put(R.id.value, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ColorSwitchZwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 must exceed the largest slot, which is 10 for value; adding a view means
        // giving it a new unique slot and raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ColorSwitchZwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass parameter order, not slot order; for example blue comes
        // first and reads slot 8, which the table assigns to R.id.blue.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared, and setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because there are no variables; any nonzero value counts
                // as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, so this reports true until executeBindings first
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, because no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
