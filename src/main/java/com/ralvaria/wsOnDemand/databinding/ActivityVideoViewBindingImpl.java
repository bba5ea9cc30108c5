/*
 * Concrete binding for the video player screen, nesting the back action bar binding under the
 * field name linearSearchBar. mapBindings fills nine slots: the root at 0, the included bar at 1
 * through the include table, and seven id views at 2 to 8. The constructor casts them in the base
 * class's parameter order, not in slot order. The bar is registered as a contained binding and
 * each lifecycle call is forwarded to it, so invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings cover both bindings. Only the bar is observed, as local field 0, and only
 * its whole-object change sets the 0x1 bit.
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
 * Binding for the player screen. It has no variables; rebinds only reach the included back bar.
 */
public class ActivityVideoViewBindingImpl extends ActivityVideoViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root, the included bar, and seven id views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The included bar sits directly under the root (slot 0); its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_action_bar"},
            new int[] {1},
            new int[] {R.layout.layout_back_action_bar});
        // Ids are numbered in layout order from 2, for example video_view to slot 2 and btn_media
        // to slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 2);
        sViewsWithIds.put(R.id.relative_img, 3);
        sViewsWithIds.put(R.id.img_video_view, 4);
        sViewsWithIds.put(R.id.img_play_video, 5);
        sViewsWithIds.put(R.id.aviLoading, 6);
        sViewsWithIds.put(R.id.img_cancel_video, 7);
        sViewsWithIds.put(R.id.btn_media, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVideoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVideoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not the slots: the loading indicator from slot 6
        // comes first and the VideoView from slot 2 last, and a cast that does not match the
        // view's class fails during construction.
        super(bindingComponent, root, 1
            , (com.wang.avi.AVLoadingIndicatorView) bindings[6]
            , (androidx.mediarouter.app.MediaRouteButton) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.ralvaria.wsOnDemand.databinding.LayoutBackActionBarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.VideoView) bindings[2]
            );
        // Links the bar to this binding before invalidateAll forwards to it.
        setContainedBinding(this.linearSearchBar);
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
        // Invalidating the bar as well makes its first bind run in the same pass.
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
        // The bar's pending work keeps this binding reported as pending.
        if (linearSearchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the bar on the same lifecycle owner as the player screen.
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
                // The cast matches the include table, because slot 1 holds the back action bar
                // binding.
                return onChangeLinearSearchBar((com.ralvaria.wsOnDemand.databinding.LayoutBackActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLinearSearchBar(com.ralvaria.wsOnDemand.databinding.LayoutBackActionBarBinding LinearSearchBar, int fieldId) {
        // Single-property changes return false, so they do not mark this binding dirty.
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
        // Runs the bar's pending bindings after this binding's own flags are cleared; there are no
        // expressions of its own.
        executeBindingsOn(linearSearchBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): linearSearchBar
        flag 1 (0x2L): null
    flag mapping end*/
}
