/*
 * Holds typed references to the views of the fragment_easy layout and offers the static entry
 * points that create them. Eight numbered slots each have a main ImageView and a lock View, and
 * slots 2 to 8 also have a LinearLayout. Four vector ImageViews and one button image complete the
 * set. The three non-deprecated inflate and bind methods pass the default DataBindingComponent to
 * the deprecated overloads. Those overloads call into ViewDataBinding with R.layout.fragment_easy,
 * which returns the concrete binding that fills these fields through the protected constructor.
 */
package com.module.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;

public abstract class FragmentEasyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgButton1;

  /**
   * The lock views are typed as plain View, so only View methods such as setVisibility are
   * available without a cast.
   */
  @NonNull
  public final View imgLock1;

  @NonNull
  public final View imgLock2;

  @NonNull
  public final View imgLock3;

  @NonNull
  public final View imgLock4;

  @NonNull
  public final View imgLock5;

  @NonNull
  public final View imgLock6;

  @NonNull
  public final View imgLock7;

  @NonNull
  public final View imgLock8;

  @NonNull
  public final ImageView imgMain1;

  @NonNull
  public final ImageView imgMain2;

  @NonNull
  public final ImageView imgMain3;

  @NonNull
  public final ImageView imgMain4;

  @NonNull
  public final ImageView imgMain5;

  @NonNull
  public final ImageView imgMain6;

  @NonNull
  public final ImageView imgMain7;

  @NonNull
  public final ImageView imgMain8;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final LinearLayout layout6;

  @NonNull
  public final LinearLayout layout7;

  @NonNull
  public final LinearLayout layout8;

  @NonNull
  public final ImageView vector1;

  @NonNull
  public final ImageView vector2;

  @NonNull
  public final ImageView vector3;

  @NonNull
  public final ImageView vector4;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. Every view argument is
   * stored as given, so the subclass must pass them in exactly this parameter order.
   */
  protected FragmentEasyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgButton1, View imgLock1, View imgLock2, View imgLock3, View imgLock4,
      View imgLock5, View imgLock6, View imgLock7, View imgLock8, ImageView imgMain1,
      ImageView imgMain2, ImageView imgMain3, ImageView imgMain4, ImageView imgMain5,
      ImageView imgMain6, ImageView imgMain7, ImageView imgMain8, LinearLayout layout2,
      LinearLayout layout3, LinearLayout layout4, LinearLayout layout5, LinearLayout layout6,
      LinearLayout layout7, LinearLayout layout8, ImageView vector1, ImageView vector2,
      ImageView vector3, ImageView vector4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgButton1 = imgButton1;
    this.imgLock1 = imgLock1;
    this.imgLock2 = imgLock2;
    this.imgLock3 = imgLock3;
    this.imgLock4 = imgLock4;
    this.imgLock5 = imgLock5;
    this.imgLock6 = imgLock6;
    this.imgLock7 = imgLock7;
    this.imgLock8 = imgLock8;
    this.imgMain1 = imgMain1;
    this.imgMain2 = imgMain2;
    this.imgMain3 = imgMain3;
    this.imgMain4 = imgMain4;
    this.imgMain5 = imgMain5;
    this.imgMain6 = imgMain6;
    this.imgMain7 = imgMain7;
    this.imgMain8 = imgMain8;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.layout8 = layout8;
    this.vector1 = vector1;
    this.vector2 = vector2;
    this.vector3 = vector3;
    this.vector4 = vector4;
  }

  @NonNull
  public static FragmentEasyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEasyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEasyBinding bind(@NonNull View view) {
    // Creates the binding for a view tree already inflated from fragment_easy instead of inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEasyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through unchanged. inflateInternal inflates
    // R.layout.fragment_easy and returns the binding for the result.
    return ViewDataBinding.<FragmentEasyBinding>inflateInternal(inflater, R.layout.fragment_easy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEasyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEasyBinding>inflateInternal(inflater, R.layout.fragment_easy, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEasyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base ViewDataBinding type.
    return (FragmentEasyBinding)bind(component, view, R.layout.fragment_easy);
  }
}
