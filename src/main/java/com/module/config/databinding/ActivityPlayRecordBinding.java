/*
 * Declares typed fields for the recording playback screen's views and the static entry points that
 * produce a binding for that layout. Calls without a component supply the default from
 * DataBindingUtil and go through the deprecated variants. Those pass R.layout.activity_play_record
 * to ViewDataBinding, which inflates or wraps the views and returns an instance. That instance's
 * constructor fills the twelve final fields once.
 */
package com.module.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;

/**
 * Abstract; the instance comes from a subclass that finds each view and passes it to the protected
 * constructor.
 */
public abstract class ActivityPlayRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final ImageView icNext;

  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final ImageView icPrevious;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final ImageView imgRotation;

  @NonNull
  public final SeekBar systemVolumeSeekbar;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final TextView tvTitleRecord;

  /**
   * Views arrive already cast, in the same alphabetical order as the fields, and a subclass must
   * pass them in that order.
   */
  protected ActivityPlayRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icBack, ImageView icDelete, ImageView icNext, ImageView icPlay, ImageView icPrevious,
      ImageView icShare, ImageView imgMain, ImageView imgRotation, SeekBar systemVolumeSeekbar,
      TextView tvTimeEnd, TextView tvTimeStart, TextView tvTitleRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.icDelete = icDelete;
    this.icNext = icNext;
    this.icPlay = icPlay;
    this.icPrevious = icPrevious;
    this.icShare = icShare;
    this.imgMain = imgMain;
    this.imgRotation = imgRotation;
    this.systemVolumeSeekbar = systemVolumeSeekbar;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.tvTitleRecord = tvTitleRecord;
  }

  @NonNull
  public static ActivityPlayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must attach the root of the returned
    // binding.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlayRecordBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id makes every inflate overload produce a binding for activity_play_record.
    return ViewDataBinding.<ActivityPlayRecordBinding>inflateInternal(inflater, R.layout.activity_play_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPlayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument variant with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityPlayRecordBinding>inflateInternal(inflater, R.layout.activity_play_record, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPlayRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting a binding for activity_play_record.
    return (ActivityPlayRecordBinding)bind(component, view, R.layout.activity_play_record);
  }
}
