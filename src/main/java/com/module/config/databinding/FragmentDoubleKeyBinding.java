/*
 * Gives typed access to the views of the fragment_double_key layout: a back icon, eight arrow
 * images, two PianoViewDouble views and two seek bars. The public inflate and bind overloads
 * supply DataBindingUtil's default component and delegate to deprecated ones. Those pass
 * R.layout.fragment_double_key to ViewDataBinding, which creates a concrete subclass that finds
 * the views and hands them to the constructor in parameter order.
 */
package com.module.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;
import com.module.config.piano_view.PianoViewDouble;

/**
 * Abstract so a subclass performs the id lookup and supplies every view.
 */
public abstract class FragmentDoubleKeyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icBack;

  /**
   * The arrows come in pairs, each plain field with a Center counterpart, as sb has sbCenter; the
   * paired fields share a type, so the compiler cannot catch a swap.
   */
  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivLeftArrowCenter;

  @NonNull
  public final ImageView ivNextArrow;

  @NonNull
  public final ImageView ivNextArrowCenter;

  @NonNull
  public final ImageView ivPreArrow;

  @NonNull
  public final ImageView ivPreArrowCenter;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivRightArrowCenter;

  /**
   * pv1 and pv2 share a type, so the constructor depends on their order matching the parameter
   * list.
   */
  @NonNull
  public final PianoViewDouble pv1;

  @NonNull
  public final PianoViewDouble pv2;

  @NonNull
  public final SeekBar sb;

  @NonNull
  public final SeekBar sbCenter;

  /**
   * Thirteen views are stored in the order given; _localFieldCount goes to the base, which sizes
   * its set of watched observable fields from it.
   */
  protected FragmentDoubleKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icBack, ImageView ivLeftArrow, ImageView ivLeftArrowCenter, ImageView ivNextArrow,
      ImageView ivNextArrowCenter, ImageView ivPreArrow, ImageView ivPreArrowCenter,
      ImageView ivRightArrow, ImageView ivRightArrowCenter, PianoViewDouble pv1, PianoViewDouble pv2,
      SeekBar sb, SeekBar sbCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.ivLeftArrow = ivLeftArrow;
    this.ivLeftArrowCenter = ivLeftArrowCenter;
    this.ivNextArrow = ivNextArrow;
    this.ivNextArrowCenter = ivNextArrowCenter;
    this.ivPreArrow = ivPreArrow;
    this.ivPreArrowCenter = ivPreArrowCenter;
    this.ivRightArrow = ivRightArrow;
    this.ivRightArrowCenter = ivRightArrowCenter;
    this.pv1 = pv1;
    this.pv2 = pv2;
    this.sb = sb;
    this.sbCenter = sbCenter;
  }

  @NonNull
  public static FragmentDoubleKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDoubleKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDoubleKeyBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoubleKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentDoubleKeyBinding>inflateInternal(inflater, R.layout.fragment_double_key, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDoubleKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result stands alone.
    return ViewDataBinding.<FragmentDoubleKeyBinding>inflateInternal(inflater, R.layout.fragment_double_key, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDoubleKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_double_key, because the
    // layout id selects the binding type.
    return (FragmentDoubleKeyBinding)bind(component, view, R.layout.fragment_double_key);
  }
}
