/*
 * Holds the thirteen views of R.layout.timers as final public fields: five EditTexts, six Buttons,
 * a Spinner and a TextView, assigned once by the subclass constructor. Every inflate overload
 * inflates that layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * already inflated view of it. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), which is null unless one was set.
 */
package com.fenletor.mezzo_core.testTool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenletor.mezzo_core.testTool.R;

/**
 * Data-binding base for timers that exposes its thirteen ID'd views. typeTextView is the label of
 * typeSpinner.
 */
public abstract class TimersBinding extends ViewDataBinding {
  @NonNull
  public final EditText dayEditText;

  @NonNull
  public final Button getTimersButton;

  @NonNull
  public final EditText hourEditText;

  @NonNull
  public final EditText minuteEditText;

  @NonNull
  public final EditText numberEditText;

  @NonNull
  public final Button resetAllTimersButton;

  @NonNull
  public final Button resetTimerButton;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final Button setTimerButton;

  @NonNull
  public final Button startTimerButton;

  @NonNull
  public final Button stopTimerButton;

  @NonNull
  public final Spinner typeSpinner;

  @NonNull
  public final TextView typeTextView;

  /**
   * Parameters run alphabetically by field name. The five EditTexts look alike to the compiler, so
   * swapping dayEditText and hourEditText, say, would compile and route each input to the other
   * field.
   */
  protected TimersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText dayEditText, Button getTimersButton, EditText hourEditText, EditText minuteEditText,
      EditText numberEditText, Button resetAllTimersButton, Button resetTimerButton,
      EditText secondEditText, Button setTimerButton, Button startTimerButton,
      Button stopTimerButton, Spinner typeSpinner, TextView typeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayEditText = dayEditText;
    this.getTimersButton = getTimersButton;
    this.hourEditText = hourEditText;
    this.minuteEditText = minuteEditText;
    this.numberEditText = numberEditText;
    this.resetAllTimersButton = resetAllTimersButton;
    this.resetTimerButton = resetTimerButton;
    this.secondEditText = secondEditText;
    this.setTimerButton = setTimerButton;
    this.startTimerButton = startTimerButton;
    this.stopTimerButton = stopTimerButton;
    this.typeSpinner = typeSpinner;
    this.typeTextView = typeTextView;
  }

  @NonNull
  public static TimersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is typed Object, but TimersBindingImpl's constructor takes a DataBindingComponent,
    // so it must be one or null.
    return ViewDataBinding.<TimersBinding>inflateInternal(inflater, R.layout.timers, root, attachToRoot, component);
  }

  @NonNull
  public static TimersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so LayoutInflater returns the root detached and
    // applies no parent-generated layout params.
    return ViewDataBinding.<TimersBinding>inflateInternal(inflater, R.layout.timers, null, false, component);
  }

  /**
   * Uses the default component set through DataBindingUtil, or null if none was set.
   */
  public static TimersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose binding resolves to R.layout.timers.
    return (TimersBinding)bind(component, view, R.layout.timers);
  }
}
