package com.ralvaria.wsOnDemand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.wsOnDemand.R;

/**
 * Typed references to the views of dialog_remove_photo_video, the view / remove / cancel bottom
 * sheet for a chosen photo or video.
 */
public abstract class DialogRemovePhotoVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtRemove;

  @NonNull
  public final TextView txtView;

  /**
   * The subclass passes the views in this order, the fields' alphabetical order.
   */
  protected DialogRemovePhotoVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtCancel, TextView txtRemove, TextView txtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCancel = txtCancel;
    this.txtRemove = txtRemove;
    this.txtView = txtView;
  }

  @NonNull
  public static DialogRemovePhotoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogRemovePhotoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRemovePhotoVideoBinding>inflateInternal(inflater, R.layout.dialog_remove_photo_video, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRemovePhotoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogRemovePhotoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRemovePhotoVideoBinding>inflateInternal(inflater, R.layout.dialog_remove_photo_video, null, false, component);
  }

  public static DialogRemovePhotoVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogRemovePhotoVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_remove_photo_video layout.
    return (DialogRemovePhotoVideoBinding)bind(component, view, R.layout.dialog_remove_photo_video);
  }
}
