/*
 * Abstract base for the item_child_home_data binding, holding the card's ImageView and TextView in
 * final fields set by the subclass constructor. The inflate and bind overloads without a component
 * forward DataBindingUtil's default component to their deprecated twins. Those twins pass the
 * item_child_home_data layout id to ViewDataBinding and return the resulting binding.
 */
package com.ralvaria.wsOnDemand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.wsOnDemand.R;

/**
 * Typed handles for item_child_home_data: one subcategory card of the home screen: thumbnail and
 * name.
 */
public abstract class ItemChildHomeDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgChildHomeData;

  @NonNull
  public final TextView txtChildHomeData;

  /**
   * The arguments come in field order, image then text; the subclass takes them from binding slots
   * 1 and 2, while the root stays in slot 0.
   */
  protected ItemChildHomeDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgChildHomeData, TextView txtChildHomeData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChildHomeData = imgChildHomeData;
    this.txtChildHomeData = txtChildHomeData;
  }

  @NonNull
  public static ItemChildHomeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildHomeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding rather than the view; the inflated card is reached
    // through getRoot().
    return ViewDataBinding.<ItemChildHomeDataBinding>inflateInternal(inflater, R.layout.item_child_home_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildHomeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildHomeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the card's root layout params are not
    // checked against any container.
    return ViewDataBinding.<ItemChildHomeDataBinding>inflateInternal(inflater, R.layout.item_child_home_data, null, false, component);
  }

  @NonNull
  public static ItemChildHomeDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildHomeDataBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_child_home_data layout; the ViewDataBinding result is cast
    // to this type.
    return (ItemChildHomeDataBinding)bind(component, view, R.layout.item_child_home_data);
  }
}
