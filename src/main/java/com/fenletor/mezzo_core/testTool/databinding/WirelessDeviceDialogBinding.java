/*
 * Holds typed references to the dialog's seven text fields and its detector checkbox, plus the
 * isUpdateMode variable read during a binding pass. The setter is abstract. The concrete binding
 * stores the value in mIsUpdateMode, raises a dirty flag and requests a rebind, while
 * getIsUpdateMode returns the stored value unchanged. The static inflate and bind methods create a
 * binding for the same layout resource, or attach one to it. When no component is given, they pass
 * the default component.
 */
package com.fenletor.mezzo_core.testTool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenletor.mezzo_core.testTool.R;

/**
 * Data-binding base for wireless_device_dialog, the form read by the add, update and delete
 * dialogs. Its one variable, isUpdateMode, enables the fields that only add and update use.
 */
public abstract class WirelessDeviceDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText wirelessGroupId;

  @NonNull
  public final CheckBox wirelessIsDetector;

  @NonNull
  public final EditText wirelessKey;

  @NonNull
  public final EditText wirelessName;

  @NonNull
  public final EditText wirelessOption;

  @NonNull
  public final EditText wirelessRoomId;

  @NonNull
  public final EditText wirelessTxid;

  @NonNull
  public final EditText wirelessType;

  /**
   * Null until setIsUpdateMode is called; a binding pass treats null as false.
   */
  @Nullable
  protected Boolean mIsUpdateMode;

  /**
   * Parameters run in alphabetical field order, starting with wirelessGroupId. The subclass
   * reorders its slot array to match.
   */
  protected WirelessDeviceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText wirelessGroupId, CheckBox wirelessIsDetector, EditText wirelessKey,
      EditText wirelessName, EditText wirelessOption, EditText wirelessRoomId,
      EditText wirelessTxid, EditText wirelessType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wirelessGroupId = wirelessGroupId;
    this.wirelessIsDetector = wirelessIsDetector;
    this.wirelessKey = wirelessKey;
    this.wirelessName = wirelessName;
    this.wirelessOption = wirelessOption;
    this.wirelessRoomId = wirelessRoomId;
    this.wirelessTxid = wirelessTxid;
    this.wirelessType = wirelessType;
  }

  /**
   * true for the add and update dialogs, false for delete. Rebinds at once.
   */
  public abstract void setIsUpdateMode(@Nullable Boolean isUpdateMode);

  /**
   * Returns the stored object as it is, so an unset value is null here even though a pass treats
   * it as false.
   */
  @Nullable
  public Boolean getIsUpdateMode() {
    return mIsUpdateMode;
  }

  @NonNull
  public static WirelessDeviceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths build the
    // binding the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WirelessDeviceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WirelessDeviceDialogBinding>inflateInternal(inflater, R.layout.wireless_device_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WirelessDeviceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WirelessDeviceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<WirelessDeviceDialogBinding>inflateInternal(inflater, R.layout.wireless_device_dialog, null, false, component);
  }

  /**
   * For a view already inflated from wireless_device_dialog. It reuses the binding recorded on
   * that view's root tag, if there is one.
   */
  public static WirelessDeviceDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WirelessDeviceDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose binding resolves to R.layout.wireless_device_dialog.
    return (WirelessDeviceDialogBinding)bind(component, view, R.layout.wireless_device_dialog);
  }
}
