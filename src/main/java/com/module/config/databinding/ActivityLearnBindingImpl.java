/*
 * Connects the learn screen's inflated layout to the typed view fields of ActivityLearnBinding. A
 * static table gives each layout id a slot in a 26-entry array. mapBindings fills that array by
 * walking the view tree once, and the private constructor casts each slot to the type the
 * superclass constructor expects. No variables or observed fields are bound, so the invalidateAll,
 * requestRebind and executeBindings cycle only sets and clears a dirty flag.
 */
package com.module.config.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;

public class ActivityLearnBindingImpl extends ActivityLearnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root LinearLayout. The private
        // constructor reads views by these slot numbers, so renumbering an entry without changing
        // the matching cast would hand a view to the wrong field or fail the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ln_music, 3);
        sViewsWithIds.put(R.id.ic_tutorial, 4);
        sViewsWithIds.put(R.id.ln_button, 5);
        sViewsWithIds.put(R.id.iv_pre_arrow, 6);
        sViewsWithIds.put(R.id.img_part_1, 7);
        sViewsWithIds.put(R.id.img_part_2, 8);
        sViewsWithIds.put(R.id.img_part_3, 9);
        sViewsWithIds.put(R.id.img_part_4, 10);
        sViewsWithIds.put(R.id.img_part_5, 11);
        sViewsWithIds.put(R.id.iv_next_arrow, 12);
        sViewsWithIds.put(R.id.tv_part_2, 13);
        sViewsWithIds.put(R.id.tv_part_3, 14);
        sViewsWithIds.put(R.id.tv_part_4, 15);
        sViewsWithIds.put(R.id.tv_part_5, 16);
        sViewsWithIds.put(R.id.sw_learn, 17);
        sViewsWithIds.put(R.id.sw_auto_play, 18);
        sViewsWithIds.put(R.id.tv_speed, 19);
        sViewsWithIds.put(R.id.tv_time, 20);
        sViewsWithIds.put(R.id.ln_tutorial, 21);
        sViewsWithIds.put(R.id.ic_close, 22);
        sViewsWithIds.put(R.id.layout, 23);
        sViewsWithIds.put(R.id.pv, 24);
        sViewsWithIds.put(R.id.ln_banner, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLearnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size: slot 0 for the root plus the 25 ids above, numbered 1 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityLearnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. The 0 is
        // the number of locally observed fields, which matches onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (com.module.config.piano_view.GamePianoView) bindings[24]
            , (android.widget.Switch) bindings[18]
            , (android.widget.Switch) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a lookup from that view returns this
        // object.
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings, which clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a pass is pending; 0x1 is the only bit this class sets
                // after construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; any id and value are accepted and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can trigger a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; the pass only resets the flags under the same lock
            // invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
