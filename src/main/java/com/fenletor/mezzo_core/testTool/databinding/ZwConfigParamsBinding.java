/*
 * Declares a data-binding holder for the zw_config_params layout. It exposes ten widgets that are
 * fixed at construction and never reassigned, plus static entry points that either inflate that
 * layout or bind an existing view. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads that take an Object. Those overloads delegate to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. ZwConfigParamsBindingImpl supplies the
 * actual widget instances, and no binding variables are declared here, so the class only gives
 * typed access to views.
 */
package com.fenletor.mezzo_core.testTool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenletor.mezzo_core.testTool.R;

public abstract class ZwConfigParamsBinding extends ViewDataBinding {
  @NonNull
  public final EditText deviceId;

  @NonNull
  public final Button getParam;

  @NonNull
  public final EditText number;

  @NonNull
  public final RadioButton rbDec;

  @NonNull
  public final RadioButton rbHex;

  @NonNull
  public final RadioGroup rgroup;

  @NonNull
  public final Button setParam;

  @NonNull
  public final Button setParamToDef;

  @NonNull
  public final EditText size;

  @NonNull
  public final EditText value;

  /**
   * Each widget argument is stored under the field of the same name. A subclass must therefore
   * pass views in this parameter order, which is not the order of their slots in the id table.
   */
  protected ZwConfigParamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText deviceId, Button getParam, EditText number, RadioButton rbDec, RadioButton rbHex,
      RadioGroup rgroup, Button setParam, Button setParamToDef, EditText size,
      EditText value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceId = deviceId;
    this.getParam = getParam;
    this.number = number;
    this.rbDec = rbDec;
    this.rbHex = rbHex;
    this.rgroup = rgroup;
    this.setParam = setParam;
    this.setParamToDef = setParamToDef;
    this.size = size;
    this.value = value;
  }

  @NonNull
  public static ZwConfigParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pick one. Parent handling
    // follows the root and attachToRoot arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ZwConfigParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZwConfigParamsBinding>inflateInternal(inflater, R.layout.zw_config_params, root, attachToRoot, component);
  }

  @NonNull
  public static ZwConfigParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ZwConfigParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean the returned view has no parent. The caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<ZwConfigParamsBinding>inflateInternal(inflater, R.layout.zw_config_params, null, false, component);
  }

  public static ZwConfigParamsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ZwConfigParamsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that holds the zw_config_params hierarchy,
    // casting the result to this type.
    return (ZwConfigParamsBinding)bind(component, view, R.layout.zw_config_params);
  }
}
