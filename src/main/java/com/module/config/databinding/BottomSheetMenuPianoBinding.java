/*
 * Typed view holder for the bottom_sheet_menu_piano layout, exposing a close icon, a notes switch
 * and three text views as final fields. A subclass passes the looked-up views through the
 * protected constructor. Callers get an instance through the static inflate or bind methods, which
 * supply DataBindingUtil's default component and funnel into the deprecated overloads that hand
 * R.layout.bottom_sheet_menu_piano to ViewDataBinding.
 */
package com.module.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;

public abstract class BottomSheetMenuPianoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icClose;

  @NonNull
  public final Switch swNotes;

  @NonNull
  public final TextView tvAdjust;

  @NonNull
  public final TextView tvChangeLanguage;

  @NonNull
  public final TextView tvRemoveAds;

  /**
   * The argument order is fixed: swapping two TextView arguments still compiles but wires the
   * wrong view to a field.
   */
  protected BottomSheetMenuPianoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icClose, Switch swNotes, TextView tvAdjust, TextView tvChangeLanguage,
      TextView tvRemoveAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icClose = icClose;
    this.swNotes = swNotes;
    this.tvAdjust = tvAdjust;
    this.tvChangeLanguage = tvChangeLanguage;
    this.tvRemoveAds = tvRemoveAds;
  }

  @NonNull
  public static BottomSheetMenuPianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root gives layout params and, if attachToRoot is true, becomes the parent of the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetMenuPianoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned view is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetMenuPianoBinding bind(@NonNull View view) {
    // Meant for a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetMenuPianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every public factory ends here or in the next overload, so the layout id lives in only these
    // three places.
    return ViewDataBinding.<BottomSheetMenuPianoBinding>inflateInternal(inflater, R.layout.bottom_sheet_menu_piano, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetMenuPianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetMenuPianoBinding>inflateInternal(inflater, R.layout.bottom_sheet_menu_piano, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetMenuPianoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind resolving the binding class registered for this layout id.
    return (BottomSheetMenuPianoBinding)bind(component, view, R.layout.bottom_sheet_menu_piano);
  }
}
