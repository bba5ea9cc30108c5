package com.ralvaria.wsOnDemand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Typed references to the views of fragment_home: the action bar include, the scrolling category
 * list and the loading, retry and no-data panels.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearData;

  /**
   * An include of a plain panel layout, so it is typed as View.
   */
  @NonNull
  public final View linearLoading;

  /**
   * This is a binding for the included layout, not a view.
   */
  @NonNull
  public final LayoutActionBarBinding linearMainSearchBar;

  /**
   * An include of a plain panel layout, so it is typed as View.
   */
  @NonNull
  public final View linearRetry;

  @NonNull
  public final NestedScrollView nestedScrollHome;

  @NonNull
  public final RecyclerView recyclerviewIntroHome;

  @NonNull
  public final RelativeLayout relativeIntroVideo;

  @NonNull
  public final TextView txtNoData;

  /**
   * The subclass passes the views in this order, the fields' alphabetical order.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearData, View linearLoading, LayoutActionBarBinding linearMainSearchBar,
      View linearRetry, NestedScrollView nestedScrollHome, RecyclerView recyclerviewIntroHome,
      RelativeLayout relativeIntroVideo, TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearData = linearData;
    this.linearLoading = linearLoading;
    this.linearMainSearchBar = linearMainSearchBar;
    this.linearRetry = linearRetry;
    this.nestedScrollHome = nestedScrollHome;
    this.recyclerviewIntroHome = recyclerviewIntroHome;
    this.relativeIntroVideo = relativeIntroVideo;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_home layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
