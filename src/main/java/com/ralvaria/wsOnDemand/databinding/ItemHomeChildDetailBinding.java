/*
 * Abstract base for the item_home_child_detail binding. It has seven final fields for the row's
 * thumbnail, three icons and three texts, and the subclass constructor fills them. Every static
 * inflate and bind method ends in ViewDataBinding with the item_home_child_detail layout id; the
 * overloads without a component first supply DataBindingUtil's default one.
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
 * Typed handles for item_home_child_detail: one video row, shared by five adapters: thumbnail,
 * name, age, and the viewed, favourite and download icons.
 */
public abstract class ItemHomeChildDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgChildDetail;

  @NonNull
  public final ImageView imgDownloadChildDetail;

  @NonNull
  public final ImageView imgFavChildDetail;

  @NonNull
  public final ImageView imgViewChildDetail;

  @NonNull
  public final TextView txtDescChildDetail;

  @NonNull
  public final TextView txtDownloadingChildDetail;

  @NonNull
  public final TextView txtTimeChildDetail;

  /**
   * The views arrive in the alphabetical order of the field names, not in slot order. The subclass
   * reorders its slots to match: imgDownloadChildDetail is slot 6 but the second view argument.
   */
  protected ItemHomeChildDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgChildDetail, ImageView imgDownloadChildDetail, ImageView imgFavChildDetail,
      ImageView imgViewChildDetail, TextView txtDescChildDetail,
      TextView txtDownloadingChildDetail, TextView txtTimeChildDetail) {
    // _localFieldCount is the number of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChildDetail = imgChildDetail;
    this.imgDownloadChildDetail = imgDownloadChildDetail;
    this.imgFavChildDetail = imgFavChildDetail;
    this.imgViewChildDetail = imgViewChildDetail;
    this.txtDescChildDetail = txtDescChildDetail;
    this.txtDownloadingChildDetail = txtDownloadingChildDetail;
    this.txtTimeChildDetail = txtTimeChildDetail;
  }

  @NonNull
  public static ItemHomeChildDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeChildDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is also added to root; either way the binding is returned,
    // and the row view comes from getRoot().
    return ViewDataBinding.<ItemHomeChildDetailBinding>inflateInternal(inflater, R.layout.item_home_child_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeChildDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeChildDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row's root layout params are not resolved against a container at
    // inflation.
    return ViewDataBinding.<ItemHomeChildDetailBinding>inflateInternal(inflater, R.layout.item_home_child_detail, null, false, component);
  }

  @NonNull
  public static ItemHomeChildDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeChildDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_home_child_detail layout; the ViewDataBinding result is
    // cast to this type.
    return (ItemHomeChildDetailBinding)bind(component, view, R.layout.item_home_child_detail);
  }
}
