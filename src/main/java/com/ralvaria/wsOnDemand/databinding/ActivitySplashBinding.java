/*
 * Exposes the views of the splash layout as final typed fields, and offers static factories that
 * build the binding either by inflating the layout or by attaching to a view tree inflated
 * elsewhere. The overloads without a component fetch the default DataBindingComponent and delegate
 * to the overloads that take one. Those hand the layout id to inflateInternal or to the base bind,
 * and the concrete subclass fills the fields through the protected constructor. The fields are set
 * once and stay fixed for the binding's life.
 */
package com.ralvaria.wsOnDemand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.wsOnDemand.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Typed handles for activity_splash: the pulsing logo, the progress indicator, the Start button
 * and the (unused) splash video.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView aviProgress;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView imgSplash;

  @NonNull
  public final VideoView videoSplash;

  /**
   * Called by the generated subclass with views it has already located in the layout; the local
   * field count tells the base how many observed objects this binding tracks, and the splash
   * subclass passes zero.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView aviProgress, Button btnStart, ImageView imgSplash,
      VideoView videoSplash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aviProgress = aviProgress;
    this.btnStart = btnStart;
    this.imgSplash = imgSplash;
    this.videoSplash = videoSplash;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_splash and, when attachToRoot is true, adds it to root; the layout id is
    // what lets inflateInternal pick the matching subclass.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View view) {
    // Wraps an already inflated tree instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a activity_splash layout.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
