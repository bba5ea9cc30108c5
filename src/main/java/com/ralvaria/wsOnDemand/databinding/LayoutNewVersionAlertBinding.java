/*
 * Holds the three TextViews of layout_new_version_alert and offers two ways to get them: the
 * inflate overloads create the layout, and the bind overloads wrap a view already inflated from
 * it. The component-free overloads pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones, which call ViewDataBinding's inflateInternal or bind with
 * R.layout.layout_new_version_alert and return the subclass instance it yields.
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

import com.ralvaria.wsOnDemand.R;

/**
 * Typed handles for layout_new_version_alert: the update title and its two actions.
 */
public abstract class LayoutNewVersionAlertBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtGoToStore;

  @NonNull
  public final TextView txtNotNow;

  @NonNull
  public final TextView txtTitle;

  /**
   * The three views share one type, so swapping two arguments in a subclass would still compile
   * and silently exchange txtGoToStore and txtNotNow.
   */
  protected LayoutNewVersionAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtGoToStore, TextView txtNotNow, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtGoToStore = txtGoToStore;
    this.txtNotNow = txtNotNow;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LayoutNewVersionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewVersionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot adds the layout to root, the returned binding wraps the layout's own
    // root view, not root.
    return ViewDataBinding.<LayoutNewVersionAlertBinding>inflateInternal(inflater, R.layout.layout_new_version_alert, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewVersionAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewVersionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNewVersionAlertBinding>inflateInternal(inflater, R.layout.layout_new_version_alert, null, false, component);
  }

  @NonNull
  public static LayoutNewVersionAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewVersionAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout_new_version_alert layout.
    return (LayoutNewVersionAlertBinding)bind(component, view, R.layout.layout_new_version_alert);
  }
}
