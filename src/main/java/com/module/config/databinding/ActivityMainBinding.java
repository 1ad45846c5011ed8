/*
 * Declares the typed view fields of the main screen layout and the static entry points that
 * produce them. The non-deprecated inflate and bind overloads fill in the default binding
 * component and call the deprecated variants. Those variants pass R.layout.activity_main to
 * ViewDataBinding, which inflates or wraps the views and returns an instance whose constructor
 * fills the fields. The fields are public and final, so callers read them directly, and they never
 * change after construction.
 */
package com.module.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.module.config.R;

/**
 * Abstract, so every instance comes from a subclass that maps the layout's views onto these
 * fields.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icSetting;

  @NonNull
  public final ImageView icVip;

  @NonNull
  public final ImageView imgLearn;

  @NonNull
  public final ImageView imgLibrary;

  @NonNull
  public final LinearLayout lnBanner;

  @NonNull
  public final LinearLayout lnChallenge;

  @NonNull
  public final LinearLayout lnInstrument;

  @NonNull
  public final LinearLayout lnLearn;

  @NonNull
  public final LinearLayout lnLibrary;

  @NonNull
  public final TextView tvInstrument;

  @NonNull
  public final TextView tvLearn;

  @NonNull
  public final TextView tvLibrary;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The parameters are in the same alphabetical order as the fields, and a subclass must pass the
   * views in that order. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icSetting, ImageView icVip, ImageView imgLearn, ImageView imgLibrary,
      LinearLayout lnBanner, LinearLayout lnChallenge, LinearLayout lnInstrument,
      LinearLayout lnLearn, LinearLayout lnLibrary, TextView tvInstrument, TextView tvLearn,
      TextView tvLibrary, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icSetting = icSetting;
    this.icVip = icVip;
    this.imgLearn = imgLearn;
    this.imgLibrary = imgLibrary;
    this.lnBanner = lnBanner;
    this.lnChallenge = lnChallenge;
    this.lnInstrument = lnInstrument;
    this.lnLearn = lnLearn;
    this.lnLibrary = lnLibrary;
    this.tvInstrument = tvInstrument;
    this.tvLearn = tvLearn;
    this.tvLibrary = tvLibrary;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the root of the
    // returned binding into a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so each inflate overload yields a binding for activity_main;
    // attachToRoot decides whether the new tree is added to root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id selecting a binding for activity_main; the result refers
    // to the views already under view.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
