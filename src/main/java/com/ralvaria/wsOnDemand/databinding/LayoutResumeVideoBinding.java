/*
 * Entry points for layout_resume_video, which exposes no views: the inflate overloads create the
 * layout and the bind overloads wrap an existing one, each returning the subclass instance that
 * ViewDataBinding builds. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that carry
 * R.layout.layout_resume_video.
 */
package com.ralvaria.wsOnDemand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.wsOnDemand.R;

/**
 * Binding class of layout_resume_video, which has no views with ids. Only the mapper names it.
 */
public abstract class LayoutResumeVideoBinding extends ViewDataBinding {
  /**
   * Takes no views, since the layout has none to store; the count of observed fields goes straight
   * to ViewDataBinding.
   */
  protected LayoutResumeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutResumeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root so its layout_* attributes are resolved; attachToRoot only decides
    // whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutResumeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutResumeVideoBinding>inflateInternal(inflater, R.layout.layout_resume_video, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutResumeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutResumeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutResumeVideoBinding>inflateInternal(inflater, R.layout.layout_resume_video, null, false, component);
  }

  @NonNull
  public static LayoutResumeVideoBinding bind(@NonNull View view) {
    // Uses the default component, so any DataBindingComponent set on DataBindingUtil applies here
    // too.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutResumeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout_resume_video layout.
    return (LayoutResumeVideoBinding)bind(component, view, R.layout.layout_resume_video);
  }
}
