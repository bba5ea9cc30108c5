/*
 * Declares typed handles for each of the thirty id'd views of activity_setting. These are the
 * header with back, notification and profile images, the option rows, and three theme choices,
 * each with a row, a RelativeLayout and an image. They also include the Wi-Fi switch, the storage
 * text and bar, and the logout rows. The constructor only stores what the generated subclass
 * passes. The static factories inflate the layout or bind an existing root by handing
 * R.layout.activity_setting to ViewDataBinding, which selects that subclass.
 */
package com.ralvaria.wsOnDemand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.wsOnDemand.R;
import com.suke.widget.SwitchButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed handles for activity_setting: the profile header, the setting rows, the theme choice, the
 * Wi-Fi switch and the storage bar.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * The three Portion images, with their relative and linear partners, form the auto, dark and
   * light theme groups; the Impl maps them to slots 11 to 19.
   */
  @NonNull
  public final ImageView imgAutoPortion;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDarkPortion;

  @NonNull
  public final ImageView imgLightPortion;

  @NonNull
  public final ImageView imgNotification;

  /**
   * A CircleImageView from the de.hdodenhof library; it extends ImageView, so images are set on it
   * as on the other image fields.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout linearAutoTheme;

  @NonNull
  public final LinearLayout linearDarkTheme;

  @NonNull
  public final LinearLayout linearLightTheme;

  /**
   * linearLogout and linearSettingLogout are distinct rows, taken from slots 28 and 29 in the
   * Impl.
   */
  @NonNull
  public final LinearLayout linearLogout;

  @NonNull
  public final LinearLayout linearSettingDeleteDownload;

  @NonNull
  public final LinearLayout linearSettingDeleteHistory;

  @NonNull
  public final LinearLayout linearSettingDeleteNoteVideo;

  @NonNull
  public final LinearLayout linearSettingLogout;

  @NonNull
  public final LinearLayout linearSettingReportIssue;

  @NonNull
  public final LinearLayout linearSettingReview;

  @NonNull
  public final LinearLayout linearSettingSign;

  @NonNull
  public final LinearLayout linearSettingSpreadWord;

  @NonNull
  public final LinearLayout linearSettingTrainHorse;

  @NonNull
  public final LinearLayout linearSettingWifiOnly;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final RelativeLayout relativeAuto;

  @NonNull
  public final RelativeLayout relativeDark;

  @NonNull
  public final RelativeLayout relativeLight;

  /**
   * A plain SeekBar whose range and progress come from the layout or from callers; this binding
   * sets neither.
   */
  @NonNull
  public final SeekBar seekBarStorage;

  /**
   * SwitchButton comes from the com.suke.widget library, not from the platform.
   */
  @NonNull
  public final SwitchButton switchWifi;

  @NonNull
  public final TextView txtEmailSetting;

  @NonNull
  public final TextView txtSettingStorage;

  @NonNull
  public final TextView txtUsernameSetting;

  @NonNull
  public final TextView txtVersionLogout;

  /**
   * Parameters follow field-name order. The Impl passes local field count 0 because nothing is
   * observed.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAutoPortion, ImageView imgBack, ImageView imgDarkPortion,
      ImageView imgLightPortion, ImageView imgNotification, CircleImageView imgProfile,
      LinearLayout linearAutoTheme, LinearLayout linearDarkTheme, LinearLayout linearLightTheme,
      LinearLayout linearLogout, LinearLayout linearSettingDeleteDownload,
      LinearLayout linearSettingDeleteHistory, LinearLayout linearSettingDeleteNoteVideo,
      LinearLayout linearSettingLogout, LinearLayout linearSettingReportIssue,
      LinearLayout linearSettingReview, LinearLayout linearSettingSign,
      LinearLayout linearSettingSpreadWord, LinearLayout linearSettingTrainHorse,
      LinearLayout linearSettingWifiOnly, LinearLayout linearTitle, RelativeLayout relativeAuto,
      RelativeLayout relativeDark, RelativeLayout relativeLight, SeekBar seekBarStorage,
      SwitchButton switchWifi, TextView txtEmailSetting, TextView txtSettingStorage,
      TextView txtUsernameSetting, TextView txtVersionLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAutoPortion = imgAutoPortion;
    this.imgBack = imgBack;
    this.imgDarkPortion = imgDarkPortion;
    this.imgLightPortion = imgLightPortion;
    this.imgNotification = imgNotification;
    this.imgProfile = imgProfile;
    this.linearAutoTheme = linearAutoTheme;
    this.linearDarkTheme = linearDarkTheme;
    this.linearLightTheme = linearLightTheme;
    this.linearLogout = linearLogout;
    this.linearSettingDeleteDownload = linearSettingDeleteDownload;
    this.linearSettingDeleteHistory = linearSettingDeleteHistory;
    this.linearSettingDeleteNoteVideo = linearSettingDeleteNoteVideo;
    this.linearSettingLogout = linearSettingLogout;
    this.linearSettingReportIssue = linearSettingReportIssue;
    this.linearSettingReview = linearSettingReview;
    this.linearSettingSign = linearSettingSign;
    this.linearSettingSpreadWord = linearSettingSpreadWord;
    this.linearSettingTrainHorse = linearSettingTrainHorse;
    this.linearSettingWifiOnly = linearSettingWifiOnly;
    this.linearTitle = linearTitle;
    this.relativeAuto = relativeAuto;
    this.relativeDark = relativeDark;
    this.relativeLight = relativeLight;
    this.seekBarStorage = seekBarStorage;
    this.switchWifi = switchWifi;
    this.txtEmailSetting = txtEmailSetting;
    this.txtSettingStorage = txtSettingStorage;
    this.txtUsernameSetting = txtUsernameSetting;
    this.txtVersionLogout = txtVersionLogout;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new root is added to root; the binding is still returned.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes apply only once the caller attaches it.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    // For a root inflated elsewhere, such as by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a activity_setting layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
