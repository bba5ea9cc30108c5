/*
 * Connects the views of the child detail layout to the typed fields of
 * FragmentHomeChildDetailBinding and keeps one included search bar binding in step with this one.
 * mapBindings fills twelve slots using the static tables. The private constructor hands the typed
 * slots to the superclass, registers the included binding and marks everything dirty. Afterwards,
 * invalidateAll or a whole-binding change reported by the included binding sets bits in
 * mDirtyFlags, and executeBindings clears them and passes the rebind on to the included binding;
 * every read or write of mDirtyFlags is done while synchronized on this.
 */
package com.ralvaria.wsOnDemand.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.wsOnDemand.BR;
import com.ralvaria.wsOnDemand.R;

public class FragmentHomeChildDetailBindingImpl extends FragmentHomeChildDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 0 to 11; the view in slot 1 holds the layout_back_search_action_bar
        // include, and that include's binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_back_search_action_bar"},
            new int[] {4},
            new int[] {R.layout.layout_back_search_action_bar});
        // Maps view ids to slots; slot 0 (the root), slot 1 and slot 4 (the include) do not appear
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_retry, 2);
        sViewsWithIds.put(R.id.linear_loading, 3);
        sViewsWithIds.put(R.id.nested_scroll, 5);
        sViewsWithIds.put(R.id.txt_child_title, 6);
        sViewsWithIds.put(R.id.txt_child_desc, 7);
        sViewsWithIds.put(R.id.relative_intro_video, 8);
        sViewsWithIds.put(R.id.img_intro_video, 9);
        sViewsWithIds.put(R.id.recyclerview_home_child_detail, 10);
        sViewsWithIds.put(R.id.txt_no_data, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentHomeChildDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass takes the views by position, so each index cast here must match the slot set
     * up in the static tables; a wrong index would throw ClassCastException or store the wrong
     * view. The 1 is the number of observed local fields, which is the included binding alone.
     */
    private FragmentHomeChildDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (com.ralvaria.wsOnDemand.databinding.LayoutBackSearchActionBarBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        this.linearHomeChildDetail.setTag(null);
        // Registers the include as local field 0, so its change reports arrive in onFieldChange
        // with localFieldId 0.
        setContainedBinding(this.linearSearchBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and asks for a first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 is overwritten; the include is
                // invalidated right after, so its own pending state is still rebuilt.
                mDirtyFlags = 0x2L;
        }
        linearSearchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; the include is asked afterwards, outside it, and
            // any pending work there also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (linearSearchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the include the same owner so both bindings observe under one lifecycle.
        linearSearchBar.setLifecycleOwner(lifecycleOwner);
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
                return onChangeLinearSearchBar((com.ralvaria.wsOnDemand.databinding.LayoutBackSearchActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLinearSearchBar(com.ralvaria.wsOnDemand.databinding.LayoutBackSearchActionBarBinding LinearSearchBar, int fieldId) {
        // Only a whole-binding change (BR._all) sets 0x1 and reports true; any other field id
        // leaves the flags as they are and returns false.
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
            // Flags are cleared before the include runs, so a change reported while it runs sets a
            // bit again and is handled on the next pass.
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
