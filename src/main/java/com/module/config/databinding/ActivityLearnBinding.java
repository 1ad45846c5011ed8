/*
 * Holds the 25 views of the activity_learn layout as public final fields: ImageViews,
 * LinearLayouts, a ConstraintLayout, a GamePianoView, two Switches and TextViews. The constructor
 * does nothing but store the views that a subclass passes in. The inflate and bind overloads
 * without a component add DataBindingUtil's default component and forward to the deprecated
 * overloads, which call ViewDataBinding with R.layout.activity_learn.
 */
package com.module.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;
import com.module.config.piano_view.GamePianoView;

public abstract class ActivityLearnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView icTutorial;

  /**
   * imgPart1 to imgPart5 are five ImageViews, while the TextViews run only from tvPart2 to
   * tvPart5.
   */
  @NonNull
  public final ImageView imgPart1;

  @NonNull
  public final ImageView imgPart2;

  @NonNull
  public final ImageView imgPart3;

  @NonNull
  public final ImageView imgPart4;

  @NonNull
  public final ImageView imgPart5;

  @NonNull
  public final ImageView ivNextArrow;

  @NonNull
  public final ImageView ivPreArrow;

  /**
   * This is a ConstraintLayout field named layout; it is not the layout resource, which is
   * R.layout.activity_learn.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout lnBanner;

  @NonNull
  public final LinearLayout lnButton;

  @NonNull
  public final LinearLayout lnMusic;

  @NonNull
  public final LinearLayout lnTutorial;

  /**
   * The only custom view class in the binding, taken from com.module.config.piano_view.
   */
  @NonNull
  public final GamePianoView pv;

  /**
   * swAutoPlay and swLearn are android.widget.Switch views.
   */
  @NonNull
  public final Switch swAutoPlay;

  @NonNull
  public final Switch swLearn;

  @NonNull
  public final TextView tvPart2;

  @NonNull
  public final TextView tvPart3;

  @NonNull
  public final TextView tvPart4;

  @NonNull
  public final TextView tvPart5;

  /**
   * tvSpeed, tvTime and tvTitle follow the part labels in alphabetical order.
   */
  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * All 25 parameters run alphabetically by field name. Many of them share a type, such as ten
   * ImageViews and eight TextViews, so passing two views in swapped order would compile but would
   * wire the wrong views.
   */
  protected ActivityLearnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icBack, ImageView icClose, ImageView icTutorial, ImageView imgPart1,
      ImageView imgPart2, ImageView imgPart3, ImageView imgPart4, ImageView imgPart5,
      ImageView ivNextArrow, ImageView ivPreArrow, ConstraintLayout layout, LinearLayout lnBanner,
      LinearLayout lnButton, LinearLayout lnMusic, LinearLayout lnTutorial, GamePianoView pv,
      Switch swAutoPlay, Switch swLearn, TextView tvPart2, TextView tvPart3, TextView tvPart4,
      TextView tvPart5, TextView tvSpeed, TextView tvTime, TextView tvTitle) {
    // _localFieldCount is the number of observed fields that the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.icClose = icClose;
    this.icTutorial = icTutorial;
    this.imgPart1 = imgPart1;
    this.imgPart2 = imgPart2;
    this.imgPart3 = imgPart3;
    this.imgPart4 = imgPart4;
    this.imgPart5 = imgPart5;
    this.ivNextArrow = ivNextArrow;
    this.ivPreArrow = ivPreArrow;
    this.layout = layout;
    this.lnBanner = lnBanner;
    this.lnButton = lnButton;
    this.lnMusic = lnMusic;
    this.lnTutorial = lnTutorial;
    this.pv = pv;
    this.swAutoPlay = swAutoPlay;
    this.swLearn = swLearn;
    this.tvPart2 = tvPart2;
    this.tvPart3 = tvPart3;
    this.tvPart4 = tvPart4;
    this.tvPart5 = tvPart5;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * root may be null, and the view is attached to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching the view.
   */
  @NonNull
  public static ActivityLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from activity_learn.
   */
  @NonNull
  public static ActivityLearnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the concrete binding for this layout, and component may be null.
    return ViewDataBinding.<ActivityLearnBinding>inflateInternal(inflater, R.layout.activity_learn, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLearnBinding>inflateInternal(inflater, R.layout.activity_learn, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLearnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for the view belongs to activity_learn.
    return (ActivityLearnBinding)bind(component, view, R.layout.activity_learn);
  }
}
