/*
 * Declares the typed fields of the storage screen and static factories for its binding. The
 * inflate overloads route to inflateInternal with R.layout.fragment_storage, and the bind
 * overloads route to ViewDataBinding's bind with the same layout id, filling in DataBindingUtil's
 * default component when none is passed. A concrete subclass passes the located views to the
 * protected constructor, whose parameter order must match the fields.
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
 * Holds references only; locating views and rebinding are left to the concrete subclass.
 */
public abstract class FragmentStorageBinding extends ViewDataBinding {
  /**
   * A binding object for the included action bar layout, not a view, despite the name.
   */
  @NonNull
  public final LayoutActionBarBinding linearMainSearchBar;

  /**
   * Typed as plain View, so callers get no layout-specific methods without a cast.
   */
  @NonNull
  public final View linearRetry;

  @NonNull
  public final RecyclerView recyclerviewStorage;

  @NonNull
  public final TextView txtDownloadStorage;

  @NonNull
  public final TextView txtHistoryStorage;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtTitleStorage;

  /**
   * The argument order is the contract the subclass relies on; three consecutive TextView
   * parameters would accept a swap without a compile error.
   */
  protected FragmentStorageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutActionBarBinding linearMainSearchBar, View linearRetry,
      RecyclerView recyclerviewStorage, TextView txtDownloadStorage, TextView txtHistoryStorage,
      TextView txtNoData, TextView txtTitleStorage) {
    // _localFieldCount sets how many observed fields the base class tracks; the subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearMainSearchBar = linearMainSearchBar;
    this.linearRetry = linearRetry;
    this.recyclerviewStorage = recyclerviewStorage;
    this.txtDownloadStorage = txtDownloadStorage;
    this.txtHistoryStorage = txtHistoryStorage;
    this.txtNoData = txtNoData;
    this.txtTitleStorage = txtTitleStorage;
  }

  @NonNull
  public static FragmentStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and continues in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_storage and returns its binding; attachToRoot controls whether
    // the view is added to root.
    return ViewDataBinding.<FragmentStorageBinding>inflateInternal(inflater, R.layout.fragment_storage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null parent with false means parent layout params are not applied to the new root.
    return ViewDataBinding.<FragmentStorageBinding>inflateInternal(inflater, R.layout.fragment_storage, null, false, component);
  }

  /**
   * Builds a binding over a view that is already inflated.
   */
  public static FragmentStorageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentStorageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from R.layout.fragment_storage, the layout id passed
    // here.
    return (FragmentStorageBinding)bind(component, view, R.layout.fragment_storage);
  }
}
