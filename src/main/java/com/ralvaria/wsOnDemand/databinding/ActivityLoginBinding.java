/*
 * Holds the views of activity_login as typed final fields: the login button, the email and
 * password fields, the show-password icon, the loading panel and the included back bar. Static
 * inflate and bind factories all resolve to this layout id, and those without a component pass
 * DataBindingUtil's default component to the deprecated overloads. The back bar is held as its own
 * binding, so its views are reached through linearBackActionBar. linearLoading is typed only as
 * View, so only View methods are available on it without a cast.
 */
package com.ralvaria.wsOnDemand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.wsOnDemand.R;

/**
 * Typed handles for activity_login: the email and password fields, the show-password icon, the
 * login button, the back bar and the loading panel.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etEmailLogin;

  @NonNull
  public final EditText etPasswordLogin;

  @NonNull
  public final ImageView imgPasswordShow;

  /**
   * Binding of the included layout, not a view.
   */
  @NonNull
  public final LayoutBackActionBarBinding linearBackActionBar;

  @NonNull
  public final View linearLoading;

  /**
   * The fields are assigned only here and cannot change afterwards. _localFieldCount is the number
   * of observed slots ViewDataBinding reserves.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, EditText etEmailLogin, EditText etPasswordLogin, ImageView imgPasswordShow,
      LayoutBackActionBarBinding linearBackActionBar, View linearLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etEmailLogin = etEmailLogin;
    this.etPasswordLogin = etPasswordLogin;
    this.imgPasswordShow = imgPasswordShow;
    this.linearBackActionBar = linearBackActionBar;
    this.linearLoading = linearLoading;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's current default component on to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root is returned detached, and LayoutInflater does not apply its
    // layout_ size attributes until it is added somewhere.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_login instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a activity_login layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
