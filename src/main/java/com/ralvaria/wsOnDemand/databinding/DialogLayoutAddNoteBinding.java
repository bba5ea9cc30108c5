package com.ralvaria.wsOnDemand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.wsOnDemand.R;

/**
 * Typed references to the views of dialog_layout_add_note: the note text, the photo and video
 * boxes and the two buttons. The add icons are visible while no media is chosen.
 */
public abstract class DialogLayoutAddNoteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final EditText edtNote;

  @NonNull
  public final ImageView imAddVideo;

  @NonNull
  public final ImageView imgAddNote;

  @NonNull
  public final ImageView imgNote;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final RelativeLayout layoutAddPhoto;

  @NonNull
  public final RelativeLayout layoutAddVideo;

  /**
   * The subclass passes the views in this order, the fields' alphabetical order.
   */
  protected DialogLayoutAddNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnDone, EditText edtNote, ImageView imAddVideo,
      ImageView imgAddNote, ImageView imgNote, ImageView imgPlay, ImageView imgVideo,
      RelativeLayout layoutAddPhoto, RelativeLayout layoutAddVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.edtNote = edtNote;
    this.imAddVideo = imAddVideo;
    this.imgAddNote = imgAddNote;
    this.imgNote = imgNote;
    this.imgPlay = imgPlay;
    this.imgVideo = imgVideo;
    this.layoutAddPhoto = layoutAddPhoto;
    this.layoutAddVideo = layoutAddVideo;
  }

  @NonNull
  public static DialogLayoutAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogLayoutAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLayoutAddNoteBinding>inflateInternal(inflater, R.layout.dialog_layout_add_note, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLayoutAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogLayoutAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLayoutAddNoteBinding>inflateInternal(inflater, R.layout.dialog_layout_add_note, null, false, component);
  }

  public static DialogLayoutAddNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogLayoutAddNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_layout_add_note layout.
    return (DialogLayoutAddNoteBinding)bind(component, view, R.layout.dialog_layout_add_note);
  }
}
