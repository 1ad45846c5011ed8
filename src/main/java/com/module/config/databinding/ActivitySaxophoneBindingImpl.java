/*
 * Places the fifteen views of activity_saxophone into an array and passes them to
 * ActivitySaxophoneBinding in the parent's parameter order. The static table fixes each id's slot,
 * mapBindings fills a fifteen-slot array from the root, and the private constructor casts each
 * slot and reorders them. Rebinding carries no data: invalidateAll marks the binding dirty and
 * requests a rebind, and executeBindings only clears the flag, as the layout has no variables or
 * observed fields.
 */
package com.module.config.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;

public class ActivitySaxophoneBindingImpl extends ActivitySaxophoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so null is passed on to mapBindings.
        sIncludes = null;
        // Slot 0 is kept for the root LinearLayout; ids take slots 1 to 14 in the order they are
        // put here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_back, 1);
        sViewsWithIds.put(R.id.img_top, 2);
        sViewsWithIds.put(R.id.img_center, 3);
        sViewsWithIds.put(R.id.ic_sax_1, 4);
        sViewsWithIds.put(R.id.ic_sax_2, 5);
        sViewsWithIds.put(R.id.ic_sax_3, 6);
        sViewsWithIds.put(R.id.ic_sax_4, 7);
        sViewsWithIds.put(R.id.ic_sax_5, 8);
        sViewsWithIds.put(R.id.ic_sax_6, 9);
        sViewsWithIds.put(R.id.ic_sax_7, 10);
        sViewsWithIds.put(R.id.ic_sax_8, 11);
        sViewsWithIds.put(R.id.ic_sax_9, 12);
        sViewsWithIds.put(R.id.ic_sax_10, 13);
        sViewsWithIds.put(R.id.ic_sax_11, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySaxophoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 15 is the root slot plus fourteen mapped ids: 1 + 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySaxophoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot of the parameter's id; for example the third parameter,
        // icSax10, receives bindings[13] because ic_sax_10 was put at 13, and the last two,
        // imgCenter and imgTop, take slots 3 and 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // The cast throws ClassCastException unless the layout root is a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that lookups from that view find it.
        setRootTag(root);
        // Starts the first pending pass; without it hasPendingBindings would still report true
        // from the all-ones initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and nothing is stored, since the layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, matching the 0 passed as _localFieldCount.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to apply, so the pass only resets the flag, under the lock
            // invalidateAll also takes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
