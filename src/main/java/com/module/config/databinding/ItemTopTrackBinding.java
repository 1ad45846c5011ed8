/*
 * Data binding class for the item_top_track layout: it exposes the layout's ImageView and TextView
 * and offers static factories that inflate the layout or wrap a view already inflated. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads. Those hand R.layout.item_top_track to ViewDataBinding, where the data binding library
 * creates the concrete binding.
 */
package com.module.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;

public abstract class ItemTopTrackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icVip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the views the subclass has already found; _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected ItemTopTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icVip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icVip = icVip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTopTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTopTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTopTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopTrackBinding>inflateInternal(inflater, R.layout.item_top_track, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTopTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the layout params written on the XML root are not
    // applied, and the view is returned unattached.
    return ViewDataBinding.<ItemTopTrackBinding>inflateInternal(inflater, R.layout.item_top_track, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemTopTrackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTopTrackBinding)bind(component, view, R.layout.item_top_track);
  }
}
