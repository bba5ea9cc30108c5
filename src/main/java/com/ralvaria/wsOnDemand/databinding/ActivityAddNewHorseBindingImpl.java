/*
 * Finds the form's views in a single walk. sViewsWithIds gives each id'd view a slot, mapBindings
 * fills a 14-slot array with the root in slot 0, and the private constructor passes the slots to
 * the parent in its parameter order. With no variables or observed fields, the rebind cycle only
 * tracks one dirty flag: invalidateAll sets it and schedules a pass, executeBindings clears it,
 * and hasPendingBindings reports it. A new binding therefore reports pending bindings until its
 * first pass.
 */
package com.ralvaria.wsOnDemand.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.wsOnDemand.R;

/**
 * Binding for the add/edit horse screen. It has no variables; it only locates the form's views.
 */
public class ActivityAddNewHorseBindingImpl extends ActivityAddNewHorseBinding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 holds the root view.
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.txt_done_add_horse, 3);
        sViewsWithIds.put(R.id.relative_photo_add_horse, 4);
        sViewsWithIds.put(R.id.img_horse, 5);
        sViewsWithIds.put(R.id.img_add_horse, 6);
        sViewsWithIds.put(R.id.et_horse_name, 7);
        sViewsWithIds.put(R.id.txt_age, 8);
        sViewsWithIds.put(R.id.seekbar, 9);
        sViewsWithIds.put(R.id.linear_breed, 10);
        sViewsWithIds.put(R.id.et_horse_breed, 11);
        sViewsWithIds.put(R.id.et_horse_problem, 12);
        sViewsWithIds.put(R.id.avi_progress, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddNewHorseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus the 13 slots above, which is one more than the highest slot. A slot
        // number larger than 13 would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAddNewHorseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed. The casts follow the parent's parameter
        // order, not slot order: avi_progress sits in slot 13 yet comes first, because aviProgress
        // is the first view parameter.
        super(bindingComponent, root, 0
            , (com.wang.avi.AVLoadingIndicatorView) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.xw.repo.BubbleSeekBar) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag, which mapBindings has already used. setRootTag then marks
        // the root with this binding, so DataBindingUtil.getBinding on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidating last means every view field is assigned before the first pass can be
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag; it keeps hasPendingBindings true until the first pass.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions, so a pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
