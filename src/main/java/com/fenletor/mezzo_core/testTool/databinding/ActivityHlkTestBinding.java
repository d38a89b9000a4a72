/*
 * Gives typed access to the log, start and stop views of activity_hlk_test. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout, and every bind overload ends in
 * ViewDataBinding.bind. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenletor.mezzo_core.testTool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenletor.mezzo_core.testTool.R;

/**
 * Data-binding base for activity_hlk_test: the start and stop buttons and the log text below them.
 */
public abstract class ActivityHlkTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView log;

  @NonNull
  public final Button start;

  @NonNull
  public final Button stop;

  /**
   * Only a subclass can call this. It receives the views already found and cast, and
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ActivityHlkTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView log, Button start, Button stop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.log = log;
    this.start = start;
    this.stop = stop;
  }

  @NonNull
  public static ActivityHlkTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form keeps the caller's parent and attach choice and adds only the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHlkTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHlkTestBinding>inflateInternal(inflater, R.layout.activity_hlk_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHlkTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHlkTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a view tree itself.
    return ViewDataBinding.<ActivityHlkTestBinding>inflateInternal(inflater, R.layout.activity_hlk_test, null, false, component);
  }

  public static ActivityHlkTestBinding bind(@NonNull View view) {
    // Takes a view inflated from activity_hlk_test and resolves its binding with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHlkTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose binding resolves to R.layout.activity_hlk_test.
    return (ActivityHlkTestBinding)bind(component, view, R.layout.activity_hlk_test);
  }
}
