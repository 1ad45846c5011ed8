/*
 * Connects the fragment_easy layout, rooted in a ScrollView, to the fields declared by
 * FragmentEasyBinding. Construction runs in two steps. The public constructor asks mapBindings for
 * a 29-slot array by walking the view tree against the ID table, and the private one casts each
 * slot to its view class and passes it up. The layout has no variables or observed fields, so the
 * only state is mDirtyFlags. invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, all under the instance lock.
 */
package com.module.config.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;

public class FragmentEasyBindingImpl extends FragmentEasyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twenty-eight IDs fill slots 1 to 28 and slot 0 is the ScrollView root, hence the size 29
        // passed to mapBindings. Adding an ID means raising that size and keeping slot numbers
        // unique.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_button_1, 1);
        sViewsWithIds.put(R.id.img_lock_1, 2);
        sViewsWithIds.put(R.id.img_main_1, 3);
        sViewsWithIds.put(R.id.vector_1, 4);
        sViewsWithIds.put(R.id.layout_2, 5);
        sViewsWithIds.put(R.id.img_lock_2, 6);
        sViewsWithIds.put(R.id.img_main_2, 7);
        sViewsWithIds.put(R.id.vector_2, 8);
        sViewsWithIds.put(R.id.layout_3, 9);
        sViewsWithIds.put(R.id.img_lock_3, 10);
        sViewsWithIds.put(R.id.img_main_3, 11);
        sViewsWithIds.put(R.id.layout_4, 12);
        sViewsWithIds.put(R.id.img_lock_4, 13);
        sViewsWithIds.put(R.id.img_main_4, 14);
        sViewsWithIds.put(R.id.vector_3, 15);
        sViewsWithIds.put(R.id.layout_5, 16);
        sViewsWithIds.put(R.id.img_lock_5, 17);
        sViewsWithIds.put(R.id.img_main_5, 18);
        sViewsWithIds.put(R.id.layout_6, 19);
        sViewsWithIds.put(R.id.img_lock_6, 20);
        sViewsWithIds.put(R.id.img_main_6, 21);
        sViewsWithIds.put(R.id.vector_4, 22);
        sViewsWithIds.put(R.id.layout_7, 23);
        sViewsWithIds.put(R.id.img_lock_7, 24);
        sViewsWithIds.put(R.id.img_main_7, 25);
        sViewsWithIds.put(R.id.layout_8, 26);
        sViewsWithIds.put(R.id.img_lock_8, 27);
        sViewsWithIds.put(R.id.img_main_8, 28);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentEasyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentEasyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // After the button in slot 1, the arguments are grouped the way the superclass lists them.
        // The eight lock Views come first (slots 2, 6, 10, 13, 17, 20, 24, 27), then the main
        // images, layouts and vectors. A wrong slot would store the wrong view or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[27]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Removes the tag from the ScrollView now that mapping is done. setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes sure executeBindings runs once through requestRebind before the first frame.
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
            // A nonzero value means a rebind was requested but executeBindings has not yet cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every call reports success whatever the variableId, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class nothing changed, so field notifications never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
