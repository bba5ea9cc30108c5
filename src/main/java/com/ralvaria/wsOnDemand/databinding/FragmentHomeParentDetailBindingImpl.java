/*
 * Connects the views of the fragment_home_parent_detail layout to FragmentHomeParentDetailBinding
 * and keeps its included search bar binding in step. Static tables tell mapBindings which of
 * eleven slots each view goes into, and the private constructor passes those typed slots up,
 * registers the include and marks all state dirty. mDirtyFlags, guarded by synchronizing on this,
 * gets 0x2 from invalidateAll and 0x1 from a whole-binding change in the include. executeBindings
 * resets the flags and runs the include's pending bindings.
 */
package com.ralvaria.wsOnDemand.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.wsOnDemand.BR;
import com.ralvaria.wsOnDemand.R;

public class FragmentHomeParentDetailBindingImpl extends FragmentHomeParentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, 0 to 10; the view in slot 1 contains the layout_back_search_action_bar
        // include, and the include's binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_back_search_action_bar"},
            new int[] {4},
            new int[] {R.layout.layout_back_search_action_bar});
        // Only views with ids are listed; slot 0 (the root), slot 1 and slot 4 are resolved
        // without this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_loading, 2);
        sViewsWithIds.put(R.id.linear_retry, 3);
        sViewsWithIds.put(R.id.recyclerview_home_parent_detail, 5);
        sViewsWithIds.put(R.id.relative_intro_video_home_parent, 6);
        sViewsWithIds.put(R.id.img_intro_video, 7);
        sViewsWithIds.put(R.id.img_play, 8);
        sViewsWithIds.put(R.id.grid_view_home_parent_details, 9);
        sViewsWithIds.put(R.id.txt_no_data, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentHomeParentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHomeParentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pair slot numbers with constructor parameters: for example, slot 9 is the
        // ScrollableGridView and slot 10 the no-data TextView. Changing a slot in the tables above
        // means changing the matching index here.
        super(bindingComponent, root, 1
            , (com.ralvaria.wsOnDemand.ScrollableGridView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (com.ralvaria.wsOnDemand.databinding.LayoutBackSearchActionBarBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.linearHomeParentDetail.setTag(null);
        // Makes the include local field 0, the only one declared by the 1 passed to super.
        setContainedBinding(this.linearSearchBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass runs, and schedules it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits, including a pending 0x1 from the include, which is
                // invalidated on its own next.
                mDirtyFlags = 0x2L;
        }
        linearSearchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending for this binding.
        if (linearSearchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this the include would not observe with the fragment's owner.
        linearSearchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered; any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLinearSearchBar((com.ralvaria.wsOnDemand.databinding.LayoutBackSearchActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLinearSearchBar(com.ralvaria.wsOnDemand.databinding.LayoutBackSearchActionBarBinding LinearSearchBar, int fieldId) {
        // A change to one named field of the include is ignored here; only BR._all dirties this
        // binding.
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
            // Cleared first, under the lock, so changes reported during executeBindingsOn are kept
            // for a later pass instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(linearSearchBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): linearSearchBar
        flag 1 (0x2L): null
    flag mapping end*/
}
