/*
 * Concrete binding for the geofences layout. A static table gives each view with an ID a slot, and
 * mapBindings walks the root into a 13-slot array whose slot 0 is the root LinearLayout. The
 * private constructor casts the slots into the parent's fields in parameter order. A synchronized
 * dirty flag marks pending rebinds, and because nothing is bound, executeBindings only clears that
 * flag.
 */
package com.fenletor.mezzo_core.testTool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenletor.mezzo_core.testTool.R;

public class GeofencesBindingImpl extends GeofencesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 12 index the bindings array; slot 0 stays reserved for the root.
        sViewsWithIds.put(R.id.create_geo, 1);
        sViewsWithIds.put(R.id.get_all, 2);
        sViewsWithIds.put(R.id.get, 3);
        sViewsWithIds.put(R.id.update, 4);
        sViewsWithIds.put(R.id.remove, 5);
        sViewsWithIds.put(R.id.exited, 6);
        sViewsWithIds.put(R.id.entered, 7);
        // The view with R.id.id occupies slot 8, which the constructor passes into the id_2 field.
        sViewsWithIds.put(R.id.id, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.lat, 10);
        sViewsWithIds.put(R.id.lng, 11);
        sViewsWithIds.put(R.id.size, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GeofencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is one more than the highest slot, 12, used for size; a new view needs a
        // unique slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private GeofencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so createGeo reads slot 1 while entered
        // reads slot 7, as the table assigns them.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[12]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables; any nonzero value means work is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field's initial all-ones value keeps this true until the first executeBindings.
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
            // Resetting to 0 is the entire binding pass, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
