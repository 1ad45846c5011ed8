/*
 * Typed view holder for the dialog_achive layout, exposing an inner LinearLayout and two TextViews
 * as final fields. A subclass supplies the looked-up views through the protected constructor. The
 * static inflate and bind methods add DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass R.layout.dialog_achive to ViewDataBinding.
 */
package com.module.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;

public abstract class DialogAchiveBinding extends ViewDataBinding {
  /**
   * This LinearLayout is a child looked up by ID, not the binding's root view.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView tvSongPoint;

  @NonNull
  public final TextView tvSongTotal;

  /**
   * The argument order is fixed, and swapping the two TextViews would still compile while
   * attaching the wrong views.
   */
  protected DialogAchiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutMain, TextView tvSongPoint, TextView tvSongTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMain = layoutMain;
    this.tvSongPoint = tvSongPoint;
    this.tvSongTotal = tvSongTotal;
  }

  @NonNull
  public static DialogAchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAchiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAchiveBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the deprecated overloads name the layout id; the public ones route through them.
    return ViewDataBinding.<DialogAchiveBinding>inflateInternal(inflater, R.layout.dialog_achive, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAchiveBinding>inflateInternal(inflater, R.layout.dialog_achive, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogAchiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding registered for dialog_achive.
    return (DialogAchiveBinding)bind(component, view, R.layout.dialog_achive);
  }
}
