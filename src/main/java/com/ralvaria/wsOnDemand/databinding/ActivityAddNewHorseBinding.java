/*
 * Holds the views of the activity_add_new_horse layout as typed final fields and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. The overloads
 * without a component read DataBindingUtil's default component and pass it to the deprecated
 * overloads that take one. Those overloads call ViewDataBinding.inflateInternal or bind with this
 * layout id and cast the result to this type. Every field is assigned once in the protected
 * constructor, so a binding's view handles never change after it is created.
 */
package com.ralvaria.wsOnDemand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.wsOnDemand.R;
import com.wang.avi.AVLoadingIndicatorView;
import com.xw.repo.BubbleSeekBar;

/**
 * Typed handles for activity_add_new_horse: the form for adding or editing a horse (photo, name,
 * age seek bar, breed picker, problem) and its toolbar.
 */
public abstract class ActivityAddNewHorseBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView aviProgress;

  @NonNull
  public final EditText etHorseBreed;

  @NonNull
  public final EditText etHorseName;

  @NonNull
  public final EditText etHorseProblem;

  @NonNull
  public final ImageView imgAddHorse;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHorse;

  @NonNull
  public final LinearLayout linearBreed;

  @NonNull
  public final RelativeLayout relativePhotoAddHorse;

  @NonNull
  public final BubbleSeekBar seekbar;

  @NonNull
  public final TextView txtAge;

  @NonNull
  public final TextView txtDoneAddHorse;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observed slots to reserve. The view arguments
   * arrive already located in the inflated tree, so this constructor only stores them.
   */
  protected ActivityAddNewHorseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView aviProgress, EditText etHorseBreed, EditText etHorseName,
      EditText etHorseProblem, ImageView imgAddHorse, ImageView imgBack, ImageView imgHorse,
      LinearLayout linearBreed, RelativeLayout relativePhotoAddHorse, BubbleSeekBar seekbar,
      TextView txtAge, TextView txtDoneAddHorse, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aviProgress = aviProgress;
    this.etHorseBreed = etHorseBreed;
    this.etHorseName = etHorseName;
    this.etHorseProblem = etHorseProblem;
    this.imgAddHorse = imgAddHorse;
    this.imgBack = imgBack;
    this.imgHorse = imgHorse;
    this.linearBreed = linearBreed;
    this.relativePhotoAddHorse = relativePhotoAddHorse;
    this.seekbar = seekbar;
    this.txtAge = txtAge;
    this.txtDoneAddHorse = txtDoneAddHorse;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityAddNewHorseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is whatever DataBindingUtil currently holds as its default; this overload adds
    // nothing else.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewHorseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. Otherwise root, if not null,
    // only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ActivityAddNewHorseBinding>inflateInternal(inflater, R.layout.activity_add_new_horse, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNewHorseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewHorseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view comes back detached, so the caller must add binding.getRoot()
    // to the hierarchy itself, for example through setContentView.
    return ViewDataBinding.<ActivityAddNewHorseBinding>inflateInternal(inflater, R.layout.activity_add_new_horse, null, false, component);
  }

  @NonNull
  public static ActivityAddNewHorseBinding bind(@NonNull View view) {
    // Unlike inflate, this wraps a view tree that already exists and creates no new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewHorseBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a activity_add_new_horse layout.
    return (ActivityAddNewHorseBinding)bind(component, view, R.layout.activity_add_new_horse);
  }
}
