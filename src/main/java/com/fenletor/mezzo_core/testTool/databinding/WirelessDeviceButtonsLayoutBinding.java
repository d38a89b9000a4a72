/*
 * Gives callers typed access to the eight buttons of the wireless-device buttons layout, and
 * static methods that create or find that binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). bind attaches to a view that has already
 * been inflated. The concrete subclass fills the final button fields once, through the protected
 * constructor, and they never change afterwards.
 */
package com.fenletor.mezzo_core.testTool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenletor.mezzo_core.testTool.R;

/**
 * Data-binding base for wireless_device_buttons_layout that exposes its eight buttons.
 */
public abstract class WirelessDeviceButtonsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button changeUser;

  @NonNull
  public final Button wirelessAdd;

  @NonNull
  public final Button wirelessDelete;

  @NonNull
  public final Button wirelessKeyfobsList;

  @NonNull
  public final Button wirelessList;

  @NonNull
  public final Button wirelessSignalLevel;

  @NonNull
  public final Button wirelessUpdate;

  @NonNull
  public final Button wirelessUserList;

  /**
   * Parameters run in alphabetical order of field name. A subclass must pass its views in this
   * order, not in layout slot order. _localFieldCount is the number of observable fields the
   * subclass watches.
   */
  protected WirelessDeviceButtonsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button changeUser, Button wirelessAdd, Button wirelessDelete, Button wirelessKeyfobsList,
      Button wirelessList, Button wirelessSignalLevel, Button wirelessUpdate,
      Button wirelessUserList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeUser = changeUser;
    this.wirelessAdd = wirelessAdd;
    this.wirelessDelete = wirelessDelete;
    this.wirelessKeyfobsList = wirelessKeyfobsList;
    this.wirelessList = wirelessList;
    this.wirelessSignalLevel = wirelessSignalLevel;
    this.wirelessUpdate = wirelessUpdate;
    this.wirelessUserList = wirelessUserList;
  }

  /**
   * With attachToRoot false, root supplies only the layout parameters and the returned root view
   * is not added to it.
   */
  @NonNull
  public static WirelessDeviceButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WirelessDeviceButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WirelessDeviceButtonsLayoutBinding>inflateInternal(inflater, R.layout.wireless_device_buttons_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WirelessDeviceButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WirelessDeviceButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<WirelessDeviceButtonsLayoutBinding>inflateInternal(inflater, R.layout.wireless_device_buttons_layout, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout; it does not inflate anything.
   */
  public static WirelessDeviceButtonsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WirelessDeviceButtonsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose binding resolves to R.layout.wireless_device_buttons_layout.
    return (WirelessDeviceButtonsLayoutBinding)bind(component, view, R.layout.wireless_device_buttons_layout);
  }
}
