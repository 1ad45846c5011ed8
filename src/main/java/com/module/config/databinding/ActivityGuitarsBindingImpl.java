/*
 * Fills the fields of ActivityGuitarsBinding from the activity_guitars layout. mapBindings builds
 * a 19-slot array, with the root at 0 and the 18 table ids at 1 to 18. The private constructor
 * then casts each slot to its view class and passes the views up in field order. No expressions
 * are bound, so the dirty value only records that a rebind was requested: invalidateAll sets it to
 * 1 and executeBindings sets it back to 0.
 */
package com.module.config.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;

public class ActivityGuitarsBindingImpl extends ActivityGuitarsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots follow the order of the ids in the table; the GuitarView ids take slots 4 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings does no include handling for this layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_back, 1);
        sViewsWithIds.put(R.id.img_main, 2);
        sViewsWithIds.put(R.id.img_center, 3);
        sViewsWithIds.put(R.id.gt_view_1, 4);
        sViewsWithIds.put(R.id.gt_view_2, 5);
        sViewsWithIds.put(R.id.gt_view_3, 6);
        sViewsWithIds.put(R.id.gt_view_4, 7);
        sViewsWithIds.put(R.id.gt_view_5, 8);
        sViewsWithIds.put(R.id.gt_view_6, 9);
        sViewsWithIds.put(R.id.ic_am, 10);
        sViewsWithIds.put(R.id.ic_bm, 11);
        sViewsWithIds.put(R.id.ic_dm, 12);
        sViewsWithIds.put(R.id.ic_em, 13);
        sViewsWithIds.put(R.id.ic_c, 14);
        sViewsWithIds.put(R.id.ic_e, 15);
        sViewsWithIds.put(R.id.ic_f, 16);
        sViewsWithIds.put(R.id.ic_g, 17);
        sViewsWithIds.put(R.id.ln_banner, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGuitarsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is root slot 0 plus the 18 table entries; the largest slot in the table, 18, must
        // stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityGuitarsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 to 9 are cast to GuitarView, so any other view class under those ids would make
        // construction throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.module.config.views.custom.GuitarView) bindings[4]
            , (com.module.config.views.custom.GuitarView) bindings[5]
            , (com.module.config.views.custom.GuitarView) bindings[6]
            , (com.module.config.views.custom.GuitarView) bindings[7]
            , (com.module.config.views.custom.GuitarView) bindings[8]
            , (com.module.config.views.custom.GuitarView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            );
        // The root comes from slot 0 and is kept here as a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding find this instance from the root view.
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with 1 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because nothing else is observed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings.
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
        // No fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to evaluate, so this only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
