package com.ralvaria.wsOnDemand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvaria.wsOnDemand.R;

/**
 * Typed references to the views of fragment_train_horse: the action bar include, the horse list,
 * the add button and the loading, retry and no-data panels.
 */
public abstract class FragmentTrainHorseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddHorse;

  /**
   * An include of a plain panel layout, so it is typed as View.
   */
  @NonNull
  public final View linearLoading;

  /**
   * An include of a plain panel layout, so it is typed as View.
   */
  @NonNull
  public final View linearRetry;

  /**
   * This is a binding for the included layout, not a view.
   */
  @NonNull
  public final LayoutActionBarBinding linearSettingActionBar;

  @NonNull
  public final RecyclerView recyclerviewHorseList;

  @NonNull
  public final TextView txtNoData;

  /**
   * The subclass passes the views in this order, the fields' alphabetical order.
   */
  protected FragmentTrainHorseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddHorse, View linearLoading, View linearRetry,
      LayoutActionBarBinding linearSettingActionBar, RecyclerView recyclerviewHorseList,
      TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddHorse = btnAddHorse;
    this.linearLoading = linearLoading;
    this.linearRetry = linearRetry;
    this.linearSettingActionBar = linearSettingActionBar;
    this.recyclerviewHorseList = recyclerviewHorseList;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static FragmentTrainHorseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTrainHorseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrainHorseBinding>inflateInternal(inflater, R.layout.fragment_train_horse, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrainHorseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTrainHorseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrainHorseBinding>inflateInternal(inflater, R.layout.fragment_train_horse, null, false, component);
  }

  public static FragmentTrainHorseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTrainHorseBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_train_horse layout.
    return (FragmentTrainHorseBinding)bind(component, view, R.layout.fragment_train_horse);
  }
}
