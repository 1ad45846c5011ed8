/*
 * Binds the item_on_board layout and shows an OnBoardModel's title in the title text view.
 * mapBindings fills a seven-slot array: slot 0 is the FrameLayout root, slot 1 the title view, and
 * slots 2 to 6 the views listed in sViewsWithIds. setOnBoardModel (also reached through
 * setVariable) stores the model and sets dirty bit 0x1, while invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the lock, then copies the title into tvTitle if
 * either bit was set.
 */
package com.module.config.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.config.BR;
import com.module.config.R;

public class ItemOnBoardBindingImpl extends ItemOnBoardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_tutorial, 2);
        sViewsWithIds.put(R.id.ad_layout, 3);
        sViewsWithIds.put(R.id.admob_native_container, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        // Slot 1 is filled without an id entry, from the tag on the title view, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.iv_close, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemOnBoardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemOnBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example, ivClose is
        // slot 6 and tvTitle is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x2 instead of OR-ing, which also discards a
                // pending 0x1; executeBindings treats both the same through the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        if (BR.onBoardModel == variableId) {
            setOnBoardModel((com.module.config.models.OnBoardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnBoardModel(@Nullable com.module.config.models.OnBoardModel OnBoardModel) {
        this.mOnBoardModel = OnBoardModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs after this point sets a
            // new bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.config.models.OnBoardModel onBoardModel = mOnBoardModel;
        java.lang.String onBoardModelTitle = null;

        // For example, after setOnBoardModel alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so
        // the title is read; a null model leaves the text null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (onBoardModel != null) {
                    onBoardModelTitle = onBoardModel.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvTitle.setText(onBoardModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onBoardModel
        flag 1 (0x2L): null
    flag mapping end*/
}
