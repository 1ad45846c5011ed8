/*
 * Concrete binding for fragment_top_track: mapBindings walks the inflated tree into a 41-slot
 * array, and the private constructor casts each slot and passes it to the parent constructor. That
 * constructor's parameters follow name order rather than slot order. Slot 0 is the root
 * ConstraintLayout and slot 1 is lnNative, both located by tag; slots 2 to 40 come from view ids.
 * With no variables or observable fields, the dirty flag only tracks whether the initial bind has
 * run: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.module.config.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;

public class FragmentTopTrackBindingImpl extends FragmentTopTrackBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids go to slots in triples per button, container then image then text, starting at 2.
        // Button n uses slots 3n-1, 3n and 3n+1, so button 13 uses 38, 39 and 40.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_button_1, 2);
        sViewsWithIds.put(R.id.img_button_1, 3);
        sViewsWithIds.put(R.id.tv_button_1, 4);
        sViewsWithIds.put(R.id.ln_button_2, 5);
        sViewsWithIds.put(R.id.img_button_2, 6);
        sViewsWithIds.put(R.id.tv_button_2, 7);
        sViewsWithIds.put(R.id.ln_button_3, 8);
        sViewsWithIds.put(R.id.img_button_3, 9);
        sViewsWithIds.put(R.id.tv_button_3, 10);
        sViewsWithIds.put(R.id.ln_button_4, 11);
        sViewsWithIds.put(R.id.img_button_4, 12);
        sViewsWithIds.put(R.id.tv_button_4, 13);
        sViewsWithIds.put(R.id.ln_button_5, 14);
        sViewsWithIds.put(R.id.img_button_5, 15);
        sViewsWithIds.put(R.id.tv_button_5, 16);
        sViewsWithIds.put(R.id.ln_button_6, 17);
        sViewsWithIds.put(R.id.img_button_6, 18);
        sViewsWithIds.put(R.id.tv_button_6, 19);
        sViewsWithIds.put(R.id.ln_button_7, 20);
        sViewsWithIds.put(R.id.img_button_7, 21);
        sViewsWithIds.put(R.id.tv_button_7, 22);
        sViewsWithIds.put(R.id.ln_button_8, 23);
        sViewsWithIds.put(R.id.img_button_8, 24);
        sViewsWithIds.put(R.id.tv_button_8, 25);
        sViewsWithIds.put(R.id.ln_button_9, 26);
        sViewsWithIds.put(R.id.img_button_9, 27);
        sViewsWithIds.put(R.id.tv_button_9, 28);
        sViewsWithIds.put(R.id.ln_button_10, 29);
        sViewsWithIds.put(R.id.img_button_10, 30);
        sViewsWithIds.put(R.id.tv_button_10, 31);
        sViewsWithIds.put(R.id.ln_button_11, 32);
        sViewsWithIds.put(R.id.img_button_11, 33);
        sViewsWithIds.put(R.id.tv_button_11, 34);
        sViewsWithIds.put(R.id.ln_button_12, 35);
        sViewsWithIds.put(R.id.img_button_12, 36);
        sViewsWithIds.put(R.id.tv_button_12, 37);
        sViewsWithIds.put(R.id.ln_button_13, 38);
        sViewsWithIds.put(R.id.img_button_13, 39);
        sViewsWithIds.put(R.id.tv_button_13, 40);
    }
    /**
     * Every bit stays set until the constructor's invalidateAll narrows it to the one pending bit;
     * any nonzero value means a bind is pending.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTopTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 slots: one for the root, one for lnNative, and 39 for thirteen buttons times three
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentTopTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's name-sorted parameters, so the slots jump around.
        // imgButton1 takes 3 and imgButton10 takes 30, because button 10 uses slots 29 to 31.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            );
        this.mDirtyFlags = -1;
        // Clears the binding tag that let mapBindings find lnNative in slot 1.
        this.lnNative.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapping is done the root's layout tag is no longer needed, so it is removed.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later bind or lookup calls on it return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices, since no variables add flags of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use when they write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing the value, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were declared, so no observed object can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; no view properties are written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
