/*
 * Wraps the item_game layout, whose only referenced view is the imgLevel ImageView, and provides
 * static factories that inflate the layout or bind an existing view. The non-deprecated methods
 * add DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * R.layout.item_game to ViewDataBinding.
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

import com.module.config.R;

public abstract class ItemGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLevel;

  /**
   * The concrete binding passes the looked-up ImageView here, and it is stored once in the final
   * field.
   */
  protected ItemGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLevel = imgLevel;
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters but the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameBinding>inflateInternal(inflater, R.layout.item_game, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGameBinding>inflateInternal(inflater, R.layout.item_game, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for R.layout.item_game.
    return (ItemGameBinding)bind(component, view, R.layout.item_game);
  }
}
