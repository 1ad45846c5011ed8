/*
 * Exposes the two text views of dialog_exit_piano as final fields and offers ways to inflate that
 * layout or bind an existing view tree to it. The overloads without a component argument delegate
 * to the deprecated ones using DataBindingUtil's default component. Those pass the layout id to
 * ViewDataBinding.inflateInternal or bind, which build the concrete subclass; the subclass looks
 * up the views and supplies them to the constructor here.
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

public abstract class DialogExitPianoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvExit;

  /**
   * The views arrive already resolved, and _localFieldCount is only forwarded to ViewDataBinding.
   */
  protected DialogExitPianoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContinue, TextView tvExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContinue = tvContinue;
    this.tvExit = tvExit;
  }

  @NonNull
  public static DialogExitPianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogExitPianoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogExitPianoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExitPianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new tree becomes a child of root; with null,
    // it stays detached.
    return ViewDataBinding.<DialogExitPianoBinding>inflateInternal(inflater, R.layout.dialog_exit_piano, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogExitPianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root and false, so the returned root view has no parent.
    return ViewDataBinding.<DialogExitPianoBinding>inflateInternal(inflater, R.layout.dialog_exit_piano, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogExitPianoBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so view must belong to a tree inflated from
    // dialog_exit_piano.
    return (DialogExitPianoBinding)bind(component, view, R.layout.dialog_exit_piano);
  }
}
