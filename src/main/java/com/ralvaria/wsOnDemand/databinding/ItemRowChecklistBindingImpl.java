/*
 * Keeps one checklist row's name TextView in step with the checkList variable. setCheckList stores
 * the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under a lock, and when either bit is set it reads the
 * item's name and writes it to the TextView. Initial flags of all ones make the first pass write
 * too.
 */
package com.ralvaria.wsOnDemand.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvaria.wsOnDemand.BR;
import com.ralvaria.wsOnDemand.R;

/**
 * Writes the checkList variable to the views tagged binding_N (or the root) when bindings run.
 */
public class ItemRowChecklistBindingImpl extends ItemRowChecklistBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the divider is found by id, at slot 2. The name TextView takes slot 1 through its
        // binding tag and the root takes slot 0, so the size is 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemRowChecklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRowChecklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            );
        // The root and the name TextView are private because they carry binding tags, which are
        // cleared here once found.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything. It replaces any pending bits, and the 0x3 mask in
                // executeBindings still matches it.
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
        // BR.checkList is the id this layout gives its only variable, so any other id is not
        // consumed.
        if (BR.checkList == variableId) {
            setCheckList((com.ralvaria.wsOnDemand.module.checkListSuccess.CheckListDataItem) variable);
        }
        else {
            // Returning false tells a generic caller that this layout has no variable with that
            // id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckList(@Nullable com.ralvaria.wsOnDemand.module.checkListSuccess.CheckListDataItem CheckList) {
        // The field is written before the flag is set, so a pass that sees the flag also sees the
        // new item.
        this.mCheckList = CheckList;
        synchronized(this) {
            // ORed so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Informs any property listeners attached to this binding that checkList changed.
        notifyPropertyChanged(BR.checkList);
        // Only schedules executeBindings; it does not run it here.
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
            // Taking and clearing the flags in one locked step means a setCheckList that lands
            // during the pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String checkListName = null;
        com.ralvaria.wsOnDemand.module.checkListSuccess.CheckListDataItem checkList = mCheckList;

        // Example: after setCheckList alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // name is read. After invalidateAll the flags are 0x2 and also match.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves checkListName null, and that null is passed to setText below.
                if (checkList != null) {
                    // read checkList.name
                    checkListName = checkList.getName();
                }
        }
        // Uses the same mask as above, so the text is written whenever the name was recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, checkListName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkList
        flag 1 (0x2L): null
    flag mapping end*/
}
