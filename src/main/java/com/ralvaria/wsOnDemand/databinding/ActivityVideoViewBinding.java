/*
 * Holds typed references to the views of the video view layout: a VideoView, a loading indicator,
 * image controls, a media route button and an included action bar. The constructor stores each in
 * a final field. The static inflate and bind methods go through ViewDataBinding with
 * R.layout.activity_video_view, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated Object-component overloads.
 */
package com.ralvaria.wsOnDemand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import com.ralvaria.wsOnDemand.R;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class ActivityVideoViewBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView aviLoading;

  /**
   * An androidx.mediarouter MediaRouteButton, the control for choosing a media route.
   */
  @NonNull
  public final MediaRouteButton btnMedia;

  @NonNull
  public final ImageView imgCancelVideo;

  @NonNull
  public final ImageView imgPlayVideo;

  @NonNull
  public final ImageView imgVideoView;

  /**
   * The binding of an included layout, not a single view. Its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final LayoutBackActionBarBinding linearSearchBar;

  @NonNull
  public final RelativeLayout relativeImg;

  /**
   * An android.widget.VideoView, the view where the video plays.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Stores each argument in the final field of the same name, the included binding among them.
   * _localFieldCount goes to ViewDataBinding.
   */
  protected ActivityVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView aviLoading, MediaRouteButton btnMedia, ImageView imgCancelVideo,
      ImageView imgPlayVideo, ImageView imgVideoView, LayoutBackActionBarBinding linearSearchBar,
      RelativeLayout relativeImg, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aviLoading = aviLoading;
    this.btnMedia = btnMedia;
    this.imgCancelVideo = imgCancelVideo;
    this.imgPlayVideo = imgPlayVideo;
    this.imgVideoView = imgVideoView;
    this.linearSearchBar = linearSearchBar;
    this.relativeImg = relativeImg;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_video_view and returns the binding created for it.
    return ViewDataBinding.<ActivityVideoViewBinding>inflateInternal(inflater, R.layout.activity_video_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag leave the tree unattached and without parent layout parameters.
    return ViewDataBinding.<ActivityVideoViewBinding>inflateInternal(inflater, R.layout.activity_video_view, null, false, component);
  }

  @NonNull
  public static ActivityVideoViewBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.activity_video_view, or the cast fails.
    return (ActivityVideoViewBinding)bind(component, view, R.layout.activity_video_view);
  }
}
