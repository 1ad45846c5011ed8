/*
 * Exposes the views of the fragment_top_track layout as typed, final fields. These are thirteen
 * numbered buttons, each with a LinearLayout, an ImageView and a TextView field, plus one extra
 * LinearLayout named lnNative. Instances come from the static inflate or bind factories, which
 * hand off to the data binding library. The library builds the concrete subclass for this layout
 * and supplies the located views to the protected constructor, where each field is assigned once.
 */
package com.module.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;

public abstract class FragmentTopTrackBinding extends ViewDataBinding {
  /**
   * Fields are declared in string order of their names, so imgButton10 to imgButton13 sit between
   * imgButton1 and imgButton2. The same ordering holds for the ln and tv groups and for the
   * constructor's parameters.
   */
  @NonNull
  public final ImageView imgButton1;

  @NonNull
  public final ImageView imgButton10;

  @NonNull
  public final ImageView imgButton11;

  @NonNull
  public final ImageView imgButton12;

  @NonNull
  public final ImageView imgButton13;

  @NonNull
  public final ImageView imgButton2;

  @NonNull
  public final ImageView imgButton3;

  @NonNull
  public final ImageView imgButton4;

  @NonNull
  public final ImageView imgButton5;

  @NonNull
  public final ImageView imgButton6;

  @NonNull
  public final ImageView imgButton7;

  @NonNull
  public final ImageView imgButton8;

  @NonNull
  public final ImageView imgButton9;

  /**
   * Each ln container shares its number with an img and a tv field, and the subclass fills the
   * three from consecutive bindings slots: 2, 3 and 4 for button 1.
   */
  @NonNull
  public final LinearLayout lnButton1;

  @NonNull
  public final LinearLayout lnButton10;

  @NonNull
  public final LinearLayout lnButton11;

  @NonNull
  public final LinearLayout lnButton12;

  @NonNull
  public final LinearLayout lnButton13;

  @NonNull
  public final LinearLayout lnButton2;

  @NonNull
  public final LinearLayout lnButton3;

  @NonNull
  public final LinearLayout lnButton4;

  @NonNull
  public final LinearLayout lnButton5;

  @NonNull
  public final LinearLayout lnButton6;

  @NonNull
  public final LinearLayout lnButton7;

  @NonNull
  public final LinearLayout lnButton8;

  @NonNull
  public final LinearLayout lnButton9;

  /**
   * Unlike the numbered containers, this one has no id-to-slot entry in the subclass and is found
   * through its binding tag instead.
   */
  @NonNull
  public final LinearLayout lnNative;

  @NonNull
  public final TextView tvButton1;

  @NonNull
  public final TextView tvButton10;

  @NonNull
  public final TextView tvButton11;

  @NonNull
  public final TextView tvButton12;

  @NonNull
  public final TextView tvButton13;

  @NonNull
  public final TextView tvButton2;

  @NonNull
  public final TextView tvButton3;

  @NonNull
  public final TextView tvButton4;

  @NonNull
  public final TextView tvButton5;

  @NonNull
  public final TextView tvButton6;

  @NonNull
  public final TextView tvButton7;

  @NonNull
  public final TextView tvButton8;

  @NonNull
  public final TextView tvButton9;

  /**
   * Parameter order must match the subclass's super call argument by argument. Because many
   * parameters share a type, a swapped pair would still compile but store the wrong views.
   */
  protected FragmentTopTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgButton1, ImageView imgButton10, ImageView imgButton11, ImageView imgButton12,
      ImageView imgButton13, ImageView imgButton2, ImageView imgButton3, ImageView imgButton4,
      ImageView imgButton5, ImageView imgButton6, ImageView imgButton7, ImageView imgButton8,
      ImageView imgButton9, LinearLayout lnButton1, LinearLayout lnButton10,
      LinearLayout lnButton11, LinearLayout lnButton12, LinearLayout lnButton13,
      LinearLayout lnButton2, LinearLayout lnButton3, LinearLayout lnButton4,
      LinearLayout lnButton5, LinearLayout lnButton6, LinearLayout lnButton7,
      LinearLayout lnButton8, LinearLayout lnButton9, LinearLayout lnNative, TextView tvButton1,
      TextView tvButton10, TextView tvButton11, TextView tvButton12, TextView tvButton13,
      TextView tvButton2, TextView tvButton3, TextView tvButton4, TextView tvButton5,
      TextView tvButton6, TextView tvButton7, TextView tvButton8, TextView tvButton9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgButton1 = imgButton1;
    this.imgButton10 = imgButton10;
    this.imgButton11 = imgButton11;
    this.imgButton12 = imgButton12;
    this.imgButton13 = imgButton13;
    this.imgButton2 = imgButton2;
    this.imgButton3 = imgButton3;
    this.imgButton4 = imgButton4;
    this.imgButton5 = imgButton5;
    this.imgButton6 = imgButton6;
    this.imgButton7 = imgButton7;
    this.imgButton8 = imgButton8;
    this.imgButton9 = imgButton9;
    this.lnButton1 = lnButton1;
    this.lnButton10 = lnButton10;
    this.lnButton11 = lnButton11;
    this.lnButton12 = lnButton12;
    this.lnButton13 = lnButton13;
    this.lnButton2 = lnButton2;
    this.lnButton3 = lnButton3;
    this.lnButton4 = lnButton4;
    this.lnButton5 = lnButton5;
    this.lnButton6 = lnButton6;
    this.lnButton7 = lnButton7;
    this.lnButton8 = lnButton8;
    this.lnButton9 = lnButton9;
    this.lnNative = lnNative;
    this.tvButton1 = tvButton1;
    this.tvButton10 = tvButton10;
    this.tvButton11 = tvButton11;
    this.tvButton12 = tvButton12;
    this.tvButton13 = tvButton13;
    this.tvButton2 = tvButton2;
    this.tvButton3 = tvButton3;
    this.tvButton4 = tvButton4;
    this.tvButton5 = tvButton5;
    this.tvButton6 = tvButton6;
    this.tvButton7 = tvButton7;
    this.tvButton8 = tvButton8;
    this.tvButton9 = tvButton9;
  }

  public static FragmentTopTrackBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes the component registered with DataBindingUtil.setDefaultComponent, which is null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopTrackBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // R.layout.fragment_top_track selects which binding class the library creates. attachToRoot
    // true adds the inflated view to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentTopTrackBinding>inflateInternal(inflater, R.layout.fragment_top_track, root, attachToRoot, component);
  }

  public static FragmentTopTrackBinding inflate(LayoutInflater inflater) {
    // No parent is available here, so the overload below passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopTrackBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent, the root's own layout parameters from XML are not applied at inflation.
    return ViewDataBinding.<FragmentTopTrackBinding>inflateInternal(inflater, R.layout.fragment_top_track, null, false, component);
  }

  public static FragmentTopTrackBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopTrackBinding bind(View view, Object component) {
    // Wraps a view already inflated from fragment_top_track; the cast relies on the library
    // returning the binding registered for that layout id.
    return (FragmentTopTrackBinding)bind(component, view, R.layout.fragment_top_track);
  }
}
