/*
 * Gives typed access to the four id'd views of layout_back_search_action_bar and the ways to
 * obtain them: the inflate overloads create the layout, and the bind overloads wrap a view already
 * inflated from it. Overloads without a component pass DataBindingUtil.getDefaultComponent() on to
 * the deprecated ones, which call into ViewDataBinding. Because the class is abstract, the
 * instance returned is a subclass that supplies the four views to the protected constructor.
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
import androidx.mediarouter.app.MediaRouteButton;

import com.ralvaria.wsOnDemand.R;

/**
 * Typed handles for layout_back_search_action_bar: the back area with its title, the Cast
 * button and the search icon.
 */
public abstract class LayoutBackSearchActionBarBinding extends ViewDataBinding {
  @NonNull
  public final MediaRouteButton btnMedia;

  @NonNull
  public final ImageView imgSearchBackActionBar;

  @NonNull
  public final LinearLayout linearBackSearch;

  @NonNull
  public final TextView txtBackActionBar;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the one shown
   * passes 0. The views are stored as given, so the subclass must pass them in exactly this
   * parameter order.
   */
  protected LayoutBackSearchActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediaRouteButton btnMedia, ImageView imgSearchBackActionBar, LinearLayout linearBackSearch,
      TextView txtBackActionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMedia = btnMedia;
    this.imgSearchBackActionBar = imgSearchBackActionBar;
    this.linearBackSearch = linearBackSearch;
    this.txtBackActionBar = txtBackActionBar;
  }

  @NonNull
  public static LayoutBackSearchActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBackSearchActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBackSearchActionBarBinding>inflateInternal(inflater, R.layout.layout_back_search_action_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBackSearchActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBackSearchActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, root is null and attachToRoot is false, so LayoutInflater ignores the
    // layout_* attributes of the layout's root view, and the caller must add the returned root to
    // a parent itself.
    return ViewDataBinding.<LayoutBackSearchActionBarBinding>inflateInternal(inflater, R.layout.layout_back_search_action_bar, null, false, component);
  }

  @NonNull
  public static LayoutBackSearchActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBackSearchActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout_back_search_action_bar layout.
    return (LayoutBackSearchActionBarBinding)bind(component, view, R.layout.layout_back_search_action_bar);
  }
}
