/*
 * Exposes the eleven views of the activity_challenge layout as typed final fields and provides the
 * static inflate and bind factories that produce them. The no-component factories pass
 * DataBindingUtil's default component on to the component-taking overloads. Those overloads hand
 * R.layout.activity_challenge to ViewDataBinding and cast the result to this type. Fields are set
 * once in the constructor and are non-null, so callers read them directly.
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
import androidx.viewpager2.widget.ViewPager2;

import com.module.config.R;

public abstract class ActivityChallengeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final LinearLayout lnBanner;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final LinearLayout lnTop;

  @NonNull
  public final TextView tvAchive;

  @NonNull
  public final TextView tvEasy;

  @NonNull
  public final TextView tvHard;

  @NonNull
  public final TextView tvMedium;

  /**
   * tvStart is a LinearLayout, not a TextView like the other tv fields, so code that calls setText
   * on it will not compile.
   */
  @NonNull
  public final LinearLayout tvStart;

  /**
   * Only the ViewPager2 reference is kept; nothing in this class sets its adapter or pages.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow field order. tvEasy, tvHard and tvMedium share a type, as do the four
   * LinearLayouts, so swapped arguments compile but bind the wrong views.
   */
  protected ActivityChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icBack, ImageView imgMain, LinearLayout lnBanner, LinearLayout lnBottom,
      LinearLayout lnTop, TextView tvAchive, TextView tvEasy, TextView tvHard, TextView tvMedium,
      LinearLayout tvStart, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.imgMain = imgMain;
    this.lnBanner = lnBanner;
    this.lnBottom = lnBottom;
    this.lnTop = lnTop;
    this.tvAchive = tvAchive;
    this.tvEasy = tvEasy;
    this.tvHard = tvHard;
    this.tvMedium = tvMedium;
    this.tvStart = tvStart;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChallengeBinding>inflateInternal(inflater, R.layout.activity_challenge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityChallengeBinding>inflateInternal(inflater, R.layout.activity_challenge, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChallengeBinding)bind(component, view, R.layout.activity_challenge);
  }
}
