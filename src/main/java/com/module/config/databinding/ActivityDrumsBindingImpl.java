/*
 * Connects the activity_drums views to the typed fields of its superclass; the layout has no
 * binding expressions. A static table maps 25 view ids to slots 1 to 25 of the array that
 * mapBindings fills, and the root LinearLayout takes slot 0. The private constructor casts each
 * slot and passes it up. With no variables or observed fields, the dirty flag only records that a
 * rebind was asked for: invalidateAll sets it and schedules a rebind, and executeBindings clears
 * it.
 */
package com.module.config.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;

public class ActivityDrumsBindingImpl extends ActivityDrumsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot index; every slot must be unique and below the 26 passed
     * to mapBindings, since each one names a single array cell.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ln_top, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.ic_style, 3);
        sViewsWithIds.put(R.id.img_main, 4);
        sViewsWithIds.put(R.id.ln_1, 5);
        sViewsWithIds.put(R.id.crash_1, 6);
        sViewsWithIds.put(R.id.ln_crash, 7);
        sViewsWithIds.put(R.id.crash_2, 8);
        sViewsWithIds.put(R.id.ln_2, 9);
        sViewsWithIds.put(R.id.crash_3, 10);
        sViewsWithIds.put(R.id.hahi_1, 11);
        sViewsWithIds.put(R.id.img_hahi_1, 12);
        sViewsWithIds.put(R.id.fl_tom_1, 13);
        sViewsWithIds.put(R.id.img_tom, 14);
        sViewsWithIds.put(R.id.fl_tom_2, 15);
        sViewsWithIds.put(R.id.hahi_2, 16);
        sViewsWithIds.put(R.id.img_hahi_2, 17);
        sViewsWithIds.put(R.id.ln_bottom_1, 18);
        sViewsWithIds.put(R.id.img_kick_1, 19);
        sViewsWithIds.put(R.id.snare, 20);
        sViewsWithIds.put(R.id.ln_bottom_2, 21);
        sViewsWithIds.put(R.id.img_kick_2, 22);
        sViewsWithIds.put(R.id.view_1, 23);
        sViewsWithIds.put(R.id.view_2, 24);
        sViewsWithIds.put(R.id.ln_banner, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDrumsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array length: slot 0 for the root plus the 25 ids in the table, so adding an
        // id to the table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityDrumsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The casts follow the superclass parameter
        // order, which runs alphabetically by id name rather than by slot: for example, crash_1
        // comes from slot 6 and snare from slot 20. Each cast must match the view class in the
        // layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            );
        // Slot 0 holds the root LinearLayout, which is the only view this class keeps for itself.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once mapBindings has found the root, its tag is no longer needed, so it is cleared.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // The field initializer has already run at this point, so this call replaces the all-ones
        // starting value of mDirtyFlags with 1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables to mark separately.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to run the bindings later instead of at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variable id and stores nothing, because the layout declares no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with 0 local fields nothing is registered to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, running the bindings only clears the flags, so
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
