/*
 * View-binding holder for the zwave layout: a ConstraintLayout root plus eight children, namely
 * one button, four text-input containers and three drop-down text fields. inflate always inflates
 * without attaching, adds the root to the parent itself when asked, then passes the root to bind.
 * bind looks up each required child by id in a fixed order. It builds the holder only when all
 * eight are found, and otherwise throws with the first missing id's resource name.
 */
package com.fenletor.mezzo_core.testTool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.fenletor.mezzo_core.testTool.R;

public final class ZwaveBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, unlike the child views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton execute;

  @NonNull
  public final TextInputLayout params;

  @NonNull
  public final TextInputLayout scale;

  @NonNull
  public final AutoCompleteTextView scaleSpinner;

  @NonNull
  public final TextInputLayout value;

  @NonNull
  public final AutoCompleteTextView valueText;

  @NonNull
  public final TextInputLayout zwOperations;

  @NonNull
  public final AutoCompleteTextView zwOperationsText;

  private ZwaveBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton execute,
      @NonNull TextInputLayout params, @NonNull TextInputLayout scale,
      @NonNull AutoCompleteTextView scaleSpinner, @NonNull TextInputLayout value,
      @NonNull AutoCompleteTextView valueText, @NonNull TextInputLayout zwOperations,
      @NonNull AutoCompleteTextView zwOperationsText) {
    this.rootView = rootView;
    this.execute = execute;
    this.params = params;
    this.scale = scale;
    this.scaleSpinner = scaleSpinner;
    this.value = value;
    this.valueText = valueText;
    this.zwOperations = zwOperations;
    this.zwOperationsText = zwOperationsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZwaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZwaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here, so attaching happens only through addView below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.zwave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZwaveBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the throw.
    missingId: {
      id = R.id.execute;
      // Searches rootView's children for the id and yields null when none matches.
      MaterialButton execute = ViewBindings.findChildViewById(rootView, id);
      if (execute == null) {
        break missingId;
      }

      id = R.id.params;
      TextInputLayout params = ViewBindings.findChildViewById(rootView, id);
      if (params == null) {
        break missingId;
      }

      id = R.id.scale;
      TextInputLayout scale = ViewBindings.findChildViewById(rootView, id);
      if (scale == null) {
        break missingId;
      }

      id = R.id.scale_spinner;
      AutoCompleteTextView scaleSpinner = ViewBindings.findChildViewById(rootView, id);
      if (scaleSpinner == null) {
        break missingId;
      }

      id = R.id.value;
      TextInputLayout value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.value_text;
      AutoCompleteTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.zwOperations;
      TextInputLayout zwOperations = ViewBindings.findChildViewById(rootView, id);
      if (zwOperations == null) {
        break missingId;
      }

      id = R.id.zwOperationsText;
      AutoCompleteTextView zwOperationsText = ViewBindings.findChildViewById(rootView, id);
      if (zwOperationsText == null) {
        break missingId;
      }

      // Runs only once all eight lookups succeeded. rootView must be a ConstraintLayout or the
      // cast fails.
      return new ZwaveBinding((ConstraintLayout) rootView, execute, params, scale, scaleSpinner,
          value, valueText, zwOperations, zwOperationsText);
    }
    // If value_text is missing after the first five succeed, id is still R.id.value_text, so the
    // message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
