/*
 * Exposes the views of the fragment_two_mode layout as typed, final fields: arrow and back
 * ImageViews, layout containers, two PianoViewDouble views and two SeekBars. Instances come from
 * the static inflate or bind factories, which hand the layout id to the data binding library. The
 * library creates the concrete subclass for this layout and passes the located views to the
 * protected constructor, which stores each one once.
 */
package com.module.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;
import com.module.config.piano_view.PianoViewDouble;

public abstract class FragmentTwoModeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icBack;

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

  @NonNull
  public final LinearLayout lnCenter;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final LinearLayout lnTop;

  /**
   * Typed as PianoViewDouble from com.module.config.piano_view, so its own methods are reachable
   * without a cast.
   */
  @NonNull
  public final PianoViewDouble pv1;

  @NonNull
  public final PianoViewDouble pv2;

  @NonNull
  public final RelativeLayout rltBottom;

  @NonNull
  public final RelativeLayout rltTop;

  @NonNull
  public final SeekBar sb;

  @NonNull
  public final SeekBar sbCenter;

  /**
   * Parameters follow the field names in alphabetical order. Because many share a type, an
   * argument in the wrong position compiles yet stores the wrong view.
   */
  protected FragmentTwoModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icBack, ImageView ivLeftArrow, ImageView ivLeftArrowCenter, ImageView ivNextArrow,
      ImageView ivNextArrowCenter, ImageView ivPreArrow, ImageView ivPreArrowCenter,
      ImageView ivRightArrow, ImageView ivRightArrowCenter, LinearLayout lnCenter,
      LinearLayout lnMain, LinearLayout lnTop, PianoViewDouble pv1, PianoViewDouble pv2,
      RelativeLayout rltBottom, RelativeLayout rltTop, SeekBar sb, SeekBar sbCenter) {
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
    this.lnCenter = lnCenter;
    this.lnMain = lnMain;
    this.lnTop = lnTop;
    this.pv1 = pv1;
    this.pv2 = pv2;
    this.rltBottom = rltBottom;
    this.rltTop = rltTop;
    this.sb = sb;
    this.sbCenter = sbCenter;
  }

  public static FragmentTwoModeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null if none
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTwoModeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<FragmentTwoModeBinding>inflateInternal(inflater, R.layout.fragment_two_mode, root, attachToRoot, component);
  }

  public static FragmentTwoModeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTwoModeBinding inflate(LayoutInflater inflater, Object component) {
    // No parent, so XML layout parameters on the root are not applied during inflation.
    return ViewDataBinding.<FragmentTwoModeBinding>inflateInternal(inflater, R.layout.fragment_two_mode, null, false, component);
  }

  public static FragmentTwoModeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTwoModeBinding bind(View view, Object component) {
    // For a view already inflated from fragment_two_mode, the library returns the binding tied to
    // that layout, and the cast narrows it to this type.
    return (FragmentTwoModeBinding)bind(component, view, R.layout.fragment_two_mode);
  }
}
