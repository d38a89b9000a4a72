/*
 * Gives typed access to the two text inputs, the start button and the scrolling log of
 * activity_hub_search_test. All inflate overloads reach ViewDataBinding.inflateInternal with this
 * layout, and all bind overloads reach ViewDataBinding.bind. The shorter forms supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenletor.mezzo_core.testTool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenletor.mezzo_core.testTool.R;

/**
 * Data-binding base for activity_hub_search_test. log sits inside scroll_log, which the screen
 * scrolls to the bottom after each line.
 */
public abstract class ActivityHubSearchTestBinding extends ViewDataBinding {
  @NonNull
  public final EditText attemts;

  @NonNull
  public final EditText hubSsid;

  @NonNull
  public final TextView log;

  @NonNull
  public final ScrollView scrollLog;

  @NonNull
  public final Button startSearchTest;

  /**
   * Protected, so only a subclass builds it. The five views arrive already cast, in alphabetical
   * order of their field names.
   */
  protected ActivityHubSearchTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText attemts, EditText hubSsid, TextView log, ScrollView scrollLog,
      Button startSearchTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attemts = attemts;
    this.hubSsid = hubSsid;
    this.log = log;
    this.scrollLog = scrollLog;
    this.startSearchTest = startSearchTest;
  }

  @NonNull
  public static ActivityHubSearchTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHubSearchTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a parent given, the inflated view is added to that parent.
    return ViewDataBinding.<ActivityHubSearchTestBinding>inflateInternal(inflater, R.layout.activity_hub_search_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHubSearchTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating into a null parent without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHubSearchTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attach false, so the returned root is not yet in any view tree.
    return ViewDataBinding.<ActivityHubSearchTestBinding>inflateInternal(inflater, R.layout.activity_hub_search_test, null, false, component);
  }

  public static ActivityHubSearchTestBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_hub_search_test and resolves its binding with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHubSearchTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose binding resolves to R.layout.activity_hub_search_test.
    return (ActivityHubSearchTestBinding)bind(component, view, R.layout.activity_hub_search_test);
  }
}
