/*
 * Concrete binding for fragment_medium: the public constructor asks mapBindings to walk the
 * inflated tree into a 20-slot array, then passes the slots to the parent constructor in its
 * parameter order. The layout declares no variables or observable fields, so the dirty-flag cycle
 * only records whether the first bind is still pending. invalidateAll sets the flag and schedules
 * a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.module.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;

public class FragmentMediumBindingImpl extends FragmentMediumBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings has none to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, with slot 0 left for the root,
        // which mapBindings finds by its tag rather than by id. For example, R.id.img_button_1
        // maps to 3, and bindings[3] becomes imgButton1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vector_1, 1);
        sViewsWithIds.put(R.id.layout_1, 2);
        sViewsWithIds.put(R.id.img_button_1, 3);
        sViewsWithIds.put(R.id.img_lock_1, 4);
        sViewsWithIds.put(R.id.img_main_1, 5);
        sViewsWithIds.put(R.id.layout_2, 6);
        sViewsWithIds.put(R.id.rlt_button_2, 7);
        sViewsWithIds.put(R.id.img_lock_2, 8);
        sViewsWithIds.put(R.id.img_main_2, 9);
        sViewsWithIds.put(R.id.rlt_center, 10);
        sViewsWithIds.put(R.id.vector_2, 11);
        sViewsWithIds.put(R.id.layout_4, 12);
        sViewsWithIds.put(R.id.img_lock_4, 13);
        sViewsWithIds.put(R.id.img_main_4, 14);
        sViewsWithIds.put(R.id.rlt_center_2, 15);
        sViewsWithIds.put(R.id.vector_3, 16);
        sViewsWithIds.put(R.id.layout_6, 17);
        sViewsWithIds.put(R.id.img_lock_6, 18);
        sViewsWithIds.put(R.id.img_main_6, 19);
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with the single
     * pending bit.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMediumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is one slot for the root plus the 19 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMediumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that let mapBindings identify the root, so it does not stay on the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view returns this
        // instance.
        setRootTag(root);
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
}
