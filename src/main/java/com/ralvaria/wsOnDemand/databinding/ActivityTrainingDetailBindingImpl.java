/*
 * Copies a step item's title, description, common problems, best solutions and rate into four text
 * views and a rating bar for the training detail layout. Construction maps the view tree into a
 * 19-slot array with the help of sViewsWithIds, passes the slots to the superclass constructor,
 * then calls invalidateAll so a first binding pass is scheduled. setStep and invalidateAll set
 * bits in mDirtyFlags under the instance lock and request a rebind. executeBindings later takes
 * and clears those bits and, when either bit is set, reads the step and writes its values to the
 * views.
 */
package com.ralvaria.wsOnDemand.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvaria.wsOnDemand.BR;
import com.ralvaria.wsOnDemand.R;

public class ActivityTrainingDetailBindingImpl extends ActivityTrainingDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots 6 to 18. Slots 0 to 5 are the root and the five views that
        // get values, which are found without an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutToolbar, 6);
        sViewsWithIds.put(R.id.imgBack, 7);
        sViewsWithIds.put(R.id.txtDone, 8);
        sViewsWithIds.put(R.id.imgStep, 9);
        sViewsWithIds.put(R.id.btnRelatedVideos, 10);
        sViewsWithIds.put(R.id.btnCommonProblemVideos, 11);
        sViewsWithIds.put(R.id.layoutTrainingRelatedVideo, 12);
        sViewsWithIds.put(R.id.layoutTrackProgress, 13);
        sViewsWithIds.put(R.id.btnNxt, 14);
        sViewsWithIds.put(R.id.layoutRating, 15);
        sViewsWithIds.put(R.id.linear_rate, 16);
        sViewsWithIds.put(R.id.view_rating, 17);
        sViewsWithIds.put(R.id.avi_progress, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTrainingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: indexes 0 to 18, matching the highest index put into
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityTrainingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, because the only variable is a plain StepsItem.
        super(bindingComponent, root, 0
            , (com.wang.avi.AVLoadingIndicatorView) bindings[18]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on the root and on each view that gets values, after mapBindings has
        // used them to find the views.
        this.mboundView0.setTag(null);
        this.ratingBar.setTag(null);
        this.txtBestSolution.setTag(null);
        this.txtCommonProblems.setTag(null);
        this.txtStepDescription.setTag(null);
        this.txtStepTitle.setTag(null);
        // Records this binding on the root, so a later bind on the same view can return it.
        setRootTag(root);
        // Schedules the first pass. Even with a null step, it puts empty text and a zero rating
        // into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Dropping a pending 0x1 is harmless, since
                // executeBindings tests both bits with the same 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.step is accepted, and any other id returns false. A value that is not a
        // StepsItem makes the cast throw ClassCastException.
        if (BR.step == variableId) {
            setStep((com.ralvaria.wsOnDemand.module.trainingCheckListSuccess.StepsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStep(@Nullable com.ralvaria.wsOnDemand.module.trainingCheckListSuccess.StepsItem Step) {
        // The field is written outside the lock, and only the flag update is synchronized.
        this.mStep = Step;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then schedules executeBindings.
        notifyPropertyChanged(BR.step);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields to report, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them in one locked step. A setStep that runs during
            // binding sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stepBestSolutions = null;
        // These defaults are what the views get when step is null: null text and a rating of 0.
        float stepRate = 0f;
        java.lang.String stepCommonProblems = null;
        java.lang.String stepDescription = null;
        java.lang.String stepTitle = null;
        com.ralvaria.wsOnDemand.module.trainingCheckListSuccess.StepsItem step = mStep;

        // The mask 0x3 covers the step bit and the invalidate bit. For example, after only
        // setStep, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the step is read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (step != null) {
                    // read step.BestSolutions
                    stepBestSolutions = step.getBestSolutions();
                    // read step.CommonProblems
                    stepCommonProblems = step.getCommonProblems();
                    // read step.Description
                    stepDescription = step.getDescription();
                    // read step.Title
                    stepTitle = step.getTitle();
                    // read step.rate
                    stepRate = step.getRate();
                }
        }
        // Runs with the same test even when step is null, so earlier values are replaced with the
        // defaults.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, stepRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBestSolution, stepBestSolutions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCommonProblems, stepCommonProblems);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStepDescription, stepDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStepTitle, stepTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): step
        flag 1 (0x2L): null
    flag mapping end*/
}
