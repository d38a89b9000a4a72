/*
 * Binds list_popup_window_item, whose whole layout is a single TextView. There is no child lookup,
 * so bind only checks for null and casts the view it is given. inflate expands the layout
 * unattached, optionally adds it to the parent, and then calls bind.
 */
package com.fenletor.mezzo_core.testTool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenletor.mezzo_core.testTool.R;

public final class ListPopupWindowItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ListPopupWindowItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPopupWindowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPopupWindowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the TextView itself rather than the parent.
    View root = inflater.inflate(R.layout.list_popup_window_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPopupWindowItemBinding bind(@NonNull View rootView) {
    // An explicit check: a null view throws a NullPointerException with the message "rootView"
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a TextView.
    return new ListPopupWindowItemBinding((TextView) rootView);
  }
}
