/*
 * Binds the dialog_change_user_layout view tree to typed, final fields for the ID, name and PIN
 * inputs, their labels and the role dropdown. inflate expands the layout unattached, optionally
 * adds it to the parent, and calls bind. bind finds each required child by ID in order and builds
 * the holder only if all nine are found. Otherwise it throws a NullPointerException naming the
 * first missing ID. The root is cast to ConstraintLayout, so the layout's top element must be one.
 */
package com.fenletor.mezzo_core.testTool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.fenletor.mezzo_core.testTool.R;

public final class DialogChangeUserLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText idEditText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final EditText pinEditText;

  @NonNull
  public final TextView pinText;

  @NonNull
  public final TextView roleText;

  @NonNull
  public final TextInputLayout userRoleLayout;

  @NonNull
  public final AutoCompleteTextView userRoleText;

  private DialogChangeUserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText idEditText, @NonNull TextView idText, @NonNull EditText nameEditText,
      @NonNull TextView nameText, @NonNull EditText pinEditText, @NonNull TextView pinText,
      @NonNull TextView roleText, @NonNull TextInputLayout userRoleLayout,
      @NonNull AutoCompleteTextView userRoleText) {
    this.rootView = rootView;
    this.idEditText = idEditText;
    this.idText = idText;
    this.nameEditText = nameEditText;
    this.nameText = nameText;
    this.pinEditText = pinEditText;
    this.pinText = pinText;
    this.roleText = roleText;
    this.userRoleLayout = userRoleLayout;
    this.userRoleText = userRoleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone with no parent, so no parent layout params apply and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; the parent, when given, only
    // provides layout params until addView attaches the root explicitly.
    View root = inflater.inflate(R.layout.dialog_change_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeUserLayoutBinding bind(@NonNull View rootView) {
    // Records the ID under lookup so that the exception after a break names the failing child.
    int id;
    // Any null lookup breaks out here and skips the return; falling past the block means a child
    // was missing.
    missingId: {
      id = R.id.id_edit_text;
      EditText idEditText = ViewBindings.findChildViewById(rootView, id);
      if (idEditText == null) {
        break missingId;
      }

      id = R.id.id_text;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.name_edit_text;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.pin_edit_text;
      EditText pinEditText = ViewBindings.findChildViewById(rootView, id);
      if (pinEditText == null) {
        break missingId;
      }

      id = R.id.pin_text;
      TextView pinText = ViewBindings.findChildViewById(rootView, id);
      if (pinText == null) {
        break missingId;
      }

      id = R.id.role_text;
      TextView roleText = ViewBindings.findChildViewById(rootView, id);
      if (roleText == null) {
        break missingId;
      }

      id = R.id.user_role_layout;
      // The dropdown's wrapper and its inner AutoCompleteTextView are looked up separately, and
      // both must be present.
      TextInputLayout userRoleLayout = ViewBindings.findChildViewById(rootView, id);
      if (userRoleLayout == null) {
        break missingId;
      }

      id = R.id.user_role_text;
      AutoCompleteTextView userRoleText = ViewBindings.findChildViewById(rootView, id);
      if (userRoleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogChangeUserLayoutBinding((ConstraintLayout) rootView, idEditText, idText,
          nameEditText, nameText, pinEditText, pinText, roleText, userRoleLayout, userRoleText);
    }
    // getResourceName gives "package:type/entry", so a missing PIN field produces a message ending
    // ":id/pin_edit_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
