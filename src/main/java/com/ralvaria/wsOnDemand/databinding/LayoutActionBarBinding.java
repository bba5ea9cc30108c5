/*
 * Holds the bar's views as public fields, which callers fill directly because there are no bound
 * variables. inflate creates a bar from R.layout.layout_action_bar, bind wraps an already inflated
 * bar, and the overloads without a component pass DataBindingUtil's default. Either layout
 * variant's binding is returned through this type, so callers rely only on these fields.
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
import androidx.mediarouter.app.MediaRouteButton;

import com.ralvaria.wsOnDemand.R;

/**
 * Typed handles for layout_action_bar, the tab screens' bar: a title, the Cast button, and the
 * search and settings icons. The plain and the layout-large variant have the same ids.
 */
public abstract class LayoutActionBarBinding extends ViewDataBinding {
  @NonNull
  public final MediaRouteButton btnMedia;

  @NonNull
  public final ImageView imgSettingWithTextBar;

  @NonNull
  public final ImageView searchWithTextBar;

  @NonNull
  public final TextView txtTitle;

  /**
   * The implementing classes pass the views in this order. Both ImageViews share a type, so the
   * compiler does not check the order between them.
   */
  protected LayoutActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediaRouteButton btnMedia, ImageView imgSettingWithTextBar, ImageView searchWithTextBar,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMedia = btnMedia;
    this.imgSettingWithTextBar = imgSettingWithTextBar;
    this.searchWithTextBar = searchWithTextBar;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LayoutActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the bar is added to root as it is inflated; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutActionBarBinding>inflateInternal(inflater, R.layout.layout_action_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutActionBarBinding>inflateInternal(inflater, R.layout.layout_action_bar, null, false, component);
  }

  @NonNull
  public static LayoutActionBarBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout_action_bar layout.
    return (LayoutActionBarBinding)bind(component, view, R.layout.layout_action_bar);
  }
}
