/*
 * Maps layout resource ids and root-view tags to concrete ViewDataBinding objects for 56 layouts,
 * for the androidx data binding runtime. A table first turns the resource id into a dense internal
 * id from 1 to 56. That id picks one of two dispatch methods by block of 50. Each dispatch case
 * checks the root view's tag string and then constructs the matching binding class. Two nested
 * holders provide reverse lookups: tag string to resource id, and binding variable id to its name.
 * Every layout appears as a constant, a table entry, a dispatch case and a reverse-map key, and
 * all four must agree.
 */
package com.module.config;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.config.databinding.ActivityAutoPlayBindingImpl;
import com.module.config.databinding.ActivityChallengeBindingImpl;
import com.module.config.databinding.ActivityChooseLevelBindingImpl;
import com.module.config.databinding.ActivityDrumsBindingImpl;
import com.module.config.databinding.ActivityGuitarsBindingImpl;
import com.module.config.databinding.ActivityIapBindingImpl;
import com.module.config.databinding.ActivityImportAudioBindingImpl;
import com.module.config.databinding.ActivityLanguageBindingImpl;
import com.module.config.databinding.ActivityLearnBindingImpl;
import com.module.config.databinding.ActivityMainBindingImpl;
import com.module.config.databinding.ActivityOnBoardingBindingImpl;
import com.module.config.databinding.ActivityPianoBindingImpl;
import com.module.config.databinding.ActivityPlayGamePianoBindingImpl;
import com.module.config.databinding.ActivityPlayRecordBindingImpl;
import com.module.config.databinding.ActivityRecordBindingImpl;
import com.module.config.databinding.ActivitySaxophoneBindingImpl;
import com.module.config.databinding.ActivitySelectOtherSongBindingImpl;
import com.module.config.databinding.ActivitySettingBindingImpl;
import com.module.config.databinding.ActivitySplashBindingImpl;
import com.module.config.databinding.ActivityStyleBindingImpl;
import com.module.config.databinding.ActivityThemeBindingImpl;
import com.module.config.databinding.BottomSheetMenuPianoBindingImpl;
import com.module.config.databinding.DialogAccessBindingImpl;
import com.module.config.databinding.DialogAceptBindingImpl;
import com.module.config.databinding.DialogAchiveBindingImpl;
import com.module.config.databinding.DialogAdjustBindingImpl;
import com.module.config.databinding.DialogDeleteItemBindingImpl;
import com.module.config.databinding.DialogExitAppBindingImpl;
import com.module.config.databinding.DialogExitPianoBindingImpl;
import com.module.config.databinding.DialogFeedbackBindingImpl;
import com.module.config.databinding.DialogListBindingImpl;
import com.module.config.databinding.DialogModeBindingImpl;
import com.module.config.databinding.DialogModeLearnBindingImpl;
import com.module.config.databinding.DialogNoInternetBindingImpl;
import com.module.config.databinding.DialogRateAppBindingImpl;
import com.module.config.databinding.DialogRecordBindingImpl;
import com.module.config.databinding.DialogRemoveAdsBindingImpl;
import com.module.config.databinding.DialogSpeedBindingImpl;
import com.module.config.databinding.DialogTimeBindingImpl;
import com.module.config.databinding.DialogUnlockBindingImpl;
import com.module.config.databinding.FragmentDoubleKeyBindingImpl;
import com.module.config.databinding.FragmentEasyBindingImpl;
import com.module.config.databinding.FragmentHardBindingImpl;
import com.module.config.databinding.FragmentInstrumentBindingImpl;
import com.module.config.databinding.FragmentMediumBindingImpl;
import com.module.config.databinding.FragmentTopTrackBindingImpl;
import com.module.config.databinding.FragmentTwoModeBindingImpl;
import com.module.config.databinding.ItemGameBindingImpl;
import com.module.config.databinding.ItemLanguageNewBindingImpl;
import com.module.config.databinding.ItemOnBoardBindingImpl;
import com.module.config.databinding.ItemPlayGameBindingImpl;
import com.module.config.databinding.ItemRecordBindingImpl;
import com.module.config.databinding.ItemStyleNewBindingImpl;
import com.module.config.databinding.ItemThemeBindingImpl;
import com.module.config.databinding.ItemTopTrackBindingImpl;
import com.module.config.databinding.MenuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A DataBinderMapper with no instance state, so every method works only from the static tables and
 * its arguments. Unknown ids give null or 0 rather than an exception. A registered layout whose
 * root view has no tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 56 with no gaps and no zero. Zero stays free because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder reads that as an unknown
   * layout. The numbering also decides which dispatch method owns each layout.
   */
  private static final int LAYOUT_ACTIVITYAUTOPLAY = 1;

  private static final int LAYOUT_ACTIVITYCHALLENGE = 2;

  private static final int LAYOUT_ACTIVITYCHOOSELEVEL = 3;

  private static final int LAYOUT_ACTIVITYDRUMS = 4;

  private static final int LAYOUT_ACTIVITYGUITARS = 5;

  private static final int LAYOUT_ACTIVITYIAP = 6;

  private static final int LAYOUT_ACTIVITYIMPORTAUDIO = 7;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 8;

  private static final int LAYOUT_ACTIVITYLEARN = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYONBOARDING = 11;

  private static final int LAYOUT_ACTIVITYPIANO = 12;

  private static final int LAYOUT_ACTIVITYPLAYGAMEPIANO = 13;

  private static final int LAYOUT_ACTIVITYPLAYRECORD = 14;

  private static final int LAYOUT_ACTIVITYRECORD = 15;

  private static final int LAYOUT_ACTIVITYSAXOPHONE = 16;

  private static final int LAYOUT_ACTIVITYSELECTOTHERSONG = 17;

  private static final int LAYOUT_ACTIVITYSETTING = 18;

  private static final int LAYOUT_ACTIVITYSPLASH = 19;

  private static final int LAYOUT_ACTIVITYSTYLE = 20;

  private static final int LAYOUT_ACTIVITYTHEME = 21;

  private static final int LAYOUT_BOTTOMSHEETMENUPIANO = 22;

  private static final int LAYOUT_DIALOGACCESS = 23;

  private static final int LAYOUT_DIALOGACEPT = 24;

  private static final int LAYOUT_DIALOGACHIVE = 25;

  private static final int LAYOUT_DIALOGADJUST = 26;

  private static final int LAYOUT_DIALOGDELETEITEM = 27;

  private static final int LAYOUT_DIALOGEXITAPP = 28;

  private static final int LAYOUT_DIALOGEXITPIANO = 29;

  private static final int LAYOUT_DIALOGFEEDBACK = 30;

  private static final int LAYOUT_DIALOGLIST = 31;

  private static final int LAYOUT_DIALOGMODE = 32;

  private static final int LAYOUT_DIALOGMODELEARN = 33;

  private static final int LAYOUT_DIALOGNOINTERNET = 34;

  private static final int LAYOUT_DIALOGRATEAPP = 35;

  private static final int LAYOUT_DIALOGRECORD = 36;

  private static final int LAYOUT_DIALOGREMOVEADS = 37;

  private static final int LAYOUT_DIALOGSPEED = 38;

  private static final int LAYOUT_DIALOGTIME = 39;

  private static final int LAYOUT_DIALOGUNLOCK = 40;

  private static final int LAYOUT_FRAGMENTDOUBLEKEY = 41;

  private static final int LAYOUT_FRAGMENTEASY = 42;

  private static final int LAYOUT_FRAGMENTHARD = 43;

  private static final int LAYOUT_FRAGMENTINSTRUMENT = 44;

  private static final int LAYOUT_FRAGMENTMEDIUM = 45;

  private static final int LAYOUT_FRAGMENTTOPTRACK = 46;

  private static final int LAYOUT_FRAGMENTTWOMODE = 47;

  private static final int LAYOUT_ITEMGAME = 48;

  private static final int LAYOUT_ITEMLANGUAGENEW = 49;

  /**
   * Id 50 is the last one handled by internalGetViewDataBinding0, since (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_ITEMONBOARD = 50;

  /**
   * Id 51 is the first in the second block, since (51 - 1) / 50 = 1. Inserting a constant before
   * it would push a layout across the block boundary, and its case would have to move between the
   * two dispatch methods.
   */
  private static final int LAYOUT_ITEMPLAYGAME = 51;

  private static final int LAYOUT_ITEMRECORD = 52;

  private static final int LAYOUT_ITEMSTYLENEW = 53;

  private static final int LAYOUT_ITEMTHEME = 54;

  private static final int LAYOUT_ITEMTOPTRACK = 55;

  /**
   * Highest id, 56, matching the initial capacity of both 56-entry tables. Ids from 101 up would
   * give block 2, for which getDataBinder has no case.
   */
  private static final int LAYOUT_MENU = 56;

  /**
   * Maps R.layout integer values to internal ids. Its capacity equals the entry count, though
   * SparseIntArray would grow if more entries were added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // Filled once during class initialisation, before any method can read the table. If two
    // R.layout constants shared a value, the later put would replace the earlier mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_play, LAYOUT_ACTIVITYAUTOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_challenge, LAYOUT_ACTIVITYCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_level, LAYOUT_ACTIVITYCHOOSELEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drums, LAYOUT_ACTIVITYDRUMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guitars, LAYOUT_ACTIVITYGUITARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_iap, LAYOUT_ACTIVITYIAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_import_audio, LAYOUT_ACTIVITYIMPORTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_learn, LAYOUT_ACTIVITYLEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_piano, LAYOUT_ACTIVITYPIANO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_game_piano, LAYOUT_ACTIVITYPLAYGAMEPIANO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_record, LAYOUT_ACTIVITYPLAYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_saxophone, LAYOUT_ACTIVITYSAXOPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_other_song, LAYOUT_ACTIVITYSELECTOTHERSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_style, LAYOUT_ACTIVITYSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theme, LAYOUT_ACTIVITYTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_menu_piano, LAYOUT_BOTTOMSHEETMENUPIANO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_access, LAYOUT_DIALOGACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_acept, LAYOUT_DIALOGACEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_achive, LAYOUT_DIALOGACHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_adjust, LAYOUT_DIALOGADJUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_item, LAYOUT_DIALOGDELETEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_app, LAYOUT_DIALOGEXITAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_piano, LAYOUT_DIALOGEXITPIANO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback, LAYOUT_DIALOGFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list, LAYOUT_DIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mode, LAYOUT_DIALOGMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mode_learn, LAYOUT_DIALOGMODELEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_internet, LAYOUT_DIALOGNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate_app, LAYOUT_DIALOGRATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_record, LAYOUT_DIALOGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remove_ads, LAYOUT_DIALOGREMOVEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_speed, LAYOUT_DIALOGSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time, LAYOUT_DIALOGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock, LAYOUT_DIALOGUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_double_key, LAYOUT_FRAGMENTDOUBLEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_easy, LAYOUT_FRAGMENTEASY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hard, LAYOUT_FRAGMENTHARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instrument, LAYOUT_FRAGMENTINSTRUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medium, LAYOUT_FRAGMENTMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_top_track, LAYOUT_FRAGMENTTOPTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_two_mode, LAYOUT_FRAGMENTTWOMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game, LAYOUT_ITEMGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_new, LAYOUT_ITEMLANGUAGENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_on_board, LAYOUT_ITEMONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_play_game, LAYOUT_ITEMPLAYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record, LAYOUT_ITEMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_style_new, LAYOUT_ITEMSTYLENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme, LAYOUT_ITEMTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_track, LAYOUT_ITEMTOPTRACK);
    // Pairs the menu layout with 56. Each LAYOUT_ constant from 1 to 56 is put exactly once above,
    // so every one of them has a dispatch case reachable through this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu, LAYOUT_MENU);
  }

  /**
   * Turns one inflated root view into its binding: resource id to internal id, a required tag, a
   * block choice, then a tag match and construction. For example, R.layout.item_record maps to 52,
   * and (52 - 1) / 50 = 1 sends it to internalGetViewDataBinding1. With tag "layout/item_record_0"
   * that method returns a new ItemRecordBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id not put in the static block, including 0 and negative ids, comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts continue past this check. Anything else skips the tag check entirely
    // and returns null at the end, so an untagged view of an unknown layout does not throw.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null check happens before dispatch. A missing tag therefore gives this
      // RuntimeException for every known layout. A non-null but wrong tag gives the per-layout
      // IllegalArgumentException inside the dispatch methods instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per internal method
      int flag = (localizedLayoutId - 1) / 50;
      // For example, id 50 gives 49 / 50 = 0 and id 56 gives 55 / 50 = 1. No other flag can come
      // from the current table, so the switch has no default.
      switch(flag) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered layout ids, and also for any flag other than 0 or 1.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array. For a registered layout it
   * requires a tag on the first view and throws if that tag is null. No case here builds a
   * binding, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so the views[0] read below cannot index into an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a root tag such as "layout/menu_0" into R.layout.menu. A null
   * tag, or a tag absent from the map, yields 0, so 0 means no match.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first reference to InnerLayoutIdLookup runs its static initialiser, so the map is built
    // only if a tag lookup ever happens. The Integer is unboxed only after the null check below,
    // so an unknown tag cannot cause a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id: 0 gives "_all" and 1 gives "onBoardModel". Any
   * other id gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers the runtime should also consult, here exactly one: the base adapters
   * mapper from the androidx data binding library. A new instance and a new list are created on
   * every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case calls equals on the expected
   * "layout/<name>_0" literal, so a tag of any type, including a non-String, simply fails the
   * comparison without a cast error. A mismatch throws IllegalArgumentException naming the layout
   * and the received tag.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYAUTOPLAY: {
        // A root tagged "layout/activity_auto_play_0" passes this check. One tagged for another
        // layout, such as "layout/activity_main_0", fails and reaches the throw below.
        if ("layout/activity_auto_play_0".equals(tag)) {
          return new ActivityAutoPlayBindingImpl(component, view);
        }
        // The received tag is joined into the message by string concatenation, so a non-String tag
        // appears through its toString.
        throw new IllegalArgumentException("The tag for activity_auto_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHALLENGE: {
        if ("layout/activity_challenge_0".equals(tag)) {
          return new ActivityChallengeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_challenge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSELEVEL: {
        if ("layout/activity_choose_level_0".equals(tag)) {
          return new ActivityChooseLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_level is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRUMS: {
        if ("layout/activity_drums_0".equals(tag)) {
          return new ActivityDrumsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drums is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUITARS: {
        if ("layout/activity_guitars_0".equals(tag)) {
          return new ActivityGuitarsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guitars is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIAP: {
        if ("layout/activity_iap_0".equals(tag)) {
          return new ActivityIapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_iap is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMPORTAUDIO: {
        if ("layout/activity_import_audio_0".equals(tag)) {
          return new ActivityImportAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_import_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANGUAGE: {
        if ("layout/activity_language_0".equals(tag)) {
          return new ActivityLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEARN: {
        if ("layout/activity_learn_0".equals(tag)) {
          return new ActivityLearnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learn is invalid. Received: " + tag);
      }
      // activity_main is internal id 10. Like every case here it either returns or throws inside
      // its block, so no case falls through into the next.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_on_boarding_0".equals(tag)) {
          return new ActivityOnBoardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPIANO: {
        if ("layout/activity_piano_0".equals(tag)) {
          return new ActivityPianoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_piano is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYGAMEPIANO: {
        if ("layout/activity_play_game_piano_0".equals(tag)) {
          return new ActivityPlayGamePianoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_game_piano is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYRECORD: {
        if ("layout/activity_play_record_0".equals(tag)) {
          return new ActivityPlayRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORD: {
        if ("layout/activity_record_0".equals(tag)) {
          return new ActivityRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAXOPHONE: {
        if ("layout/activity_saxophone_0".equals(tag)) {
          return new ActivitySaxophoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_saxophone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTOTHERSONG: {
        if ("layout/activity_select_other_song_0".equals(tag)) {
          return new ActivitySelectOtherSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_other_song is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTYLE: {
        if ("layout/activity_style_0".equals(tag)) {
          return new ActivityStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_style is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHEME: {
        if ("layout/activity_theme_0".equals(tag)) {
          return new ActivityThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_theme is invalid. Received: " + tag);
      }
      // The bottom sheet layout follows the same tag pattern as the others: "layout/", then the
      // resource name, then "_0".
      case  LAYOUT_BOTTOMSHEETMENUPIANO: {
        if ("layout/bottom_sheet_menu_piano_0".equals(tag)) {
          return new BottomSheetMenuPianoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_menu_piano is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACCESS: {
        if ("layout/dialog_access_0".equals(tag)) {
          return new DialogAccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_access is invalid. Received: " + tag);
      }
      // The spelling in this literal must match the key in InnerLayoutIdLookup exactly. Otherwise
      // getLayoutId and this check would disagree about the same layout.
      case  LAYOUT_DIALOGACEPT: {
        if ("layout/dialog_acept_0".equals(tag)) {
          return new DialogAceptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_acept is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACHIVE: {
        if ("layout/dialog_achive_0".equals(tag)) {
          return new DialogAchiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_achive is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADJUST: {
        if ("layout/dialog_adjust_0".equals(tag)) {
          return new DialogAdjustBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_adjust is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETEITEM: {
        if ("layout/dialog_delete_item_0".equals(tag)) {
          return new DialogDeleteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXITAPP: {
        if ("layout/dialog_exit_app_0".equals(tag)) {
          return new DialogExitAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exit_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXITPIANO: {
        if ("layout/dialog_exit_piano_0".equals(tag)) {
          return new DialogExitPianoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exit_piano is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFEEDBACK: {
        if ("layout/dialog_feedback_0".equals(tag)) {
          return new DialogFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIST: {
        if ("layout/dialog_list_0".equals(tag)) {
          return new DialogListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMODE: {
        if ("layout/dialog_mode_0".equals(tag)) {
          return new DialogModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMODELEARN: {
        if ("layout/dialog_mode_learn_0".equals(tag)) {
          return new DialogModeLearnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mode_learn is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOINTERNET: {
        if ("layout/dialog_no_internet_0".equals(tag)) {
          return new DialogNoInternetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_no_internet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRATEAPP: {
        if ("layout/dialog_rate_app_0".equals(tag)) {
          return new DialogRateAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rate_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECORD: {
        if ("layout/dialog_record_0".equals(tag)) {
          return new DialogRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_record is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREMOVEADS: {
        if ("layout/dialog_remove_ads_0".equals(tag)) {
          return new DialogRemoveAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_remove_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSPEED: {
        if ("layout/dialog_speed_0".equals(tag)) {
          return new DialogSpeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_speed is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTIME: {
        if ("layout/dialog_time_0".equals(tag)) {
          return new DialogTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_time is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUNLOCK: {
        if ("layout/dialog_unlock_0".equals(tag)) {
          return new DialogUnlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unlock is invalid. Received: " + tag);
      }
      // Fragment layouts take internal ids 41 to 47 and all fall in this first block.
      case  LAYOUT_FRAGMENTDOUBLEKEY: {
        if ("layout/fragment_double_key_0".equals(tag)) {
          return new FragmentDoubleKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_double_key is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEASY: {
        if ("layout/fragment_easy_0".equals(tag)) {
          return new FragmentEasyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_easy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHARD: {
        if ("layout/fragment_hard_0".equals(tag)) {
          return new FragmentHardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSTRUMENT: {
        if ("layout/fragment_instrument_0".equals(tag)) {
          return new FragmentInstrumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_instrument is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDIUM: {
        if ("layout/fragment_medium_0".equals(tag)) {
          return new FragmentMediumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medium is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPTRACK: {
        if ("layout/fragment_top_track_0".equals(tag)) {
          return new FragmentTopTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_track is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTWOMODE: {
        if ("layout/fragment_two_mode_0".equals(tag)) {
          return new FragmentTwoModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_two_mode is invalid. Received: " + tag);
      }
      // Item layouts are split across the two blocks. item_game, item_language_new and
      // item_on_board (48 to 50) are here; the rest are in internalGetViewDataBinding1.
      case  LAYOUT_ITEMGAME: {
        if ("layout/item_game_0".equals(tag)) {
          return new ItemGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGENEW: {
        if ("layout/item_language_new_0".equals(tag)) {
          return new ItemLanguageNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language_new is invalid. Received: " + tag);
      }
      // Last case of this block, internal id 50.
      case  LAYOUT_ITEMONBOARD: {
        if ("layout/item_on_board_0".equals(tag)) {
          return new ItemOnBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_on_board is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only ids 1 to 50 here, and each of those has a case above. This return
    // is reached only if the method is called with some other id.
    return null;
  }

  /**
   * Same tag-check-then-construct pattern for internal ids 51 to 56, reached when (id - 1) / 50 is
   * 1.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first case in this block.
      case  LAYOUT_ITEMPLAYGAME: {
        if ("layout/item_play_game_0".equals(tag)) {
          return new ItemPlayGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_play_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECORD: {
        if ("layout/item_record_0".equals(tag)) {
          return new ItemRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTYLENEW: {
        if ("layout/item_style_new_0".equals(tag)) {
          return new ItemStyleNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_style_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEME: {
        if ("layout/item_theme_0".equals(tag)) {
          return new ItemThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPTRACK: {
        if ("layout/item_top_track_0".equals(tag)) {
          return new ItemTopTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_track is invalid. Received: " + tag);
      }
      // Menu is id 56, the highest. A layout added after it as id 57 would still land in this
      // method, since (57 - 1) / 50 is 1.
      case  LAYOUT_MENU: {
        if ("layout/menu_0".equals(tag)) {
          return new MenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 56, which getDataBinder never sends here.
    return null;
  }

  /**
   * Holds binding variable names indexed by numeric id, read only by convertBrIdToString. As a
   * nested static class it is initialised on first access, not together with the outer class.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named "_all" and id 1 is the one other variable, onBoardModel. The capacity of 2
      // equals the entry count.
      sKeys.put(0, "_all");
      sKeys.put(1, "onBoardModel");
    }
  }

  /**
   * Tag-string to resource-id map, read only by getLayoutId. It is the inverse of the pairing the
   * dispatch methods check and has one key per layout in INTERNAL_LAYOUT_ID_LOOKUP, 56 in all.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      // Values are the same R.layout integers used as keys in INTERNAL_LAYOUT_ID_LOOKUP. So
      // getLayoutId("layout/activity_auto_play_0") returns an id that getDataBinder then maps to
      // internal id 1.
      sKeys.put("layout/activity_auto_play_0", com.module.config.R.layout.activity_auto_play);
      sKeys.put("layout/activity_challenge_0", com.module.config.R.layout.activity_challenge);
      sKeys.put("layout/activity_choose_level_0", com.module.config.R.layout.activity_choose_level);
      sKeys.put("layout/activity_drums_0", com.module.config.R.layout.activity_drums);
      sKeys.put("layout/activity_guitars_0", com.module.config.R.layout.activity_guitars);
      sKeys.put("layout/activity_iap_0", com.module.config.R.layout.activity_iap);
      sKeys.put("layout/activity_import_audio_0", com.module.config.R.layout.activity_import_audio);
      sKeys.put("layout/activity_language_0", com.module.config.R.layout.activity_language);
      sKeys.put("layout/activity_learn_0", com.module.config.R.layout.activity_learn);
      sKeys.put("layout/activity_main_0", com.module.config.R.layout.activity_main);
      sKeys.put("layout/activity_on_boarding_0", com.module.config.R.layout.activity_on_boarding);
      sKeys.put("layout/activity_piano_0", com.module.config.R.layout.activity_piano);
      sKeys.put("layout/activity_play_game_piano_0", com.module.config.R.layout.activity_play_game_piano);
      sKeys.put("layout/activity_play_record_0", com.module.config.R.layout.activity_play_record);
      sKeys.put("layout/activity_record_0", com.module.config.R.layout.activity_record);
      sKeys.put("layout/activity_saxophone_0", com.module.config.R.layout.activity_saxophone);
      sKeys.put("layout/activity_select_other_song_0", com.module.config.R.layout.activity_select_other_song);
      sKeys.put("layout/activity_setting_0", com.module.config.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.module.config.R.layout.activity_splash);
      sKeys.put("layout/activity_style_0", com.module.config.R.layout.activity_style);
      sKeys.put("layout/activity_theme_0", com.module.config.R.layout.activity_theme);
      sKeys.put("layout/bottom_sheet_menu_piano_0", com.module.config.R.layout.bottom_sheet_menu_piano);
      sKeys.put("layout/dialog_access_0", com.module.config.R.layout.dialog_access);
      sKeys.put("layout/dialog_acept_0", com.module.config.R.layout.dialog_acept);
      sKeys.put("layout/dialog_achive_0", com.module.config.R.layout.dialog_achive);
      sKeys.put("layout/dialog_adjust_0", com.module.config.R.layout.dialog_adjust);
      sKeys.put("layout/dialog_delete_item_0", com.module.config.R.layout.dialog_delete_item);
      sKeys.put("layout/dialog_exit_app_0", com.module.config.R.layout.dialog_exit_app);
      sKeys.put("layout/dialog_exit_piano_0", com.module.config.R.layout.dialog_exit_piano);
      sKeys.put("layout/dialog_feedback_0", com.module.config.R.layout.dialog_feedback);
      sKeys.put("layout/dialog_list_0", com.module.config.R.layout.dialog_list);
      sKeys.put("layout/dialog_mode_0", com.module.config.R.layout.dialog_mode);
      sKeys.put("layout/dialog_mode_learn_0", com.module.config.R.layout.dialog_mode_learn);
      sKeys.put("layout/dialog_no_internet_0", com.module.config.R.layout.dialog_no_internet);
      sKeys.put("layout/dialog_rate_app_0", com.module.config.R.layout.dialog_rate_app);
      sKeys.put("layout/dialog_record_0", com.module.config.R.layout.dialog_record);
      sKeys.put("layout/dialog_remove_ads_0", com.module.config.R.layout.dialog_remove_ads);
      sKeys.put("layout/dialog_speed_0", com.module.config.R.layout.dialog_speed);
      sKeys.put("layout/dialog_time_0", com.module.config.R.layout.dialog_time);
      sKeys.put("layout/dialog_unlock_0", com.module.config.R.layout.dialog_unlock);
      sKeys.put("layout/fragment_double_key_0", com.module.config.R.layout.fragment_double_key);
      sKeys.put("layout/fragment_easy_0", com.module.config.R.layout.fragment_easy);
      sKeys.put("layout/fragment_hard_0", com.module.config.R.layout.fragment_hard);
      sKeys.put("layout/fragment_instrument_0", com.module.config.R.layout.fragment_instrument);
      sKeys.put("layout/fragment_medium_0", com.module.config.R.layout.fragment_medium);
      sKeys.put("layout/fragment_top_track_0", com.module.config.R.layout.fragment_top_track);
      sKeys.put("layout/fragment_two_mode_0", com.module.config.R.layout.fragment_two_mode);
      sKeys.put("layout/item_game_0", com.module.config.R.layout.item_game);
      sKeys.put("layout/item_language_new_0", com.module.config.R.layout.item_language_new);
      sKeys.put("layout/item_on_board_0", com.module.config.R.layout.item_on_board);
      sKeys.put("layout/item_play_game_0", com.module.config.R.layout.item_play_game);
      sKeys.put("layout/item_record_0", com.module.config.R.layout.item_record);
      sKeys.put("layout/item_style_new_0", com.module.config.R.layout.item_style_new);
      sKeys.put("layout/item_theme_0", com.module.config.R.layout.item_theme);
      sKeys.put("layout/item_top_track_0", com.module.config.R.layout.item_top_track);
      // Final key, matching the "layout/menu_0" literal checked in internalGetViewDataBinding1.
      sKeys.put("layout/menu_0", com.module.config.R.layout.menu);
    }
  }
}
