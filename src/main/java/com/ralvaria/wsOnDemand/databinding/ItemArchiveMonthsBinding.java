/*
 * Abstract base for the item_archive_months binding, which holds the one TextView that is also the
 * root and offers static inflate and bind entry points. Each overload without a component passes
 * DataBindingUtil's default component to its deprecated twin. That twin hands the
 * item_archive_months layout id to ViewDataBinding, which builds the binding for that layout and
 * returns it.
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

import com.ralvaria.wsOnDemand.R;

/**
 * Typed handles for item_archive_months: one archive month: a single TextView that is also the
 * root.
 */
public abstract class ItemArchiveMonthsBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtTitleArchiveMonth;

  /**
   * The subclass passes the same root TextView as both _root and txtTitleArchiveMonth, and passes
   * 0 for _localFieldCount because it observes nothing.
   */
  protected ItemArchiveMonthsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtTitleArchiveMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitleArchiveMonth = txtTitleArchiveMonth;
  }

  @NonNull
  public static ItemArchiveMonthsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArchiveMonthsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the TextView is also
    // added to root. Either way the binding is returned, and getRoot() gives the view.
    return ViewDataBinding.<ItemArchiveMonthsBinding>inflateInternal(inflater, R.layout.item_archive_months, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArchiveMonthsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArchiveMonthsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not resolved against any container at
    // inflation.
    return ViewDataBinding.<ItemArchiveMonthsBinding>inflateInternal(inflater, R.layout.item_archive_months, null, false, component);
  }

  @NonNull
  public static ItemArchiveMonthsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArchiveMonthsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_archive_months layout; the ViewDataBinding that comes back
    // is cast down to this type.
    return (ItemArchiveMonthsBinding)bind(component, view, R.layout.item_archive_months);
  }
}
