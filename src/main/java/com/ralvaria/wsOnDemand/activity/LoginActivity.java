/*
 * Signs a user in through two requests in sequence and stores the session only when both succeed.
 * bind creates the first API client, clears the logged-in flag and starts an asynchronous Firebase
 * token fetch whose result is saved to Prefernces. The login button validates the fields and calls
 * callLoginApi, which sends the credentials, that token and device details. A successful reply
 * with permission_status "1" is passed to callTrainingLoginApi, which posts user data to a second
 * client. That success writes the user's details and update flags to Prefernces and opens
 * MainActivity, while every failure hides the loading view and shows a toast.
 */
package com.ralvaria.wsOnDemand.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ralvaria.wsOnDemand.R;
import com.ralvaria.wsOnDemand.databinding.ActivityLoginBinding;
import com.ralvaria.wsOnDemand.module.GetLoginSuccess.GetLoginSuccess;
import com.ralvaria.wsOnDemand.module.TrainingLogin.TrainingLoginSuccess;
import com.ralvaria.wsOnDemand.utilities.API_Details;
import com.ralvaria.wsOnDemand.utilities.Accessibilities;
import com.ralvaria.wsOnDemand.utilities.Prefernces;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityLoginBinding thisb;
    API_Details api_details;
    Prefernces prefs;
    /**
     * Read once from the launching intent in bind and forwarded unchanged to MainActivity.
     */
    private boolean isTrainHorse = false;
    boolean isShowPassword = false;

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimary));
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        thisb = DataBindingUtil.setContentView(this, R.layout.activity_login);
        bind();

        thisb.linearBackActionBar.linearBack.setOnClickListener(this);
        thisb.btnLogin.setOnClickListener(this);

        isShowPassword = false;
        thisb.etPasswordLogin.setTransformationMethod(new PasswordTransformationMethod());
        // Each tap switches between masked and plain text and swaps the eye icon; setSelection
        // then puts the caret back at the end of the password.
        thisb.imgPasswordShow.setOnClickListener(view -> {
            if (isShowPassword) {
                thisb.imgPasswordShow.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye_hide));
                thisb.etPasswordLogin.setTransformationMethod(new PasswordTransformationMethod());
                isShowPassword = false;
            } else {
                thisb.imgPasswordShow.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye_show));
                thisb.etPasswordLogin.setTransformationMethod(null);
                isShowPassword = true;
            }
            try {
                thisb.etPasswordLogin.setSelection(thisb.etPasswordLogin.length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void bind() {
        api_details = Accessibilities.getClient().create(API_Details.class);
        prefs = new Prefernces(LoginActivity.this);
        // Clears the logged-in flag whenever this screen is created, so leaving without logging in
        // leaves the user logged out.
        prefs.putIsLogin(false);
        // The token arrives later through a callback; callLoginApi reads whatever token Prefernces
        // holds at the moment of the call.
        getToken();
        thisb.linearLoading.setVisibility(View.GONE);
        thisb.linearBackActionBar.txtBackActionBar.setText("Login");
        if (getIntent().hasExtra("isTrainHorse"))
            isTrainHorse = getIntent().getBooleanExtra("isTrainHorse", false);
    }

    @Override
    public void onClick(View view) {
        int vId = view.getId();
        if (vId == R.id.linear_back) {
            onBackPressed();
        } else if (vId == R.id.btn_login) {
            if (Accessibilities.isNetworkAvailable(LoginActivity.this)) {
                // Both trimmed fields must be non-empty; either empty field shows the same message
                // and no request is made.
                if (!thisb.etEmailLogin.getText().toString().trim().equals("") && !thisb.etPasswordLogin.getText().toString().trim().equals("")) {
                    thisb.linearLoading.setVisibility(View.VISIBLE);
                    callLoginApi();
                } else {
                    if (thisb.etEmailLogin.getText().toString().trim().equals("")) {
                        Toast.makeText(LoginActivity.this, "Both fields are required for Sign In!", Toast.LENGTH_SHORT).show();
                    } else if (thisb.etPasswordLogin.getText().toString().trim().equals("")) {
                        Toast.makeText(LoginActivity.this, "Both fields are required for Sign In!", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Toast.makeText(LoginActivity.this, "Please Connect to Internet!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void callLoginApi() {
        String versionName = "", manufacturer = "", osVersion = "", country = "";
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Manufacturer and model are joined without a separator, osVersion is the numeric API
        // level such as "30", and country is the country name of the configured locale, in the
        // device language.
        manufacturer = Build.MANUFACTURER + Build.MODEL;
        osVersion = "" + Build.VERSION.SDK_INT;
        country = getResources().getConfiguration().locale.getDisplayCountry();
        HashMap<String, String> loginMap = new HashMap<>();
        loginMap.put("username", thisb.etEmailLogin.getText().toString().trim());
        loginMap.put("password", thisb.etPasswordLogin.getText().toString().trim());
        loginMap.put("access_token", prefs.getFcmToken());
        loginMap.put("app_version", versionName);
        loginMap.put("country", country);
        loginMap.put("device", manufacturer);
        loginMap.put("device_os", osVersion);
        loginMap.put("device_type", "Android");

        Log.e("TAG", "callLoginApi: " + loginMap.keySet().toString());
        // The values go to putLogin as separate arguments; the trimmed password is sent here and
        // stored after the second step succeeds.
        api_details.putLogin(thisb.etEmailLogin.getText().toString().trim(), thisb.etPasswordLogin.getText().toString().trim(), prefs.getFcmToken(), versionName, country, manufacturer, osVersion, "Android").enqueue(new Callback<GetLoginSuccess>() {
            @Override
            public void onResponse(Call<GetLoginSuccess> call, Response<GetLoginSuccess> response) {
                // Every failure path hides the loading view before its toast, so the form can be
                // used again.
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        thisb.linearLoading.setVisibility(View.GONE);
                        // An active account needs permission_status "1"; any other value stops
                        // here with a toast and no session is saved.
                        if (response.body().getPermission_status().equals("1")) {
                            callTrainingLoginApi(response.body());
                        } else {
                            Toast.makeText(LoginActivity.this, "Your account is not active!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        thisb.linearLoading.setVisibility(View.GONE);
                        Toast.makeText(LoginActivity.this, "Counldn't Login. Try Again!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    thisb.linearLoading.setVisibility(View.GONE);
                    Toast.makeText(LoginActivity.this, "Counldn't Login. Try Again!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetLoginSuccess> call, Throwable t) {
                thisb.linearLoading.setVisibility(View.GONE);
                Toast.makeText(LoginActivity.this, "Failed to Load LoginData. Try Again!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Uses the second-phase client rather than api_details; nothing is written to Prefernces until
     * this reply succeeds.
     */
    private void callTrainingLoginApi(GetLoginSuccess body) {
        API_Details trainingApi = Accessibilities.getClientSecondPhase().create(API_Details.class);
        String versionName = "", country = "", manufacturer = "", osVersion = "";
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        manufacturer = Build.MANUFACTURER + Build.MODEL;
        osVersion = "" + Build.VERSION.SDK_INT;
        country = getResources().getConfiguration().locale.getDisplayCountry();

        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", String.valueOf(body.getUser_id()));
        map.put("name", body.getName());
        map.put("photo", body.getPhoto_url());
        // app_version here is the server's latest Android version from the first reply, not the
        // installed one; the installed versionName is used only in the update check below.
        map.put("app_version", body.getLatest_version_android());
        map.put("country", country);
        map.put("device", manufacturer);
        map.put("os", osVersion);
        map.put("device_type", "Android");
        map.put("email", thisb.etEmailLogin.getText().toString().trim());

        Log.e("TAG", "onResponse callTrainingLoginApi: " + map.toString());

        // Copied into an effectively final local variable so the anonymous callback can read it.
        String finalVersionName = versionName;
        trainingApi.trainingLogin(map).enqueue(new Callback<TrainingLoginSuccess>() {
            @Override
            public void onResponse(Call<TrainingLoginSuccess> call, Response<TrainingLoginSuccess> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        thisb.linearLoading.setVisibility(View.GONE);
                        // Checks the first reply's permission again; the second call's status
                        // alone does not grant a session.
                        if (body.getPermission_status().equals("1")) {
                            prefs.putIsLogin(true);
                            prefs.putImgUrl(body.getPhoto_url());
                            prefs.putToken(body.getAccess_token());
                            prefs.putUserId(String.valueOf(body.getUser_id()));
                            prefs.putUsername(body.getName());
                            prefs.putUserpassword(thisb.etPasswordLogin.getText().toString().trim());
                            prefs.putUseremail(thisb.etEmailLogin.getText().toString().trim());
                            prefs.setCurrentTab("home");

                            Log.e("response version", body.getLatest_version_android());
                            Boolean isForceUpdate = body.getIs_force_update_android();
                            Log.e("current version", String.valueOf(isForceUpdate) + ":::");
                            String latest = body.getLatest_version_android();
                            boolean differs;
                            // Comparing as numbers first makes "1.10" and "1.1" equal; a value
                            // such as "1.2.3" fails parseDouble and falls back to exact text
                            // comparison. Any difference, older or newer, raises the update flags.
                            try {
                                differs = Double.parseDouble(latest) != Double.parseDouble(finalVersionName);
                            } catch (NumberFormatException e) {
                                differs = !latest.equals(finalVersionName);
                            }
                            if (differs) {
                                prefs.isShowUpdate(true);
                                // The force flag is written only when the versions differ; on a
                                // match only the show flag is cleared and the stored force flag
                                // keeps its earlier value.
                                prefs.isForceUpdate(isForceUpdate);
                            } else {
                                prefs.isShowUpdate(false);
                            }

                            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                            intent.putExtra("isTrainHorse", isTrainHorse);
                            // Together with the finish below, this leaves MainActivity without the
                            // login screen behind it, so back from there does not return here.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            overridePendingTransition(R.anim.enter, R.anim.exit);
                            finish();
                        } else {
                            Toast.makeText(LoginActivity.this, "Your account is not active!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        thisb.linearLoading.setVisibility(View.GONE);
                        Toast.makeText(LoginActivity.this, "Counldn't Login. Try Again!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    thisb.linearLoading.setVisibility(View.GONE);
                    Toast.makeText(LoginActivity.this, "Counldn't Login. Try Again!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TrainingLoginSuccess> call, Throwable t) {
                thisb.linearLoading.setVisibility(View.GONE);
                Toast.makeText(LoginActivity.this, "Failed to Load LoginData. Try Again!", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Every finish of this screen, including the one after a successful login, plays the
     * enter/exit animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    private void getToken() {
        // On failure the warning is logged and any token stored earlier stays in Prefernces.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Log.w("token", "getInstanceId failed", task.getException());
                        return;
                    }
                    // Get new Instance ID token
                    String token = task.getResult().getToken();
                    prefs.putFcmToken(token);
                });
    }
}
