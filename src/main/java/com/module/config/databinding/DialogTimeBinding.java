/*
 * Gives typed access to the close icon and seven text views of the dialog_time layout, with the
 * same fields as the dialog_speed binding but tied to another layout id. The short inflate and
 * bind overloads supply DataBindingUtil's default component and delegate to deprecated ones. Those
 * pass R.layout.dialog_time to ViewDataBinding, which creates the concrete subclass and fills the
 * fields.
 */
package com.module.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;

/**
 * Abstract so a subclass performs the lookup and supplies the views.
 */
public abstract class DialogTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icClose;

  /**
   * tv1 to tv6 and tvEasy are all TextViews, so the compiler cannot catch a wrong argument order.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvEasy;

  /**
   * Stores each view as given and passes _localFieldCount to the base, which sizes its set of
   * watched observable fields from it.
   */
  protected DialogTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icClose, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5,
      TextView tv6, TextView tvEasy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icClose = icClose;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvEasy = tvEasy;
  }

  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTimeBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters to the inflated view.
    return ViewDataBinding.<DialogTimeBinding>inflateInternal(inflater, R.layout.dialog_time, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTimeBinding>inflateInternal(inflater, R.layout.dialog_time, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_time.
    return (DialogTimeBinding)bind(component, view, R.layout.dialog_time);
  }
}
