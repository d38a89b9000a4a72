/*
 * Gives typed access to the arm button, arm type spinner and user code field of arm_buttons. The
 * inflate overloads all reach ViewDataBinding.inflateInternal with this layout, and the bind
 * overloads reach ViewDataBinding.bind. The forms without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenletor.mezzo_core.testTool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenletor.mezzo_core.testTool.R;

/**
 * Data-binding base for arm_buttons that exposes its three ID'd views.
 */
public abstract class ArmButtonsBinding extends ViewDataBinding {
  @NonNull
  public final Button arm;

  @NonNull
  public final Spinner armTypeSpinner;

  @NonNull
  public final EditText userCode;

  /**
   * A subclass passes the three views already cast, in alphabetical order of field name;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ArmButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button arm, Spinner armTypeSpinner, EditText userCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arm = arm;
    this.armTypeSpinner = armTypeSpinner;
    this.userCode = userCode;
  }

  @NonNull
  public static ArmButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag are the caller's; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArmButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the inflated tree is added to that parent.
    return ViewDataBinding.<ArmButtonsBinding>inflateInternal(inflater, R.layout.arm_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static ArmButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArmButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<ArmButtonsBinding>inflateInternal(inflater, R.layout.arm_buttons, null, false, component);
  }

  public static ArmButtonsBinding bind(@NonNull View view) {
    // The view must come from arm_buttons, and the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArmButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose binding resolves to R.layout.arm_buttons.
    return (ArmButtonsBinding)bind(component, view, R.layout.arm_buttons);
  }
}
