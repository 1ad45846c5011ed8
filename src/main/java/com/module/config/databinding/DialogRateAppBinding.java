/*
 * Gives typed access to the views of the dialog_rate_app layout. Static inflate and bind entry
 * points build an instance through ViewDataBinding, and the constructor keeps the two images, the
 * rating bar and the text view as final fields. The non-deprecated overloads supply
 * DataBindingUtil's default component and forward to the deprecated ones, which name the layout
 * id.
 */
package com.module.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;

/**
 * Abstract because a concrete subclass looks up the views and passes each one into the
 * constructor.
 */
public abstract class DialogRateAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RatingBar simpleRatingBar;

  @NonNull
  public final TextView tvRateNow;

  /**
   * Views arrive already found; _localFieldCount goes to the base, which uses it to size its set
   * of watched observable fields.
   */
  protected DialogRateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMain, ImageView ivClose, RatingBar simpleRatingBar, TextView tvRateNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMain = imgMain;
    this.ivClose = ivClose;
    this.simpleRatingBar = simpleRatingBar;
    this.tvRateNow = tvRateNow;
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with whatever default component is set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRateAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRateAppBinding>inflateInternal(inflater, R.layout.dialog_rate_app, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRateAppBinding>inflateInternal(inflater, R.layout.dialog_rate_app, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogRateAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a dialog_rate_app inflation; the cast relies on the
    // base returning this binding type for that layout id.
    return (DialogRateAppBinding)bind(component, view, R.layout.dialog_rate_app);
  }
}
