package com.ralvaria.wsOnDemand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.wsOnDemand.R;

/**
 * Binding class of dialog_layout_edit_note. The layout has no views with ids, so there are no
 * fields; the app edits notes in dialog_layout_add_note.
 */
public abstract class DialogLayoutEditNoteBinding extends ViewDataBinding {
  protected DialogLayoutEditNoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogLayoutEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogLayoutEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLayoutEditNoteBinding>inflateInternal(inflater, R.layout.dialog_layout_edit_note, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLayoutEditNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogLayoutEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLayoutEditNoteBinding>inflateInternal(inflater, R.layout.dialog_layout_edit_note, null, false, component);
  }

  public static DialogLayoutEditNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogLayoutEditNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_layout_edit_note layout.
    return (DialogLayoutEditNoteBinding)bind(component, view, R.layout.dialog_layout_edit_note);
  }
}
