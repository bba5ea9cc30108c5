/*
 * Keeps a step row in step with a StepsItem. setSteps stores the item and sets flag 0x1,
 * invalidateAll sets flag 0x2, and each binding pass reads and clears the flags under the
 * binding's lock. When either bit is set, the pass writes the step's title to the text view. When
 * the item gives a done value, the pass also lets StepsItem.setStatusImage choose the icon. The
 * divider is only located and is never written.
 */
package com.ralvaria.wsOnDemand.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvaria.wsOnDemand.BR;
import com.ralvaria.wsOnDemand.R;

/**
 * Writes the steps variable to the views tagged binding_N (or the root) when bindings run.
 */
public class ItemRowTrainingChecklistStepsBindingImpl extends ItemRowTrainingChecklistStepsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has an id but no expression, so it is found by id and placed in slot 3,
        // after the three tagged views.
        sViewsWithIds.put(R.id.view_line, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemRowTrainingChecklistStepsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 the title, 2 the icon and 3 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRowTrainingChecklistStepsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass runs even before a step is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the steps variable is accepted; any other id returns false.
        if (BR.steps == variableId) {
            setSteps((com.ralvaria.wsOnDemand.module.trainingCheckListSuccess.StepsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSteps(@Nullable com.ralvaria.wsOnDemand.module.trainingCheckListSuccess.StepsItem Steps) {
        this.mSteps = Steps;
        synchronized(this) {
            // OR keeps a pending 0x2, so the flags can be 0x3 when the pass runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.steps);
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
            // Copying and clearing under the lock keeps a bit that is set during the pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stepsTitle = null;
        java.lang.String stepsIsDone = null;
        com.ralvaria.wsOnDemand.module.trainingCheckListSuccess.StepsItem steps = mSteps;

        // Example: a fresh row has flags 0x2, and after setSteps they are 0x3; 0x3 & 0x3 is 3, so
        // both getters are called.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no step, both locals stay null: the title becomes null and the icon is left
                // as it was.
                if (steps != null) {
                    // read steps.title
                    stepsTitle = steps.getTitle();
                    // read steps.isDone()
                    stepsIsDone = steps.isDone();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stepsTitle);
            // setStatusImage dereferences its value, so the icon waits for a step.
            if (stepsIsDone != null) {
                com.ralvaria.wsOnDemand.module.trainingCheckListSuccess.StepsItem.setStatusImage(this.mboundView2, stepsIsDone);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): steps
        flag 1 (0x2L): null
    flag mapping end*/
}
