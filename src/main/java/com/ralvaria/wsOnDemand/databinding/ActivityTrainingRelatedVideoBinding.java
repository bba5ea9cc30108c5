/*
 * Holds typed references to the views of the training related-video layout, including a media
 * route button and a recycler view. It declares no bindable variable. The constructor stores each
 * view in a final field. The static inflate and bind methods go through ViewDataBinding with
 * R.layout.activity_training_related_video, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated Object-component overloads.
 */
package com.ralvaria.wsOnDemand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvaria.wsOnDemand.R;

public abstract class ActivityTrainingRelatedVideoBinding extends ViewDataBinding {
  /**
   * An androidx.mediarouter MediaRouteButton, the control for choosing a media route.
   */
  @NonNull
  public final MediaRouteButton btnMedia;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout layoutToolbar;

  /**
   * Typed as plain View, as is linearRetry, so callers must cast them for layout-specific methods.
   */
  @NonNull
  public final View linearLoading;

  @NonNull
  public final View linearRetry;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores each view argument in the final field of the same name. _localFieldCount goes to
   * ViewDataBinding.
   */
  protected ActivityTrainingRelatedVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MediaRouteButton btnMedia, ImageView imgBack,
      RelativeLayout layoutToolbar, View linearLoading, View linearRetry, RecyclerView rvVideo,
      TextView txtNoData, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMedia = btnMedia;
    this.imgBack = imgBack;
    this.layoutToolbar = layoutToolbar;
    this.linearLoading = linearLoading;
    this.linearRetry = linearRetry;
    this.rvVideo = rvVideo;
    this.txtNoData = txtNoData;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityTrainingRelatedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree joins root. Otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTrainingRelatedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_training_related_video and returns the binding created for it.
    return ViewDataBinding.<ActivityTrainingRelatedVideoBinding>inflateInternal(inflater, R.layout.activity_training_related_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrainingRelatedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTrainingRelatedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag leave the tree unattached and without parent layout parameters.
    return ViewDataBinding.<ActivityTrainingRelatedVideoBinding>inflateInternal(inflater, R.layout.activity_training_related_video, null, false, component);
  }

  @NonNull
  public static ActivityTrainingRelatedVideoBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTrainingRelatedVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of R.layout.activity_training_related_video, or the cast fails.
    return (ActivityTrainingRelatedVideoBinding)bind(component, view, R.layout.activity_training_related_video);
  }
}
