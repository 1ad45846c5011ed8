/*
 * Gives typed access to the six id-bearing views of the activity_style layout: two ImageViews, two
 * LinearLayouts, a RecyclerView and a TextView. Instances come from inflating that layout or
 * binding an existing view; the overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which name R.layout.activity_style for ViewDataBinding.
 * ActivityStyleBindingImpl sets every field through the constructor, whose parameter order is by
 * name and not by slot.
 */
package com.module.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.config.R;

public abstract class ActivityStyleBinding extends ViewDataBinding {
  /**
   * Filled from slot 3, the view with id ic_vip, although it is the first parameter.
   */
  @NonNull
  public final ImageView icVip;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final LinearLayout lnBanner;

  /**
   * Filled from slot 1, the first id mapped, ln_top.
   */
  @NonNull
  public final LinearLayout lnTop;

  @NonNull
  public final RecyclerView rcvStyle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Positions follow the field names alphabetically; passing views in slot order would swap them.
   */
  protected ActivityStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icVip, ImageView imgMain, LinearLayout lnBanner, LinearLayout lnTop,
      RecyclerView rcvStyle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icVip = icVip;
    this.imgMain = imgMain;
    this.lnBanner = lnBanner;
    this.lnTop = lnTop;
    this.rcvStyle = rcvStyle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this call to activity_style, so binding type and layout must match.
    return ViewDataBinding.<ActivityStyleBinding>inflateInternal(inflater, R.layout.activity_style, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStyleBinding>inflateInternal(inflater, R.layout.activity_style, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_style.
    return (ActivityStyleBinding)bind(component, view, R.layout.activity_style);
  }
}
