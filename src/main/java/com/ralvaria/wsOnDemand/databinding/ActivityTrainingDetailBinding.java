/*
 * Holds typed references to the views of the training detail layout, plus one bindable step item
 * whose values fill several of those views. The constructor stores each view once, in a final
 * field, and leaves setStep to a concrete subclass. The static inflate and bind methods go through
 * ViewDataBinding with R.layout.activity_training_detail, so callers get a typed instance. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() and so reduce
 * to the deprecated overloads that take the component as an Object.
 */
package com.ralvaria.wsOnDemand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.wsOnDemand.R;
import com.ralvaria.wsOnDemand.module.trainingCheckListSuccess.StepsItem;
import com.wang.avi.AVLoadingIndicatorView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public abstract class ActivityTrainingDetailBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView aviProgress;

  @NonNull
  public final Button btnCommonProblemVideos;

  @NonNull
  public final ImageView btnNxt;

  @NonNull
  public final Button btnRelatedVideos;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgStep;

  @NonNull
  public final LinearLayout layoutRating;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final LinearLayout layoutTrackProgress;

  @NonNull
  public final LinearLayout layoutTrainingRelatedVideo;

  @NonNull
  public final RelativeLayout linearRate;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final TextView txtBestSolution;

  @NonNull
  public final TextView txtCommonProblems;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtStepDescription;

  @NonNull
  public final TextView txtStepTitle;

  @NonNull
  public final View viewRating;

  /**
   * Stores the step given to setStep and is read back by getStep and by the subclass when it
   * binds. It is null until setStep is first called.
   */
  @Bindable
  protected StepsItem mStep;

  /**
   * Each view argument goes into the final field of the same name. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected ActivityTrainingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AVLoadingIndicatorView aviProgress, Button btnCommonProblemVideos,
      ImageView btnNxt, Button btnRelatedVideos, ImageView imgBack, ImageView imgStep,
      LinearLayout layoutRating, RelativeLayout layoutToolbar, LinearLayout layoutTrackProgress,
      LinearLayout layoutTrainingRelatedVideo, RelativeLayout linearRate,
      MaterialRatingBar ratingBar, TextView txtBestSolution, TextView txtCommonProblems,
      TextView txtDone, TextView txtStepDescription, TextView txtStepTitle, View viewRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aviProgress = aviProgress;
    this.btnCommonProblemVideos = btnCommonProblemVideos;
    this.btnNxt = btnNxt;
    this.btnRelatedVideos = btnRelatedVideos;
    this.imgBack = imgBack;
    this.imgStep = imgStep;
    this.layoutRating = layoutRating;
    this.layoutToolbar = layoutToolbar;
    this.layoutTrackProgress = layoutTrackProgress;
    this.layoutTrainingRelatedVideo = layoutTrainingRelatedVideo;
    this.linearRate = linearRate;
    this.ratingBar = ratingBar;
    this.txtBestSolution = txtBestSolution;
    this.txtCommonProblems = txtCommonProblems;
    this.txtDone = txtDone;
    this.txtStepDescription = txtStepDescription;
    this.txtStepTitle = txtStepTitle;
    this.viewRating = viewRating;
  }

  /**
   * An implementation must store the step in mStep and schedule a rebind so the views pick up its
   * values. A null step is allowed.
   */
  public abstract void setStep(@Nullable StepsItem step);

  @Nullable
  public StepsItem getStep() {
    // Returns the reference last passed to setStep, without copying it, or null if nothing has
    // been set.
    return mStep;
  }

  @NonNull
  public static ActivityTrainingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With a non-null root and false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTrainingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_training_detail and returns the binding created
    // for it, so the cast type is fixed by that layout.
    return ViewDataBinding.<ActivityTrainingDetailBinding>inflateInternal(inflater, R.layout.activity_training_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrainingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTrainingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean the tree is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ActivityTrainingDetailBinding>inflateInternal(inflater, R.layout.activity_training_detail, null, false, component);
  }

  @NonNull
  public static ActivityTrainingDetailBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTrainingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.activity_training_detail, because the result is cast
    // to this class.
    return (ActivityTrainingDetailBinding)bind(component, view, R.layout.activity_training_detail);
  }
}
