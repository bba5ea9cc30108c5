/*
 * Declares the typed view fields of the settings screen and the static ways to obtain an instance
 * of it. Each inflate overload ends in inflateInternal with R.layout.fragment_setting, and each
 * bind overload ends in ViewDataBinding's bind with the same layout id; the overloads without a
 * component argument fill in DataBindingUtil's default component. A concrete subclass supplies the
 * views through the protected constructor, which assigns each final field once, so the field set
 * here and the subclass's argument order must change together.
 */
package com.ralvaria.wsOnDemand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.wsOnDemand.R;
import com.suke.widget.SwitchButton;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because the slot lookup and rebind logic live in the concrete subclass; this class only
 * holds references and factories.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  /**
   * Third-party loading indicator, held like any other view; nothing here starts or stops it.
   */
  @NonNull
  public final AVLoadingIndicatorView aviProgress;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final ImageView imgSettingDeleteDownload;

  @NonNull
  public final ImageView imgSettingDeleteHistory;

  @NonNull
  public final ImageView imgSettingDeleteNoteVideo;

  @NonNull
  public final ImageView imgSettingReview;

  @NonNull
  public final ImageView imgSettingSignIn;

  @NonNull
  public final ImageView imgSettingSpreadWord;

  @NonNull
  public final ImageView imgSettingTrainHorse;

  @NonNull
  public final LinearLayout linearLogout;

  /**
   * Holds the binding object of the included action bar, not a View; reach its views through that
   * binding.
   */
  @NonNull
  public final LayoutActionBarBinding linearSettingActionBar;

  @NonNull
  public final LinearLayout linearSettingDeleteDownload;

  @NonNull
  public final LinearLayout linearSettingDeleteHistory;

  @NonNull
  public final LinearLayout linearSettingDeleteNoteVideo;

  @NonNull
  public final LinearLayout linearSettingLogout;

  @NonNull
  public final LinearLayout linearSettingMain;

  @NonNull
  public final LinearLayout linearSettingReview;

  @NonNull
  public final LinearLayout linearSettingSign;

  @NonNull
  public final LinearLayout linearSettingSpreadWord;

  @NonNull
  public final LinearLayout linearSettingStorage;

  @NonNull
  public final LinearLayout linearSettingTrainHorse;

  @NonNull
  public final LinearLayout linearSettingWifiOnly;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final SeekBar seekBarStorage;

  /**
   * Third-party switch widget; its checked state is not read or written by this class.
   */
  @NonNull
  public final SwitchButton switchWifi;

  @NonNull
  public final TextView txtEmailSetting;

  @NonNull
  public final TextView txtSettingStorage;

  @NonNull
  public final TextView txtTitleSetting;

  @NonNull
  public final TextView txtUsernameSetting;

  @NonNull
  public final TextView txtVersionLogin;

  @NonNull
  public final TextView txtVersionLogout;

  /**
   * Arguments arrive in the same order as the fields; swapping two of the same type would compile
   * and silently cross the references.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView aviProgress, CircleImageView imgProfile,
      ImageView imgSettingDeleteDownload, ImageView imgSettingDeleteHistory,
      ImageView imgSettingDeleteNoteVideo, ImageView imgSettingReview, ImageView imgSettingSignIn,
      ImageView imgSettingSpreadWord, ImageView imgSettingTrainHorse, LinearLayout linearLogout,
      LayoutActionBarBinding linearSettingActionBar, LinearLayout linearSettingDeleteDownload,
      LinearLayout linearSettingDeleteHistory, LinearLayout linearSettingDeleteNoteVideo,
      LinearLayout linearSettingLogout, LinearLayout linearSettingMain,
      LinearLayout linearSettingReview, LinearLayout linearSettingSign,
      LinearLayout linearSettingSpreadWord, LinearLayout linearSettingStorage,
      LinearLayout linearSettingTrainHorse, LinearLayout linearSettingWifiOnly,
      LinearLayout linearTitle, SeekBar seekBarStorage, SwitchButton switchWifi,
      TextView txtEmailSetting, TextView txtSettingStorage, TextView txtTitleSetting,
      TextView txtUsernameSetting, TextView txtVersionLogin, TextView txtVersionLogout) {
    // _localFieldCount tells the base class how many observed fields to track; the subclass passes
    // 1 for the included action bar.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the caller's reference as is; there is no null check, so a missing
    // view would surface only when used.
    this.aviProgress = aviProgress;
    this.imgProfile = imgProfile;
    this.imgSettingDeleteDownload = imgSettingDeleteDownload;
    this.imgSettingDeleteHistory = imgSettingDeleteHistory;
    this.imgSettingDeleteNoteVideo = imgSettingDeleteNoteVideo;
    this.imgSettingReview = imgSettingReview;
    this.imgSettingSignIn = imgSettingSignIn;
    this.imgSettingSpreadWord = imgSettingSpreadWord;
    this.imgSettingTrainHorse = imgSettingTrainHorse;
    this.linearLogout = linearLogout;
    this.linearSettingActionBar = linearSettingActionBar;
    this.linearSettingDeleteDownload = linearSettingDeleteDownload;
    this.linearSettingDeleteHistory = linearSettingDeleteHistory;
    this.linearSettingDeleteNoteVideo = linearSettingDeleteNoteVideo;
    this.linearSettingLogout = linearSettingLogout;
    this.linearSettingMain = linearSettingMain;
    this.linearSettingReview = linearSettingReview;
    this.linearSettingSign = linearSettingSign;
    this.linearSettingSpreadWord = linearSettingSpreadWord;
    this.linearSettingStorage = linearSettingStorage;
    this.linearSettingTrainHorse = linearSettingTrainHorse;
    this.linearSettingWifiOnly = linearSettingWifiOnly;
    this.linearTitle = linearTitle;
    this.seekBarStorage = seekBarStorage;
    this.switchWifi = switchWifi;
    this.txtEmailSetting = txtEmailSetting;
    this.txtSettingStorage = txtSettingStorage;
    this.txtTitleSetting = txtTitleSetting;
    this.txtUsernameSetting = txtUsernameSetting;
    this.txtVersionLogin = txtVersionLogin;
    this.txtVersionLogout = txtVersionLogout;
  }

  /**
   * Inflates the layout under an optional parent, using whatever default component DataBindingUtil
   * holds at call time.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, which keeps the component as a plain Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_setting and returns the binding for the new
    // views; attachToRoot decides whether the result is added to root.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new view is not attached anywhere.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and continues in the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null parent and false, so parent layout params are not applied and the caller must
    // attach the root view itself.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_setting; the layout id passed
    // here selects which binding is built for it.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
