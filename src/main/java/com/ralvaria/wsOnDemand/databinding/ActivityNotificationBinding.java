/*
 * Declares typed handles for activity_notification, including the binding of the included back
 * bar, plus static factories that inflate the layout or bind an existing root. Each factory hands
 * R.layout.activity_notification to ViewDataBinding, which selects the generated subclass that
 * fills these fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralvaria.wsOnDemand.R;

/**
 * Typed handles for activity_notification: the notification list under the back bar, with the
 * loading and retry panels.
 */
public abstract class ActivityNotificationBinding extends ViewDataBinding {
  /**
   * Typed only as View, as is linearRetry, so callers get visibility and click handling but no
   * layout-specific API.
   */
  @NonNull
  public final View linearLoading;

  @NonNull
  public final View linearRetry;

  /**
   * Binding of the included layout, not a view.
   */
  @NonNull
  public final LayoutBackActionBarBinding linearSearchBar;

  @NonNull
  public final RecyclerView recyclerviewNotify;

  @NonNull
  public final TextView txtNoData;

  /**
   * Parameters follow field-name order. ActivityNotificationBindingImpl passes slots 2, 3, 1, 4
   * and 5 in that order, with local field count 1 for the bar.
   */
  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View linearLoading, View linearRetry, LayoutBackActionBarBinding linearSearchBar,
      RecyclerView recyclerviewNotify, TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLoading = linearLoading;
    this.linearRetry = linearRetry;
    this.linearSearchBar = linearSearchBar;
    this.recyclerviewNotify = recyclerviewNotify;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new root is added to root, but the binding is what comes back.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root's layout_ attributes wait until the caller attaches it.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View view) {
    // For a root inflated elsewhere, such as by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a activity_notification layout.
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
