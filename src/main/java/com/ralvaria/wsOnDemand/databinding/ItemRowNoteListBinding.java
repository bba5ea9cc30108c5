/*
 * Binds one training note row to a TrainingNoteDataItem held in the variable note. Four views are
 * exposed for direct use: the video thumbnail, the delete and note panels, and the swipe container
 * at the root. Static factories inflate or attach to the layout, with default-component overloads
 * delegating to deprecated ones. The note is changed only through setNote, which the subclass
 * implements to store it and schedule a rebind.
 */
package com.ralvaria.wsOnDemand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.ralvaria.wsOnDemand.R;
import com.ralvaria.wsOnDemand.module.trainingNoteListSuccess.TrainingNoteDataItem;

/**
 * Typed handles for item_row_note_list: one training note inside a swipe-reveal layout, with delete
 * behind it. The variable note gives the photo, the text and the video thumbnail.
 */
public abstract class ItemRowNoteListBinding extends ViewDataBinding {
  /**
   * Exposed to callers and also written by each binding pass with the note's video thumbnail, so
   * values set on it directly can be overwritten on the next rebind.
   */
  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutNote;

  /**
   * The root view of the row; the other views are found inside it.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  /**
   * Change it only through setNote. A direct write sets no dirty flag and does not refresh the
   * row.
   */
  @Bindable
  protected TrainingNoteDataItem mNote;

  /**
   * Views arrive in alphabetical field order, which the subclass matches when it passes its slots.
   */
  protected ItemRowNoteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgVideo, LinearLayout layoutDelete, LinearLayout layoutNote,
      SwipeRevealLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVideo = imgVideo;
    this.layoutDelete = layoutDelete;
    this.layoutNote = layoutNote;
    this.swipeLayout = swipeLayout;
  }

  /**
   * Implementations keep the item and schedule a rebind. Null is allowed and passes nulls to every
   * bound view.
   */
  public abstract void setNote(@Nullable TrainingNoteDataItem note);

  @Nullable
  public TrainingNoteDataItem getNote() {
    // Returns the note last given to setNote, or null before any call.
    return mNote;
  }

  @NonNull
  public static ItemRowNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root gives layout params; it becomes the parent only if attachToRoot is true.
    return ViewDataBinding.<ItemRowNoteListBinding>inflateInternal(inflater, R.layout.item_row_note_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRowNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the swipe layout's own XML layout params are dropped.
    return ViewDataBinding.<ItemRowNoteListBinding>inflateInternal(inflater, R.layout.item_row_note_list, null, false, component);
  }

  @NonNull
  public static ItemRowNoteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowNoteListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_row_note_list layout inflated with data binding, or the
    // bind fails.
    return (ItemRowNoteListBinding)bind(component, view, R.layout.item_row_note_list);
  }
}
