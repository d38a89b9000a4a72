/*
 * Holds the two EditText inputs and nine Buttons of R.layout.scenes_activity as final public
 * fields, assigned once by the subclass constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and the bind overloads wrap an already
 * inflated view of it. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), which is null unless one was set.
 */
package com.fenletor.mezzo_core.testTool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenletor.mezzo_core.testTool.R;

/**
 * Data-binding base for scenes_activity: the two input fields and nine action buttons.
 */
public abstract class ScenesActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button activate;

  @NonNull
  public final Button add;

  @NonNull
  public final Button deactivate;

  @NonNull
  public final Button delete;

  @NonNull
  public final Button forceTrigger;

  @NonNull
  public final Button get;

  @NonNull
  public final EditText idInput;

  @NonNull
  public final EditText idsInput;

  @NonNull
  public final Button list;

  @NonNull
  public final Button statuses;

  @NonNull
  public final Button trigger;

  /**
   * Parameters run alphabetically by field name, so idInput and idsInput sit in the middle, among
   * the Buttons. Swapping two Buttons, or the two EditTexts, still compiles.
   */
  protected ScenesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button activate, Button add, Button deactivate, Button delete, Button forceTrigger,
      Button get, EditText idInput, EditText idsInput, Button list, Button statuses,
      Button trigger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activate = activate;
    this.add = add;
    this.deactivate = deactivate;
    this.delete = delete;
    this.forceTrigger = forceTrigger;
    this.get = get;
    this.idInput = idInput;
    this.idsInput = idsInput;
    this.list = list;
    this.statuses = statuses;
    this.trigger = trigger;
  }

  @NonNull
  public static ScenesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is typed Object, but ScenesActivityBindingImpl's constructor takes a
    // DataBindingComponent, so it must be one or null.
    return ViewDataBinding.<ScenesActivityBinding>inflateInternal(inflater, R.layout.scenes_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ScenesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so LayoutInflater returns the root detached and
    // applies no parent-generated layout params.
    return ViewDataBinding.<ScenesActivityBinding>inflateInternal(inflater, R.layout.scenes_activity, null, false, component);
  }

  /**
   * Uses the default component set through DataBindingUtil, or null if none was set.
   */
  public static ScenesActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScenesActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose binding resolves to R.layout.scenes_activity.
    return (ScenesActivityBinding)bind(component, view, R.layout.scenes_activity);
  }
}
