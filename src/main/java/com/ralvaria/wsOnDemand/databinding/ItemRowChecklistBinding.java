/*
 * Binds one checklist row to a CheckListDataItem held in the variable checkList, while exposing
 * only the divider view for direct use. Static factories inflate the layout or attach to an
 * existing one, and those without a component pass DataBindingUtil's default component on. The
 * item is changed only through setCheckList, which the subclass implements to store it and
 * schedule a rebind that writes its name.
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
import com.ralvaria.wsOnDemand.module.checkListSuccess.CheckListDataItem;

/**
 * Typed handles for item_row_checklist: one checklist row. The variable checkList gives the name
 * shown; the divider is set by the adapter.
 */
public abstract class ItemRowChecklistBinding extends ViewDataBinding {
  /**
   * The only public view; the name TextView is filled from checkList and is kept private in the
   * subclass.
   */
  @NonNull
  public final View viewLine;

  /**
   * Must be changed through setCheckList. A direct write here sets no dirty flag, so the row would
   * not refresh until some other rebind.
   */
  @Bindable
  protected CheckListDataItem mCheckList;

  protected ItemRowChecklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the item and schedule a rebind. Null is allowed and clears the name.
   */
  public abstract void setCheckList(@Nullable CheckListDataItem checkList);

  @Nullable
  public CheckListDataItem getCheckList() {
    // Returns the item last given to setCheckList, or null before any call.
    return mCheckList;
  }

  @NonNull
  public static ItemRowChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root gives layout params and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ItemRowChecklistBinding>inflateInternal(inflater, R.layout.item_row_checklist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRowChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout params are not applied.
    return ViewDataBinding.<ItemRowChecklistBinding>inflateInternal(inflater, R.layout.item_row_checklist, null, false, component);
  }

  @NonNull
  public static ItemRowChecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRowChecklistBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless the view is the root of an item_row_checklist layout inflated with data
    // binding.
    return (ItemRowChecklistBinding)bind(component, view, R.layout.item_row_checklist);
  }
}
