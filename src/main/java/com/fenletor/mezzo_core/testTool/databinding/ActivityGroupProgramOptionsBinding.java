/*
 * Turns the activity_group_program_options layout into typed references. inflate builds the view
 * tree and passes its root to bind, which looks up each child by ID. bind either returns a binding
 * that holds all of them or throws, naming the first one it could not find. The binding keeps no
 * other state.
 */
package com.fenletor.mezzo_core.testTool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletor.mezzo_core.testTool.R;

/**
 * View binding for activity_group_program_options: a spinner of group program options and the
 * button that reads the selected one, placed against three guidelines. All five views are
 * required.
 */
public final class ActivityGroupProgramOptionsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button getPo;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Spinner spinner;

  /**
   * Private, so bind is the only way to build one, and bind passes only non-null views.
   */
  private ActivityGroupProgramOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button getPo, @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.getPo = getPo;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupProgramOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupProgramOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so bind always receives the layout's own root. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_group_program_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupProgramOptionsBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup, so the error names the first missing view.
    int id;
    // Each failed lookup breaks out of this block past the return, leaving id set to the view that
    // was missing. The lookups run in declaration order, so if both get_po and spinner are absent,
    // only get_po is reported.
    missingId: {
      id = R.id.get_po;
      // findChildViewById searches below rootView, so a matching view anywhere under the root
      // counts.
      Button getPo = ViewBindings.findChildViewById(rootView, id);
      if (getPo == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityGroupProgramOptionsBinding((ConstraintLayout) rootView, getPo,
          guidelineLeft, guidelineRight, guidelineTop, spinner);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing guidelineTop is
    // reported with a name ending in id/guidelineTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
