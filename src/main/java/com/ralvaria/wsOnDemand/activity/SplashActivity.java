/*
 * Runs the launch screen: it applies the saved night-mode choice, shows a fullscreen splash, and
 * checks the storage permissions. Once those are held or granted, it pulses the splash image and
 * then opens MainActivity. If a login flag is stored, callLoginApi runs at the same time and
 * re-sends the saved credentials with device details. On success it writes the returned session
 * fields and update flags into the shared Prefernces object. The start button skips the wait and
 * opens MainActivity at once. The binding, prefs and the Retrofit interface built in bind() are
 * shared by all these paths, so bind() must run before callLoginApi.
 */
package com.ralvaria.wsOnDemand.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import com.ralvaria.wsOnDemand.R;
import com.ralvaria.wsOnDemand.databinding.ActivitySplashBinding;
import com.ralvaria.wsOnDemand.module.GetLoginSuccess.GetLoginSuccess;
import com.ralvaria.wsOnDemand.utilities.API_Details;
import com.ralvaria.wsOnDemand.utilities.Accessibilities;
import com.ralvaria.wsOnDemand.utilities.Prefernces;
import com.google.firebase.FirebaseApp;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity implements View.OnClickListener {
    ActivitySplashBinding binding;
    /**
     * Holds the installed versionName once callLoginApi has read it, and is compared with the
     * server's latest version. It stays "" if the lookup fails.
     */
    String appCode = "";
    API_Details api_details;
    Prefernces prefs;
    public static final int MY_PERMISSIONS_REQUEST_STORAGE = 1;
    ArrayList<String> permissionsToRequest;
    ArrayList<String> permissions = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = new Prefernces(this);
        // "dark" and "light" force a fixed mode; any other stored value, including "auto" or "",
        // follows the system. The mode is set before the layout is inflated below.
        if (prefs.getIsNightMode().equals("dark")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else if (prefs.getIsNightMode().equals("light")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
        // Android requires requestWindowFeature to be called before setContentView; calling it
        // later throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        bind();

        // A first run stores "auto" only after the mode was chosen above, so that first launch
        // already took the follow-system branch.
        if (prefs.getIsNightMode().equals("")){
            prefs.isNightMode("auto");
        }

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;
        int height = displaymetrics.heightPixels;
        // Sizes the video view to the full display in pixels, for example 1080 by 2340, so the
        // video fills the screen.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        binding.videoSplash.setLayoutParams(params);

        Log.e("splash name", "2131820544");

        // This may start the pulse animation synchronously, when both permissions are already
        // held, so the animation can be running before the login call below is queued.
        getAllPermission();

        Log.e("is login", prefs.getIsLogin() + ":::");

        if (prefs.getIsLogin()){
            callLoginApi();
        }
        binding.btnStart.setOnClickListener(this);


    }

    /**
     * Scales the image from 1.0 to 1.1 around its centre over 500 ms, reversing on each repeat. A
     * repeat count of 4 gives 5 passes, about 2.5 s: grow, shrink, grow, shrink, grow. With
     * fillAfter the image stays at 1.1 when the last pass ends.
     */
    private void scaleAndUnscale() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(4);
        scaleAnimation.setFillAfter(true);
        binding.imgSplash.startAnimation(scaleAnimation);

        // The listener is attached just after startAnimation; this still works because the
        // animation only advances on later frames.
        scaleAnimation.setAnimationListener(new Animation.AnimationListener(){

            @Override
            public void onAnimationStart(Animation arg0) {}

            @Override
            public void onAnimationRepeat(Animation arg0) {}
            @Override
            public void onAnimationEnd(Animation arg0) {
                Intent i = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(i);
                // Finishing removes the splash from the back stack, so pressing back in
                // MainActivity does not return here.
                finish();

            }
        });
    }

    private void bind() {
        // Builds the Retrofit interface that callLoginApi uses; onCreate calls bind() before
        // callLoginApi for that reason.
        api_details = Accessibilities.getClient().create(API_Details.class);
        FirebaseApp.initializeApp(getApplicationContext());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_start:
                // Disabling the button stops a second tap from launching MainActivity again.
                binding.btnStart.setClickable(false);
                binding.btnStart.setEnabled(false);
                try{
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                }

                break;
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_STORAGE:
                // Only the first result is checked. When both permissions were asked, that is
                // READ_EXTERNAL_STORAGE. On denial nothing starts, and the start button is the
                // only way forward.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    scaleAndUnscale();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
    private void getAllPermission() {

        // The permissions field is appended to, so this method expects a single call per activity
        // instance; a second call would add duplicates.
        permissions.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Besides filtering, this starts the animation when every permission is already held.
        permissionsToRequest = findUnAskedPermissions(permissions);
        //get the permissions that are not granted yet..
        //we will store this in a global list to access later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Below API 23 nothing is requested; hasPermission reports true there, so the list is
            // empty anyway.
            if (permissionsToRequest.size() > 0) {
                requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), MY_PERMISSIONS_REQUEST_STORAGE);
                Log.d("Tag", "Permission requests");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 2296 on API 30 and later, granted all-files access starts the pulse;
        // otherwise a toast asks for it. Below API 30 this result is ignored.
        if (requestCode == 2296) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    scaleAndUnscale();
                } else {
                    Toast.makeText(this, "Allow permission for storage access!", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
    /**
     * Returns the permissions not yet held, in the order given. Example: if READ is held and WRITE
     * is missing, the result is [WRITE] and no animation starts here. If both are held, the check
     * on WRITE finds the result still empty and starts the pulse.
     */
    private ArrayList findUnAskedPermissions(ArrayList<String> wanted) {
        ArrayList result = new ArrayList();

        for (String perm : wanted) {
            if (!hasPermission(perm)) {
                result.add(perm);
            }else if (result.isEmpty() && perm.equals(wanted.get(wanted.size() - 1))){
                // The last wanted permission with none missing: nothing is asked, so the pulse
                // starts here. Otherwise onRequestPermissionsResult starts it.
                scaleAndUnscale();
            }
        }
        return result;
    }

    /**
     * Below API 23 permissions are granted at install time, so every permission counts as held.
     */
    private boolean hasPermission(String permission) {
        if (canAskPermission()) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
            }
        }
        return true;
    }

    private boolean canAskPermission() {
        // LOLLIPOP_MR1 is API 22, so this is true from API 23, the same range as the M check in
        // hasPermission.
        return(Build.VERSION.SDK_INT>Build.VERSION_CODES.LOLLIPOP_MR1);
    }

    // Copy the video from raw resources to the file system
    // so that we can later use it from the video player
    private void copyAssets() {
        // The target is <external storage>/Android/data/<package>/files; it is created, with any
        // missing parents, before the copy.
        File filesDir = new File(Environment.getExternalStorageDirectory().toString()
                + "/Android/data/"
                + getApplicationContext().getPackageName() + "/files");
        if (!filesDir.exists()) {
            filesDir.mkdirs();
        }
        String destinationPath = Environment.getExternalStorageDirectory()
                + "/Android/data/"
                + getApplicationContext().getPackageName() + "/files";
        InputStream is = getResources().openRawResource(R.raw.splash_video);

        if(!new File("splash_video.mp4").exists()){
            OutputStream outputStream;

            try {
                outputStream = new FileOutputStream(new File(destinationPath, "splash_video.mp4"));
                byte[] buffer = new byte[1024];
                int cnt;

                // read returns -1 at end of stream, and only the cnt bytes read are written, so a
                // final partial chunk of under 1024 bytes is copied exactly.
                while ((cnt = is.read(buffer, 0, buffer.length)) != -1) {
                    outputStream.write(buffer, 0, cnt);
                }
                is.close();
                outputStream.close();

                // Once the copy succeeds, the static image is replaced by the video view, which
                // plays the copied file.
                binding.videoSplash.setVisibility(View.VISIBLE);
                binding.imgSplash.setVisibility(View.GONE);

                Uri uri = Uri.parse(Environment.getExternalStorageDirectory()
                        .toString()
                        + "/Android/data/"
                        + getApplicationContext().getPackageName() + "/files/splash_video.mp4");
                Log.e("video::",uri+"");

                binding.videoSplash.setVideoURI(uri);
                // Looping is set in the prepared callback because the MediaPlayer is only handed
                // over at that point.
                binding.videoSplash.setOnPreparedListener(mp -> {
                    mp.setLooping(true);
                    binding.videoSplash.start();
                });

            }catch (FileNotFoundException e) {
                Log.i("Test", "Setup::copyResources - " + e.getMessage());
            }catch (IOException e){
                Log.i("Test", "Setup::copyResources - " + e.getMessage());
            }
        } else {
            binding.videoSplash.setVisibility(View.VISIBLE);
            binding.imgSplash.setVisibility(View.GONE);

            Uri uri = Uri.parse(Environment.getExternalStorageDirectory()
                    .toString()
                    + "/Android/data/"
                    + getApplicationContext().getPackageName() + "/files/splash_video.mp4");
            Log.e("video::",uri+"");

            binding.videoSplash.setVideoURI(uri);
            binding.videoSplash.setOnPreparedListener(mp -> {
                mp.setLooping(true);
                binding.videoSplash.start();
            });
        }
    }

    /**
     * Sends the stored email, password and FCM token with version, country, device name, SDK level
     * and the platform string "Android". All UI updates happen in the asynchronous callback.
     */
    private void callLoginApi() {

        String country = "";
        String deviceName = "";
        String androidVersion = "";
        try {
            // On lookup failure the stack trace is printed and appCode keeps its earlier value.
            appCode = getPackageManager().getPackageInfo(this.getPackageName(),
                    0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Manufacturer and model are joined with no separator between them.
        deviceName = android.os.Build.MANUFACTURER + android.os.Build.MODEL;
        androidVersion = android.os.Build.VERSION.SDK_INT + "";
        // getDisplayCountry returns the country name in the device's language, not a code.
        country = this.getResources().getConfiguration().locale.getDisplayCountry();
        api_details.putLogin(prefs.getUseremail(),prefs.getUserpassword(),prefs.getFcmToken(),
                appCode,country,deviceName,androidVersion,"Android")
                .enqueue(new Callback<GetLoginSuccess>() {
                    @Override
                    public void onResponse(Call<GetLoginSuccess> call, Response<GetLoginSuccess> response) {
                        if (response.isSuccessful()){
                            if (response.body().getSuccess()) {
                                binding.aviProgress.setVisibility(View.GONE);
                                // Only permission_status "1" refreshes the session; any other
                                // status shows the inactive-account dialog.
                                if (response.body().getPermission_status().equals("1")){
                                    prefs.putIsLogin(true);
                                    prefs.putImgUrl(response.body().getPhoto_url());
                                    prefs.putToken(response.body().getAccess_token());
                                    prefs.putUserId(String.valueOf(response.body().getUser_id()));
                                    prefs.putUsername(response.body().getName());
                                    // These two calls write back the values just read, so the
                                    // stored credentials stay unchanged.
                                    prefs.putUseremail(prefs.getUseremail());
                                    prefs.putUserpassword(prefs.getUserpassword());


                                    Log.e("response version",response.body().getLatest_version_android());
                                    Log.e("api version",appCode);
                                    // The force-update flag is stored only when the versions
                                    // differ.
                                    Boolean flag = response.body().getIs_force_update_android();
                                    Log.e("current version",flag+":::");

                                    // Versions are compared as doubles, so "1.10" and "1.1" both
                                    // parse to 1.1 and count as equal. A name that is no number,
                                    // such as "1.2.3" or "", is compared as text. Any difference,
                                    // higher or lower, flags an update.
                                    String latest = response.body().getLatest_version_android();
                                    boolean differs;
                                    try {
                                        differs = Double.parseDouble(latest) != Double.parseDouble(appCode);
                                    } catch (NumberFormatException e) {
                                        differs = !latest.equals(appCode);
                                    }
                                    if (differs) {
                                        prefs.isShowUpdate(true);
                                        prefs.isForceUpdate(flag);
                                    } else {
                                        // When the versions match, only the show flag is cleared;
                                        // the stored force flag keeps its previous value.
                                        prefs.isShowUpdate(false);
                                    }

                                } else {
                                    // Tapping yes opens LoginActivity without finishing this
                                    // activity.
                                    new AlertDialog.Builder(SplashActivity.this)
                                            .setMessage("Your account is no longer active and or pending cancellation")
                                            .setPositiveButton(android.R.string.yes, (dialogInterface, i) -> {
                                                startActivity(new Intent(SplashActivity.this,LoginActivity.class));
                                            }).show();

                                }
                            } else {
                                // The progress view is hidden on every outcome: a false success
                                // value, an HTTP error, or a network failure.
                                binding.aviProgress.setVisibility(View.GONE);
                            }

                        } else {
                            binding.aviProgress.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<GetLoginSuccess> call, Throwable t) {
                        binding.aviProgress.setVisibility(View.GONE);
                    }
                });
    }
}
