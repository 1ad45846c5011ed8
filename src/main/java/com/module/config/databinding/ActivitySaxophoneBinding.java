/*
 * Gives typed access to fourteen ImageViews of the activity_saxophone layout: a back icon, a top
 * image, a centre image and eleven numbered icons. Instances come from inflating the layout or
 * binding an existing view; the overloads without a component forward DataBindingUtil's default
 * component to the deprecated overloads, which name R.layout.activity_saxophone for
 * ViewDataBinding. ActivitySaxophoneBindingImpl supplies every view through the constructor, whose
 * parameters are ordered by name, so icSax10 and icSax11 come before icSax2.
 */
package com.module.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;

public abstract class ActivitySaxophoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icSax1;

  /**
   * Filled from slot 13 by ActivitySaxophoneBindingImpl, the slot given to ic_sax_10, not from
   * slot 10.
   */
  @NonNull
  public final ImageView icSax10;

  /**
   * Filled from slot 14, the slot given to ic_sax_11.
   */
  @NonNull
  public final ImageView icSax11;

  /**
   * Filled from slot 5; the numbered icons sit one slot above their number, ic_sax_1 being slot 4.
   */
  @NonNull
  public final ImageView icSax2;

  @NonNull
  public final ImageView icSax3;

  @NonNull
  public final ImageView icSax4;

  @NonNull
  public final ImageView icSax5;

  @NonNull
  public final ImageView icSax6;

  @NonNull
  public final ImageView icSax7;

  @NonNull
  public final ImageView icSax8;

  @NonNull
  public final ImageView icSax9;

  @NonNull
  public final ImageView imgCenter;

  @NonNull
  public final ImageView imgTop;

  /**
   * Argument positions follow this name order; a caller that passes views in slot order would put
   * the wrong icon in icSax10, icSax11 and icSax2 onwards.
   */
  protected ActivitySaxophoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icBack, ImageView icSax1, ImageView icSax10, ImageView icSax11, ImageView icSax2,
      ImageView icSax3, ImageView icSax4, ImageView icSax5, ImageView icSax6, ImageView icSax7,
      ImageView icSax8, ImageView icSax9, ImageView imgCenter, ImageView imgTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.icSax1 = icSax1;
    this.icSax10 = icSax10;
    this.icSax11 = icSax11;
    this.icSax2 = icSax2;
    this.icSax3 = icSax3;
    this.icSax4 = icSax4;
    this.icSax5 = icSax5;
    this.icSax6 = icSax6;
    this.icSax7 = icSax7;
    this.icSax8 = icSax8;
    this.icSax9 = icSax9;
    this.imgCenter = imgCenter;
    this.imgTop = imgTop;
  }

  @NonNull
  public static ActivitySaxophoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySaxophoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, leaving the caller to add getRoot() to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySaxophoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySaxophoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is the only thing linking this call to activity_saxophone, so the binding type
    // and layout must match.
    return ViewDataBinding.<ActivitySaxophoneBinding>inflateInternal(inflater, R.layout.activity_saxophone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySaxophoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySaxophoneBinding>inflateInternal(inflater, R.layout.activity_saxophone, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySaxophoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_saxophone.
    return (ActivitySaxophoneBinding)bind(component, view, R.layout.activity_saxophone);
  }
}
