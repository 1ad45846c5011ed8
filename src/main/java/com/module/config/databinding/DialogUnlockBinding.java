/*
 * Gives typed access to two text views of the dialog_unlock layout. The public inflate and bind
 * overloads supply DataBindingUtil's default component and delegate to deprecated overloads. Those
 * pass R.layout.dialog_unlock to ViewDataBinding, which builds the concrete subclass whose
 * constructor stores the found views here.
 */
package com.module.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;

/**
 * Abstract so the id lookup lives in a subclass that passes the views in.
 */
public abstract class DialogUnlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvWatchAds;

  /**
   * Both views are TextViews, so a swapped argument order would still compile; keep tvPremium
   * first.
   */
  protected DialogUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPremium, TextView tvWatchAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPremium = tvPremium;
    this.tvWatchAds = tvWatchAds;
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUnlockBinding bind(@NonNull View view) {
    // Uses the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_unlock and returns its binding; attachToRoot true adds the
    // view to root.
    return ViewDataBinding.<DialogUnlockBinding>inflateInternal(inflater, R.layout.dialog_unlock, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUnlockBinding>inflateInternal(inflater, R.layout.dialog_unlock, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a dialog_unlock inflation.
    return (DialogUnlockBinding)bind(component, view, R.layout.dialog_unlock);
  }
}
