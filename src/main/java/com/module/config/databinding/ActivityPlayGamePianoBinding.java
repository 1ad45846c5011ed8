/*
 * Declares typed fields for every view with an id in the piano game screen layout, together with
 * the static ways to obtain a binding for that layout. The inflate and bind overloads without a
 * component use the default from DataBindingUtil and call the deprecated variants. Those variants
 * hand R.layout.activity_play_game_piano to ViewDataBinding, which inflates or wraps the tree and
 * builds an instance. The concrete constructor passes all 31 views to the protected constructor,
 * which copies each one into its field once. The fields cover plain platform widgets as well as
 * the GamePianoView and FallingButtonsView instances found in the layout.
 */
package com.module.config.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;
import com.module.config.piano_view.FallingButtonsView;
import com.module.config.piano_view.GamePianoView;

/**
 * Abstract; an instance comes from a subclass that locates each view and passes it to the
 * protected constructor.
 */
public abstract class ActivityPlayGamePianoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout animView;

  @NonNull
  public final ImageView icHome;

  @NonNull
  public final ImageView icPause;

  @NonNull
  public final ImageView imgRetangle;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final ImageView imgTitlePause;

  @NonNull
  public final LinearLayout lnBanner;

  @NonNull
  public final LinearLayout lnContinue;

  @NonNull
  public final LinearLayout lnEndGame;

  @NonNull
  public final LinearLayout lnFirst;

  @NonNull
  public final LinearLayout lnMenu;

  @NonNull
  public final LinearLayout lnPause;

  @NonNull
  public final LinearLayout lnReplay;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final GamePianoView pv;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final TextView tvAddScore;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelEnd;

  @NonNull
  public final TextView tvLevelPause;

  @NonNull
  public final TextView tvNextSong;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitlePause;

  @NonNull
  public final FallingButtonsView view;

  @NonNull
  public final View viewAchivement;

  @NonNull
  public final View viewColor;

  @NonNull
  public final View viewEnd;

  /**
   * Parameters run in alphabetical order by name, from animView to viewEnd, and a subclass must
   * pass the views in exactly that order. Each one is cast to its declared type before it arrives
   * here, so no cast happens in this class. _localFieldCount is forwarded to ViewDataBinding
   * unchanged.
   */
  protected ActivityPlayGamePianoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout animView, ImageView icHome, ImageView icPause, ImageView imgRetangle,
      ImageView imgTitle, ImageView imgTitlePause, LinearLayout lnBanner, LinearLayout lnContinue,
      LinearLayout lnEndGame, LinearLayout lnFirst, LinearLayout lnMenu, LinearLayout lnPause,
      LinearLayout lnReplay, SeekBar progressBar, GamePianoView pv, ImageView star1, ImageView star2,
      ImageView star3, TextView tvAddScore, TextView tvLevel, TextView tvLevelEnd,
      TextView tvLevelPause, TextView tvNextSong, TextView tvRetry, TextView tvScore,
      TextView tvTime, TextView tvTitle, TextView tvTitlePause, FallingButtonsView view,
      View viewAchivement, View viewColor, View viewEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.icHome = icHome;
    this.icPause = icPause;
    this.imgRetangle = imgRetangle;
    this.imgTitle = imgTitle;
    this.imgTitlePause = imgTitlePause;
    this.lnBanner = lnBanner;
    this.lnContinue = lnContinue;
    this.lnEndGame = lnEndGame;
    this.lnFirst = lnFirst;
    this.lnMenu = lnMenu;
    this.lnPause = lnPause;
    this.lnReplay = lnReplay;
    this.progressBar = progressBar;
    this.pv = pv;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.tvAddScore = tvAddScore;
    this.tvLevel = tvLevel;
    this.tvLevelEnd = tvLevelEnd;
    this.tvLevelPause = tvLevelPause;
    this.tvNextSong = tvNextSong;
    this.tvRetry = tvRetry;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitlePause = tvTitlePause;
    this.view = view;
    this.viewAchivement = viewAchivement;
    this.viewColor = viewColor;
    this.viewEnd = viewEnd;
  }

  @NonNull
  public static ActivityPlayGamePianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, which stays null unless one has been
    // set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlayGamePianoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must add the root of the returned binding to a
    // hierarchy, for example as an activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlayGamePianoBinding bind(@NonNull View view) {
    // Builds a binding over a view already inflated from this layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayGamePianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixing the layout id here makes each inflate overload produce a binding for
    // activity_play_game_piano; attachToRoot decides whether the tree is added to root.
    return ViewDataBinding.<ActivityPlayGamePianoBinding>inflateInternal(inflater, R.layout.activity_play_game_piano, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPlayGamePianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument variant with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityPlayGamePianoBinding>inflateInternal(inflater, R.layout.activity_play_game_piano, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPlayGamePianoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id picks a binding for this layout; the views are those
    // already under view.
    return (ActivityPlayGamePianoBinding)bind(component, view, R.layout.activity_play_game_piano);
  }
}
