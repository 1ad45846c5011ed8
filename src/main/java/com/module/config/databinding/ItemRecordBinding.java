/*
 * Gives access to the four views of the item_record layout: delete and rename icons plus time and
 * title text views. The static inflate and bind methods are the way to get an instance. Those
 * without a component use DataBindingUtil.getDefaultComponent() and call the deprecated overloads,
 * which inflate or bind R.layout.item_record through ViewDataBinding. The fields are final and set
 * once by the protected constructor.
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

public abstract class ItemRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final ImageView icRename;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  protected ItemRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icDelete, ImageView icRename, TextView tvTime, TextView tvTitle) {
    // _localFieldCount sizes the table of observed objects; ItemRecordBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.icDelete = icDelete;
    this.icRename = icRename;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecordBinding>inflateInternal(inflater, R.layout.item_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds binding.getRoot() to a container itself.
    return ViewDataBinding.<ItemRecordBinding>inflateInternal(inflater, R.layout.item_record, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_record.
    return (ItemRecordBinding)bind(component, view, R.layout.item_record);
  }
}
