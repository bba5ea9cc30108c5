/*
 * Holds the views of activity_downloading, namely the video name text, the progress text and the
 * CircleProgressbar, as typed final fields, plus inflate and bind factories that all resolve to
 * this layout id. The back bar is exposed as its own binding, so its views are reached through
 * linearMainSearchBar and not as fields here. Factories without a component pass DataBindingUtil's
 * default component to the deprecated overloads that take one explicitly.
 */
package com.ralvaria.wsOnDemand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jackandphantom.circularprogressbar.CircleProgressbar;
import com.ralvaria.wsOnDemand.R;

/**
 * Typed handles for activity_downloading: the video name and the circular download progress
 * under the back bar.
 */
public abstract class ActivityDownloadingBinding extends ViewDataBinding {
  /**
   * Binding of the included layout, not a view.
   */
  @NonNull
  public final LayoutBackActionBarBinding linearMainSearchBar;

  @NonNull
  public final CircleProgressbar progressBar;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final TextView txtVideoDownload;

  /**
   * These fields are set only here. _localFieldCount is the number of observed slots
   * ViewDataBinding reserves for this binding.
   */
  protected ActivityDownloadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBackActionBarBinding linearMainSearchBar, CircleProgressbar progressBar,
      TextView txtProgress, TextView txtVideoDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearMainSearchBar = linearMainSearchBar;
    this.progressBar = progressBar;
    this.txtProgress = txtProgress;
    this.txtVideoDownload = txtVideoDownload;
  }

  @NonNull
  public static ActivityDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_downloading under root and adds it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityDownloadingBinding>inflateInternal(inflater, R.layout.activity_downloading, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is detached inflation: the caller adds binding.getRoot() to a parent itself.
    return ViewDataBinding.<ActivityDownloadingBinding>inflateInternal(inflater, R.layout.activity_downloading, null, false, component);
  }

  @NonNull
  public static ActivityDownloadingBinding bind(@NonNull View view) {
    // This is for a view tree already inflated from activity_downloading; no new views are
    // created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a activity_downloading layout.
    return (ActivityDownloadingBinding)bind(component, view, R.layout.activity_downloading);
  }
}
