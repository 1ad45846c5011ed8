/*
 * Gives typed access to the two id-bearing views of the activity_select_other_song layout, an
 * ImageView and a RecyclerView, and creates instances by inflating that layout or binding an
 * existing view from it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which name R.layout.activity_select_other_song for
 * ViewDataBinding. ActivitySelectOtherSongBindingImpl sets both fields through the constructor
 * from its bindings array.
 */
package com.module.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.config.R;

public abstract class ActivitySelectOtherSongBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageMain;

  /**
   * Filled from slot 2, the view with id rcv_top_track.
   */
  @NonNull
  public final RecyclerView rcvTopTrack;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks;
   * ActivitySelectOtherSongBindingImpl passes 0.
   */
  protected ActivitySelectOtherSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageMain, RecyclerView rcvTopTrack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMain = imageMain;
    this.rcvTopTrack = rcvTopTrack;
  }

  @NonNull
  public static ActivitySelectOtherSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component goes through the four-argument overload, and attachToRoot decides
    // whether the new tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectOtherSongBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectOtherSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectOtherSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectOtherSongBinding>inflateInternal(inflater, R.layout.activity_select_other_song, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySelectOtherSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectOtherSongBinding>inflateInternal(inflater, R.layout.activity_select_other_song, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySelectOtherSongBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_select_other_song.
    return (ActivitySelectOtherSongBinding)bind(component, view, R.layout.activity_select_other_song);
  }
}
