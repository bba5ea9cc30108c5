/*
 * Exposes the two views of a breed picker row as public fields. There is no bound variable, so any
 * content is set on these fields directly. The inflate methods create a new row from
 * R.layout.item_select_breed, bind wraps an already inflated row, and the overloads without a
 * component pass DataBindingUtil's default.
 */
package com.ralvaria.wsOnDemand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.wsOnDemand.R;

/**
 * Typed handles for item_select_breed: one breed of the breed picker. The root LinearLayout is the
 * linearMain field.
 */
public abstract class ItemSelectBreedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final TextView txtBreedName;

  /**
   * The implementing class supplies both views after it has located them in the inflated layout.
   */
  protected ItemSelectBreedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearMain, TextView txtBreedName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearMain = linearMain;
    this.txtBreedName = txtBreedName;
  }

  /**
   * With attachToRoot true, the row is added to root as it is inflated; otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemSelectBreedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectBreedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectBreedBinding>inflateInternal(inflater, R.layout.item_select_breed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectBreedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectBreedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectBreedBinding>inflateInternal(inflater, R.layout.item_select_breed, null, false, component);
  }

  @NonNull
  public static ItemSelectBreedBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectBreedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectBreedBinding)bind(component, view, R.layout.item_select_breed);
  }
}
