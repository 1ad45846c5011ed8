/*
 * Typed view holder for the dialog_delete_item layout, exposing three TextViews as final fields. A
 * subclass passes the looked-up views through the protected constructor. The static inflate and
 * bind methods add DataBindingUtil's default component and delegate to the deprecated overloads,
 * which pass R.layout.dialog_delete_item to ViewDataBinding.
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

public abstract class DialogDeleteItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRename;

  /**
   * All three arguments are TextViews, so only their order decides which view each field holds.
   */
  protected DialogDeleteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvName, TextView tvRename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvRename = tvRename;
  }

  @NonNull
  public static DialogDeleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeleteItemBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only these deprecated overloads name the layout id; the public factories route through them.
    return ViewDataBinding.<DialogDeleteItemBinding>inflateInternal(inflater, R.layout.dialog_delete_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDeleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteItemBinding>inflateInternal(inflater, R.layout.dialog_delete_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogDeleteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding registered for dialog_delete_item.
    return (DialogDeleteItemBinding)bind(component, view, R.layout.dialog_delete_item);
  }
}
