/*
 * Concrete piano binding that maps 45 slots from the view tree, one of them holding the binding of
 * an included layout in slot 3. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each handle this binding's own state and then pass the call on to includeNav. A
 * change that includeNav reports sets a dirty bit that schedules a rebind here. executeBindings
 * does no view work of its own: it clears the flags and runs includeNav's pending bindings.
 */
package com.module.config.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.config.R;

public class ActivityPianoBindingImpl extends ActivityPianoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 45 matches the slot array. setIncludes records that the view in slot 1 contains
        // one include, bottom_sheet_menu_piano, whose binding goes in slot 3. That is why slot 3
        // is later cast to BottomSheetMenuPianoBinding rather than to a View.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(1
            , new String[] {"bottom_sheet_menu_piano"}
            , new int[] {3}
            , new int[] {R.layout.bottom_sheet_menu_piano});
        // Slots 4 to 44 are found by id. Slots 0 to 2 (the root RelativeLayout, navView and
        // lnBanner) are found by tag, and the include fills slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawer_layout, 4);
        sViewsWithIds.put(R.id.layout, 5);
        sViewsWithIds.put(R.id.ln_top, 6);
        sViewsWithIds.put(R.id.rlt_top, 7);
        sViewsWithIds.put(R.id.ln_home, 8);
        sViewsWithIds.put(R.id.ln_double, 9);
        sViewsWithIds.put(R.id.ln_two, 10);
        sViewsWithIds.put(R.id.ln_instrument, 11);
        sViewsWithIds.put(R.id.ln_style, 12);
        sViewsWithIds.put(R.id.ic_add, 13);
        sViewsWithIds.put(R.id.ic_sub, 14);
        sViewsWithIds.put(R.id.ln_end, 15);
        sViewsWithIds.put(R.id.ln_audio, 16);
        sViewsWithIds.put(R.id.ln_auto, 17);
        sViewsWithIds.put(R.id.iv_music, 18);
        sViewsWithIds.put(R.id.ln_menu, 19);
        sViewsWithIds.put(R.id.ln_top_on, 20);
        sViewsWithIds.put(R.id.ic_exit, 21);
        sViewsWithIds.put(R.id.ln_music, 22);
        sViewsWithIds.put(R.id.tv_title_music, 23);
        sViewsWithIds.put(R.id.ln_sys, 24);
        sViewsWithIds.put(R.id.tv_time_start, 25);
        sViewsWithIds.put(R.id.tv_time, 26);
        sViewsWithIds.put(R.id.system_volume_seekbar, 27);
        sViewsWithIds.put(R.id.ln_volume, 28);
        sViewsWithIds.put(R.id.ln_menu_2, 29);
        sViewsWithIds.put(R.id.ln_system, 30);
        sViewsWithIds.put(R.id.sb_system_volume, 31);
        sViewsWithIds.put(R.id.ln_center, 32);
        sViewsWithIds.put(R.id.rlt_record, 33);
        sViewsWithIds.put(R.id.tv_time_end, 34);
        sViewsWithIds.put(R.id.iv_left_arrow, 35);
        sViewsWithIds.put(R.id.iv_pre_arrow, 36);
        sViewsWithIds.put(R.id.sb, 37);
        sViewsWithIds.put(R.id.iv_next_arrow, 38);
        sViewsWithIds.put(R.id.iv_right_arrow, 39);
        sViewsWithIds.put(R.id.ic_room, 40);
        sViewsWithIds.put(R.id.view, 41);
        sViewsWithIds.put(R.id.img_pv, 42);
        sViewsWithIds.put(R.id.pv, 43);
        sViewsWithIds.put(R.id.ln_test_bottom, 44);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPianoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is one past the highest slot, 44, and matches the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityPianoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves local field id 0 for includeNav, which is the id
        // that onFieldChange switches on.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[42]
            , (com.module.config.databinding.BottomSheetMenuPianoBinding) bindings[3]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[30]
            , (android.view.View) bindings[44]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[28]
            , (com.google.android.material.navigation.NavigationView) bindings[1]
            , (com.module.config.piano_view.PianoView) bindings[43]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.SeekBar) bindings[37]
            , (android.widget.SeekBar) bindings[31]
            , (android.widget.SeekBar) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[41]
            );
        // Makes this binding the container of includeNav, so rebinds the include asks for are
        // routed through this binding.
        setContainedBinding(this.includeNav);
        // Only the views found by tag (lnBanner, the root and navView) have their marker tags
        // cleared.
        this.lnBanner.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit just above includeNav's 0x1 and marks a full rebind. After the
                // constructor's call the flags read 0x2 instead of the initial all-ones.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well means its views are refreshed in the same coming pass.
        includeNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This can return true from the include alone, even when mDirtyFlags is 0.
        if (includeNav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on gives includeNav the same owner. Calling only super would leave the
        // include without one.
        includeNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // includeNav is local field 0 and is the only field observed. Any other localFieldId falls
        // through to false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeNav((com.module.config.databinding.BottomSheetMenuPianoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeNav(com.module.config.databinding.BottomSheetMenuPianoBinding IncludeNav, int fieldId) {
        // Only fieldId 0 marks the include as changed. For example, flags at 0x0 become 0x1, true
        // is returned and a rebind follows. Any other fieldId leaves the flags unchanged and
        // returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before includeNav runs, so a change reported
            // during that run sets a fresh bit and is not wiped out.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the include's own pending bindings as part of this pass.
        executeBindingsOn(includeNav);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeNav
    flag mapping end*/
}
