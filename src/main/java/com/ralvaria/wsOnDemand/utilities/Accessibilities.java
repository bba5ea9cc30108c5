/*
 * Static helpers shared across the app's screens: lazily built Retrofit clients for two REST
 * hosts, date strings in dd-MMM-yyyy form with a 30-day step, connectivity and wifi-preference
 * checks, Glide background loading, and several dialogs that all fill the same layout_dialog view.
 * The two Retrofit instances are static state created on the first request and reused for every
 * later one. openDialog's message explains the wifi-only preference that isWifiConnected reads.
 * openResumeAlertDialog turns the user's resume choice into a launch of VideoViewActivity, gating
 * streamed playback on isNetworkAvailable and, on a restart, also starting
 * VideoResumeDeleteService.
 */
package com.ralvaria.wsOnDemand.utilities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.PhotoView;
import com.ralvaria.wsOnDemand.MyApp;
import com.ralvaria.wsOnDemand.R;
import com.ralvaria.wsOnDemand.activity.VideoViewActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds only static members, so callers use it without an instance; the two cached Retrofit
 * objects and the last photo dialog are process-wide state seen by every caller.
 */
public class Accessibilities {

    /**
     * Base address for the first Retrofit client; Retrofit requires a base URL to end with a slash
     * so relative endpoint paths resolve beneath it. The field is public and non-final, but it is
     * read only when getClient first builds its cached instance, so a later reassignment has no
     * effect on that client.
     */
    public static String baseUrl = "https://videos.trainer.example/wp-json/";
    /**
     * Base address for the second Retrofit client, under the same trailing-slash rule; like
     * baseUrl it is read only once, when getClientSecondPhase first builds its instance.
     */
    public static String baseUrlSecondPhase = "https://checklist.trainer.example/api/";
    /**
     * Both fields start null and are filled lazily by their own getters; once set they are never
     * rebuilt, so every later caller gets the same Retrofit, converter and underlying HTTP client.
     */
    private static Retrofit retrofit,retrofitSecondPhase;

    public static Retrofit getClient() {

        // The logging level comes from the installed app's FLAG_DEBUGGABLE bit: debuggable builds
        // log full request and response bodies, any other build logs nothing.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel((MyApp.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        // Read and write timeouts are raised to 60 seconds each, while the connect timeout keeps
        // OkHttp's default.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(interceptor).build();

        // The interceptor and client above are built on every call, but they are attached only
        // when retrofit is still null, so the timeout and logging settings in effect are those of
        // the first call; later calls return the existing instance unchanged.
        if (retrofit == null) {
            // Gson converts JSON bodies to and from the types declared by the service interfaces
            // that callers create from this Retrofit.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build();
        }
        return retrofit;
    }

    public static Retrofit getClientSecondPhase() {

        // Same debuggable-based logging choice as getClient, so this host's traffic is logged in
        // debug builds only.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel((MyApp.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(interceptor).build();

        // Cached separately from retrofit, so the two hosts never share a Retrofit instance; each
        // keeps the client settings from the call that first created it.
        if (retrofitSecondPhase == null) {
            retrofitSecondPhase = new Retrofit.Builder()
                    .baseUrl(baseUrlSecondPhase)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build();
        }
        return retrofitSecondPhase;
    }

    /**
     * Passes the context straight to DatabaseHelper.getDatabase and returns its result; nothing is
     * cached in this class.
     */
    public static DatabaseHelper getDatabaseHelperObject(Context mContext) {
        return DatabaseHelper.getDatabase(mContext);
    }

    public static String getCurrentDate() {

        // Takes the current instant in the device's default time zone.
        Date cal = Calendar.getInstance().getTime();

        // The pattern gives a two-digit day, a month abbreviation in the default locale and a
        // four-digit year; getAfterDate parses strings in exactly this form, so changing one
        // pattern without the other breaks that round trip.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
        return dateFormat.format(cal);

    }

