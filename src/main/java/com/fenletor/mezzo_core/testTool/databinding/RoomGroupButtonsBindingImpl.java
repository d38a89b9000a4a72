/*
 * Builds a RoomGroupButtonsBinding from an inflated room_group_buttons tree. The public
 * constructor has mapBindings fill a twelve-slot array: slot 0 is the root and slots 1 to 11 come
 * from the sViewsWithIds table. The private constructor then hands those slots to the parent in
 * its alphabetical parameter order. The static tables are built once, before any instance.
 * mDirtyFlags, guarded by this object's monitor, is the only per-instance state: invalidateAll
 * sets it and schedules a pass, and executeBindings clears it.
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
public class RoomGroupButtonsBindingImpl extends RoomGroupButtonsBinding  {

    /**
     * Null because the layout has no nested binding layouts, so mapBindings resolves no child
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is the root LinearLayout, so
        // these IDs use slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.room_list, 1);
        sViewsWithIds.put(R.id.add_room, 2);
        sViewsWithIds.put(R.id.get_room, 3);
        sViewsWithIds.put(R.id.update_room, 4);
        sViewsWithIds.put(R.id.delete_room, 5);
        sViewsWithIds.put(R.id.group_list, 6);
        sViewsWithIds.put(R.id.add_group, 7);
        sViewsWithIds.put(R.id.get_group, 8);
        sViewsWithIds.put(R.id.update_group, 9);
        sViewsWithIds.put(R.id.delete_group, 10);
        sViewsWithIds.put(R.id.reset, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RoomGroupButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots = the root plus eleven ID'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * For example, addGroup, the parent's first parameter, takes slot 7 (R.id.add_group), and
     * roomList, ninth, takes slot 1. Every cast here is to Button, so a wrong index still compiles
     * and runs. Check any change against sViewsWithIds.
     */
    private RoomGroupButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[4]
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

    /**
     * The layout declares no variables, so nothing is stored and true is returned for any
     * variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Zero local fields were passed to super, so no field is observed; returning false tells the
     * base class not to request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
