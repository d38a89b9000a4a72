/*
 * Abstract typed holder for the color_switch_zw layout under the data binding library. It keeps
 * final references to the layout's text inputs, spinner and buttons. Its static inflate and bind
 * factories delegate to ViewDataBinding, which creates the concrete subclass whose constructor
 * fills these fields. The overloads without a component argument pass DataBindingUtil's default
 * component, so every path reaches inflateInternal or bind with the same layout ID.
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

public abstract class ColorSwitchZwBinding extends ViewDataBinding {
  @NonNull
  public final EditText blue;

  @NonNull
  public final Spinner component;

  @NonNull
  public final EditText deviceId;

  @NonNull
  public final Button get;

  @NonNull
  public final Button getComp;

  @NonNull
  public final EditText green;

  @NonNull
  public final EditText red;

  @NonNull
  public final Button set;

  @NonNull
  public final Button setComp;

  @NonNull
  public final EditText value;

  /**
   * _localFieldCount is passed to the superclass as the number of observable fields the binding
   * tracks; the concrete subclass passes 0 because this layout observes nothing.
   */
  protected ColorSwitchZwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText blue, Spinner component, EditText deviceId, Button get, Button getComp,
      EditText green, EditText red, Button set, Button setComp, EditText value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blue = blue;
    this.component = component;
    this.deviceId = deviceId;
    this.get = get;
    this.getComp = getComp;
    this.green = green;
    this.red = red;
    this.set = set;
    this.setComp = setComp;
    this.value = value;
  }

  @NonNull
  public static ColorSwitchZwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColorSwitchZwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.color_switch_zw into root (attaching when asked) and
    // returns the binding mapped to that layout ID.
    return ViewDataBinding.<ColorSwitchZwBinding>inflateInternal(inflater, R.layout.color_switch_zw, root, attachToRoot, component);
  }

  @NonNull
  public static ColorSwitchZwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColorSwitchZwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root carries no parent layout
    // params.
    return ViewDataBinding.<ColorSwitchZwBinding>inflateInternal(inflater, R.layout.color_switch_zw, null, false, component);
  }

  public static ColorSwitchZwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColorSwitchZwBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping color_switch_zw to a subclass of this type.
    return (ColorSwitchZwBinding)bind(component, view, R.layout.color_switch_zw);
  }
}
