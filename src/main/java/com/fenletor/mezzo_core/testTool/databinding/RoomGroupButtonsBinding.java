/*
 * Holds the eleven buttons of R.layout.room_group_buttons as final public fields, assigned once by
 * the subclass constructor. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal and return the binding created for it. The bind overloads wrap
 * an already inflated view of that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), which is null unless one was set.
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
 * Data-binding base for room_group_buttons that exposes its eleven buttons.
 */
public abstract class RoomGroupButtonsBinding extends ViewDataBinding {
  @NonNull
  public final Button addGroup;

  @NonNull
  public final Button addRoom;

  @NonNull
  public final Button deleteGroup;

  @NonNull
  public final Button deleteRoom;

  @NonNull
  public final Button getGroup;

  @NonNull
  public final Button getRoom;

  @NonNull
  public final Button groupList;

  @NonNull
  public final Button reset;

  @NonNull
  public final Button roomList;

  @NonNull
  public final Button updateGroup;

  @NonNull
  public final Button updateRoom;

  /**
   * Parameters run in alphabetical order of field name, not layout order. All eleven are Buttons,
   * so a swapped argument still compiles and wires the wrong button to the wrong field.
   */
  protected RoomGroupButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addGroup, Button addRoom, Button deleteGroup, Button deleteRoom, Button getGroup,
      Button getRoom, Button groupList, Button reset, Button roomList, Button updateGroup,
      Button updateRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addGroup = addGroup;
    this.addRoom = addRoom;
    this.deleteGroup = deleteGroup;
    this.deleteRoom = deleteRoom;
    this.getGroup = getGroup;
    this.getRoom = getRoom;
    this.groupList = groupList;
    this.reset = reset;
    this.roomList = roomList;
    this.updateGroup = updateGroup;
    this.updateRoom = updateRoom;
  }

  @NonNull
  public static RoomGroupButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomGroupButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is typed Object, but RoomGroupButtonsBindingImpl's constructor takes a
    // DataBindingComponent, so it must be one or null.
    return ViewDataBinding.<RoomGroupButtonsBinding>inflateInternal(inflater, R.layout.room_group_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static RoomGroupButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomGroupButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so LayoutInflater returns the root detached and
    // applies no parent-generated layout params.
    return ViewDataBinding.<RoomGroupButtonsBinding>inflateInternal(inflater, R.layout.room_group_buttons, null, false, component);
  }

  /**
   * Uses the default component set through DataBindingUtil, or null if none was set.
   */
  public static RoomGroupButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomGroupButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose binding resolves to R.layout.room_group_buttons.
    return (RoomGroupButtonsBinding)bind(component, view, R.layout.room_group_buttons);
  }
}
