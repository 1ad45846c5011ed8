/*
 * Builds the concrete binding for activity_challenge by collecting the layout's views into a slot
 * array in one tree walk and passing them to the parent constructor in field order. With no
 * variables in the layout, the binding cycle reduces to setting and clearing a dirty flag.
 */
package com.module.config.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;

public class ActivityChallengeBindingImpl extends ActivityChallengeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers come from this id map; for example R.id.tv_start maps to 11, and the
        // constructor reads bindings[11] for tvStart. Slots 0 and 1 are left out and found by tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_main, 2);
        sViewsWithIds.put(R.id.ln_top, 3);
        sViewsWithIds.put(R.id.ic_back, 4);
        sViewsWithIds.put(R.id.tv_achive, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.tv_easy, 7);
        sViewsWithIds.put(R.id.tv_medium, 8);
        sViewsWithIds.put(R.id.tv_hard, 9);
        sViewsWithIds.put(R.id.ln_bottom, 10);
        sViewsWithIds.put(R.id.tv_start, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChallengeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 is one past the highest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityChallengeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: icBack, the first parameter, comes from slot 4,
        // and viewPager, the last, from slot 6. Both lists must be edited together.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.lnBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding on that root can
        // return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses; requestRebind then schedules
                // executeBindings.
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
