/*
 * Binds the base_test_layout view tree to typed, final fields. inflate expands the layout without
 * attaching it, optionally adds it to the parent, and passes the root to bind. bind looks up each
 * required child by ID in a fixed order and builds the holder only when every lookup succeeds. A
 * missing child stops the lookups at the first failure and throws a NullPointerException naming
 * that child's resource ID. bind casts the root to ConstraintLayout, so the layout's top element
 * must be one, and the private constructor means instances come only from inflate or bind.
 */
package com.fenletor.mezzo_core.testTool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.fenletor.mezzo_core.testTool.R;

public final class BaseTestLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding root type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final FrameLayout buttonsContent;

  @NonNull
  public final MaterialButton clear;

  @NonNull
  public final TextView log;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final MaterialButton reconnect;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialButton switchConnectionType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarTitle;

  private BaseTestLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull FrameLayout buttonsContent,
      @NonNull MaterialButton clear, @NonNull TextView log,
      @NonNull CircularProgressIndicator progress, @NonNull FrameLayout progressLayout,
      @NonNull MaterialButton reconnect, @NonNull ScrollView scrollView, @NonNull View separator,
      @NonNull MaterialButton switchConnectionType, @NonNull Toolbar toolbar,
      @NonNull MaterialTextView toolbarTitle) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.buttonsContent = buttonsContent;
    this.clear = clear;
    this.log = log;
    this.progress = progress;
    this.progressLayout = progressLayout;
    this.reconnect = reconnect;
    this.scrollView = scrollView;
    this.separator = separator;
    this.switchConnectionType = switchConnectionType;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the layout is inflated standalone with no parent layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, which bind needs; the parent still supplies layout params before the view is
    // added by hand.
    View root = inflater.inflate(R.layout.base_test_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTestLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the child that failed and the
    // message can report it.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so reaching the
    // code after the block always means some child was missing.
    missingId: {
      id = R.id.buttonContainer;
      // findChildViewById searches the views beneath rootView, so each ID must belong to a
      // descendant of the root and not to the root itself.
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.buttons_content;
      FrameLayout buttonsContent = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContent == null) {
        break missingId;
      }

      id = R.id.clear;
      MaterialButton clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.log;
      TextView log = ViewBindings.findChildViewById(rootView, id);
      if (log == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.reconnect;
      MaterialButton reconnect = ViewBindings.findChildViewById(rootView, id);
      if (reconnect == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.switchConnectionType;
      MaterialButton switchConnectionType = ViewBindings.findChildViewById(rootView, id);
      if (switchConnectionType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated or supplied root is not a
      // ConstraintLayout.
      return new BaseTestLayoutBinding((ConstraintLayout) rootView, buttonContainer, buttonsContent,
          clear, log, progress, progressLayout, reconnect, scrollView, separator,
          switchConnectionType, toolbar, toolbarTitle);
    }
    // getResourceName gives the full "package:type/entry" form, so a missing clear button yields a
    // message ending in ":id/clear" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