    public static String getAfterDate(String strDate) {
        // Parsing uses the same pattern and the default locale, so the input must be in
        // getCurrentDate's format, with the month abbreviation spelled as the device's locale
        // writes it.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
        Calendar c = Calendar.getInstance();
        // If parsing fails, the stack trace is printed and the calendar keeps the current time set
        // by Calendar.getInstance, so the result is today plus 30 days rather than an exception.
        try {
            c.setTime(sdf.parse(strDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar carries the overflow into the month and year: day 20 of a 31-day month plus 30
        // gives day 19 of the next month, and a sum crossing the end of the year advances the year
        // too.
        c.add(Calendar.DATE, 30);  // number of days to add
        // The shifted date is formatted back with the same pattern, so the output can be passed
        // into getAfterDate again to step another 30 days.
        strDate = sdf.format(c.getTime());

        return strDate;
    }

    public static boolean isNetworkAvailable(Context mContext) {

        // Returns false when the connectivity service is missing, when it reports no networks (a
        // null or empty array), or when none of them is CONNECTED; connecting, suspended and
        // disconnected states all count as unavailable.
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] info = cm.getAllNetworkInfo();
            if (info != null) {
                // A single connected network of any type, wifi, mobile or other, is enough to
                // return true; only the reported connection state is checked, not whether that
                // network actually reaches a server.
                for (NetworkInfo n : info) {
                    if (n.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    public static void startActivity(Context mContext, Class mClass) {

        // The intent names mClass explicitly and carries no extras, so the target starts with its
        // default state.
        Intent intent = new Intent(mContext, mClass);
        // FLAG_ACTIVITY_NEW_TASK lets the launch work from a non-Activity context such as the
        // application context, which Android otherwise rejects; setFlags replaces any existing
        // flags rather than adding to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    public static void setBackground(Context mContext, final LinearLayout linear) {

        // Glide decodes the drawable off the main thread and delivers it to the target on the main
        // thread, so the background changes some time after this method returns; the request
        // follows the lifecycle of the given context.
        Glide.with(mContext)
                .load(R.drawable.background)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // View.setBackground exists only from API level 16 (JELLY_BEAN), so on
                        // older devices the loaded drawable is dropped and the layout keeps
                        // whatever background it had.
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            linear.setBackground(resource);
                        }
                    }
                });
    }

    public static void setBackgroundRelative(Context mContext, final RelativeLayout relativeLayout) {

        // Same asynchronous load of the background drawable as setBackground, differing only in
        // the layout type it updates.
        Glide.with(mContext)
                .load(R.drawable.background)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // Same API-level guard as in setBackground; below it the RelativeLayout
                        // keeps its current background.
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            relativeLayout.setBackground(resource);
                        }
                    }
                });
    }

    public static boolean isValidEmail(CharSequence target) {

        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public static void hideKeyboard(Activity mActivity) {

        // Each link of the chain is checked so a null activity or window makes this a silent
        // no-op; the decor view's token identifies the whole window, so the keyboard is hidden
        // whichever view inside it holds focus.
        if (mActivity != null && mActivity.getWindow() != null && mActivity.getWindow().getDecorView() != null) {
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            // Flag 0 hides the soft keyboard whether it was opened explicitly or implicitly.
            imm.hideSoftInputFromWindow(mActivity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    // Downloading is allowed unless the wifi-only preference is set and wifi is not connected

    public static Boolean isWifiConnected(Context mContext) {

        // Reads the wifi-only preference through Prefernces; the connection itself matters only
        // when that preference is on.
        Prefernces prefernces = new Prefernces(mContext);

        ConnectivityManager connManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Looks up the wifi network entry specifically, so a connected mobile network does not
        // count toward the result.
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);


        // Preference off returns true whatever the connectivity; preference on returns true only
        // while wifi reports connected, so being on mobile data alone or being offline both give
        // false.
        if (prefernces.getIsWhenWifi()) {
            if (mWifi.isConnected()) {
                return true;
            } else {
                return false;
            }
        } else {

            return true;
        }
    }

    public static void openDialog(final Context context) {

        // Builds the dialog from the shared layout_dialog view, the same layout the other dialog
        // helpers fill with their own texts.
        LayoutInflater factory = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = factory.inflate(R.layout.layout_dialog, null);
        final TextView txt_cancel = view.findViewById(R.id.txt_cancel);
        final LinearLayout linear_logout = view.findViewById(R.id.linear_logout);
        final TextView txt_positive = view.findViewById(R.id.txt_positive);
        final TextView txt_title = view.findViewById(R.id.txt_title);
        final TextView txt_message = view.findViewById(R.id.txt_message);

        // Hiding the cancel view leaves the positive row as the only button; back or a touch
        // outside still closes the dialog because it is cancelable.
        txt_cancel.setVisibility(View.GONE);
        txt_positive.setText("  OK  ");
        txt_title.setText("Downloads - Wifi Only");
        txt_message.setText("You selected Downloads file only if connected with Wifi in Setting screen. So, Either connect to Wifi OR turn off Wifi Only in Setting tab.");
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setView(view);
        alert.setCancelable(true);

        // Listeners are attached after show, which works because taps are delivered on the main
        // thread only after this method has returned.
        final AlertDialog dialog = alert.create();
        dialog.show();


        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The listener sits on the whole linear_logout row rather than the text inside it, so a
        // tap anywhere on the row counts; it closes the dialog first and then asks WifiManager to
        // turn wifi on, without waiting for a connection.
        linear_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
            }
        });
    }


    /**
     * Holds the most recently created photo dialog; each viewImageVideo call overwrites it, and
     * the close icon dismisses whatever dialog this field points to at the moment of the tap.
     */
    private static AlertDialog mDialog;

    /**
     * Shows one image in a dialog with a close icon, using the PhotoView from dialog_view_photo so
     * the user can pinch to zoom and pan.
     */
    public static void viewImageVideo(final Activity mActivity, String img, String videoImg) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        LayoutInflater inflater = mActivity.getLayoutInflater();
        final View view = inflater.inflate(R.layout.dialog_view_photo, null);
        PhotoView imgPhoto = view.findViewById(R.id.imageView);
        ImageView imgCancel = view.findViewById(R.id.imgCancel);

        // The listener reads mDialog when tapped, not when attached, so it depends on the
        // assignment further down having run and on no newer photo dialog having replaced the
        // field since.
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });

        // Only videoImg is loaded into the view; the placeholder drawable shows until Glide
        // delivers the image.
        Glide.with(mActivity)
                .load(videoImg)
                .placeholder(R.drawable.ic_placeholder)
                .into(imgPhoto);

        builder.setView(view);
        // The field is assigned and the dialog shown in one main-thread step, so mDialog is set
        // before any tap on the close icon can arrive.
        mDialog = builder.create();
        mDialog.show();
    }


    /**
     * Generic two-button dialog: title, message and both button labels come from the caller, and
     * mRunnable runs only when the positive row is tapped, so it must not be null or that tap
     * throws.
     */
    public static void openAlertDialog(Activity mActivity, String title, String message, String positive, String cancel, Runnable mRunnable) {

        LayoutInflater factory = mActivity.getLayoutInflater();
        final View view = factory.inflate(R.layout.layout_dialog, null);
        final TextView txt_cancel = view.findViewById(R.id.txt_cancel);
        final LinearLayout linear_logout = view.findViewById(R.id.linear_logout);
        final TextView txt_positive = view.findViewById(R.id.txt_positive);
        final TextView txt_title = view.findViewById(R.id.txt_title);
        final TextView txt_message = view.findViewById(R.id.txt_message);

        txt_positive.setText(positive);
        txt_title.setText(title);
        txt_cancel.setText(cancel);
        txt_message.setText(message);
        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);
        alert.setView(view);
        alert.setCancelable(true);

        final AlertDialog dialog = alert.create();
        dialog.show();


        // Cancel only dismisses; mRunnable is not run here, nor when the dialog is closed by back
        // or an outside touch.
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Dismissing before running the action means the dialog is already gone if the runnable
        // opens another screen, shows another dialog or finishes the activity.
        linear_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mRunnable.run();
            }
        });
    }

    /**
     * Asks whether to resume a video, and both answers open VideoViewActivity: Yes passes the
     * saved video_time, No passes "0" and also starts VideoResumeDeleteService. Downloaded videos
     * skip the connection check; for the others playback starts only when isNetworkAvailable is
     * true, and otherwise a toast is the only result.
     */
    public static void openResumeAlertDialog(Activity mActivity, String video_id, String video_url, String video_original_url, String video_name, String video_img, String video_time, int isIntroVideo, boolean isDownload) {

        LayoutInflater factory = mActivity.getLayoutInflater();
        final View view = factory.inflate(R.layout.layout_dialog, null);
        final TextView txt_cancel = view.findViewById(R.id.txt_cancel);
        final LinearLayout linear_logout = view.findViewById(R.id.linear_logout);
        final TextView txt_positive = view.findViewById(R.id.txt_positive);
        final TextView txt_title = view.findViewById(R.id.txt_title);
        final TextView txt_message = view.findViewById(R.id.txt_message);

        // The texts are fixed here, unlike openAlertDialog; Yes is the linear_logout row and No is
        // txt_cancel.
        txt_positive.setText("Yes");
        txt_title.setText("Resume Video");
        txt_cancel.setText("No");
        txt_message.setText("Want to resume video?");
        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);
        alert.setView(view);
        alert.setCancelable(true);

        final AlertDialog dialog = alert.create();
        dialog.show();


        // No path: playback restarts from position "0"; the start position goes in as a String
        // extra on both paths, matching the type of video_time.
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // isDownload skips the connectivity check entirely and is forwarded to the player
                // as isFromDownload true.
                if (isDownload) {
                    Intent intent = new Intent(mActivity, VideoViewActivity.class);
                    // Extras are looked up by exact key, so renaming any key string here means the
                    // receiving activity must read it under the new name too.
                    intent.putExtra("videoID", video_id);
                    intent.putExtra("videoLink", video_url);
                    intent.putExtra("videoOriginalLink", video_original_url);
                    intent.putExtra("videoName", video_name);
                    intent.putExtra("videoImg", video_img);
                    intent.putExtra("videoTime", "0");
                    intent.putExtra("isFromDownload", true);
                    intent.putExtra("isIntroVideo", isIntroVideo);
                    mActivity.startActivity(intent);

                    // Only the No path starts this service, after the player activity; it receives
                    // video_original_url rather than video_url, plus the id, name and intro flag.
                    Intent resumeService = new Intent(mActivity, VideoResumeDeleteService.class);
                    resumeService.putExtra("url", video_original_url);
                    resumeService.putExtra("id", video_id);
                    resumeService.putExtra("name", video_name);
                    resumeService.putExtra("isIntroVideo", isIntroVideo);
                    mActivity.startService(resumeService);

                    dialog.dismiss();
                } else {

                    // Streamed playback needs a live connection; this intent mirrors the download
                    // branch except that isFromDownload is false.
                    if (Accessibilities.isNetworkAvailable(mActivity)) {

                        Intent intent = new Intent(mActivity, VideoViewActivity.class);
                        intent.putExtra("videoID", video_id);
                        intent.putExtra("videoLink", video_url);
                        intent.putExtra("videoOriginalLink", video_original_url);
                        intent.putExtra("videoName", video_name);
                        intent.putExtra("videoImg", video_img);
                        intent.putExtra("videoTime", "0");
                        intent.putExtra("isFromDownload", false);
                        intent.putExtra("isIntroVideo", isIntroVideo);
                        mActivity.startActivity(intent);

                        Intent resumeService = new Intent(mActivity, VideoResumeDeleteService.class);
                        resumeService.putExtra("url", video_original_url);
                        resumeService.putExtra("id", video_id);
                        resumeService.putExtra("name", video_name);
                        resumeService.putExtra("isIntroVideo", isIntroVideo);
                        mActivity.startService(resumeService);

                        dialog.dismiss();

                    } else {
                        // Without a connection the dialog still closes, neither the player nor the
                        // service starts, and the toast is the only feedback.
                        dialog.dismiss();
                        Toast.makeText(mActivity, "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();

                    }
                }
            }
        });

        // Yes path: passes video_time unchanged as the start position and does not start
        // VideoResumeDeleteService.
        linear_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDownload) {
                    Intent intent = new Intent(mActivity, VideoViewActivity.class);
                    intent.putExtra("videoID", video_id);
                    intent.putExtra("videoLink", video_url);
                    intent.putExtra("videoOriginalLink", video_original_url);
                    intent.putExtra("videoName", video_name);
                    intent.putExtra("videoImg", video_img);
                    intent.putExtra("videoTime", video_time);
                    intent.putExtra("isFromDownload", true);
                    intent.putExtra("isIntroVideo", isIntroVideo);
                    mActivity.startActivity(intent);

                    dialog.dismiss();
                } else {

                    // Same network gate as the No path; a failed check dismisses the dialog and
                    // shows the toast without launching anything.
                    if (Accessibilities.isNetworkAvailable(mActivity)) {

                        Intent intent = new Intent(mActivity, VideoViewActivity.class);
                        intent.putExtra("videoID", video_id);
                        intent.putExtra("videoLink", video_url);
                        intent.putExtra("videoOriginalLink", video_original_url);
                        intent.putExtra("videoName", video_name);
                        intent.putExtra("videoImg", video_img);
                        intent.putExtra("videoTime", video_time);
                        intent.putExtra("isFromDownload", false);
                        intent.putExtra("isIntroVideo", isIntroVideo);
                        mActivity.startActivity(intent);

                        dialog.dismiss();

                    } else {
                        dialog.dismiss();
                        Toast.makeText(mActivity, "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();

                    }
                }
            }
        });
    }


    /**
     * Returns the breed names offered for selection; each call builds a fresh list from the
     * literal values.
     */
    public static List<String> getBreedList() {

        List<String> breedList = new ArrayList<String>();
        // Arrays.asList gives a fixed-size list backed by its array: set works, but add or remove
        // throws UnsupportedOperationException, so a caller that needs to grow the list must copy
        // it into an ArrayList first. Several entries pack alternative names into one string
        // separated by " | " or " / ", so an exact match against the list must use the whole
        // combined string.
        breedList = Arrays.asList(
                "Abaco Barb",
                "Abstang",
                "Abtenauer",
                "Abyssinian",
                "Achetta/ Achettu",
                "Adaev",
                "Aegidienberger",
                "Ainos Pony",
                "Akhal-Teke",
                "Albanian Horse",
                "Altai",
                "Alter Real",
                "Altmärkisches Kaltblut",
                "Altwurttemberg",
                "American Albino",
                "American Bashkir",
                "American Cream Draft",
                "American Drum Horse",
                "American Indian Horse",
                "American Mammoth Jack",
                "American Miniature Horse",
                "American Mustang",
                "American Quarter Horse",
                "American Paint Horse",
                "American Saddlebred",
                "American Shetland",
                "American Sport Pony",
                "American Spotted Paso",
                "American Standardbred",
                "American Thoroughbred",
                "American Walking Pony",
                "American Warmblood",
                "Amur",
                "Anadolu Pony",
                "Andalusian",
                "Andean",
                "Andino Pony",
                "Andravida",
                "Anglo-Arabian",
                "Anglo-Arabo-Sardo",
                "Anglo-Kabarda",
                "Anglo-Karachai",
                "Anglo-Luso",
                "Anglo-Norman",
                "Appaloosa",
                "Appaloosa Sport Horse",
                "Appendix Quarter Horse",
                "AraAppaloosa",
                "Arabian",
                "Arabian-Berber",
                "Arabo-Friesian",
                "Arabian-Haflinger",
                "Araboulonnais",
                "Aralusian",
                "Ardahan",
                "Ardennes",
                "Arenberg-Nordkirchener",
                "Argentine Anglo",
                "Argentine Criollo",
                "Argentine Polo Pony",
                "Argentinean Modepony",
                "Argentinian Ranch Horse",
                "Ariègeois Pony",
                "Arravani",
                "Asiatic Wild Horse",
                "Asil",
                "Assateague Pony",
                "Astrakhan",
                "Asturcón | Asturian",
                "Australian Brumby",
                "Australian Draught",
                "Australian Pony",
                "Australian Stock horse",
                "Australian Warmblood",
                "Austrian Warmblood",
                "Autre Que Pur Sang",
                "Auxois",
                "Avelignese",
                "Azerbaijan",
                "Azores",
                "Azteca",
                "Baguales",
                "Baguio Light Horse",
                "Baguio Pony",
                "Bahr-El-Ghazal",
                "Baikal",
                "Baise",
                "Baixadeiro Horse",
                "Bajau Pony",
                "Bakhtiari",
                "Baladi",
                "Balearic Horse",
                "Bali Pony",
                "Balikun Horse",
                "Baluchi Horse",
                "Banamba",
                "Banat",
                "Bandiagara",
                "Ban-ei",
                "Banker Pony",
                "Barb",
                "Bardigiano",
                "Barra / Bara Pony",
                "Barthais Pony",
                "Bashkir Horse",
                "Basotho Pony | Basuto Pony",
                "Basque Pony",
                "Batak Pony",
                "Bavarian Warmblood",
                "Beledougou",
                "Belgian Ardennais",
                "Belgian Draft",
                "Belgian Sport Horse / Belgian Halfblood",
                "Belgian Warmblood",
                "Bergmann Pony",
                "Bhorum Pony",
                "Bhotia Pony | Bhutia Pony",
                "Bidet Horse",
                "Bigourdan Horse", "Bitcuk / Bityug",
                "Black Forest Horse",
                "Black Sea Horse",
                "Blazer Horse",
                "Boerperd",
                "Bolivian Pony",
                "Borneo Pony",
                "Bose Pony",
                "Bosnian Pony",
                "Boulonnais",
                "Brabant / Barbancon",
                "Brandenburger",
                "Brazilian Pony",
                "Brazilian Sport Horse",
                "Breton",
                "British Appaloosa",
                "British Riding Pony",
                "British Shetland",
                "British Spotted Pony",
                "British Thoroughbred",
                "British Warmblood",
                "Brumby",
                "Buckskin",
                "Bucovina",
                "Budyonny",
                "Bulgarian Native Horse",
                "Buohai",
                "Burmese Pony",
                "Busak Posavec",
                "Buryat",
                "Byelorussian Harness Horse",
                "Calabrese",
                "Calvinia Horse",
                "Camargue Horse",
                "Camarillo White Horse",
                "Campeiro",
                "Campolina",
                "Canadian Cutting Horse",
                "Canadian Horse",
                "Canadian Pacer",
                "Canadian Rustic Pony",
                "Canadian Sport Horse / Canadian Hunter",
                "Canadian Warmblood",
                "Canik",
                "Cape Harness",
                "Cape Horse",
                "Carolina Marsh Tacky",
                "Carpathian Pony",
                "Carthusian Horse",
                "Caspian",
                "Castilian Horse",
                "Catria Horse",
                "Cayuse Pony",
                "Celtic Pony",
                "Cheval Demi sang du Centre",
                "Cerbat Mustang",
                "Certisino",
                "Chahou Post Pony",
                "Chaidamu Pony",
                "Chakouyi",
                "Chalosse Pony",
                "Champagne Horse",
                "Chamurthi",
                "Chapman Horse",
                "Charentais",
                "Charollais",
                "Charysh / Chara",
                "Cheju Pony",
                "Cheval d’Auvergne",
                "Cheval de Corlay",
                "Chickasaw Horse",
                "Chicksaw Pony",
                "Chilean Corralero",
                "Chilkow",
                "Chilote Pony",
                "Chincoteague Pony",
                "Choctaw Horse",
                "Chumbivilcas Horse",
                "Chumysh Horse",
                "Chyanta Pony",
                "Cimarron Horse",
                "Cleveland Bay",
                "Clydesdale",
                "Cob",
                "Coffin Bay Pony",
                "Coldblooded Trotter | Coldblood Traveling Rail",
                "Colonial Spanish",
                "Colorado Ranger",
                "Comtois horse",
                "Conestoga Horse",
                "Connemara Pony",
                "Corajoso / Courage Pony",
                "Corolla Island Pony",
                "Corsican Horse | Corsica Horse",
                "Cossak Horse",
                "Costa Rican Saddle Horse",
                "Country Saddle Horse",
                "Cretan Horse",
                "Criollo",
                "Crioulo",
                "Crioulo Brasileiro | Curraleiro",
                "Croatian Hladnokrvnjak",
                "Croatian Posavac",
                "Cuban Paso",
                "Cuban Pinto",
                "Cukurova",
                "Curly Horse",
                "Curly Haired Fox Trotter",
                "Cutchi", "Czech Coldblood",
                "Czechoslovakian Small Riding Horse",
                "Czech Warmblood",
                "Dagestan Pony",
                "Dahoman",
                "Dales Pony",
                "Daliboz Horse | Deliboz",
                "Deliorman | Deliormanski",
                "Danish Sport Pony",
                "Danish Wamblood",
                "Danube Delta Horse",
                "Danubian | Dunav",
                "Darashouri | Darashouli",
                "Darfur Pony",
                "Dartmoor Pony",
                "Datong Horse",
                "Debao Pony", "Deli Pony",
                "Desert Norman Horse",
                "Deutsches Reitpony",
                "Dilbaz | Deliboz | Daliboz | Delibozskaya",
                "Djamoi | Djamonský Pony",
                "Djerma Horse",
                "Døle Gudbrandsdal | Dølehest | Døle Trotter",
                "Dolny-Iskar",
                "Don | Donskaya",
                "Dongola | Dongolah | Dongolawi",
                "Dosanko Horse",
                "Drum Horse",
                "Dülmen Pony",
                "Dutch Draft",
                "Dutch Harness Horse",
                "Dutch Warmblood",
                "Dzhabe",
                "East Bulgarian Horse",
                "East Friesian Horse – Old Type",
                "East Friesian Warmblood",
                "East Prussian",
                "Edelbluthaflinger",
                "Ege Midillisi",
                "Egyptian Arabian | Egyptian Horse",
                "Einsiedler",
                "Eleia",
                "English Thoroughbred",
                "Equus Kinsky",
                "Equus Przewalskii",
                "Eriskay Pony",
                "Erlanbach",
                "Erlunchun",
                "Esperia Pony",
                "Estonian Draft | Estonian Arden",
                "Estonian Native",
                "Exmoor Pony",
                "Faroe Pony | Faeroes Pony | Faeroe Island Horse",
                "Faca Galizana",
                "Falabella",
                "Fell Pony",
                "Finnhorse | Finnish Universal",
                "Finnish Warmblood",
                "Fjord horse",
                "Flemish Horse",
                "Fleuve",
                "Flores Pony",
                "Florida Cracker Horse | Florida Horse | Florida Cow Pony",
                "Foundation Quarter Horse",
                "Fouta Horse | Foutanké",
                "Frederiksborg Horse",
                "Freiberger horse | Franches Montagnes | Freiberger",
                "French Saddlebred / Halfblood",
                "French Anglo Arab",
                "French Ardennais",
                "French Cob",
                "French Saddle Pony",
                "French Sport Horse",
                "French Trotter",
                "Friesian",
                "Friesian Sporthorse",
                "Furioso Horse",
                "Gala Horse",
                "Galiceño Pony",
                "Galician Pony | Gallego | Galaga",
                "Galloway Pony",
                "Galshar",
                "Garrano | Garrano do Minho",
                "Gayoe Pony",
                "Gelderlander | Gelderland",
                "Geogrgian Grand",
                "German Coach Horse",
                "German Cold-Blooded",
                "German Riding Pony",
                "Gharbaui",
                "Gharkawi",
                "Ghazi",
                "Giara",
                "Gidran",
                "Glasinacki",
                "Goklan",
                "Golden American Saddlebred",
                "Golden Horse of Bohemia",
                "Gotland Pony",
                "Grand Noir du Berry Donkey | Great Black Berry Ass",
                "Great Poland Horse",
                "Greek Pony",
                "Greyson Highlands Ponies",
                "Groningen Horse | Groninger",
                "Guangxi Horse | Guanxi",
                "Guanzhong",
                "Guba",
                "Guizhou Pony",
                "Guoxia Pony",
                "Gutsul | Guculs | Guzuls",
                "Gypsy Vanner",
                "Hackney Horse",
                "Hackney Pony", "Half-Saddlebred",
                "Haflinger",
                "Handachine Horse",
                "Hanoverian",
                "Hantam Horse",
                "Harddraver | Holländischer | Hardtdraver",
                "Harna | Hazziz",
                "Hebridean Pony",
                "Heck Horse",
                "Heihe Horse",
                "Heilongkiang",
                "Henson Horse",
                "Hequ | Hequl",
                "Hessen Horse | Hessischer",
                "Highland Pony",
                "Highlander Horse",
                "Hinis Horse | Hinisin Kolu Kisasi Ati",
                "Hispano | Hispano Arabe",
                "Hirzai",
                "Hmong Horse",
                "Hokkaido Pony",
                "Holsteiner",
                "Holsteiner Coldblood",
                "Horse of the Americas",
                "Hrvatski Hladnokrvnjak",
                "Hrvatski Posavac",
                "Hucul | Huçul | Hutsul | Hutul | Huculska | Huzul",
                "Hungarian Horse | Hungarian Felver",
                "Hungarian Draft | Hungarian Coldblood",
                "Hungarian Dun",
                "Ibérian Warmblood",
                "Icelandic Horse",
                "Ilia",
                "Indian Country Bred Horse",
                "Indian Horse | Indian Pony",
                "International Striped Horse",
                "Iomud | Iomudskaya",
                "Irish Cob",
                "Irish Draft | Irish Draught",
                "Irish Hobby",
                "Irish Hunter | Irish Sport Horse",
                "Israeli Horse",
                "Italian Heavy Draft | Italian Working Horse",
                "Italian Trotter",
                "Jabe",
                "Jaca Gallega",
                "Java Pony",
                "Jeju Pony",
                "Jennet",
                "Jianchang Pony",
                "Jielin Horse",
                "Jinhong Horse",
                "Jinzhou",
                "Jura",
                "Jutland",
                "Kabarda | Kabardian | Kabardinskaya",
                "Kagoshima | Kuyshu",
                "Kaimanawa Horse",
                "Kaju Pony",
                "Kaldblodstraver",
                "Kalmyk | Kalmykskaya",
                "Kandachi | Kandachime",
                "Karabair | Karabairskaya",
                "Karabakh | Karabakhskaya",
                "Karacabey",
                "Karachai | Karakachan Pony | Karatschai Pony | Karatschaever | Karatschaewsker | Karachaier",
                "Karakacan",
                "Kordofani",
                "Kathiawari | Kathi | Kutchi",
                "Kazakh Horse | Kazakhskaya",
                "Ke-Er-Qin",
                "Kentucky Mountain Saddle Horse",
                "Kerry Bog Pony",
                "Khani",
                "Kiger Mustang",
                "Kinsky Horse",
                "Kirdi Pony",
                "Kirghiz | Kirgizskaya",
                "Kisber Halfbred | Kisber Felver",
                "Kiso Horse",
                "Kladruby Horse | Kladruber | Kladrubsky",
                "Kleines Deutsches Reitpferd",
                "Klepper",
                "Knabstrupper",
                "Konik Horse",
                "Kuda-Gayo",
                "Kumingan",
                "Kundudo",
                "Kushum | Kushumakaya",
                "Kustanai | Kustanair | Kustanaiskaya",
                "Kuznetsk Horse",
                "Kyrgyz Horse",
                "KWPN",
                "Labem Horse",
                "Lac la Croix Indian Pony | LLCIP",
                "Lakka | Logone",
                "Landais Pony",
                "Latgale Trotter",
                "Latvian | Latviiskaya",
                "Lehmkuhlener Pony",
                "Leutstetten | Leutstettener",
                "Lewitzer Pony | Lewitz Pony",
                "Lichuan",
                "Lijiang Pony",
                "Limousin Horse",
                "Lippit Morgan",
                "Lipizzan | Lipizzaner",
                "Lithuanian Heavy Draft",
                "Lithuanian Landrace",
                "Little Poland Horse",
                "Ljutomer Trotter",
                "Llanero",
                "Lokai | Lokaiskaya",
                "Lombok",
                "Losino",
                "Lundy Pony",
                "Lusitano",
                "Lyngen Horse",
                "M’Bayar",
                "Macassar",
                "Magyar Hidegveru",
                "Malakan Horse",
                "Mallorquin Horse",
                "Malopolski",
                "Mangalarga Marchador",
                "Mangalarga Paulista",
                "Manipuri Pony",
                "Marajoara | Marajo",
                "Maremmano | Maremmana Horse",
                "Marsh Tacky",
                "Marquesas Islands Horse",
                "Marwari",
                "Masuren | Mazury",
                "Mecklenburg | Mecklenburger Horse",
                "Megezh",
                "Megrel | Mingrelian | Megrelskaya",
                "Menorca | Menorquin Horse",
                "Merens Pony",
                "Messara Horse",
                "Metis Trotter",
                "Mezen | Mezenskaya",
                "Mezohegyes Sport Horse",
                "Mimoseano",
                "Minho",
                "Miniature Horse",
                "Minusin Horse",
                "Misaki Pony | Miyazaki",
                "Missouri Fox Trotting Horse",
                "Miyako Horse",
                "Miyazaki",
                "Mogod Pony",
                "Mongolian",
                "Mongolian Wild Horse",
                "Montana Travler",
                "Monterufoli Pony",
                "Morab",
                "Morgan Horse",
                "Morna",
                "Moroccan Barb",
                "Morochuco",
                "Mousseye Pony | Mbai | M’baye | Mussey",
                "Mountain Pleasure Horse",
                "Moyle Horse",
                "Mulassier Horse",
                "Mura | Mur Island | Medjimurski | Murakoz | Murakosi",
                "Murgese | Murge Horse",
                "Musey Pony",
                "Mustang",
                "Mytilene Horse",
                "Namaqua Pony",
                "Namib Desert Horse",
                "Nambu Horse",
                "Nanfan",
                "Narym | Narymskaya",
                "National Show Horse",
                "Narragansett Pacer",
                "Navarra | Navarran | Navarrais | Navarre Pony",
                "Neapolitan | Napolitan | Napolitano Horse",
                "Nederlands Appaloosa Pony",
                "Nederlands Mini Paarden | Dutch Mini Horse",
                "Nederlands Trekpaard",
                "Nefza",
                "New Forest Pony",
                "New Kirgiz Horse | Novokirgizskaya",
                "Newfoundland Pony",
                "Nez Perce Horse",
                "Nigerian",
                "Nogai Horse",
                "Nokota Horse",
                "Noma Horse",
                "Nonius | Noniusz",
                "Nooitgedacht Pony",
                "Nordland Horse",
                "Norfolk Roadster | Norfolk Trotter",
                "Noriker | Noric",
                "Norman Cob | Normandy Cob",
                "Norman Trotter",
                "North African Barb",
                "Northeastern | Nordestino",
                "Northern Ardennais | Northern Draft Horse",
                "North Swedish Horse | Nordsvensk Hast",
                "Norwegian Fjord | Norwegian Dun | Norwegian Pony | Northern Dun",
                "Norwegian Riding Pony | Northlands | Nordland-Lyngen",
                "Norwegian Trotter",
                "Novokirghiz",
                "Ob Pony",
                "Oberlander Horse",
                "Oldenburger | Oldenburg",
                "Ocracoke",
                "Old Austrian Warmblood",
                "Old English Black Horse | Old Kladruby Horse",
                "Orlov-Rostopchin",
                "Orlov Trotter | Orlovskaya Rysistaya",
                "Oromo Horse",
                "Ostlandhester",
                "Outer Banks Ponies",
                "Padang Pony",
                "Paint Horse",
                "Paint Pony",
                "Palomino",
                "Pampa Horse",
                "Panela | Peneia | Pinia |Peneia | Pineia",
                "Panje | Panjeskaya",
                "Pantaneiro | Poconeano",
                "Paso Fino",
                "Patibarcina Horse",
                "Pechora | Pechorskaya",
                "Pentro",
                "Percheron",
                "Peruvian Paso",
                "Periangan Pony",
                "Perkehner Horse",
                "Persano Horse",
                "Petiso Pony | Petiso Argentino",
                "Pindos Pony",
                "Pinkafo | Pinkafeld Horse",
                "Pintabian",
                "Pinzgauer Horse",
                "Piquira Pony",
                "Pleven | Plevna | Plevenska",
                "Poitevin",
                "Polesian | Polessakya",
                "Polish Konik | Polish Primitive Horse",
                "Poney Gallego | Poni Galaga",
                "Poneys Landais",
                "Poney Mousseye",
                "Pony of the Americas",
                "Posavina Horse",
                "Pottok",
                "Poznan Horse",
                "Prairie Horse",
                "Prairie Pony",
                "Priob",
                "Przewalski’s Horse",
                "Qatgani Horse",
                "Quarab",
                "Quarter horse",
                "Quarter Pony",
                "Racking Horse",
                "Rahvan | West Black Sea Rahvan Horse",
                "Rangerbred horse",
                "Rhineland Heavy draft | Rhenish Cold Blood",
                "Riwoche Pony",
                "Roadster",
                "Rocky Mountain Horse",
                "Romanian Saddle Horse",
                "Romanian Trotter",
                "Rottaler | Rottal | Rottaler Warmblut",
                "Russ",
                "Russian Don",
                "Russian Heavy Draft",
                "Russian Riding Horse",
                "Russian Trotter",
                "Sable Island Pony",
                "Sachsen Warmblood | Sachsen Anhaltiner Warmblut",
                "Saddlebred",
                "Sadecki",
                "Salerno Horse | Salernitano",
                "Samolaco",
                "Sandalwood Pony | Sandal",
                "Sandan Horse",
                "San Fratello Horse | Sanfratellani | Sicilian Horse",
                "Sanhe",
                "Sardinian | Sarcidano",
                "Sardinian Anglo-Arab",
                "Sarvar",
                "Saxon-Turinga Coldblood | Sächsisch-Thüringisches Kaltblut",
                "Saxony Warmblood | Saxony-Thuringian Warmbloods",
                "Schleswiger Heavy Draft | Schleswiger Kaltblut",
                "Schwarzwälder Fuchs",
                "Scottish Galloway",
                "Selle Français",
                "Selle Français Pony",
                "Seminole Pony",
                "Senne Horse | Senner",
                "Sertanejo",
                "Shackleford Banks Horse",
                "Shagya Arabian",
                "Shan Pony",
                "Sheehan",
                "Shetland Pony",
                "Shire Horse",
                "Silesian | Slaski Horse",
                "Single-Footing Horse",
                "Sini | Sining Horse",
                "Skogsruss",
                "Skyros Pony",
                "Slovak Sport Pony",
                "Slovak | Slovakian Warmblood",
                "Sokolsky | Sokolski",
                "Somali Pony",
                "Somme Bay Horse",
                "Sorraia",
                "South African Miniature",
                "South African Vlaamperd",
                "South African Warmblood",
                "South German Coldblood | Suddeutsches Kaltblut",
                "Soviet Heavy Draft",
                "Spanish Anglo-Arabian",
                "Spanish Barb",
                "Spanish Colonial Horse",
                "Spanish Jennet",
                "Spanish Mustang",
                "Spanish Norman",
                "Spiti Pony",
                "Spotted Saddle Horse",
                "Standardbred",
                "Strelets Horse",
                "Sudan Country-Bred",
                "Süddeutsches Kaltblut",
                "Suffolk Punch", "Sugarbush Draft",
                "Sulawesi",
                "Sumba Pony",
                "Sumbawa Pony",
                "Sunicho",
                "Swedish Ardennes | Svensk Ardenner",
                "Swedish Warmblood | Swedish Halfbred",
                "Swiss Warmblood | Swiss Halfbred",
                "Taishuh | Taishu Horse",
                "Takhi Horse",
                "Tarbes | Tarbais",
                "Tarpan",
                "Tavda | Tavdinka | Tavdinskaya",
                "Tawleed",
                "Tchenarani",
                "Tennessee Walking Horse",
                "Tennuvian",
                "Tersk | Tersky | Terskaya",
                "Thai Pony | Thai Country Bred",
                "Thessalian | Thessalonian",
                "Thoroughbred (English Thoroughbred)",
                "Tibetan Pony",
                "Tiger Horse",
                "Timor Pony",
                "Tinker Horse",
                "Tokara Pony | Tokara Kyushu",
                "Tolfetano Horse",
                "Tori | Tory | Toric | Toriiskaya",
                "Trait Du Nord",
                "Trakehner",
                "Trakya",
                "Tres Sangres | Three Blood",
                "Trote en Gallope | Trote y Galope | Trochador | Trocha Horse",
                "Trottatore Italiano",
                "Trotteur Francais",
                "Tuigpaard | Tuigpaarden",
                "Tunisian Pony",
                "Turk | Turkoman | Turkmene | Turkmen | Turkmenian",
                "Tushin", "Thüringen Warmblood",
                "Tuva | Tuvan | Tuvinskaya",
                "Tyrol Pesante Rapido",
                "Ukrainian Saddle-Riding Horse",
                "Unmol",
                "Upper Yenisei",
                "Uzunyayla Horse",
                "Venezuelan Criollo",
                "Ventasso Horse",
                "Vietnamese Hmong",
                "Virginia Highlander",
                "Vlaamperd",
                "Vladimir Heavy Draft",
                "Voronezh Coach",
                "Vyatka | Viatka",
                "Waler",
                "Walkaloosa",
                "Washu Horse",
                "Welara Pony",
                "Welsh Mountain Pony (Secion A)",
                "Welsh Pony (Section B)",
                "Welsh Pony of Cob Type (Section C)",
                "Welsh Cob (Section D)",
                "Weser-Ems Pony",
                "West African Barb",
                "West Norwegian | West Norway | Westland",
                "Western Sudan Pony",
                "Westfalen | Westphalian",
                "Westfalen Pony",
                "Wielkopolski",
                "Wild Horses of the Namib",
                "Württemberger | Württemberg",
                "Xilingol",
                "Yabou | Yaboo",
                "Yamud",
                "Yakut Horse",
                "Yanqi Horse",
                "Yemeni Horse",
                "Yili Horse",
                "Yonaguni Horse",
                "Yugoslav Mountain Pony",
                "Yorkshire Coach Horse",
                "Yunnan",
                "Yururi Island horse",
                "Zangersheide",
                "Zaniskari Pony",
                "Zeeland",
                "Zemaituka | Zemaitukai | Žemaitukas | Zemaituka | Zhumd | Zhemaichu | Zhmudk",
                "Zweibrücker | Zweibrücken");
        // Because each call builds a new list, a change made through set by one caller is not seen
        // by any later call.
        return breedList;
    }
}
