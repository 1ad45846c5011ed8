/*
 * Typed view holder for the dialog_access layout, exposing an EditText and three TextViews as
 * final fields. The fields are filled only through the protected constructor, in a fixed argument
 * order. The static inflate and bind methods add DataBindingUtil's default component and pass to
 * the deprecated overloads, which give R.layout.dialog_access to ViewDataBinding for inflating or
 * binding.
 */
package com.module.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;

public abstract class DialogAccessBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSavePreset;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass must pass the views in exactly this order; each is stored once and never
   * reassigned.
   */
  protected DialogAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSavePreset, TextView tvCancel, TextView tvRename, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSavePreset = edtSavePreset;
    this.tvCancel = tvCancel;
    this.tvRename = tvRename;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAccessBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the three deprecated overloads name the layout id.
    return ViewDataBinding.<DialogAccessBinding>inflateInternal(inflater, R.layout.dialog_access, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAccessBinding>inflateInternal(inflater, R.layout.dialog_access, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogAccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding registered for dialog_access.
    return (DialogAccessBinding)bind(component, view, R.layout.dialog_access);
  }
}
