/*
 * Exposes the five views of the item_play_game layout, one main image and four text views, to the
 * code that fills an item. Instances come from the static inflate and bind methods. Those without
 * a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_play_game. The protected constructor
 * only stores views that a subclass has already found in the tree.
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

public abstract class ItemPlayGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final TextView tvLearn;

  @NonNull
  public final TextView tvNameMusic;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  protected ItemPlayGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMain, TextView tvLearn, TextView tvNameMusic, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMain = imgMain;
    this.tvLearn = tvLearn;
    this.tvNameMusic = tvNameMusic;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemPlayGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlayGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlayGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlayGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlayGameBinding>inflateInternal(inflater, R.layout.item_play_game, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPlayGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from one and is not attached.
    return ViewDataBinding.<ItemPlayGameBinding>inflateInternal(inflater, R.layout.item_play_game, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemPlayGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_play_game.
    return (ItemPlayGameBinding)bind(component, view, R.layout.item_play_game);
  }
}
