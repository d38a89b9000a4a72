/*
 * Holds the five views of R.layout.program_options as final public fields, filled once by the
 * subclass constructor. The inflate overloads all end in ViewDataBinding.inflateInternal with that
 * layout. The bind overloads wrap a view that was already inflated. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), which is null unless one was set.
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
 * Data-binding base for program_options that exposes its five ID'd views.
 */
public abstract class ProgramOptionsBinding extends ViewDataBinding {
  @NonNull
  public final Button getPo;

  @NonNull
  public final Button resetToDefault;

  @NonNull
  public final Button setPo;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final EditText value;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; ProgramOptionsBindingImpl
   * passes 0.
   */
  protected ProgramOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button getPo, Button resetToDefault, Button setPo, Spinner spinner, EditText value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getPo = getPo;
    this.resetToDefault = resetToDefault;
    this.setPo = setPo;
    this.spinner = spinner;
    this.value = value;
  }

  @NonNull
  public static ProgramOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is typed Object, but ProgramOptionsBindingImpl's constructor takes a
    // DataBindingComponent, so it must be one or null.
    return ViewDataBinding.<ProgramOptionsBinding>inflateInternal(inflater, R.layout.program_options, root, attachToRoot, component);
  }

  @NonNull
  public static ProgramOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so LayoutInflater returns the root detached and
    // applies no parent-generated layout params.
    return ViewDataBinding.<ProgramOptionsBinding>inflateInternal(inflater, R.layout.program_options, null, false, component);
  }

  public static ProgramOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgramOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose binding resolves to R.layout.program_options.
    return (ProgramOptionsBinding)bind(component, view, R.layout.program_options);
  }
}
