/*
 * Gives typed access to the close icon and text view of the dialog_record layout. The short
 * inflate and bind overloads supply DataBindingUtil's default component and delegate to deprecated
 * overloads. Those overloads call ViewDataBinding with R.layout.dialog_record, and the library
 * then constructs the concrete subclass that fills in these fields.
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
 * Abstract so the view lookup stays in a subclass, which passes the views to the constructor.
 */
public abstract class DialogRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icClose;

  @NonNull
  public final TextView tvOke;

  /**
   * _localFieldCount is forwarded to the base to size its set of watched observable fields.
   */
  protected DialogRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icClose, TextView tvOke) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icClose = icClose;
    this.tvOke = tvOke;
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRecordBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind, passing the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRecordBinding>inflateInternal(inflater, R.layout.dialog_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRecordBinding>inflateInternal(inflater, R.layout.dialog_record, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from an inflation of dialog_record, because the layout id decides which
    // binding type is created.
    return (DialogRecordBinding)bind(component, view, R.layout.dialog_record);
  }
}
