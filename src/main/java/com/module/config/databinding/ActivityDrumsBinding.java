/*
 * Holds typed references to the 25 views of the activity_drums layout, set once in the
 * constructor, and provides static inflate and bind factories for getting an instance. The
 * factories without a component fetch DataBindingUtil's default one and forward to the
 * component-taking overloads. Those overloads pass R.layout.activity_drums to ViewDataBinding and
 * return this type. Callers reach every view through these final non-null fields rather than by id
 * lookups.
 */
package com.module.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;

/**
 * Abstract: instances come from the factories below, which return a concrete subclass.
 */
public abstract class ActivityDrumsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView crash1;

  @NonNull
  public final ImageView crash2;

  @NonNull
  public final ImageView crash3;

  @NonNull
  public final ImageView flTom1;

  @NonNull
  public final ImageView flTom2;

  /**
   * hahi1 and hahi2 are LinearLayout containers, while imgHahi1 and imgHahi2 are the ImageViews.
   */
  @NonNull
  public final LinearLayout hahi1;

  @NonNull
  public final LinearLayout hahi2;

  @NonNull
  public final ImageView icStyle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHahi1;

  @NonNull
  public final ImageView imgHahi2;

  @NonNull
  public final ImageView imgKick1;

  @NonNull
  public final ImageView imgKick2;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final ImageView imgTom;

  @NonNull
  public final LinearLayout ln1;

  @NonNull
  public final LinearLayout ln2;

  @NonNull
  public final LinearLayout lnBanner;

  @NonNull
  public final LinearLayout lnBottom1;

  @NonNull
  public final LinearLayout lnBottom2;

  @NonNull
  public final LinearLayout lnCrash;

  /**
   * lnTop is a RelativeLayout, unlike the other ln fields, which are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout lnTop;

  @NonNull
  public final ImageView snare;

  /**
   * view1 and view2 are typed only as View.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Takes the 25 views positionally in field order. The 14 ImageView and 8 LinearLayout parameters
   * each share a type, so swapping two of the same type compiles but binds the wrong view.
   */
  protected ActivityDrumsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView crash1, ImageView crash2, ImageView crash3, ImageView flTom1, ImageView flTom2,
      LinearLayout hahi1, LinearLayout hahi2, ImageView icStyle, ImageView imgBack,
      ImageView imgHahi1, ImageView imgHahi2, ImageView imgKick1, ImageView imgKick2,
      ImageView imgMain, ImageView imgTom, LinearLayout ln1, LinearLayout ln2,
      LinearLayout lnBanner, LinearLayout lnBottom1, LinearLayout lnBottom2, LinearLayout lnCrash,
      RelativeLayout lnTop, ImageView snare, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crash1 = crash1;
    this.crash2 = crash2;
    this.crash3 = crash3;
    this.flTom1 = flTom1;
    this.flTom2 = flTom2;
    this.hahi1 = hahi1;
    this.hahi2 = hahi2;
    this.icStyle = icStyle;
    this.imgBack = imgBack;
    this.imgHahi1 = imgHahi1;
    this.imgHahi2 = imgHahi2;
    this.imgKick1 = imgKick1;
    this.imgKick2 = imgKick2;
    this.imgMain = imgMain;
    this.imgTom = imgTom;
    this.ln1 = ln1;
    this.ln2 = ln2;
    this.lnBanner = lnBanner;
    this.lnBottom1 = lnBottom1;
    this.lnBottom2 = lnBottom2;
    this.lnCrash = lnCrash;
    this.lnTop = lnTop;
    this.snare = snare;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static ActivityDrumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDrumsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDrumsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDrumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDrumsBinding>inflateInternal(inflater, R.layout.activity_drums, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDrumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the returned root has no parent layout params until the caller
    // adds it.
    return ViewDataBinding.<ActivityDrumsBinding>inflateInternal(inflater, R.layout.activity_drums, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDrumsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to views that already exist instead of inflating, for a tree inflated from
    // activity_drums.
    return (ActivityDrumsBinding)bind(component, view, R.layout.activity_drums);
  }
}
