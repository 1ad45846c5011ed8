/*
 * Exposes the views of the activity_auto_play layout as typed final fields and offers two ways to
 * get an instance: inflating the layout anew, or binding to a view tree already inflated from it.
 * Each public factory passes DataBindingUtil's default component to its component-taking overload.
 * That overload calls into ViewDataBinding with R.layout.activity_auto_play and returns the
 * concrete subclass. Fields are assigned once in the constructor and marked non-null, so callers
 * read them directly.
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

public abstract class ActivityAutoPlayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnBanner;

  @NonNull
  public final LinearLayout lnStart;

  @NonNull
  public final LinearLayout lnTop;

  @NonNull
  public final RecyclerView rcvSongList;

  @NonNull
  public final View viewCenter;

  /**
   * Views arrive positionally in field order. lnBanner, lnStart and lnTop share a type, so
   * reordering these arguments still compiles but binds the wrong views.
   */
  protected ActivityAutoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnBanner, LinearLayout lnStart, LinearLayout lnTop, RecyclerView rcvSongList,
      View viewCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnBanner = lnBanner;
    this.lnStart = lnStart;
    this.lnTop = lnTop;
    this.rcvSongList = rcvSongList;
    this.viewCenter = viewCenter;
  }

  @NonNull
  public static ActivityAutoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAutoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAutoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAutoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAutoPlayBinding>inflateInternal(inflater, R.layout.activity_auto_play, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAutoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root carries no parent layout
    // params until the caller adds it somewhere.
    return ViewDataBinding.<ActivityAutoPlayBinding>inflateInternal(inflater, R.layout.activity_auto_play, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAutoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAutoPlayBinding)bind(component, view, R.layout.activity_auto_play);
  }
}
