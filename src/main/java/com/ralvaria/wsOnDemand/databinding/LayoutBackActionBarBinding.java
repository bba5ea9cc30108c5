/*
 * Holds the back bar's arrow, its container and its title as public fields, which callers fill and
 * listen on directly because the layout binds no variables. inflate builds a bar from
 * R.layout.layout_back_action_bar, bind wraps one that is already inflated, and the overloads
 * without a component use DataBindingUtil's default.
 */
package com.ralvaria.wsOnDemand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.wsOnDemand.R;

/**
 * Typed handles for layout_back_action_bar: the back area (arrow and title) of the screens
 * that are opened on top of the tabs.
 */
public abstract class LayoutBackActionBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackActionBar;

  @NonNull
  public final LinearLayout linearBack;

  @NonNull
  public final TextView txtBackActionBar;

  /**
   * The implementing class passes the views in this order, already located in the inflated layout.
   */
  protected LayoutBackActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBackActionBar, LinearLayout linearBack, TextView txtBackActionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackActionBar = imgBackActionBar;
    this.linearBack = linearBack;
    this.txtBackActionBar = txtBackActionBar;
  }

  @NonNull
  public static LayoutBackActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the bar is added to root as it is inflated; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBackActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBackActionBarBinding>inflateInternal(inflater, R.layout.layout_back_action_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBackActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout parameters
    // while inflating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBackActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBackActionBarBinding>inflateInternal(inflater, R.layout.layout_back_action_bar, null, false, component);
  }

  @NonNull
  public static LayoutBackActionBarBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBackActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout_back_action_bar layout.
    return (LayoutBackActionBarBinding)bind(component, view, R.layout.layout_back_action_bar);
  }
}
