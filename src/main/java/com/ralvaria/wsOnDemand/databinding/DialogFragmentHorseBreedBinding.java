package com.ralvaria.wsOnDemand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvaria.wsOnDemand.R;

/**
 * Typed references to the views of dialog_fragment_horse_breed: the close button, the search box,
 * the breed list and its no-result panel.
 */
public abstract class DialogFragmentHorseBreedBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchBreed;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerviewBreed;

  @NonNull
  public final RelativeLayout relativeNoData;

  /**
   * The subclass passes the views in this order, the fields' alphabetical order.
   */
  protected DialogFragmentHorseBreedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearchBreed, ImageView imgClose,
      RecyclerView recyclerviewBreed, RelativeLayout relativeNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchBreed = etSearchBreed;
    this.imgClose = imgClose;
    this.recyclerviewBreed = recyclerviewBreed;
    this.relativeNoData = relativeNoData;
  }

  @NonNull
  public static DialogFragmentHorseBreedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentHorseBreedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentHorseBreedBinding>inflateInternal(inflater, R.layout.dialog_fragment_horse_breed, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentHorseBreedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentHorseBreedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentHorseBreedBinding>inflateInternal(inflater, R.layout.dialog_fragment_horse_breed, null, false, component);
  }

  public static DialogFragmentHorseBreedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogFragmentHorseBreedBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_fragment_horse_breed layout.
    return (DialogFragmentHorseBreedBinding)bind(component, view, R.layout.dialog_fragment_horse_breed);
  }
}
