/*
 * Wraps dialog_mode with four typed LinearLayout fields: the layout container and the rows for
 * drum, guitar and saxophone. It also provides factory methods that inflate the layout or bind to
 * an existing tree. Overloads without a component get DataBindingUtil's default one and delegate
 * to the deprecated overloads. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.dialog_mode, and the concrete subclass created there supplies the four views to the
 * constructor below.
 */
package com.module.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;

public abstract class DialogModeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout lnDrum;

  @NonNull
  public final LinearLayout lnGuitar;

  @NonNull
  public final LinearLayout lnSaxophone;

  /**
   * The parameters run layout, drum, guitar, saxophone, and the subclass has to pass views in
   * exactly this order.
   */
  protected DialogModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, LinearLayout lnDrum, LinearLayout lnGuitar, LinearLayout lnSaxophone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.lnDrum = lnDrum;
    this.lnGuitar = lnGuitar;
    this.lnSaxophone = lnSaxophone;
  }

  @NonNull
  public static DialogModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is optional; the new tree is attached to it only if attachToRoot is true.
    return ViewDataBinding.<DialogModeBinding>inflateInternal(inflater, R.layout.dialog_mode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Gives the inflated tree no parent, and the caller is responsible for adding it.
    return ViewDataBinding.<DialogModeBinding>inflateInternal(inflater, R.layout.dialog_mode, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to DialogModeBinding requires a view inflated from dialog_mode.
    return (DialogModeBinding)bind(component, view, R.layout.dialog_mode);
  }
}
