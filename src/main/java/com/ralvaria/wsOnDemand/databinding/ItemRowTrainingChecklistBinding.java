/*
 * Declares the binding for a checklist section header whose only view is the root, holding a
 * TrainingDataItem in the variable data. Static factories inflate the layout or attach to an
 * existing one, and the overloads without a component pass DataBindingUtil's default component to
 * their deprecated twins. The item is changed through setData, which a subclass implements.
 * ViewDataBinding chooses and builds that subclass at inflate time.
 */
package com.ralvaria.wsOnDemand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.wsOnDemand.R;
import com.ralvaria.wsOnDemand.module.trainingCheckListSuccess.TrainingDataItem;

/**
 * Typed handles for item_row_training_checklist: a checklist section header. Its root TextView
 * shows the title of the variable data. No code inflates it yet.
 */
public abstract class ItemRowTrainingChecklistBinding extends ViewDataBinding {
  /**
   * Change it through setData; writing the field directly does not mark the binding dirty.
   */
  @Bindable
  protected TrainingDataItem mData;

  /**
   * The layout exposes no views besides the root, so there are no view parameters to store.
   */
  protected ItemRowTrainingChecklistBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations receive the item or null; null is accepted by the signature.
   */
  public abstract void setData(@Nullable TrainingDataItem data);

  @Nullable
  public TrainingDataItem getData() {
    // Returns the item last given to setData, or null before any call.
    return mData;
  }

  @NonNull
  public static ItemRowTrainingChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowTrainingChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root gives layout params and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ItemRowTrainingChecklistBinding>inflateInternal(inflater, R.layout.item_row_training_checklist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRowTrainingChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowTrainingChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the header's own XML layout params are not applied.
    return ViewDataBinding.<ItemRowTrainingChecklistBinding>inflateInternal(inflater, R.layout.item_row_training_checklist, null, false, component);
  }

  @NonNull
  public static ItemRowTrainingChecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowTrainingChecklistBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the root view of an item_row_training_checklist layout inflated with data binding;
    // other views make the bind fail.
    return (ItemRowTrainingChecklistBinding)bind(component, view, R.layout.item_row_training_checklist);
  }
}
