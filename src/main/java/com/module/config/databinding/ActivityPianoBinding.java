/*
 * Holds typed references to the views of the activity_piano layout and offers static factories
 * that inflate that layout or bind an existing view tree. The includeNav field is a nested binding
 * object rather than a view. The subclass supplies every reference by position through the
 * constructor, and the fields never change after that. Callers read the fields directly and reach
 * into the included layout's views through includeNav's own fields.
 */
package com.module.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.module.config.R;
import com.module.config.piano_view.PianoView;

public abstract class ActivityPianoBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView icAdd;

  @NonNull
  public final ImageView icExit;

  @NonNull
  public final ImageView icRoom;

  @NonNull
  public final ImageView icSub;

  @NonNull
  public final ImageView imgPv;

  /**
   * This is not a View but the binding of an included layout, so its views are read through its
   * own fields. It must be invalidated and given a lifecycle owner together with this binding, as
   * the subclass does.
   */
  @NonNull
  public final BottomSheetMenuPianoBinding includeNav;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivNextArrow;

  @NonNull
  public final ImageView ivPreArrow;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout lnAudio;

  @NonNull
  public final LinearLayout lnAuto;

  @NonNull
  public final LinearLayout lnBanner;

  @NonNull
  public final LinearLayout lnCenter;

  @NonNull
  public final LinearLayout lnDouble;

  @NonNull
  public final LinearLayout lnEnd;

  @NonNull
  public final LinearLayout lnHome;

  @NonNull
  public final LinearLayout lnInstrument;

  @NonNull
  public final LinearLayout lnMenu;

  @NonNull
  public final LinearLayout lnMenu2;

  @NonNull
  public final LinearLayout lnMusic;

  @NonNull
  public final LinearLayout lnStyle;

  @NonNull
  public final LinearLayout lnSys;

  @NonNull
  public final LinearLayout lnSystem;

  /**
   * Unlike the other ln fields, this one is typed as a plain View. Using LinearLayout methods on
   * it needs a cast, which throws ClassCastException if the mapped view is not a LinearLayout.
   */
  @NonNull
  public final View lnTestBottom;

  @NonNull
  public final LinearLayout lnTop;

  @NonNull
  public final LinearLayout lnTopOn;

  @NonNull
  public final LinearLayout lnTwo;

  @NonNull
  public final LinearLayout lnVolume;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final PianoView pv;

  @NonNull
  public final RelativeLayout rltRecord;

  @NonNull
  public final RelativeLayout rltTop;

  @NonNull
  public final SeekBar sb;

  /**
   * sbSystemVolume and systemVolumeSeekbar are separate SeekBar fields mapped from different ids.
   * Setting the progress of one does not move the other.
   */
  @NonNull
  public final SeekBar sbSystemVolume;

  @NonNull
  public final SeekBar systemVolumeSeekbar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final TextView tvTitleMusic;

  @NonNull
  public final View view;

  /**
   * The 44 arguments after _localFieldCount come in the same order as the fields. The subclass
   * casts its slots by position, so swapping two parameters of one type, such as ivNextArrow and
   * ivPreArrow, still compiles but gives each field the other view.
   */
  protected ActivityPianoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, ImageView icAdd, ImageView icExit, ImageView icRoom,
      ImageView icSub, ImageView imgPv, BottomSheetMenuPianoBinding includeNav, ImageView ivLeftArrow,
      ImageView ivMusic, ImageView ivNextArrow, ImageView ivPreArrow, ImageView ivRightArrow,
      ConstraintLayout layout, LinearLayout lnAudio, LinearLayout lnAuto, LinearLayout lnBanner,
      LinearLayout lnCenter, LinearLayout lnDouble, LinearLayout lnEnd, LinearLayout lnHome,
      LinearLayout lnInstrument, LinearLayout lnMenu, LinearLayout lnMenu2, LinearLayout lnMusic,
      LinearLayout lnStyle, LinearLayout lnSys, LinearLayout lnSystem, View lnTestBottom,
      LinearLayout lnTop, LinearLayout lnTopOn, LinearLayout lnTwo, LinearLayout lnVolume,
      NavigationView navView, PianoView pv, RelativeLayout rltRecord, RelativeLayout rltTop,
      SeekBar sb, SeekBar sbSystemVolume, SeekBar systemVolumeSeekbar, TextView tvTime,
      TextView tvTimeEnd, TextView tvTimeStart, TextView tvTitleMusic, View view) {
    // The subclass passes 1 here, for its single observed field, includeNav.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.icAdd = icAdd;
    this.icExit = icExit;
    this.icRoom = icRoom;
    this.icSub = icSub;
    this.imgPv = imgPv;
    this.includeNav = includeNav;
    this.ivLeftArrow = ivLeftArrow;
    this.ivMusic = ivMusic;
    this.ivNextArrow = ivNextArrow;
    this.ivPreArrow = ivPreArrow;
    this.ivRightArrow = ivRightArrow;
    this.layout = layout;
    this.lnAudio = lnAudio;
    this.lnAuto = lnAuto;
    this.lnBanner = lnBanner;
    this.lnCenter = lnCenter;
    this.lnDouble = lnDouble;
    this.lnEnd = lnEnd;
    this.lnHome = lnHome;
    this.lnInstrument = lnInstrument;
    this.lnMenu = lnMenu;
    this.lnMenu2 = lnMenu2;
    this.lnMusic = lnMusic;
    this.lnStyle = lnStyle;
    this.lnSys = lnSys;
    this.lnSystem = lnSystem;
    this.lnTestBottom = lnTestBottom;
    this.lnTop = lnTop;
    this.lnTopOn = lnTopOn;
    this.lnTwo = lnTwo;
    this.lnVolume = lnVolume;
    this.navView = navView;
    this.pv = pv;
    this.rltRecord = rltRecord;
    this.rltTop = rltTop;
    this.sb = sb;
    this.sbSystemVolume = sbSystemVolume;
    this.systemVolumeSeekbar = systemVolumeSeekbar;
    this.tvTime = tvTime;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.tvTitleMusic = tvTitleMusic;
    this.view = view;
  }

  @NonNull
  public static ActivityPianoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, so the returned tree is detached and
    // the caller must attach binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id is fixed, so inflateInternal always produces a binding for activity_piano
    // whatever component is passed.
    return ViewDataBinding.<ActivityPianoBinding>inflateInternal(inflater, R.layout.activity_piano, null, false, component);
  }

  @NonNull
  public static ActivityPianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, and root and attachToRoot go to the inflater
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPianoBinding>inflateInternal(inflater, R.layout.activity_piano, root, attachToRoot, component);
  }

  public static ActivityPianoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPianoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_piano, because that layout id decides
    // which binding type bind builds.
    return (ActivityPianoBinding)bind(component, view, R.layout.activity_piano);
  }
}
