/*
 * Exposes ten views of the activity_iap layout as public final fields: a close icon, an image, two
 * LinearLayout rows and six TextViews. A subclass supplies the views from its mapped array, and
 * this constructor only stores them. Each inflate or bind overload without a component adds
 * DataBindingUtil's default component and passes the call on to ViewDataBinding with
 * R.layout.activity_iap.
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

import com.module.config.R;

public abstract class ActivityIapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView imgViewIap;

  /**
   * lnMonth is slot 6 and lnYearly is slot 4, so the constructor takes them in the reverse of
   * their slot order.
   */
  @NonNull
  public final LinearLayout lnMonth;

  @NonNull
  public final LinearLayout lnYearly;

  /**
   * Slot 8.
   */
  @NonNull
  public final TextView tv7Days;

  @NonNull
  public final TextView tvMonthly;

  /**
   * tvPrivacy and tvTerm are slots 9 and 10, the last two ids in the table.
   */
  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTerm;

  /**
   * tvTrial is slot 3 and tvYearly is slot 5.
   */
  @NonNull
  public final TextView tvTrial;

  @NonNull
  public final TextView tvYearly;

  /**
   * Parameters run alphabetically by field name. Six of them are TextViews, so passing two of them
   * in swapped order would still compile but would wire the wrong views.
   */
  protected ActivityIapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icClose, ImageView imgViewIap, LinearLayout lnMonth, LinearLayout lnYearly,
      TextView tv7Days, TextView tvMonthly, TextView tvPrivacy, TextView tvTerm, TextView tvTrial,
      TextView tvYearly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icClose = icClose;
    this.imgViewIap = imgViewIap;
    this.lnMonth = lnMonth;
    this.lnYearly = lnYearly;
    this.tv7Days = tv7Days;
    this.tvMonthly = tvMonthly;
    this.tvPrivacy = tvPrivacy;
    this.tvTerm = tvTerm;
    this.tvTrial = tvTrial;
    this.tvYearly = tvYearly;
  }

  /**
   * root may be null, and the view is attached to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching the view.
   */
  @NonNull
  public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only valid for a view inflated from activity_iap.
   */
  @NonNull
  public static ActivityIapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the concrete binding for the layout, such as ActivityIapBindingImpl.
    return ViewDataBinding.<ActivityIapBinding>inflateInternal(inflater, R.layout.activity_iap, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIapBinding>inflateInternal(inflater, R.layout.activity_iap, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityIapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for the view is of this type.
    return (ActivityIapBinding)bind(component, view, R.layout.activity_iap);
  }
}
