/*
 * Locates the downloading screen's views and observes the included back bar as local field 0. Flag
 * 0 marks a change reported by the bar, and flag 1 is set by invalidateAll to force a full bind.
 * hasPendingBindings checks both flags and then the bar. executeBindings clears the flags and runs
 * the bar's own pass, since this layout binds no expressions. Setting a lifecycle owner here
 * forwards it to the bar as well.
 */
package com.ralvaria.wsOnDemand.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.wsOnDemand.BR;
import com.ralvaria.wsOnDemand.R;

/**
 * Binding for the downloading screen. It has no variables; rebinds only reach the included bar.
 */
public class ActivityDownloadingBindingImpl extends ActivityDownloadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five entries, one per slot passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The included bar sits directly under the root (slot 0); its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_action_bar"},
            new int[] {1},
            new int[] {R.layout.layout_back_action_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_video_download, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.txt_progress, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDownloadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: root 0, the bar 1, txt_video_download 2, progress_bar 3 and
        // txt_progress 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDownloadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the bar. The casts follow parameter order, so progress_bar from
        // slot 3 is second and txt_video_download from slot 2 is last.
        super(bindingComponent, root, 1
            , (com.ralvaria.wsOnDemand.databinding.LayoutBackActionBarBinding) bindings[1]
            , (com.jackandphantom.circularprogressbar.CircleProgressbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Links the bar to this binding, so a rebind it requests runs inside this binding's pass.
        setContainedBinding(this.linearMainSearchBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) forces a full first bind; flag 0 is kept for the included bar.
                mDirtyFlags = 0x2L;
        }
        // A full invalidate must reach the bar's views too, so the bar is invalidated with it.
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
        // Pending work that exists only inside the bar still makes this binding report pending
        // bindings.
        if (linearMainSearchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the bar's rebind scheduling under the same lifecycle as this binding.
        linearMainSearchBar.setLifecycleOwner(lifecycleOwner);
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
                return onChangeLinearMainSearchBar((com.ralvaria.wsOnDemand.databinding.LayoutBackActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLinearMainSearchBar(com.ralvaria.wsOnDemand.databinding.LayoutBackActionBarBinding LinearMainSearchBar, int fieldId) {
        // Only BR._all (0) sets flag 0x1 and returns true. Any other field id is ignored and
        // returns false.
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
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, whatever set them.
        executeBindingsOn(linearMainSearchBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): linearMainSearchBar
        flag 1 (0x2L): null
    flag mapping end*/
}
