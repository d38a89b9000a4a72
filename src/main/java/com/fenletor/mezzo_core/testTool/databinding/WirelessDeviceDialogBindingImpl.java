/*
 * Binds the wireless-device dialog and switches six of its fields on or off from isUpdateMode.
 * setIsUpdateMode stores the value and ORs flag 0x1, and invalidateAll sets flag 0x2; both then
 * request a rebind. executeBindings takes the flags and clears them under the lock, then acts if
 * either bit is set. Example: setIsUpdateMode(true) leaves 0x1, which passes the 0x3 test, so
 * safeUnbox gives true and the six EditTexts become enabled. A later setIsUpdateMode(null) unboxes
 * to false and disables them again.
 */
package com.fenletor.mezzo_core.testTool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenletor.mezzo_core.testTool.BR;
import com.fenletor.mezzo_core.testTool.R;

/**
 * One variable, isUpdateMode (flag 0x1); flag 0x2 marks invalidateAll. A pass enables the
 * fields other than the key and the detector flag only in update mode.
 */
public class WirelessDeviceDialogBindingImpl extends WirelessDeviceDialogBinding  {

    /**
     * No include tags in this layout, so mapBindings gets null.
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
        sViewsWithIds.put(R.id.wireless_key, 1);
        sViewsWithIds.put(R.id.wireless_is_detector, 2);
        sViewsWithIds.put(R.id.wireless_txid, 3);
        sViewsWithIds.put(R.id.wireless_type, 4);
        sViewsWithIds.put(R.id.wireless_option, 5);
        sViewsWithIds.put(R.id.wireless_name, 6);
        sViewsWithIds.put(R.id.wireless_room_id, 7);
        sViewsWithIds.put(R.id.wireless_group_id, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WirelessDeviceDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots = the root plus eight ID'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[8], the view with R.id.wireless_group_id, goes first as wirelessGroupId.
     * bindings[4], the type field, goes last.
     */
    private WirelessDeviceDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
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
                // Assigns 0x2 instead of ORing, which also discards a pending 0x1. Either bit
                // passes the 0x3 test, so the next pass still reads mIsUpdateMode.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // BR.isUpdateMode is the generated id of the layout's only variable. Any other id reports
        // false, so the caller learns the value was not taken.
        if (BR.isUpdateMode == variableId) {
            // A value that is not a Boolean throws ClassCastException here before anything is
            // stored.
            setIsUpdateMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsUpdateMode(@Nullable java.lang.Boolean IsUpdateMode) {
        // Stored before the flag is raised, so a pass that sees 0x1 reads the new value.
        this.mIsUpdateMode = IsUpdateMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Runs the pass through the parent's scheduler, so several setter calls before it runs
        // lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Local copy of the flags so they can be read after the lock is released.
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock. A setter call during the rest of
            // the pass raises a fresh flag and so triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every setEnabled call below uses the same value even if the setter runs
        // meanwhile.
        java.lang.Boolean isUpdateMode = mIsUpdateMode;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsUpdateMode = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null variable counts as false, so a fresh binding starts in delete mode.
                androidxDatabindingViewDataBindingSafeUnboxIsUpdateMode = androidx.databinding.ViewDataBinding.safeUnbox(isUpdateMode);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The key and the detector flag stay editable in every mode; the delete dialog
            // reads the others as they are, so the layout gives the numeric ones a default.
            this.wirelessGroupId.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsUpdateMode);
            // Enables or disables each field from that one unboxed value, so all six always agree.
            this.wirelessName.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsUpdateMode);
            this.wirelessOption.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsUpdateMode);
            this.wirelessRoomId.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsUpdateMode);
            this.wirelessTxid.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsUpdateMode);
            this.wirelessType.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsUpdateMode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isUpdateMode
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
