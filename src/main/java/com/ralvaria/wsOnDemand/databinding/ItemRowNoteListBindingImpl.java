/*
 * Keeps one note row's photo, description and video thumbnail in step with the note variable.
 * setNote stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears both bits under a lock. When either bit is set, it reads the
 * three strings from the note and passes them, or nulls if there is no note, to the image helpers
 * on TrainingNoteDataItem and to setText. Initial flags of all ones make the first pass run in
 * full.
 */
package com.ralvaria.wsOnDemand.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvaria.wsOnDemand.BR;
import com.ralvaria.wsOnDemand.R;

/**
 * Writes the note variable to the views tagged binding_N (or the root) when bindings run.
 */
public class ItemRowNoteListBindingImpl extends ItemRowNoteListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 hold the photo, description and video views found by binding tag, after the
        // root at 0. layout_delete and layout_note follow by id at 4 and 5, so the size is 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_delete, 4);
        sViewsWithIds.put(R.id.layout_note, 5);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemRowNoteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRowNoteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: imgVideo is the first parameter but was found at slot 3, so bindings[3] is
        // passed first, and the root at slot 0 fills swipeLayout last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[0]
            );
        // The photo and description views are private because only the binding pass writes them.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Every view that carried a binding tag has it cleared, including the public imgVideo and
        // the root, before setRootTag stores this binding on the root.
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.imgVideo.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. It replaces pending bits, and the 0x3 mask in
                // executeBindings still catches it.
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
        // BR.note is this layout's only variable id, so any other id is left unset.
        if (BR.note == variableId) {
            setNote((com.ralvaria.wsOnDemand.module.trainingNoteListSuccess.TrainingNoteDataItem) variable);
        }
        else {
            // A false result tells a generic caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNote(@Nullable com.ralvaria.wsOnDemand.module.trainingNoteListSuccess.TrainingNoteDataItem Note) {
        // The item is written before the flag, so a pass that sees the flag reads the new note.
        this.mNote = Note;
        synchronized(this) {
            // ORed so a pending full-rebind bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells any listeners on this binding that note changed.
        notifyPropertyChanged(BR.note);
        // Schedules executeBindings rather than running it now.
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
            // Snapshot and clear in one locked step, so a setNote made during the pass raises a
            // bit that a later pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noteNoteDesc = null;
        java.lang.String noteNotePhoto = null;
        java.lang.String noteNoteVideoThumb = null;
        com.ralvaria.wsOnDemand.module.trainingNoteListSuccess.TrainingNoteDataItem note = mNote;

        // Example: setNote alone leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, so the three
        // strings are read. Flags of 0x2 from invalidateAll match as well.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no note, all three strings stay null and are still passed below, so each
                // view receives null.
                if (note != null) {
                    // read note.noteDesc
                    noteNoteDesc = note.getNoteDesc();
                    // read note.notePhoto
                    noteNotePhoto = note.getNotePhoto();
                    // read note.noteVideoThumb
                    noteNoteVideoThumb = note.getNoteVideoThumb();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The thumbnail and the photo go through static helpers on TrainingNoteDataItem that
            // take the view and the string, while the description uses the standard TextView
            // adapter.
            com.ralvaria.wsOnDemand.module.trainingNoteListSuccess.TrainingNoteDataItem.setVideoImage(this.imgVideo, noteNoteVideoThumb);
            com.ralvaria.wsOnDemand.module.trainingNoteListSuccess.TrainingNoteDataItem.setImage(this.mboundView1, noteNotePhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, noteNoteDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): note
        flag 1 (0x2L): null
    flag mapping end*/
}
