/*
 * Wraps the storage screen layout, which holds two tagged RelativeLayouts at slots 0 and 1 and an
 * included action bar whose binding sits at slot 3. mapBindings fills a 9-element array using the
 * include table and an id table for slots 2 and 4 to 8, and the private constructor casts those
 * slots into the superclass fields. One long of dirty bits is shared: invalidateAll sets 0x2 and
 * cascades to the child, a full change in the child ORs in 0x1, and executeBindings clears it and
 * runs only the child's bindings. setVariable stores nothing since the layout has no variables.
 */
package com.ralvaria.wsOnDemand.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.wsOnDemand.BR;

public class FragmentStorageBindingImpl extends FragmentStorageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 9 matches the slot count in the public constructor; the include is hosted inside
        // the view at slot 1, not the root, and its binding goes to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_action_bar"},
            new int[] {3},
            new int[] {com.ralvaria.wsOnDemand.R.layout.layout_action_bar});
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 and 4 to 8. For example, R.id.txt_title_storage maps to slot 4, which
        // the constructor casts to TextView and passes last, as txtTitleStorage.
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.linear_retry, 2);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.txt_title_storage, 4);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.txt_download_storage, 5);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.txt_history_storage, 6);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.recyclerview_storage, 7);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.txt_no_data, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentStorageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 9-slot array from root before the private constructor runs, since the
        // superclass constructor needs the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentStorageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count, covering only the included action bar at local field
        // 0.
        super(bindingComponent, root, 1
            , (com.ralvaria.wsOnDemand.databinding.LayoutActionBarBinding) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the action bar as a child so it rebinds with this binding and reports changes
        // to onFieldChange.
        setContainedBinding(this.linearMainSearchBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Both tagged containers have their marker tags cleared after mapping, so the tags are
        // free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Ties this binding to the root so it can be found from that view.
        setRootTag(root);
        // Must follow the field assignments, since it uses linearMainSearchBar and requests the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment leaves only the full-refresh bit; bit 0 is unnecessary because the
                // child is invalidated directly next.
                mDirtyFlags = 0x2L;
        }
        linearMainSearchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding too.
        if (linearMainSearchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything, so an unknown id is not reported.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner so its observers stop and start together with
        // this binding.
        linearMainSearchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included action bar; other ids fall through to false.
                return onChangeLinearMainSearchBar((com.ralvaria.wsOnDemand.databinding.LayoutActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLinearMainSearchBar(com.ralvaria.wsOnDemand.databinding.LayoutActionBarBinding LinearMainSearchBar, int fieldId) {
        // Only a whole-object change sets bit 0 and returns true; single-property changes are
        // ignored.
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
            // Cleared before the child runs so a change raised during that pass sets a bit that
            // the next pass will see.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings at once; this layout has no expressions of its own.
        executeBindingsOn(linearMainSearchBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): linearMainSearchBar
        flag 1 (0x2L): null
    flag mapping end*/
}
