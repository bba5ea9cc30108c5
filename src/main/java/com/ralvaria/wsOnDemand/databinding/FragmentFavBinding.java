package com.ralvaria.wsOnDemand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvaria.wsOnDemand.R;

/**
 * Typed references to the views of fragment_fav: the action bar include, the favourites list and
 * the loading, retry and no-data panels.
 */
public abstract class FragmentFavBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearData;

  /**
   * An include of a plain panel layout, so it is typed as View.
   */
  @NonNull
  public final View linearLoading;

  /**
   * An include of a plain panel layout, so it is typed as View.
   */
  @NonNull
  public final View linearRetry;

  /**
   * This is a binding for the included layout, not a view.
   */
  @NonNull
  public final LayoutActionBarBinding linearSettingActionBar;

  @NonNull
  public final RecyclerView recyclerviewFav;

  @NonNull
  public final TextView txtNoData;

  /**
   * The subclass passes the views in this order, the fields' alphabetical order.
   */
  protected FragmentFavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearData, View linearLoading, View linearRetry,
      LayoutActionBarBinding linearSettingActionBar, RecyclerView recyclerviewFav,
      TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearData = linearData;
    this.linearLoading = linearLoading;
    this.linearRetry = linearRetry;
    this.linearSettingActionBar = linearSettingActionBar;
    this.recyclerviewFav = recyclerviewFav;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static FragmentFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavBinding>inflateInternal(inflater, R.layout.fragment_fav, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFavBinding>inflateInternal(inflater, R.layout.fragment_fav, null, false, component);
  }

  public static FragmentFavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentFavBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_fav layout.
    return (FragmentFavBinding)bind(component, view, R.layout.fragment_fav);
  }
}
