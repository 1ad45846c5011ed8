/*
 * Exposes the views of the fragment_medium layout as typed, final fields so callers can reach them
 * without findViewById lookups. Callers get an instance from one of the static inflate or bind
 * factories, which route through the data binding library. The library picks the concrete subclass
 * for this layout and passes the located views into the protected constructor. The fields never
 * change after construction, and the base class holds the root view and the binding component.
 */
package com.module.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;

public abstract class FragmentMediumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgButton1;

  /**
   * The four lock fields are typed as plain View, so only View methods are available on them
   * without a cast; the other fields carry their widget types.
   */
  @NonNull
  public final View imgLock1;

  @NonNull
  public final View imgLock2;

  @NonNull
  public final View imgLock4;

  @NonNull
  public final View imgLock6;

  @NonNull
  public final ImageView imgMain1;

  @NonNull
  public final ImageView imgMain2;

  @NonNull
  public final ImageView imgMain4;

  @NonNull
  public final ImageView imgMain6;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout6;

  @NonNull
  public final RelativeLayout rltButton2;

  @NonNull
  public final RelativeLayout rltCenter;

  @NonNull
  public final RelativeLayout rltCenter2;

  @NonNull
  public final ImageView vector1;

  @NonNull
  public final ImageView vector2;

  @NonNull
  public final ImageView vector3;

  /**
   * Called by the concrete subclass with views it has already found in the inflated tree.
   * _localFieldCount goes to the base class, which sizes its observer tracking from it.
   */
  protected FragmentMediumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgButton1, View imgLock1, View imgLock2, View imgLock4, View imgLock6,
      ImageView imgMain1, ImageView imgMain2, ImageView imgMain4, ImageView imgMain6,
      LinearLayout layout1, LinearLayout layout2, LinearLayout layout4, LinearLayout layout6,
      RelativeLayout rltButton2, RelativeLayout rltCenter, RelativeLayout rltCenter2,
      ImageView vector1, ImageView vector2, ImageView vector3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgButton1 = imgButton1;
    this.imgLock1 = imgLock1;
    this.imgLock2 = imgLock2;
    this.imgLock4 = imgLock4;
    this.imgLock6 = imgLock6;
    this.imgMain1 = imgMain1;
    this.imgMain2 = imgMain2;
    this.imgMain4 = imgMain4;
    this.imgMain6 = imgMain6;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout4 = layout4;
    this.layout6 = layout6;
    this.rltButton2 = rltButton2;
    this.rltCenter = rltCenter;
    this.rltCenter2 = rltCenter2;
    this.vector1 = vector1;
    this.vector2 = vector2;
    this.vector3 = vector3;
  }

  public static FragmentMediumBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component was registered with DataBindingUtil.setDefaultComponent, which is
    // null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediumBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // root is also added to it.
    return ViewDataBinding.<FragmentMediumBinding>inflateInternal(inflater, R.layout.fragment_medium, root, attachToRoot, component);
  }

  public static FragmentMediumBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediumBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent means the root's XML layout parameters are not applied until the view is added
    // somewhere.
    return ViewDataBinding.<FragmentMediumBinding>inflateInternal(inflater, R.layout.fragment_medium, null, false, component);
  }

  public static FragmentMediumBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediumBinding bind(View view, Object component) {
    // The cast holds because the library returns the binding class registered for
    // R.layout.fragment_medium.
    return (FragmentMediumBinding)bind(component, view, R.layout.fragment_medium);
  }
}
