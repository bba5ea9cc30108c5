/*
 * Holds the views of activity_check_list as typed final fields and provides inflate and bind
 * factories that all resolve to this layout id. The back-and-search bar is exposed as its own
 * binding, not as a view, so its inner views are reached through linearSearchBar's fields. The
 * loading and retry panels are typed only as View, so without a cast only View methods such as
 * setVisibility are available on them. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones.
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
 * Typed handles for activity_check_list: the checklist list under the back-and-search bar, with
 * the loading and retry panels.
 */
public abstract class ActivityCheckListBinding extends ViewDataBinding {
  @NonNull
  public final View linearLoading;

  @NonNull
  public final View linearRetry;

  /**
   * Binding of the included layout, not a view.
   */
  @NonNull
  public final LayoutBackSearchActionBarBinding linearSearchBar;

  @NonNull
  public final RecyclerView rvTrainingCheckList;

  @NonNull
  public final TextView txtNoData;

  /**
   * _localFieldCount is the number of observed slots ViewDataBinding reserves. The included bar's
   * binding is passed in here like any view.
   */
  protected ActivityCheckListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View linearLoading, View linearRetry, LayoutBackSearchActionBarBinding linearSearchBar,
      RecyclerView rvTrainingCheckList, TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLoading = linearLoading;
    this.linearRetry = linearRetry;
    this.linearSearchBar = linearSearchBar;
    this.rvTrainingCheckList = rvTrainingCheckList;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static ActivityCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckListBinding>inflateInternal(inflater, R.layout.activity_check_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater has nothing to build layout parameters from, so the
    // root's own layout_ size attributes are not applied at inflation.
    return ViewDataBinding.<ActivityCheckListBinding>inflateInternal(inflater, R.layout.activity_check_list, null, false, component);
  }

  @NonNull
  public static ActivityCheckListBinding bind(@NonNull View view) {
    // This is for a view tree already inflated from activity_check_list; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a activity_check_list layout.
    return (ActivityCheckListBinding)bind(component, view, R.layout.activity_check_list);
  }
}
