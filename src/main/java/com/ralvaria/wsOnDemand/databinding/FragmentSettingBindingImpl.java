/*
 * Wraps the settings screen layout, whose root RelativeLayout at slot 0 hosts an included action
 * bar stored at slot 1. Static tables assign slots 2 to 31 by view id, mapBindings fills a
 * 32-element array from the root, and the private constructor casts each slot into the
 * superclass's field order. A long of dirty bits is shared by the rebind methods: invalidateAll
 * sets 0x2 and cascades to the child, the child's full-change callback ORs in 0x1, and
 * executeBindings resets it to zero and runs only the child. setVariable ignores its arguments
 * because the layout declares no variables.
 */
package com.ralvaria.wsOnDemand.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.wsOnDemand.BR;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    /**
     * Records which parent slot hosts the include and which slot receives its binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table consulted by mapBindings while walking the view tree.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 32 matches the slot count used in the public constructor; the include is hosted in
        // slot 0, the root, and lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"layout_action_bar"},
            new int[] {1},
            new int[] {com.ralvaria.wsOnDemand.R.layout.layout_action_bar});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 2 to 31 with no gaps, leaving 0 and 1 to the root and the include.
        // For example, R.id.img_profile maps to slot 5, and the constructor casts bindings[5] to
        // CircleImageView for the imgProfile argument.
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.avi_progress, 2);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.linear_setting_main, 3);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.linear_title, 4);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.img_profile, 5);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.txt_username_setting, 6);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.txt_email_setting, 7);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.txt_title_setting, 8);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.linear_setting_sign, 9);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.img_setting_sign_in, 10);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.linear_setting_train_horse, 11);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.img_setting_train_horse, 12);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.linear_setting_wifi_only, 13);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.switch_wifi, 14);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.linear_setting_delete_download, 15);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.img_setting_delete_download, 16);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.linear_setting_delete_history, 17);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.img_setting_delete_history, 18);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.linear_setting_delete_note_video, 19);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.img_setting_delete_note_video, 20);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.linear_setting_storage, 21);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.txt_setting_storage, 22);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.seek_bar_storage, 23);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.linear_setting_review, 24);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.img_setting_review, 25);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.linear_setting_spread_word, 26);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.img_setting_spread_word, 27);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.linear_logout, 28);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.linear_setting_logout, 29);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.txt_version_login, 30);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.txt_version_logout, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Builds the slot array from root and passes it to the private constructor; callers need only
     * the root view.
     */
    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 must equal the IncludedLayouts size and exceed the highest slot, 31, or the array
        // would be too short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of casts follows the superclass parameter list, not slot order; for instance
        // bindings[28] goes to linearLogout and bindings[29] to linearSettingLogout.
        super(bindingComponent, root, 1
            , (com.wang.avi.AVLoadingIndicatorView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[28]
            , (com.ralvaria.wsOnDemand.databinding.LayoutActionBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.SeekBar) bindings[23]
            , (com.suke.widget.SwitchButton) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            );
        // Makes this binding the parent of the action bar binding so its rebinds run through this
        // object and it can report changes here.
        setContainedBinding(this.linearSettingActionBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the marker tag that located the root during mapping, so the tag is free for
        // other use.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be retrieved from that view later.
        setRootTag(root);
        // Called after every field is set, since it dereferences linearSettingActionBar and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only the full-refresh bit; the child is
                // invalidated on its own next.
                mDirtyFlags = 0x2L;
        }
        // Propagates the refresh to the included action bar.
        linearSettingActionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still queued for this binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the child has something queued.
        if (linearSettingActionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and keeps nothing, since no variable is declared for this
        // layout.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Applies the owner here first, then gives the child the same owner so both observe with
        // one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        linearSettingActionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the action bar binding, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLinearSettingActionBar((com.ralvaria.wsOnDemand.databinding.LayoutActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLinearSettingActionBar(com.ralvaria.wsOnDemand.databinding.LayoutActionBarBinding LinearSettingActionBar, int fieldId) {
        // A full change on the child sets bit 0 and reports true so a rebind is requested; other
        // field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the lock before the child runs, so a flag raised during the child's pass
            // survives to the next pass.
            mDirtyFlags = 0;
        }
        // The only work in a pass is to run the child's pending bindings immediately.
        executeBindingsOn(linearSettingActionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): linearSettingActionBar
        flag 1 (0x2L): null
    flag mapping end*/
}
