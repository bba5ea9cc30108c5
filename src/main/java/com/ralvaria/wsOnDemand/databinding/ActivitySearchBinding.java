/*
 * Declares typed handles for activity_search: the search field, result list, empty text, loading
 * and retry panels and the included back bar's binding. Static factories inflate the layout or
 * bind an existing root. Each factory hands R.layout.activity_search to ViewDataBinding, which
 * selects the generated subclass that fills the fields.
 */
package com.ralvaria.wsOnDemand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvaria.wsOnDemand.R;

/**
 * Typed handles for activity_search: the search field and the result list under the back bar,
 * with the loading and retry panels.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchResult;

  /**
   * Typed only as View, like linearRetry, so callers get visibility and clicks but no container
   * API.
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
  public final RecyclerView recyclerviewSearchVideos;

  @NonNull
  public final TextView txtNoData;

  /**
   * Parameters follow field-name order. ActivitySearchBindingImpl passes slots 4, 2, 3, 1, 5 and
   * 6, with local field count 1 for the bar.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchResult, View linearLoading, View linearRetry,
      LayoutBackActionBarBinding linearSearchBar, RecyclerView recyclerviewSearchVideos,
      TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchResult = etSearchResult;
    this.linearLoading = linearLoading;
    this.linearRetry = linearRetry;
    this.linearSearchBar = linearSearchBar;
    this.recyclerviewSearchVideos = recyclerviewSearchVideos;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new root is added to root; the binding is still what is
    // returned.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes apply only once the caller attaches it.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view) {
    // For a root already inflated, such as by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a activity_search layout.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
