/*
 * Exposes the close icon and the full and part rows of dialog_mode_learn, and creates that layout
 * or attaches to a view already inflated from it. Calls without a component use DataBindingUtil's
 * default component and pass through to the deprecated overloads. Those give
 * R.layout.dialog_mode_learn to ViewDataBinding's inflateInternal or bind, which return the
 * concrete subclass. The subclass then hands the three resolved views to the constructor, where
 * they are stored once.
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

public abstract class DialogModeLearnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icClose;

  @NonNull
  public final LinearLayout lnFull;

  @NonNull
  public final LinearLayout lnPart;

  /**
   * The order is icon, full row, part row; the subclass maps its slots onto this order.
   */
  protected DialogModeLearnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icClose, LinearLayout lnFull, LinearLayout lnPart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icClose = icClose;
    this.lnFull = lnFull;
    this.lnPart = lnPart;
  }

  @NonNull
  public static DialogModeLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogModeLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogModeLearnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogModeLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root is allowed, and attaching happens only when root is given and attachToRoot is
    // true.
    return ViewDataBinding.<DialogModeLearnBinding>inflateInternal(inflater, R.layout.dialog_mode_learn, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogModeLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result's root view has no parent until the caller adds it.
    return ViewDataBinding.<DialogModeLearnBinding>inflateInternal(inflater, R.layout.dialog_mode_learn, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogModeLearnBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must come from dialog_mode_learn.
    return (DialogModeLearnBinding)bind(component, view, R.layout.dialog_mode_learn);
  }
}
