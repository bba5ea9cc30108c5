/*
 * Declares typed, non-null references to the views of the fragment_home_sub_cat layout: a loading
 * indicator, the included back action bar binding, a RecyclerView and the root RelativeLayout. The
 * static inflate and bind overloads produce these objects. Overloads that take no component fall
 * back to DataBindingUtil's default and forward to the deprecated ones that take a component.
 */
package com.ralvaria.wsOnDemand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvaria.wsOnDemand.R;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentHomeSubCatBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView aviProgress;

  /**
   * The binding of an included layout, not a view; its own views are reached through it.
   */
  @NonNull
  public final LayoutBackActionBarBinding linearBackActionBar;

  @NonNull
  public final RecyclerView recyclerHomeSubCat;

  /**
   * Holds the layout's root view.
   */
  @NonNull
  public final RelativeLayout relativeHomeSubCat;

  /**
   * Stores each view once in a final field; the subclass must pass them in parameter order.
   */
  protected FragmentHomeSubCatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView aviProgress, LayoutBackActionBarBinding linearBackActionBar,
      RecyclerView recyclerHomeSubCat, RelativeLayout relativeHomeSubCat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aviProgress = aviProgress;
    this.linearBackActionBar = linearBackActionBar;
    this.recyclerHomeSubCat = recyclerHomeSubCat;
    this.relativeHomeSubCat = relativeHomeSubCat;
  }

  @NonNull
  public static FragmentHomeSubCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSubCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false it only supplies layout parameters.
    return ViewDataBinding.<FragmentHomeSubCatBinding>inflateInternal(inflater, R.layout.fragment_home_sub_cat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeSubCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSubCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentHomeSubCatBinding>inflateInternal(inflater, R.layout.fragment_home_sub_cat, null, false, component);
  }

  public static FragmentHomeSubCatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeSubCatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be inflated from fragment_home_sub_cat, the layout id passed
    // here.
    return (FragmentHomeSubCatBinding)bind(component, view, R.layout.fragment_home_sub_cat);
  }
}
