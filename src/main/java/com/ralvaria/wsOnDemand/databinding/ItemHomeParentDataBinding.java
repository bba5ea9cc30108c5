/*
 * Exposes the two views of one inflated item_home_parent_data layout as public final fields, with
 * static factories that either inflate that layout or attach to a view that already holds it. Each
 * factory without a component argument passes DataBindingUtil's default component to its
 * deprecated twin. Every path ends in ViewDataBinding, which builds the concrete subclass, and
 * callers then use the fields directly.
 */
package com.ralvaria.wsOnDemand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvaria.wsOnDemand.R;

/**
 * Typed handles for item_home_parent_data: one home category: its title and the horizontal list of
 * its subcategories.
 */
public abstract class ItemHomeParentDataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerviewIntroHomeChild;

  @NonNull
  public final TextView txtHomeParentTitle;

  /**
   * Only subclasses call this, with the views already found in the layout; _localFieldCount is how
   * many observed fields the subclass tracks.
   */
  protected ItemHomeParentDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerviewIntroHomeChild, TextView txtHomeParentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewIntroHomeChild = recyclerviewIntroHomeChild;
    this.txtHomeParentTitle = txtHomeParentTitle;
  }

  @NonNull
  public static ItemHomeParentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeParentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view only takes root's layout params and is left for
    // the caller to add; with true it is also added to root.
    return ViewDataBinding.<ItemHomeParentDataBinding>inflateInternal(inflater, R.layout.item_home_parent_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeParentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeParentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout params written on the layout's root element are not
    // applied.
    return ViewDataBinding.<ItemHomeParentDataBinding>inflateInternal(inflater, R.layout.item_home_parent_data, null, false, component);
  }

  @NonNull
  public static ItemHomeParentDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeParentDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_home_parent_data layout inflated with data binding; the
    // cast holds because that layout maps to this binding type.
    return (ItemHomeParentDataBinding)bind(component, view, R.layout.item_home_parent_data);
  }
}
