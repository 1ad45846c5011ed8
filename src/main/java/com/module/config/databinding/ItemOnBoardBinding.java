/*
 * Exposes the views of the item_on_board layout, which are two FrameLayout containers, two images
 * and two text views, along with one bindable OnBoardModel variable. The model is kept in
 * mOnBoardModel; the getter just returns the field. The abstract setter is left to the subclass,
 * which records the change and schedules a rebind. The static inflate and bind overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the deprecated versions,
 * which inflate or bind R.layout.item_on_board.
 */
package com.module.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;
import com.module.config.models.OnBoardModel;

public abstract class ItemOnBoardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final FrameLayout admobNativeContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTutorial;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setOnBoardModel is called; a null model is allowed and leaves the title text null
   * when bindings run.
   */
  @Bindable
  protected OnBoardModel mOnBoardModel;

  protected ItemOnBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adLayout, FrameLayout admobNativeContainer, ImageView ivClose,
      ImageView ivTutorial, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.admobNativeContainer = admobNativeContainer;
    this.ivClose = ivClose;
    this.ivTutorial = ivTutorial;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must also mark the binding dirty, since only a rebind pushes the model's title
   * into the view.
   */
  public abstract void setOnBoardModel(@Nullable OnBoardModel onBoardModel);

  @Nullable
  public OnBoardModel getOnBoardModel() {
    return mOnBoardModel;
  }

  @NonNull
  public static ItemOnBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOnBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOnBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOnBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOnBoardBinding>inflateInternal(inflater, R.layout.item_on_board, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOnBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOnBoardBinding>inflateInternal(inflater, R.layout.item_on_board, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemOnBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_on_board.
    return (ItemOnBoardBinding)bind(component, view, R.layout.item_on_board);
  }
}
