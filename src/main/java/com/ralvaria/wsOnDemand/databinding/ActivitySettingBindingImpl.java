/*
 * Binds the settings layout by locating its thirty id'd views and handing them to the parent
 * class; it has no expressions, variables or included layouts. The constructor maps the tree into
 * 31 slots, passes 30 of them in the parent's field order, tags the root and marks itself dirty.
 * The dirty flag's only role is to make hasPendingBindings report true between invalidateAll and
 * the next executeBindings pass.
 */
package com.ralvaria.wsOnDemand.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.wsOnDemand.R;

/**
 * Binding for the settings screen. It has no variables; it only locates the views.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    /**
     * Null because the layout includes nothing, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 30; slot 0 is the root, which is why 31 is passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.img_notification, 2);
        sViewsWithIds.put(R.id.linear_title, 3);
        sViewsWithIds.put(R.id.img_profile, 4);
        sViewsWithIds.put(R.id.txt_username_setting, 5);
        sViewsWithIds.put(R.id.txt_email_setting, 6);
        sViewsWithIds.put(R.id.linear_setting_sign, 7);
        sViewsWithIds.put(R.id.linear_setting_train_horse, 8);
        sViewsWithIds.put(R.id.linear_setting_wifi_only, 9);
        sViewsWithIds.put(R.id.switch_wifi, 10);
        sViewsWithIds.put(R.id.linear_auto_theme, 11);
        sViewsWithIds.put(R.id.relative_auto, 12);
        sViewsWithIds.put(R.id.img_auto_portion, 13);
        sViewsWithIds.put(R.id.linear_dark_theme, 14);
        sViewsWithIds.put(R.id.relative_dark, 15);
        sViewsWithIds.put(R.id.img_dark_portion, 16);
        sViewsWithIds.put(R.id.linear_light_theme, 17);
        sViewsWithIds.put(R.id.relative_light, 18);
        sViewsWithIds.put(R.id.img_light_portion, 19);
        sViewsWithIds.put(R.id.linear_setting_delete_download, 20);
        sViewsWithIds.put(R.id.linear_setting_delete_history, 21);
        sViewsWithIds.put(R.id.linear_setting_delete_note_video, 22);
        sViewsWithIds.put(R.id.txt_setting_storage, 23);
        sViewsWithIds.put(R.id.seek_bar_storage, 24);
        sViewsWithIds.put(R.id.linear_setting_review, 25);
        sViewsWithIds.put(R.id.linear_setting_spread_word, 26);
        sViewsWithIds.put(R.id.linear_setting_report_issue, 27);
        sViewsWithIds.put(R.id.linear_logout, 28);
        sViewsWithIds.put(R.id.linear_setting_logout, 29);
        sViewsWithIds.put(R.id.txt_version_logout, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the slot array. An id absent from the inflated
        // layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, as nothing is observed. Arguments go in field-name order, not
        // slot order: slot 13 (img_auto_portion) comes first, slot 1 (img_back) second and slot 30
        // (txt_version_logout) last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.SeekBar) bindings[24]
            , (com.suke.widget.SwitchButton) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[30]
            );
        // The root here is a LinearLayout, unlike the RelativeLayout roots of the other screens in
        // this package.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag the root carried for mapping; setRootTag then stores this binding
        // under a separate keyed tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x1 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag; it keeps hasPendingBindings true until the first pass.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; until that pass runs, hasPendingBindings reports true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only after a pass has cleared the flag: it is 0x1 before the pass and 0 after.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change can arrive and every call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions, so a pass only clears the flag.
        synchronized(this) {
            // The lock makes a concurrent invalidateAll land wholly before or after this clear. If
            // it lands after, the flag stays set for another pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
