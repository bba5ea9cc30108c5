/*
 * Declares typed, non-null references to the views of the fragment_home_parent_detail layout and
 * provides static factories that return them. The inflate overloads inflate that layout, and the
 * bind overloads attach to a view that is already inflated. Overloads without a component argument
 * fetch DataBindingUtil's default component and forward to the deprecated overloads that take one.
 * A concrete subclass resolves the views and passes them once through the protected constructor
 * into final fields.
 */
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvaria.wsOnDemand.R;
import com.ralvaria.wsOnDemand.ScrollableGridView;

/**
 * Abstract: FragmentHomeParentDetailBindingImpl matches layout slots to these fields and supplies
 * the rebinding logic.
 */
public abstract class FragmentHomeParentDetailBinding extends ViewDataBinding {
  @NonNull
  public final ScrollableGridView gridViewHomeParentDetails;

  @NonNull
  public final ImageView imgIntroVideo;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final LinearLayout linearHomeParentDetail;

  /**
   * Typed only as View, so callers can show or hide linearLoading and linearRetry but need a cast
   * for anything more specific.
   */
  @NonNull
  public final View linearLoading;

  @NonNull
  public final View linearRetry;

  /**
   * A binding for an included layout rather than a view; its own views are reached through it.
   */
  @NonNull
  public final LayoutBackSearchActionBarBinding linearSearchBar;

  @NonNull
  public final RecyclerView recyclerviewHomeParentDetail;

  @NonNull
  public final RelativeLayout relativeIntroVideoHomeParent;

  @NonNull
  public final TextView txtNoData;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields. The views are
   * stored as given, without checks, so the caller must pass them in parameter order.
   */
  protected FragmentHomeParentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollableGridView gridViewHomeParentDetails,
      ImageView imgIntroVideo, ImageView imgPlay, LinearLayout linearHomeParentDetail,
      View linearLoading, View linearRetry, LayoutBackSearchActionBarBinding linearSearchBar,
      RecyclerView recyclerviewHomeParentDetail, RelativeLayout relativeIntroVideoHomeParent,
      TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridViewHomeParentDetails = gridViewHomeParentDetails;
    this.imgIntroVideo = imgIntroVideo;
    this.imgPlay = imgPlay;
    this.linearHomeParentDetail = linearHomeParentDetail;
    this.linearLoading = linearLoading;
    this.linearRetry = linearRetry;
    this.linearSearchBar = linearSearchBar;
    this.recyclerviewHomeParentDetail = recyclerviewHomeParentDetail;
    this.relativeIntroVideoHomeParent = relativeIntroVideoHomeParent;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static FragmentHomeParentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeParentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<FragmentHomeParentDetailBinding>inflateInternal(inflater, R.layout.fragment_home_parent_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeParentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeParentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root is attached nowhere and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentHomeParentDetailBinding>inflateInternal(inflater, R.layout.fragment_home_parent_detail, null, false, component);
  }

  public static FragmentHomeParentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeParentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from the fragment_home_parent_detail
    // layout whose id is passed here.
    return (FragmentHomeParentDetailBinding)bind(component, view, R.layout.fragment_home_parent_detail);
  }
}
