/*
 * Gives typed access to the seven id-bearing views of the activity_setting layout: a back icon,
 * four LinearLayout rows and two RelativeLayout rows. Instances come from inflating the layout or
 * binding an existing view; the overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which name R.layout.activity_setting for ViewDataBinding.
 * ActivitySettingBindingImpl supplies the views through the constructor, whose parameter order is
 * by name and differs from the order of the slots.
 */
package com.module.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icBack;

  /**
   * Filled from slot 7, the last id mapped, although it is the second parameter.
   */
  @NonNull
  public final LinearLayout lnFeedback;

  /**
   * Filled from slot 4, the view with id ln_language.
   */
  @NonNull
  public final LinearLayout lnLanguage;

  @NonNull
  public final LinearLayout lnRate;

  @NonNull
  public final LinearLayout lnShare;

  /**
   * Filled from slot 2, the view with id rlt_premium.
   */
  @NonNull
  public final RelativeLayout rltPremium;

  @NonNull
  public final RelativeLayout rltRanking;

  /**
   * Positions follow the field names alphabetically; passing views in slot order would swap the
   * rows.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icBack, LinearLayout lnFeedback, LinearLayout lnLanguage, LinearLayout lnRate,
      LinearLayout lnShare, RelativeLayout rltPremium, RelativeLayout rltRanking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.lnFeedback = lnFeedback;
    this.lnLanguage = lnLanguage;
    this.lnRate = lnRate;
    this.lnShare = lnShare;
    this.rltPremium = rltPremium;
    this.rltRanking = rltRanking;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this call to activity_setting, so binding type and layout have to match.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
