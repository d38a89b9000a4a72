/*
 * Builds the binding for the virtual-switches layout. The public constructor has mapBindings
 * gather the root and eight ID'd views into a nine-slot array, and the private constructor hands
 * them to the parent as typed fields. The layout binds nothing, so the only state is mDirtyFlags:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it, all under the
 * object's lock. hasPendingBindings therefore reports true from construction until the first
 * scheduled pass has run.
 */
package com.fenletor.mezzo_core.testTool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenletor.mezzo_core.testTool.R;

/**
 * The layout declares no variables or observable fields, so a binding pass only clears the dirty
 * state.
 */
public class VirtualSwitchesBindingImpl extends VirtualSwitchesBinding  {

    /**
     * The layout has no include tags, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is the root LinearLayout, so
        // these IDs use slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.numberEditText, 1);
        sViewsWithIds.put(R.id.offRadioButton, 2);
        sViewsWithIds.put(R.id.offTextView, 3);
        sViewsWithIds.put(R.id.onRadioButton, 4);
        sViewsWithIds.put(R.id.onTextView, 5);
        sViewsWithIds.put(R.id.setButton, 6);
        sViewsWithIds.put(R.id.checkbox, 7);
        sViewsWithIds.put(R.id.getButton, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VirtualSwitchesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots = the root plus eight ID'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Called only by the public constructor, after mapBindings has filled every slot from 0 to 8.
     */
    private VirtualSwitchesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has consumed it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so DataBindingUtil.bind finds it again.
        setRootTag(root);
        // Marks the binding dirty and runs the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: with no variables, 0x1 is the only flag in use.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass instead of running it, so several invalidations before the next frame
        // share one executeBindings call.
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
        // Takes no action for any id, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent is given a local field count of 0, so no field is observed and this never
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no bound expressions, so resetting the flag is the whole pass; later
        // hasPendingBindings calls return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
