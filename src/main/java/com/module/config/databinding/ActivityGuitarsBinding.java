/*
 * Holds the views of the activity_guitars layout as public final fields and offers the ways to
 * obtain an instance. The constructor only stores the views that a subclass supplies. The inflate
 * and bind overloads without a component add DataBindingUtil's default component and forward to
 * the deprecated overloads, which call ViewDataBinding with R.layout.activity_guitars.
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
import com.module.config.views.custom.GuitarView;

public abstract class ActivityGuitarsBinding extends ViewDataBinding {
  /**
   * gtView1 to gtView6 are six GuitarView instances, filled in the same order from slots 4 to 9 of
   * the mapped view array.
   */
  @NonNull
  public final GuitarView gtView1;

  @NonNull
  public final GuitarView gtView2;

  @NonNull
  public final GuitarView gtView3;

  @NonNull
  public final GuitarView gtView4;

  @NonNull
  public final GuitarView gtView5;

  @NonNull
  public final GuitarView gtView6;

  /**
   * The eight icons from icAm to icG come from slots 10 to 17, but not in field order: icC is slot
   * 14 and icDm is slot 12.
   */
  @NonNull
  public final ImageView icAm;

  /**
   * Taken from slot 1, the first id in the table.
   */
  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icBm;

  @NonNull
  public final ImageView icC;

  @NonNull
  public final ImageView icDm;

  @NonNull
  public final ImageView icE;

  @NonNull
  public final ImageView icEm;

  @NonNull
  public final ImageView icF;

  @NonNull
  public final ImageView icG;

  @NonNull
  public final ImageView imgCenter;

  @NonNull
  public final ImageView imgMain;

  /**
   * Slot 18, the last id in the table.
   */
  @NonNull
  public final LinearLayout lnBanner;

  /**
   * Parameters arrive in alphabetical field order. _localFieldCount is the number of observed
   * fields, and the subclass passes 0.
   */
  protected ActivityGuitarsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GuitarView gtView1, GuitarView gtView2, GuitarView gtView3, GuitarView gtView4,
      GuitarView gtView5, GuitarView gtView6, ImageView icAm, ImageView icBack, ImageView icBm,
      ImageView icC, ImageView icDm, ImageView icE, ImageView icEm, ImageView icF, ImageView icG,
      ImageView imgCenter, ImageView imgMain, LinearLayout lnBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gtView1 = gtView1;
    this.gtView2 = gtView2;
    this.gtView3 = gtView3;
    this.gtView4 = gtView4;
    this.gtView5 = gtView5;
    this.gtView6 = gtView6;
    this.icAm = icAm;
    this.icBack = icBack;
    this.icBm = icBm;
    this.icC = icC;
    this.icDm = icDm;
    this.icE = icE;
    this.icEm = icEm;
    this.icF = icF;
    this.icG = icG;
    this.imgCenter = imgCenter;
    this.imgMain = imgMain;
    this.lnBanner = lnBanner;
  }

  /**
   * The view is attached to root only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static ActivityGuitarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root view is not attached to anything.
   */
  @NonNull
  public static ActivityGuitarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from activity_guitars.
   */
  @NonNull
  public static ActivityGuitarsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuitarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the concrete binding for this layout, such as
    // ActivityGuitarsBindingImpl; component may be null.
    return ViewDataBinding.<ActivityGuitarsBinding>inflateInternal(inflater, R.layout.activity_guitars, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGuitarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuitarsBinding>inflateInternal(inflater, R.layout.activity_guitars, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGuitarsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for the view belongs to this layout.
    return (ActivityGuitarsBinding)bind(component, view, R.layout.activity_guitars);
  }
}
