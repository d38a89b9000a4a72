/*
 * Abstract typed holder for the geofences layout under the data binding library. It keeps final
 * references to the geofence action buttons and to the ID, name, latitude, longitude and size
 * inputs. Static inflate and bind factories delegate to ViewDataBinding, which builds the concrete
 * subclass that fills these fields. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.fenletor.mezzo_core.testTool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenletor.mezzo_core.testTool.R;

public abstract class GeofencesBinding extends ViewDataBinding {
  @NonNull
  public final Button createGeo;

  @NonNull
  public final Button entered;

  @NonNull
  public final Button exited;

  @NonNull
  public final Button get;

  @NonNull
  public final Button getAll;

  @NonNull
  public final EditText id_2;

  @NonNull
  public final EditText lat;

  @NonNull
  public final EditText lng;

  @NonNull
  public final EditText name;

  @NonNull
  public final Button remove;

  @NonNull
  public final EditText size;

  @NonNull
  public final Button update;

  /**
   * _localFieldCount tells the superclass how many observable fields to track; the concrete
   * subclass passes 0.
   */
  protected GeofencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button createGeo, Button entered, Button exited, Button get, Button getAll, EditText id_2,
      EditText lat, EditText lng, EditText name, Button remove, EditText size, Button update) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createGeo = createGeo;
    this.entered = entered;
    this.exited = exited;
    this.get = get;
    this.getAll = getAll;
    this.id_2 = id_2;
    this.lat = lat;
    this.lng = lng;
    this.name = name;
    this.remove = remove;
    this.size = size;
    this.update = update;
  }

  @NonNull
  public static GeofencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeofencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.geofences into root, attaching when asked, and returns the
    // binding for that layout ID.
    return ViewDataBinding.<GeofencesBinding>inflateInternal(inflater, R.layout.geofences, root, attachToRoot, component);
  }

  @NonNull
  public static GeofencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeofencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<GeofencesBinding>inflateInternal(inflater, R.layout.geofences, null, false, component);
  }

  public static GeofencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeofencesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library mapping the geofences layout to a subclass of this type.
    return (GeofencesBinding)bind(component, view, R.layout.geofences);
  }
}
