/*
 * Offers typed fields for dialog_list's WheelPicker2 and its two text views, plus static helpers
 * to inflate that layout or bind an existing view. The helpers without a component argument use
 * DataBindingUtil's default component and call the deprecated overloads. Those pass
 * R.layout.dialog_list to ViewDataBinding's inflateInternal or bind. What comes back is a concrete
 * subclass that resolves the three views and calls the constructor here to store them.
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
import com.module.config.utils.pickerView.WheelPicker2;

public abstract class DialogListBinding extends ViewDataBinding {
  @NonNull
  public final WheelPicker2 WheelPicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRename;

  /**
   * Expects the picker first, then the two text views; _localFieldCount is passed through
   * unchanged.
   */
  protected DialogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelPicker2 WheelPicker, TextView tvCancel, TextView tvRename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.WheelPicker = WheelPicker;
    this.tvCancel = tvCancel;
    this.tvRename = tvRename;
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added under root.
    return ViewDataBinding.<DialogListBinding>inflateInternal(inflater, R.layout.dialog_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the returned root view somewhere.
    return ViewDataBinding.<DialogListBinding>inflateInternal(inflater, R.layout.dialog_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose tree was inflated from dialog_list, since the result is cast to
    // this type.
    return (DialogListBinding)bind(component, view, R.layout.dialog_list);
  }
}
