/*
 * Binds a view tree rooted in a LinearLayout to the eighteen fields of FragmentTwoModeBinding.
 * These are top and bottom RelativeLayouts, three LinearLayouts, and two control rows of arrow
 * ImageViews around a SeekBar, each row with a PianoViewDouble. mapBindings fills a 19-slot array
 * from the ID table, and the private constructor casts and forwards the slots. The root is then
 * tagged and a first rebind is requested. No variables are bound, so the dirty flag is the only
 * state.
 */
package com.module.config.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;

public class FragmentTwoModeBindingImpl extends FragmentTwoModeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root. The IDs take slots 1 to 18, with rlt_top first and rlt_bottom last,
        // which gives the array size 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlt_top, 1);
        sViewsWithIds.put(R.id.ln_top, 2);
        sViewsWithIds.put(R.id.ic_back, 3);
        sViewsWithIds.put(R.id.iv_left_arrow, 4);
        sViewsWithIds.put(R.id.iv_pre_arrow, 5);
        sViewsWithIds.put(R.id.sb, 6);
        sViewsWithIds.put(R.id.iv_next_arrow, 7);
        sViewsWithIds.put(R.id.iv_right_arrow, 8);
        sViewsWithIds.put(R.id.ln_main, 9);
        sViewsWithIds.put(R.id.pv_1, 10);
        sViewsWithIds.put(R.id.ln_center, 11);
        sViewsWithIds.put(R.id.iv_left_arrow_center, 12);
        sViewsWithIds.put(R.id.iv_pre_arrow_center, 13);
        sViewsWithIds.put(R.id.sb_center, 14);
        sViewsWithIds.put(R.id.iv_next_arrow_center, 15);
        sViewsWithIds.put(R.id.iv_right_arrow_center, 16);
        sViewsWithIds.put(R.id.pv_2, 17);
        sViewsWithIds.put(R.id.rlt_bottom, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTwoModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentTwoModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters rather than the slots. For example,
        // ln_center in slot 11 is passed before ln_main in slot 9 and ln_top in slot 2, and
        // rlt_bottom in slot 18 comes before rlt_top in slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.module.config.piano_view.PianoViewDouble) bindings[10]
            , (com.module.config.piano_view.PianoViewDouble) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.SeekBar) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit marks the whole layout dirty; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The value is dropped and success is reported for every id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no view value depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
