/*
 * Connects the inflated piano game layout to the 31 view fields of ActivityPlayGamePianoBinding. A
 * static table gives each of 32 layout ids a slot in a 33-entry array, and slot 0 is the root
 * LinearLayout. mapBindings fills the array by walking the view tree once. The private constructor
 * casts each slot to the type of the matching superclass parameter. One id has no superclass
 * parameter and remains only in the array. No variables or observed fields are bound, so the
 * dirty-flag cycle of invalidateAll, requestRebind and executeBindings only sets the flag to 0x1
 * and clears it.
 */
package com.module.config.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;

public class ActivityPlayGamePianoBindingImpl extends ActivityPlayGamePianoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of ids listed here, starting at 1. The private constructor reads
        // by slot number, so a renumbered entry must be matched by its index in the constructor's
        // argument list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_home, 1);
        sViewsWithIds.put(R.id.img_title, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_level, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_score, 6);
        sViewsWithIds.put(R.id.tv_add_score, 7);
        sViewsWithIds.put(R.id.ic_pause, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.anim_view, 11);
        sViewsWithIds.put(R.id.view_color, 12);
        sViewsWithIds.put(R.id.ln_first, 13);
        sViewsWithIds.put(R.id.img_retangle, 14);
        sViewsWithIds.put(R.id.ln_pause, 15);
        sViewsWithIds.put(R.id.img_title_pause, 16);
        sViewsWithIds.put(R.id.tv_title_pause, 17);
        sViewsWithIds.put(R.id.tv_level_pause, 18);
        sViewsWithIds.put(R.id.ln_continue, 19);
        sViewsWithIds.put(R.id.ln_replay, 20);
        sViewsWithIds.put(R.id.ln_menu, 21);
        sViewsWithIds.put(R.id.ln_end_game, 22);
        sViewsWithIds.put(R.id.tv_level_end, 23);
        sViewsWithIds.put(R.id.star_1, 24);
        sViewsWithIds.put(R.id.star_2, 25);
        sViewsWithIds.put(R.id.star_3, 26);
        sViewsWithIds.put(R.id.view_end, 27);
        sViewsWithIds.put(R.id.view_achivement, 28);
        sViewsWithIds.put(R.id.tv_retry, 29);
        sViewsWithIds.put(R.id.tv_next_song, 30);
        sViewsWithIds.put(R.id.pv, 31);
        sViewsWithIds.put(R.id.ln_banner, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPlayGamePianoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is slot 0 for the root plus the 32 ids numbered 1 to 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityPlayGamePianoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, not slot order. For
        // example, animView comes first and receives bindings[11], the anim_view slot, cast to
        // FrameLayout. GamePianoView takes bindings[31] and FallingButtonsView takes bindings[10].
        // Slot 32, ln_banner, is passed seventh as lnBanner.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.SeekBar) bindings[9]
            , (com.module.config.piano_view.GamePianoView) bindings[31]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (com.module.config.piano_view.FallingButtonsView) bindings[10]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[27]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a lookup from that view returns this object.
        setRootTag(root);
        // Sets the pending flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; any non-zero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Remains true until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value are accepted and ignored, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the same lock as invalidateAll is the whole pass; no view
            // is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
