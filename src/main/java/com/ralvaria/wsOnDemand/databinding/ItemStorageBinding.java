/*
 * Exposes the four views of a storage row as public fields, which callers fill directly because
 * the layout has no bound variables. The inflate methods create a row from R.layout.item_storage,
 * bind wraps an already inflated row, and the overloads without a component use DataBindingUtil's
 * default component.
 */
package com.ralvaria.wsOnDemand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.wsOnDemand.R;

/**
 * Typed handles for item_storage: one downloaded or watched video: thumbnail, name, date and a
 * delete icon.
 */
public abstract class ItemStorageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDeleteStorage;

  @NonNull
  public final ImageView imgStorage;

  @NonNull
  public final TextView txtVideoExpireDate;

  @NonNull
  public final TextView txtVideoNameStorage;

  /**
   * The implementing class passes the views in this fixed order. Swapping two arguments of the
   * same type, such as the two ImageViews, would still compile but would put the wrong view in
   * each field.
   */
  protected ItemStorageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDeleteStorage, ImageView imgStorage, TextView txtVideoExpireDate,
      TextView txtVideoNameStorage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDeleteStorage = imgDeleteStorage;
    this.imgStorage = imgStorage;
    this.txtVideoExpireDate = txtVideoExpireDate;
    this.txtVideoNameStorage = txtVideoNameStorage;
  }

  @NonNull
  public static ItemStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is added to root as it is inflated; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStorageBinding>inflateInternal(inflater, R.layout.item_storage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout parameters
    // while inflating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStorageBinding>inflateInternal(inflater, R.layout.item_storage, null, false, component);
  }

  @NonNull
  public static ItemStorageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStorageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStorageBinding)bind(component, view, R.layout.item_storage);
  }
}
