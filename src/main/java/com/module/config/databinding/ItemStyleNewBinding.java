/*
 * Exposes the views of the item_style_new layout: a tick icon, a main image and a LinearLayout.
 * The static inflate and bind methods build or look up the binding. When no component is given
 * they fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads,
 * which pass R.layout.item_style_new to ViewDataBinding. The three view fields are final and set
 * once by the protected constructor from views a subclass found.
 */
package com.module.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;

public abstract class ItemStyleNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icTick;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final LinearLayout lnApplied;

  protected ItemStyleNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icTick, ImageView imgMain, LinearLayout lnApplied) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icTick = icTick;
    this.imgMain = imgMain;
    this.lnApplied = lnApplied;
  }

  @NonNull
  public static ItemStyleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStyleNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStyleNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStyleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStyleNewBinding>inflateInternal(inflater, R.layout.item_style_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStyleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStyleNewBinding>inflateInternal(inflater, R.layout.item_style_new, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemStyleNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_style_new.
    return (ItemStyleNewBinding)bind(component, view, R.layout.item_style_new);
  }
}
