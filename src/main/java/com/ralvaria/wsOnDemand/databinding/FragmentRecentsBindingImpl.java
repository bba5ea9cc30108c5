/*
 * Wraps the recents screen layout in a binding object whose only live child is an included action
 * bar binding. Two static tables tell mapBindings which array slot each view or include lands in,
 * and the private constructor casts those slots into the superclass fields. A single long of dirty
 * bits tracks work: invalidateAll sets it and cascades to the child, onFieldChange sets bit 0 when
 * the child reports a full change, and executeBindings clears it and only runs the child's pending
 * bindings. The layout declares no variables, so setVariable stores nothing.
 */
package com.ralvaria.wsOnDemand.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.wsOnDemand.BR;

public class FragmentRecentsBindingImpl extends FragmentRecentsBinding {

    /**
     * Describes the include in this layout: which parent slot hosts it and which slot receives the
     * included binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array; views not listed here and not tagged are not
     * captured.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 14 to match the slot count passed to mapBindings; the include sits inside the view
        // at slot 1 and its binding is stored at slot 4, which is why no id below maps to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_action_bar"},
            new int[] {4},
            new int[] {com.ralvaria.wsOnDemand.R.layout.layout_action_bar});
        sViewsWithIds = new SparseIntArray();
        // Slots 2, 3 and 5 to 13 are filled by id lookup, while slots 0 and 1 are found by their
        // binding tags. For example, R.id.img_show_archive maps to slot 8, which the constructor
        // casts to ImageView as its first view argument.
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.linear_retry, 2);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.linear_loading, 3);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.linear_title, 5);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.linear_select_month, 6);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.txt_select_month, 7);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.img_show_archive, 8);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.spinner_archive_month, 9);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.recyclerview_recents, 10);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.relative_data, 11);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.recylerview_select_month, 12);
        sViewsWithIds.put(com.ralvaria.wsOnDemand.R.id.txt_no_data, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Public entry point: builds the slot array from the root view and hands it to the private
     * constructor.
     */
    public FragmentRecentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy under root once and returns a 14-element array indexed
        // by the slot numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRecentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is the included binding,
        // which is why onFieldChange handles just case 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ralvaria.wsOnDemand.databinding.LayoutActionBarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tag removes the binding marker that mapBindings used to find this view,
        // leaving the tag free for other code.
        this.linearRecents.setTag(null);
        // Registers the include as a child so it is rebound from this binding and its changes
        // reach onFieldChange.
        setContainedBinding(this.linearSettingActionBar);
        // Slot 0 is the root LinearLayout; it is kept privately because the superclass exposes no
        // field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Must come last, after every field is assigned, because it touches linearSettingActionBar
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 1 marks a full refresh and bit 0 is dropped,
                // since the child is invalidated separately below.
                mDirtyFlags = 0x2L;
        }
        // Cascades the refresh so the included action bar rebinds too, not just this object.
        linearSettingActionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use, so a change made on another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with queued work also counts as pending, so callers waiting for a settled view
        // wait for the action bar as well.
        if (linearSettingActionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id even though nothing is stored, so callers cannot use the
        // result to detect an unknown variable.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so observers inside the included binding follow the same lifecycle as
        // this one.
        linearSettingActionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the included action bar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLinearSettingActionBar((com.ralvaria.wsOnDemand.databinding.LayoutActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLinearSettingActionBar(com.ralvaria.wsOnDemand.databinding.LayoutActionBarBinding LinearSettingActionBar, int fieldId) {
        // Only a whole-object change marks bit 0; a change to a single property returns false and
        // schedules nothing here.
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
            // Flags are cleared before the child runs, so a change that arrives during the child's
            // pass sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the child's bindings right away; this layout has no expressions of its own to
        // evaluate.
        executeBindingsOn(linearSettingActionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): linearSettingActionBar
        flag 1 (0x2L): null
    flag mapping end*/
}
