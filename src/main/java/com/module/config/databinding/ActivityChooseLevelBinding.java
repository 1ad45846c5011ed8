/*
 * Exposes the ten views of the activity_choose_level layout as typed final fields, including a
 * CircleIndicator3 from the circleindicator library, and provides static inflate and bind
 * factories. The public factories supply DataBindingUtil's default component and delegate to the
 * component-taking overloads. Those overloads inflate or bind R.layout.activity_choose_level
 * through ViewDataBinding and return this type.
 */
package com.module.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ActivityChooseLevelBinding extends ViewDataBinding {
  /**
   * Kept only as a reference; nothing in this class links it to viewPager.
   */
  @NonNull
  public final CircleIndicator3 circleIndicator;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final LinearLayout lnBanner;

  @NonNull
  public final LinearLayout lnTitle;

  @NonNull
  public final RelativeLayout rltTop;

  /**
   * tvStart is a LinearLayout while tvTitle is a TextView, so only tvTitle accepts setText.
   */
  @NonNull
  public final LinearLayout tvStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow field order. icBack, imgMain and imgTitle share a type, as do lnBanner,
   * lnTitle and tvStart, so a swap among them compiles and binds the wrong view.
   */
  protected ActivityChooseLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator3 circleIndicator, ImageView icBack, ImageView imgMain, ImageView imgTitle,
      LinearLayout lnBanner, LinearLayout lnTitle, RelativeLayout rltTop, LinearLayout tvStart,
      TextView tvTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleIndicator = circleIndicator;
    this.icBack = icBack;
    this.imgMain = imgMain;
    this.imgTitle = imgTitle;
    this.lnBanner = lnBanner;
    this.lnTitle = lnTitle;
    this.rltTop = rltTop;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityChooseLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, matching the component overload below that uses a null
   * root.
   */
  @NonNull
  public static ActivityChooseLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view tree already inflated from activity_choose_level instead of inflating a new
   * one.
   */
  @NonNull
  public static ActivityChooseLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseLevelBinding>inflateInternal(inflater, R.layout.activity_choose_level, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChooseLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseLevelBinding>inflateInternal(inflater, R.layout.activity_choose_level, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChooseLevelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseLevelBinding)bind(component, view, R.layout.activity_choose_level);
  }
}
