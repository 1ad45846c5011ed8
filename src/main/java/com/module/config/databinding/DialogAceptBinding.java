/*
 * Gives typed entry points for inflating or binding the dialog_acept layout, which exposes no view
 * fields, so the binding holds only its root. The public factories add DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass R.layout.dialog_acept to the
 * ViewDataBinding helpers.
 */
package com.module.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;

public abstract class DialogAceptBinding extends ViewDataBinding {
  /**
   * The local field count is handed to ViewDataBinding, which sizes its slots for observed fields
   * from it.
   */
  protected DialogAceptBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogAceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root gives layout params and, when attachToRoot is true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAceptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAceptBinding bind(@NonNull View view) {
    // For a view already inflated from dialog_acept.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAceptBinding>inflateInternal(inflater, R.layout.dialog_acept, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root on its own.
    return ViewDataBinding.<DialogAceptBinding>inflateInternal(inflater, R.layout.dialog_acept, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogAceptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind producing the binding class registered for this layout id.
    return (DialogAceptBinding)bind(component, view, R.layout.dialog_acept);
  }
}
