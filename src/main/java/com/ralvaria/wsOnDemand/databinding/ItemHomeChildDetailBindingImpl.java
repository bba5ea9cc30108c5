/*
 * Concrete binding for item_home_child_detail. A static table assigns each of the seven id'd views
 * a slot, and mapBindings fills an eight-entry array from it. The constructor casts those slots
 * into the base fields, clears the root LinearLayout's tag and marks itself dirty. There are no
 * variables or observed fields, so setVariable accepts any id, onFieldChange returns false and a
 * binding pass only clears the flags.
 */
package com.ralvaria.wsOnDemand.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvaria.wsOnDemand.R;

/**
 * Finds the views of item_home_child_detail; it has no expressions, so a binding pass writes nothing.
 */
public class ItemHomeChildDetailBindingImpl extends ItemHomeChildDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 index the bindings array; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_child_detail, 1);
        sViewsWithIds.put(R.id.txt_desc_child_detail, 2);
        sViewsWithIds.put(R.id.txt_time_child_detail, 3);
        sViewsWithIds.put(R.id.img_view_child_detail, 4);
        sViewsWithIds.put(R.id.img_fav_child_detail, 5);
        sViewsWithIds.put(R.id.img_download_child_detail, 6);
        sViewsWithIds.put(R.id.txt_downloading_child_detail, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeChildDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven id-mapped views, matching the largest index in the
        // table, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHomeChildDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the base's argument order: slot 1 thumbnail, slots 6, 5 and 4 for the
        // download, favourite and viewed icons, then slots 2, 7 and 3 for the texts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root, and setRootTag then attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the whole layout dirty, and executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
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
        // Accepts every variable id without storing anything, since the layout declares none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views here; the pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
