/*
 * Connects the main screen's inflated layout to the view fields declared by ActivityMainBinding.
 * The static table gives each of the 13 layout ids a slot in a 14-entry array. mapBindings fills
 * the array from the view tree, and the private constructor casts each slot for the superclass
 * constructor. No variables or observed fields are bound, so rebinding only moves a dirty flag
 * between 0x1 and 0.
 */
package com.module.config.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the layout ids, while the superclass wants its parameters alphabetically.
        // For example, ic_vip is slot 1 and ic_setting is slot 2, yet the constructor passes
        // bindings[2] first because the icSetting parameter comes before icVip.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_vip, 1);
        sViewsWithIds.put(R.id.ic_setting, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
        sViewsWithIds.put(R.id.ln_instrument, 4);
        sViewsWithIds.put(R.id.tv_instrument, 5);
        sViewsWithIds.put(R.id.ln_learn, 6);
        sViewsWithIds.put(R.id.img_learn, 7);
        sViewsWithIds.put(R.id.tv_learn, 8);
        sViewsWithIds.put(R.id.ln_challenge, 9);
        sViewsWithIds.put(R.id.ln_library, 10);
        sViewsWithIds.put(R.id.img_library, 11);
        sViewsWithIds.put(R.id.tv_library, 12);
        sViewsWithIds.put(R.id.ln_banner, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is slot 0 for the root plus the 13 ids numbered 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the parameter's type; for example, bindings[3] holds the viewpager
        // id and is passed last, as the ViewPager2 parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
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
                // Only bit 0x1 is used; non-zero means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work in a pass is clearing the flags, done under the lock shared with
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
