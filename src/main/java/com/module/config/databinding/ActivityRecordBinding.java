/*
 * Gives typed access to the three id-bearing views of the activity_record layout and creates
 * instances either by inflating that layout or by binding a view already inflated from it. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass R.layout.activity_record to ViewDataBinding. The fields are set
 * once, in the constructor, which ActivityRecordBindingImpl calls with views taken from the
 * inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;

import com.module.config.R;

public abstract class ActivityRecordBinding extends ViewDataBinding {
  /**
   * Typed as a RecyclerView despite its name; ActivityRecordBindingImpl fills it from slot 1 of
   * its bindings array, the view with id frame_layout.
   */
  @NonNull
  public final RecyclerView frameLayout;

  @NonNull
  public final LinearLayout lnNoData;

  @NonNull
  public final TextView tvPlayPiano;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to watch;
   * ActivityRecordBindingImpl passes 0 because nothing in this layout is observed.
   */
  protected ActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView frameLayout, LinearLayout lnNoData, TextView tvPlayPiano) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.lnNoData = lnNoData;
    this.tvPlayPiano = tvPlayPiano;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must add getRoot() to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordBinding>inflateInternal(inflater, R.layout.activity_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordBinding>inflateInternal(inflater, R.layout.activity_record, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_record, since that layout id is what
    // ViewDataBinding is asked to bind.
    return (ActivityRecordBinding)bind(component, view, R.layout.activity_record);
  }
}
