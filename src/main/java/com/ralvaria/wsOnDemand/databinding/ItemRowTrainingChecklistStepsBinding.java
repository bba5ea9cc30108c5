/*
 * Gives callers typed access to one step row: the divider view as a public field, and the bound
 * StepsItem through getSteps, with setSteps left to the implementing class. The static inflate
 * methods build a new row from R.layout.item_row_training_checklist_steps, and bind wraps a row
 * that is already inflated. The overloads without a component pass DataBindingUtil's default one.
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
import com.ralvaria.wsOnDemand.module.trainingCheckListSuccess.StepsItem;

/**
 * Typed handles for item_row_training_checklist_steps: one checklist step. The variable steps gives
 * the title and the status icon; the divider is set by the adapter.
 */
public abstract class ItemRowTrainingChecklistStepsBinding extends ViewDataBinding {
  @NonNull
  public final View viewLine;

  /**
   * Holds the last value given to setSteps, which getSteps returns and the binding pass reads; it
   * is null until a step is set.
   */
  @Bindable
  protected StepsItem mSteps;

  /**
   * The implementing class passes viewLine after locating it by id in the inflated layout.
   */
  protected ItemRowTrainingChecklistStepsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewLine = viewLine;
  }

  public abstract void setSteps(@Nullable StepsItem steps);

  @Nullable
  public StepsItem getSteps() {
    return mSteps;
  }

  /**
   * With attachToRoot true, the row is added to root as it is inflated.
   */
  @NonNull
  public static ItemRowTrainingChecklistStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowTrainingChecklistStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRowTrainingChecklistStepsBinding>inflateInternal(inflater, R.layout.item_row_training_checklist_steps, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_ attributes are not turned into layout parameters
   * while inflating.
   */
  @NonNull
  public static ItemRowTrainingChecklistStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowTrainingChecklistStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRowTrainingChecklistStepsBinding>inflateInternal(inflater, R.layout.item_row_training_checklist_steps, null, false, component);
  }

  @NonNull
  public static ItemRowTrainingChecklistStepsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowTrainingChecklistStepsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRowTrainingChecklistStepsBinding)bind(component, view, R.layout.item_row_training_checklist_steps);
  }
}
