/*
 * Binds a view tree rooted in a LinearLayout to the thirteen view fields of
 * FragmentDoubleKeyBinding: two rows of arrow ImageViews around a SeekBar, each paired with a
 * PianoViewDouble. The public constructor has mapBindings walk the tree once into a 14-slot array,
 * and the private constructor casts the slots and hands them to the superclass. No variables or
 * observable fields are bound, so the dirty flag only records whether a rebind is pending:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.module.config.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;

public class FragmentDoubleKeyBindingImpl extends FragmentDoubleKeyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is kept for the root, so
        // these 13 IDs need an array of 14. sIncludes stays null because no included layouts are
        // mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_back, 1);
        sViewsWithIds.put(R.id.iv_left_arrow, 2);
        sViewsWithIds.put(R.id.iv_pre_arrow, 3);
        sViewsWithIds.put(R.id.sb, 4);
        sViewsWithIds.put(R.id.iv_next_arrow, 5);
        sViewsWithIds.put(R.id.iv_right_arrow, 6);
        sViewsWithIds.put(R.id.pv_1, 7);
        sViewsWithIds.put(R.id.iv_left_arrow_center, 8);
        sViewsWithIds.put(R.id.iv_pre_arrow_center, 9);
        sViewsWithIds.put(R.id.sb_center, 10);
        sViewsWithIds.put(R.id.iv_next_arrow_center, 11);
        sViewsWithIds.put(R.id.iv_right_arrow_center, 12);
        sViewsWithIds.put(R.id.pv_2, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDoubleKeyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDoubleKeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so pv_1
        // in slot 7 is passed tenth. Each cast must match the view class in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (com.module.config.piano_view.PianoViewDouble) bindings[7]
            , (com.module.config.piano_view.PianoViewDouble) bindings[13]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.SeekBar) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag left over from inflation. setRootTag then stores this binding on
        // the root, so later lookups from that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
