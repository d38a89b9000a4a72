/*
 * Binds the firmware_layout view tree to typed fields for the firmware check and install buttons,
 * the firmware spinner and a hint text. inflate expands the layout unattached, optionally adds it
 * to the parent, and passes it to bind. bind looks up the four children in order and constructs
 * the holder only when each is found. Otherwise it throws a NullPointerException naming the first
 * missing ID. The root must be a ConstraintLayout because bind casts it.
 */
package com.fenletor.mezzo_core.testTool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletor.mezzo_core.testTool.R;

public final class FirmwareLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button checkFwButton;

  @NonNull
  public final Spinner fwSpinner;

  @NonNull
  public final Button installFwButton;

  @NonNull
  public final TextView installFwHintText;

  private FirmwareLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button checkFwButton,
      @NonNull Spinner fwSpinner, @NonNull Button installFwButton,
      @NonNull TextView installFwHintText) {
    this.rootView = rootView;
    this.checkFwButton = checkFwButton;
    this.fwSpinner = fwSpinner;
    this.installFwButton = installFwButton;
    this.installFwHintText = installFwHintText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirmwareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirmwareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, so bind receives it; attaching is done
    // afterwards by addView.
    View root = inflater.inflate(R.layout.firmware_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirmwareLayoutBinding bind(@NonNull View rootView) {
    // Keeps the current lookup's ID so the error after a break names the missing view.
    int id;
    // A failed lookup breaks out of this block and skips the return, leading to the exception
    // below.
    missingId: {
      id = R.id.check_fw_button;
      Button checkFwButton = ViewBindings.findChildViewById(rootView, id);
      if (checkFwButton == null) {
        break missingId;
      }

      id = R.id.fw_spinner;
      Spinner fwSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fwSpinner == null) {
        break missingId;
      }

      id = R.id.install_fw_button;
      Button installFwButton = ViewBindings.findChildViewById(rootView, id);
      if (installFwButton == null) {
        break missingId;
      }

      id = R.id.install_fw_hint_text;
      TextView installFwHintText = ViewBindings.findChildViewById(rootView, id);
      if (installFwHintText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is another view type.
      return new FirmwareLayoutBinding((ConstraintLayout) rootView, checkFwButton, fwSpinner,
          installFwButton, installFwHintText);
    }
    // For example, a missing spinner gives a message ending ":id/fw_spinner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
