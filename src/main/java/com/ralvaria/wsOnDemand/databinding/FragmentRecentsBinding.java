/*
 * Declares typed, non-null references to the views of the fragment_recents layout and provides
 * static inflate and bind factories for it. The views include two RecyclerViews, a Spinner,
 * several containers and text views, plus the included action bar as its own
 * LayoutActionBarBinding. Factories without a component argument use DataBindingUtil's default
 * component and forward to the deprecated overloads that take one. A concrete subclass resolves
 * the views and passes them once through the protected constructor.
 */
package com.ralvaria.wsOnDemand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvaria.wsOnDemand.R;

public abstract class FragmentRecentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgShowArchive;

  /**
   * Typed only as View, so linearLoading and linearRetry can be shown or hidden but need a cast
   * for more.
   */
  @NonNull
  public final View linearLoading;

  /**
   * Typed as RelativeLayout, whatever its name suggests.
   */
  @NonNull
  public final RelativeLayout linearRecents;

  @NonNull
  public final View linearRetry;

  @NonNull
  public final LinearLayout linearSelectMonth;

  /**
   * A binding object for an included layout, reached through its own fields rather than as a view.
   */
  @NonNull
  public final LayoutActionBarBinding linearSettingActionBar;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final RecyclerView recyclerviewRecents;

  /**
   * Spelled recylerviewSelectMonth; callers must use this exact name.
   */
  @NonNull
  public final RecyclerView recylerviewSelectMonth;

  @NonNull
  public final RelativeLayout relativeData;

  @NonNull
  public final Spinner spinnerArchiveMonth;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtSelectMonth;

  /**
   * The many views are stored unchecked into final fields, so the caller must keep them in
   * parameter order; _localFieldCount goes to ViewDataBinding as the number of observed local
   * fields.
   */
  protected FragmentRecentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgShowArchive, View linearLoading, RelativeLayout linearRecents, View linearRetry,
      LinearLayout linearSelectMonth, LayoutActionBarBinding linearSettingActionBar,
      LinearLayout linearTitle, RecyclerView recyclerviewRecents,
      RecyclerView recylerviewSelectMonth, RelativeLayout relativeData, Spinner spinnerArchiveMonth,
      TextView txtNoData, TextView txtSelectMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgShowArchive = imgShowArchive;
    this.linearLoading = linearLoading;
    this.linearRecents = linearRecents;
    this.linearRetry = linearRetry;
    this.linearSelectMonth = linearSelectMonth;
    this.linearSettingActionBar = linearSettingActionBar;
    this.linearTitle = linearTitle;
    this.recyclerviewRecents = recyclerviewRecents;
    this.recylerviewSelectMonth = recylerviewSelectMonth;
    this.relativeData = relativeData;
    this.spinnerArchiveMonth = spinnerArchiveMonth;
    this.txtNoData = txtNoData;
    this.txtSelectMonth = txtSelectMonth;
  }

  @NonNull
  public static FragmentRecentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only lends layout parameters to the
    // inflated layout.
    return ViewDataBinding.<FragmentRecentsBinding>inflateInternal(inflater, R.layout.fragment_recents, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and no parent layout parameters are
    // applied.
    return ViewDataBinding.<FragmentRecentsBinding>inflateInternal(inflater, R.layout.fragment_recents, null, false, component);
  }

  public static FragmentRecentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_recents, the layout id passed to bind.
    return (FragmentRecentsBinding)bind(component, view, R.layout.fragment_recents);
  }
}
