package com.ralvaria.wsOnDemand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvaria.wsOnDemand.R;

/**
 * Typed references to the views of fragment_home_child_detail: the search bar include, the title,
 * description and intro video of a subcategory, its video list and the loading, retry and no-data
 * panels.
 */
public abstract class FragmentHomeChildDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIntroVideo;

  @NonNull
  public final LinearLayout linearHomeChildDetail;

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
  public final LayoutBackSearchActionBarBinding linearSearchBar;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recyclerviewHomeChildDetail;

  @NonNull
  public final RelativeLayout relativeIntroVideo;

  @NonNull
  public final TextView txtChildDesc;

  @NonNull
  public final TextView txtChildTitle;

  @NonNull
  public final TextView txtNoData;

  /**
   * The subclass passes the views in this order, the fields' alphabetical order.
   */
  protected FragmentHomeChildDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIntroVideo, LinearLayout linearHomeChildDetail,
      View linearLoading, View linearRetry, LayoutBackSearchActionBarBinding linearSearchBar,
      NestedScrollView nestedScroll, RecyclerView recyclerviewHomeChildDetail,
      RelativeLayout relativeIntroVideo, TextView txtChildDesc, TextView txtChildTitle,
      TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIntroVideo = imgIntroVideo;
    this.linearHomeChildDetail = linearHomeChildDetail;
    this.linearLoading = linearLoading;
    this.linearRetry = linearRetry;
    this.linearSearchBar = linearSearchBar;
    this.nestedScroll = nestedScroll;
    this.recyclerviewHomeChildDetail = recyclerviewHomeChildDetail;
    this.relativeIntroVideo = relativeIntroVideo;
    this.txtChildDesc = txtChildDesc;
    this.txtChildTitle = txtChildTitle;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static FragmentHomeChildDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeChildDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeChildDetailBinding>inflateInternal(inflater, R.layout.fragment_home_child_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeChildDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeChildDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeChildDetailBinding>inflateInternal(inflater, R.layout.fragment_home_child_detail, null, false, component);
  }

  public static FragmentHomeChildDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHomeChildDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_home_child_detail layout.
    return (FragmentHomeChildDetailBinding)bind(component, view, R.layout.fragment_home_child_detail);
  }
}
