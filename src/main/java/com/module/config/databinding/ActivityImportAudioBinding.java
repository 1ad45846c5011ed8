/*
 * Gives typed access to three views of the activity_import_audio layout: two LinearLayouts and a
 * RecyclerView. The constructor stores the views that a subclass passes in. The inflate and bind
 * overloads without a component add DataBindingUtil's default component and reach ViewDataBinding
 * with R.layout.activity_import_audio.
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
import androidx.recyclerview.widget.RecyclerView;

import com.module.config.R;

public abstract class ActivityImportAudioBinding extends ViewDataBinding {
  /**
   * lnBanner, lnStart and rcvSongList are slots 3, 2 and 1, the reverse of their field order.
   */
  @NonNull
  public final LinearLayout lnBanner;

  @NonNull
  public final LinearLayout lnStart;

  @NonNull
  public final RecyclerView rcvSongList;

  /**
   * A subclass must pass the views in alphabetical field order; _localFieldCount is 0 from the
   * subclass.
   */
  protected ActivityImportAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnBanner, LinearLayout lnStart, RecyclerView rcvSongList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnBanner = lnBanner;
    this.lnStart = lnStart;
    this.rcvSongList = rcvSongList;
  }

  /**
   * root may be null, and attaching to it happens only when attachToRoot is true.
   */
  @NonNull
  public static ActivityImportAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent.
   */
  @NonNull
  public static ActivityImportAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from activity_import_audio.
   */
  @NonNull
  public static ActivityImportAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImportAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding for this layout, such as ActivityImportAudioBindingImpl.
    return ViewDataBinding.<ActivityImportAudioBinding>inflateInternal(inflater, R.layout.activity_import_audio, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityImportAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImportAudioBinding>inflateInternal(inflater, R.layout.activity_import_audio, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityImportAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for the view belongs to this layout.
    return (ActivityImportAudioBinding)bind(component, view, R.layout.activity_import_audio);
  }
}
