/*
 * Typed view holder for the dialog_adjust layout, exposing a close icon, an inner LinearLayout and
 * two SeekBars as final fields. The protected constructor takes the looked-up views in a fixed
 * order. The static inflate and bind methods fill in DataBindingUtil's default component and
 * forward to the deprecated overloads, which hand R.layout.dialog_adjust to ViewDataBinding.
 */
package com.module.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;

public abstract class DialogAdjustBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icClose;

  /**
   * A child LinearLayout found by ID, separate from the root view.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final SeekBar speedVolumeSeekbar;

  @NonNull
  public final SeekBar volumeVolumeSeekbar;

  /**
   * The two SeekBars share a type, so passing them in swapped order compiles but attaches each
   * field to the other bar.
   */
  protected DialogAdjustBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icClose, LinearLayout layout, SeekBar speedVolumeSeekbar,
      SeekBar volumeVolumeSeekbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icClose = icClose;
    this.layout = layout;
    this.speedVolumeSeekbar = speedVolumeSeekbar;
    this.volumeVolumeSeekbar = volumeVolumeSeekbar;
  }

  @NonNull
  public static DialogAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the root becomes the parent of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAdjustBinding bind(@NonNull View view) {
    // For a view already inflated from dialog_adjust.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAdjustBinding>inflateInternal(inflater, R.layout.dialog_adjust, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root on its own.
    return ViewDataBinding.<DialogAdjustBinding>inflateInternal(inflater, R.layout.dialog_adjust, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogAdjustBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind producing the binding class registered for this layout id.
    return (DialogAdjustBinding)bind(component, view, R.layout.dialog_adjust);
  }
}
