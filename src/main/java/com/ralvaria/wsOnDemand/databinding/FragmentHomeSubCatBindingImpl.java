/*
 * Connects the four binding slots of fragment_home_sub_cat to FragmentHomeSubCatBinding and keeps
 * the included back action bar binding in step. mapBindings fills the slots from the static
 * tables, and the private constructor passes them up, registers the include and marks everything
 * dirty. A whole-binding change from the include sets bit 0x1, and invalidateAll sets 0x2;
 * executeBindings clears both under the lock and then runs the include's bindings.
 */
package com.ralvaria.wsOnDemand.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.wsOnDemand.BR;
import com.ralvaria.wsOnDemand.R;

public class FragmentHomeSubCatBindingImpl extends FragmentHomeSubCatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots; the include sits directly in the root (slot 0), and its binding is put in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_action_bar"},
            new int[] {1},
            new int[] {R.layout.layout_back_action_bar});
        // Only slots 2 and 3 are found by id; slot 0 is the root and slot 1 the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avi_progress, 2);
        sViewsWithIds.put(R.id.recycler_home_sub_cat, 3);
    }

    public FragmentHomeSubCatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomeSubCatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, passed as relativeHomeSubCat, so this class needs no separate
        // root field.
        super(bindingComponent, root, 1
            , (com.wang.avi.AVLoadingIndicatorView) bindings[2]
            , (com.ralvaria.wsOnDemand.databinding.LayoutBackActionBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Registers the include as local field 0, matching the count of 1 given to super.
        setContainedBinding(this.linearBackActionBar);
        this.relativeHomeSubCat.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, dropping any pending 0x1; the include is invalidated
                // directly afterwards instead.
                mDirtyFlags = 0x2L;
        }
        linearBackActionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the include makes this binding pending too.
        if (linearBackActionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps both bindings under the same lifecycle owner.
        linearBackActionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLinearBackActionBar((com.ralvaria.wsOnDemand.databinding.LayoutBackActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLinearBackActionBar(com.ralvaria.wsOnDemand.databinding.LayoutBackActionBarBinding LinearBackActionBar, int fieldId) {
        // Only BR._all marks this binding dirty; other field ids return false.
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
            // Reset before the include runs, so a change that arrives during the pass is seen next
            // time.
            mDirtyFlags = 0;
        }
        executeBindingsOn(linearBackActionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): linearBackActionBar
        flag 1 (0x2L): null
    flag mapping end*/
}
