/*
 * Holds typed references to the views of the activity_on_boarding layout and offers static
 * factories that either inflate that layout or bind a view tree that is already inflated. Each
 * factory returns the concrete subclass through ViewDataBinding. Callers use inflate or bind and
 * then read the public final fields, which are set once in the constructor and never change after
 * that.
 */
package com.module.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.module.config.R;

import me.relex.circleindicator.CircleIndicator3;

public abstract class ActivityOnBoardingBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator3 circleIndicator;

  @NonNull
  public final LinearLayout lnNativeBig;

  @NonNull
  public final LinearLayout lnNativeMedium;

  @NonNull
  public final RelativeLayout rlButton;

  @NonNull
  public final RelativeLayout rltBottom;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ViewPager2 vpOnBoarding;

  /**
   * The subclass passes these arguments by position, so their order must match its casts. Swapping
   * lnNativeBig and lnNativeMedium would still compile, but each field would then hold the other
   * view. _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ActivityOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator3 circleIndicator, LinearLayout lnNativeBig, LinearLayout lnNativeMedium,
      RelativeLayout rlButton, RelativeLayout rltBottom, TextView tvNext, ViewPager2 vpOnBoarding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleIndicator = circleIndicator;
    this.lnNativeBig = lnNativeBig;
    this.lnNativeMedium = lnNativeMedium;
    this.rlButton = rlButton;
    this.rltBottom = rltBottom;
    this.tvNext = tvNext;
    this.vpOnBoarding = vpOnBoarding;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the process-wide default component from DataBindingUtil. With no parent given,
    // the layout root is not attached, and its layout_* attributes that need a parent are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout resource is fixed here, and inflateInternal inflates it and returns the binding
    // mapped for that layout.
    return ViewDataBinding.<ActivityOnBoardingBinding>inflateInternal(inflater, R.layout.activity_on_boarding, null, false, component);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnBoardingBinding>inflateInternal(inflater, R.layout.activity_on_boarding, root, attachToRoot, component);
  }

  public static ActivityOnBoardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnBoardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_on_boarding, because the layout
    // id passed here decides which binding type is built.
    return (ActivityOnBoardingBinding)bind(component, view, R.layout.activity_on_boarding);
  }
}
