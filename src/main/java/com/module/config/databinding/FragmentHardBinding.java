/*
 * Exposes the views of the fragment_hard layout as final fields and provides static inflate and
 * bind factories for it. Three numbered groups, 1, 2 and 4, each have a LinearLayout, a lock View
 * and a main ImageView, and only groups 1 and 2 carry a vector ImageView. The plain overloads
 * supply DataBindingUtil's default component and forward to the deprecated ones, which hand
 * R.layout.fragment_hard to ViewDataBinding.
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

public abstract class FragmentHardBinding extends ViewDataBinding {
  @NonNull
  public final View imgLock1;

  @NonNull
  public final View imgLock2;

  @NonNull
  public final View imgLock4;

  @NonNull
  public final ImageView imgMain1;

  @NonNull
  public final ImageView imgMain2;

  @NonNull
  public final ImageView imgMain4;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final ImageView vector1;

  @NonNull
  public final ImageView vector2;

  /**
   * This parameter order is the contract the concrete binding must follow when it passes the
   * looked-up views. Each field is assigned once and never changes.
   */
  protected FragmentHardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View imgLock1, View imgLock2, View imgLock4, ImageView imgMain1, ImageView imgMain2,
      ImageView imgMain4, LinearLayout layout1, LinearLayout layout2, LinearLayout layout4,
      ImageView vector1, ImageView vector2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLock1 = imgLock1;
    this.imgLock2 = imgLock2;
    this.imgLock4 = imgLock4;
    this.imgMain1 = imgMain1;
    this.imgMain2 = imgMain2;
    this.imgMain4 = imgMain4;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout4 = layout4;
    this.vector1 = vector1;
    this.vector2 = vector2;
  }

  @NonNull
  public static FragmentHardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so any binding adapters come from the app-wide
    // component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHardBinding bind(@NonNull View view) {
    // Use this for a view tree that already exists, such as one inflated earlier from
    // fragment_hard.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHardBinding>inflateInternal(inflater, R.layout.fragment_hard, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new tree is returned detached.
    return ViewDataBinding.<FragmentHardBinding>inflateInternal(inflater, R.layout.fragment_hard, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHardBinding)bind(component, view, R.layout.fragment_hard);
  }
}
