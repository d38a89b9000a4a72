/*
 * Holds the eight views of R.layout.virtual_switches as final public fields: a CheckBox, an
 * EditText, two RadioButtons, two TextViews and two Buttons, assigned once by the subclass
 * constructor. The inflate overloads inflate that layout through ViewDataBinding.inflateInternal.
 * The bind overloads wrap an already inflated view of it. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent(), which is null unless one was set.
 */
package com.fenletor.mezzo_core.testTool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenletor.mezzo_core.testTool.R;

/**
 * Data-binding base for virtual_switches. The two radio buttons are not in a RadioGroup; the
 * screen keeps them exclusive itself.
 */
public abstract class VirtualSwitchesBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final Button getButton;

  @NonNull
  public final EditText numberEditText;

  @NonNull
  public final RadioButton offRadioButton;

  @NonNull
  public final TextView offTextView;

  @NonNull
  public final RadioButton onRadioButton;

  @NonNull
  public final TextView onTextView;

  @NonNull
  public final Button setButton;

  /**
   * Parameters run alphabetically by field name. The on and off RadioButtons, and the on and off
   * TextViews, have matching types, so swapping either pair still compiles.
   */
  protected VirtualSwitchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, Button getButton, EditText numberEditText, RadioButton offRadioButton,
      TextView offTextView, RadioButton onRadioButton, TextView onTextView, Button setButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.getButton = getButton;
    this.numberEditText = numberEditText;
    this.offRadioButton = offRadioButton;
    this.offTextView = offTextView;
    this.onRadioButton = onRadioButton;
    this.onTextView = onTextView;
    this.setButton = setButton;
  }

  @NonNull
  public static VirtualSwitchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VirtualSwitchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is typed Object, but the binding's constructor takes a DataBindingComponent, so it
    // must be one or null.
    return ViewDataBinding.<VirtualSwitchesBinding>inflateInternal(inflater, R.layout.virtual_switches, root, attachToRoot, component);
  }

  @NonNull
  public static VirtualSwitchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VirtualSwitchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so LayoutInflater returns the root detached and
    // applies no parent-generated layout params.
    return ViewDataBinding.<VirtualSwitchesBinding>inflateInternal(inflater, R.layout.virtual_switches, null, false, component);
  }

  /**
   * Uses the default component set through DataBindingUtil, or null if none was set.
   */
  public static VirtualSwitchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VirtualSwitchesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose binding resolves to R.layout.virtual_switches.
    return (VirtualSwitchesBinding)bind(component, view, R.layout.virtual_switches);
  }
}
