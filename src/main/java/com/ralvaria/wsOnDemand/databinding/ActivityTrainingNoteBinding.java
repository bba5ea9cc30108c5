/*
 * Holds typed references to the views of the training note layout. It declares no bindable
 * variable, so it only exposes views. The constructor stores each view in a final field, and the
 * static inflate and bind methods go through ViewDataBinding with R.layout.activity_training_note.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated Object-component overloads.
 */
package com.ralvaria.wsOnDemand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvaria.wsOnDemand.R;

public abstract class ActivityTrainingNoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout layoutToolbar;

  /**
   * Typed as plain View, so callers must cast it to use layout-specific methods. The same holds
   * for linearRetry.
   */
  @NonNull
  public final View linearLoading;

  @NonNull
  public final View linearRetry;

  @NonNull
  public final RecyclerView rvNoteList;

  @NonNull
  public final TextView txtAdd;

  @NonNull
  public final TextView txtNoData;

  /**
   * Stores each view argument in the final field of the same name. _localFieldCount goes to
   * ViewDataBinding.
   */
  protected ActivityTrainingNoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, RelativeLayout layoutToolbar, View linearLoading,
      View linearRetry, RecyclerView rvNoteList, TextView txtAdd, TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.layoutToolbar = layoutToolbar;
    this.linearLoading = linearLoading;
    this.linearRetry = linearRetry;
    this.rvNoteList = rvNoteList;
    this.txtAdd = txtAdd;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static ActivityTrainingNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree joins root. Otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTrainingNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_training_note, and the result is returned as this type.
    return ViewDataBinding.<ActivityTrainingNoteBinding>inflateInternal(inflater, R.layout.activity_training_note, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrainingNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTrainingNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag leave the tree unattached and without parent layout parameters.
    return ViewDataBinding.<ActivityTrainingNoteBinding>inflateInternal(inflater, R.layout.activity_training_note, null, false, component);
  }

  @NonNull
  public static ActivityTrainingNoteBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTrainingNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.activity_training_note, or the cast fails.
    return (ActivityTrainingNoteBinding)bind(component, view, R.layout.activity_training_note);
  }
}
