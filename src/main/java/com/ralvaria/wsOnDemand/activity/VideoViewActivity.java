/*
 * Plays one video full screen in a VideoView, can hand it to a Cast receiver, and records a server
 * view count, a local history row and a resume position. onCreate binds the layout, and initView
 * reads the intent extras and rewrites http links into a player.vimeo.com address. getVimeoLink
 * then resolves a playable link and passes it to setVideo, which seeks to the saved time, starts
 * playback, stores history and starts a one-second timer that samples the position into
 * saveVideoTime. Cast session callbacks pause the local view and load castUrl on the receiver at
 * the current position. When a signed-in user leaves by cancel, back or onStop,
 * callingTimerService sends the last sampled position to VideoResumeService once, guarded by
 * isCalled.
 */
package com.ralvaria.wsOnDemand.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.mediarouter.app.MediaRouteButton;

import com.bumptech.glide.Glide;
import com.ralvaria.wsOnDemand.R;
import com.ralvaria.wsOnDemand.VimeoLink;
import com.ralvaria.wsOnDemand.databinding.ActivityVideoViewBinding;
import com.ralvaria.wsOnDemand.entities.HistoryData;
import com.ralvaria.wsOnDemand.module.GetAddViewSuccess.GetAddViewSuccess;
import com.ralvaria.wsOnDemand.utilities.API_Details;
import com.ralvaria.wsOnDemand.utilities.Accessibilities;
import com.ralvaria.wsOnDemand.utilities.DatabaseHelper;
import com.ralvaria.wsOnDemand.utilities.ExpandedControlsActivity;
import com.ralvaria.wsOnDemand.utilities.Prefernces;
import com.ralvaria.wsOnDemand.utilities.VideoResumeService;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * onClick handles the cancel image, the play image and the back bar, dispatching by view id.
 */
public class VideoViewActivity extends AppCompatActivity implements View.OnClickListener {
    private VideoView video_view;
    private AVLoadingIndicatorView aviLoading;
    String videoUrl = "";
    String videoName = "";
    String videoImg = "";
    /**
     * Holds the videoLink extra as received, before rewriting. It is the history and resume key
     * when videoOriginalUrl is empty.
     */
    String savedUrl = "";
    /**
     * Holds the saved resume time from the extras. setVideo parses it, accepting a part before a
     * '|' and dropping any decimal part.
     */
    String videoTime = "";
    String videoOriginalUrl = "";
    String videoID = "";
    /**
     * Passed unchanged to VideoResumeService. getInt yields 0 when the extra is absent.
     */
    int isIntroVideo = 0;

    MediaRouteButton mediaRouteButton;
    private CastContext mCastContext;
    ActivityVideoViewBinding thisb;
    private CastSession mCastSession;
    private SessionManagerListener<CastSession> mSessionManagerListener;

    /**
     * Samples the playback position every second. It is cancelled on destroy or once the resume
     * service is started.
     */
    private Timer timer;
    /**
     * Set when the player is prepared. callingTimerService uses it to discard a position past the
     * end.
     */
    private long videoDuration;
    /**
     * Holds the last playable link, set by getVimeoLink or setVideo. buildMediaInfo sends it to
     * the receiver as the content id.
     */
    private String castUrl;

    /**
     * Shows the loading indicator while the player buffers, and hides it when buffering ends or
     * the first frame renders.
     */
    private final MediaPlayer.OnInfoListener onInfoToPlayStateListener = new MediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            if (MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START==what)
                aviLoading.setVisibility(View.GONE);
            if (MediaPlayer.MEDIA_INFO_BUFFERING_START==what)
                aviLoading.setVisibility(View.VISIBLE);
            if (MediaPlayer.MEDIA_INFO_BUFFERING_END==what)
                aviLoading.setVisibility(View.GONE);
            return false;
        }
    };
    /**
     * Position restored by onResume and by the play image. It is captured when the cast receiver
     * first reports status, and a value of 0 means onResume does not seek.
     */
    private int currentVideoPosition=0;
    /**
     * Holds milliseconds. It starts as the parsed resume time, is overwritten each second by the
     * timer, and is finally sent to the resume service.
     */
    private int saveVideoTime = 0;

    /**
     * Ensures the resume service starts at most once, since cancel, back and onStop can all reach
     * callingTimerService during one exit.
     */
    private boolean isCalled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }
        // Must be requested before the content view is set below, or the window rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        thisb = DataBindingUtil.setContentView(this,R.layout.activity_video_view);
        initView();
        // initView must run first, because it creates api_details and prefs and reads videoID from
        // the extras.
        getAddViewAPI();
        imgCancel.setOnClickListener(this);
        thisb.imgPlayVideo.setOnClickListener(this);
    }

    /**
     * Builds the cast session listener, which onResume registers and onPause removes. Success and
     * resume route to onApplicationConnected, while end and failures only refresh the menu.
     */
    private void setupCastListener() {
        mSessionManagerListener = new SessionManagerListener<CastSession>() {

            @Override
            public void onSessionEnded(CastSession session, int error) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionResumed(CastSession session, boolean wasSuspended) {
                onApplicationConnected(session);
            }

            @Override
            public void onSessionResumeFailed(CastSession session, int error) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionStarted(CastSession session, String sessionId) {
                onApplicationConnected(session);
            }

            @Override
            public void onSessionStartFailed(CastSession session, int error) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionStarting(CastSession session) {
            }

            @Override
            public void onSessionEnding(CastSession session) {
            }

            @Override
            public void onSessionResuming(CastSession session, String sessionId) {
            }

            @Override
            public void onSessionSuspended(CastSession session, int reason) {
            }

            // Moves playback to the receiver by pausing the local view, starting remote playback
            // from the same millisecond position, then refreshing the options menu.
            private void onApplicationConnected(CastSession castSession) {

                mCastSession = castSession;
                video_view.pause();
                Log.e("time",video_view.getCurrentPosition()+":");
                loadRemoteMedia(video_view.getCurrentPosition());
                invalidateOptionsMenu();
            }

            private void onApplicationDisconnected() {
                invalidateOptionsMenu();
            }
        };
    }

    /**
     * Does nothing without a session or a remote client. The position comes from
     * getCurrentPosition, so it is in milliseconds, and autoplay starts the receiver at once.
     */
    private void loadRemoteMedia(int position) {
        if (mCastSession == null) {
            return;
        }
        final RemoteMediaClient remoteMediaClient = mCastSession.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            return;
        }
        remoteMediaClient.load(new MediaLoadRequestData.Builder()
                .setMediaInfo(buildMediaInfo())
                .setAutoplay(true)
                .setCurrentTime(position).build());

        // Acts as a one-shot callback: the first status update records the local position, opens
        // the expanded cast controls and unregisters itself, so later updates do not open that
        // screen again.
        remoteMediaClient.registerCallback(new RemoteMediaClient.Callback() {
            @Override
            public void onStatusUpdated() {
                currentVideoPosition = video_view.getCurrentPosition();
                Intent intent = new Intent(VideoViewActivity.this, ExpandedControlsActivity.class);
                startActivity(intent);
                remoteMediaClient.unregisterCallback(this);
            }
        });
    }

    /**
     * Describes the video as a buffered MP4 movie titled with videoName and illustrated by
     * videoImg, using castUrl as the content id.
     */
    private MediaInfo buildMediaInfo() {

        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);

        movieMetadata.putString(MediaMetadata.KEY_TITLE, videoName);
        movieMetadata.addImage(new WebImage(Uri.parse(videoImg)));

        return new MediaInfo.Builder(castUrl)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("video/mp4")
                .setMetadata(movieMetadata)
                .build();
    }

    ImageView imgCancel;
    /**
     * Creates the helpers and the player. Only when extras exist does it read them, start link
     * resolution and join a cast session that is already connected.
     */
    private void initView() {
        dbHelper = Accessibilities.getDatabaseHelperObject(this);
        historyData = new HistoryData();
        ((TextView)findViewById(R.id.txt_back_action_bar)).setText("");
        imgCancel = findViewById(R.id.img_cancel_video);
        mediaRouteButton = findViewById(R.id.btn_media);
        api_details = Accessibilities.getClient().create(API_Details.class);
        prefs = new Prefernces(this);
        findViewById(R.id.linear_back).setOnClickListener(this);
        CastButtonFactory.setUpMediaRouteButton(this, mediaRouteButton);
        aviLoading = findViewById(R.id.aviLoading);
        video_view = findViewById(R.id.video_view);
        // This controller is replaced further down by the back-aware one, and only the last
        // controller set stays attached.
        final MediaController controller = new MediaController(this);
        controller.setAnchorView(video_view);
        video_view.setMediaController(controller);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            video_view.setOnInfoListener(onInfoToPlayStateListener);
        }
        if (getIntent().getExtras() != null){
            videoUrl = getIntent().getExtras().getString("videoLink");
            if (getIntent().getExtras().getString("videoOriginalLink")!=null){
                videoOriginalUrl = getIntent().getExtras().getString("videoOriginalLink");
                Log.e("printoriginal",videoOriginalUrl+"::");
            }
            savedUrl = videoUrl;
            Log.e("oldUrl:::",savedUrl);
            Uri linkUri = Uri.parse(""+videoUrl);
            String trimmedUrl="";
            // Only links containing http are rewritten. Any other link is kept and later played as
            // given by getVimeoLink's fallback branch.
            if (videoUrl.contains("http")){
                trimmedUrl = linkUri.getLastPathSegment();
                videoUrl="https://player.vimeo.com/video/"+trimmedUrl;
            }
            Log.e("newUrl:::",videoUrl);
            videoID = getIntent().getExtras().getString("videoID");
            videoName = getIntent().getExtras().getString("videoName");
            videoImg = getIntent().getExtras().getString("videoImg");
            videoTime = getIntent().getExtras().getString("videoTime");
            videoTime = getIntent().getExtras().getString("videoTime");
            isIntroVideo = getIntent().getExtras().getInt("isIntroVideo");
            // Runs before the cast check below, so castUrl is already set when the first lookup
            // returns a link. If the lookup comes back empty, castUrl stays empty and the check
            // skips remote loading.
            getVimeoLink();
            mCastContext = CastContext.getSharedInstance(this);
            mCastSession = mCastContext.getSessionManager().getCurrentCastSession();
            if (mCastSession != null){
                // An already connected session takes over the video from the start, position 0.
                if (mCastSession.isConnected() && castUrl != null && !castUrl.equals("")) {
                    loadRemoteMedia(0);
                }
            }
            setupCastListener();
        }
        Log.e("TAG", "initView: videoUrl "+videoUrl );
        // Back key on the controller closes the activity instead of only hiding the controls
        MediaController mediaController = new MediaController(this){
            @Override
            public boolean dispatchKeyEvent(KeyEvent event) {

                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK ) {
                    // Consuming the down event and acting only on the up event makes one key press
                    // trigger onBackPressed once.
                    if (event.getAction() == KeyEvent.ACTION_DOWN) return true;
                    else if (event.getAction() == KeyEvent.ACTION_UP) {
                        ((Activity) getContext()).onBackPressed();
                        return true;
                    }

                }
                return super.dispatchKeyEvent(event);
            }
        };
        video_view.setMediaController(mediaController);

        System.gc();
    }

    /**
     * VimeoLink.getVideoLink turns the player address into a playable link. On success the link
     * plays if the network is up, and otherwise the screen leaves.
     */
    private void getVimeoLink() {

        if (videoUrl.contains("http")){
            try {
                VimeoLink vimeoLink = new VimeoLink();
                String link = vimeoLink.getVideoLink(videoUrl);
                castUrl = link;
                Log.e("vimeo url",link);
                // A null or empty lookup result asks again after 1200 ms, while the screen is open.
                if (link!=null && !link.equalsIgnoreCase("") && !link.isEmpty()){
                    if (Accessibilities.isNetworkAvailable(VideoViewActivity.this)) {
                        setVideo(link);
                    }else {
                        Toast.makeText(VideoViewActivity.this, "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
                        goingBack();
                    }
                }else {
                    Toast.makeText(VideoViewActivity.this, "Cannot Connect to Server. Please Wait!", Toast.LENGTH_SHORT).show();
                    // Polls again while the screen is open, one lookup per 1200 ms, until a link
                    // comes back.
                    new Handler().postDelayed(() -> {
                        if (!isFinishing())
                            getVimeoLink();
                    },1200);
                }
            } catch(Exception ex) {
                ex.printStackTrace();
                // When the lookup throws, the player address itself is handed to setVideo after
                // 1200 ms, subject to the same network check.
                if (videoUrl!=null && !videoUrl.equalsIgnoreCase("") && !videoUrl.isEmpty()){
                    new Handler().postDelayed(() -> {
                        if (Accessibilities.isNetworkAvailable(this)) {
                            setVideo(videoUrl);
                        }else {
                            Toast.makeText(this, "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
                            goingBack();
                        }
                    },1200);
                }else {
                    Toast.makeText(this, "Cannot Connect to Server. Please Wait!", Toast.LENGTH_SHORT).show();
                    getVimeoLink();
                }

            }
        }else {
            // Non-http links skip the lookup and are played as given after 1200 ms.
            new Handler().postDelayed(() -> setVideo(videoUrl),1200);
        }

    }

    /**
     * Forces portrait before leaving, then goes through onBackPressed, so a signed-in user's
     * position still reaches the resume service.
     */
    private void goingBack() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        onBackPressed();
    }

    API_Details api_details;
    /**
     * Reports the view without waiting for it. Every outcome, including an unsuccessful response
     * or a network failure, is only logged.
     */
    private void getAddViewAPI() {
        api_details.addView(prefs.getUserId(), String.valueOf(videoID)).enqueue(new Callback<GetAddViewSuccess>() {
            @Override
            public void onResponse(Call<GetAddViewSuccess> call, Response<GetAddViewSuccess> response) {
                if (response.isSuccessful()){
                    if (response.body().getSuccess())
                        Log.e("added","to view");
                    else
                        Log.e("failed","to view");
                }else
                    Log.e("failed","to view");
            }
            @Override
            public void onFailure(Call<GetAddViewSuccess> call, Throwable t) {
                Log.e("failed","to view");
            }
        });
    }

    /**
     * Parses the resume time, then prepares the player. For example, "1234.5|x" gives 1234 and
     * "987" gives 987, while an empty string gives 0. If parsing fails in the plain branch,
     * saveVideoTime keeps its earlier value.
     */
    private void setVideo(String link) {
        if (!videoTime.equals("")) {
            Log.e("videotime",videoTime);
            if (videoTime.contains("|")) {
                String trimmedTime[] = this.videoTime.split("\\|");
                if (trimmedTime[0].contains("."))
                    saveVideoTime = Integer.parseInt(trimmedTime[0].split("\\.")[0]);
                else
                    saveVideoTime = Integer.parseInt(trimmedTime[0]);
            } else {
                try{
                    if (videoTime.contains(".")){
                        saveVideoTime = Integer.parseInt(videoTime.split("\\.")[0]);
                    }else {
                        saveVideoTime = Integer.parseInt(videoTime);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        } else
            saveVideoTime = 0;

        Log.e("setvideo url",link);
        Uri uri = Uri.parse(link);
        castUrl = link;
        Log.e("uripath",uri.toString());
        // Preparation runs asynchronously, so seeking, starting and history wait for the prepared
        // listener below.
        video_view.setVideoPath(link);
        // Reads the duration before starting the timer so callingTimerService can compare against
        // it, then seeks to the saved time before start.
        video_view.setOnPreparedListener(mp -> {
            videoDuration = video_view.getDuration();
            timerCounter();
            mp.setOnSeekCompleteListener(mp1 -> {
                Log.e("currentposition", mp1.getCurrentPosition()+":");
                Log.e("duration", mp1.getDuration()+":");
            });
            video_view.seekTo(saveVideoTime);
            video_view.start();
            // Checks history under the same key that is stored, the original link when one was
            // passed and otherwise the link as received. A row is inserted only if duplicateData
            // returns null or an empty string.
            String checkLink = "";
            if (videoOriginalUrl.equals(""))
                checkLink = dbHelper.historyDao().duplicateData(savedUrl);
            else
                checkLink = dbHelper.historyDao().duplicateData(videoOriginalUrl);
            if (checkLink == null || checkLink.equals("")){
                historyData.setImg_url(videoImg);
                if (videoOriginalUrl.equals(""))
                    historyData.setVideo_url(savedUrl);
                else
                    historyData.setVideo_url(videoOriginalUrl);
                historyData.setVideo_name(videoName);
                historyData.setVideo_id(videoID);
                historyData.setHistory_date(Accessibilities.getCurrentDate());
                historyData.setExpire_date(Accessibilities.getAfterDate(Accessibilities.getCurrentDate()));
                dbHelper.historyDao().insertData(historyData);
            }
        });

        // Any playback error shows a message and finishes the activity.
        video_view.setOnErrorListener( (mp, what, extra) -> {
            Toast.makeText(VideoViewActivity.this, "Cannot Play Video. Try Again!", Toast.LENGTH_SHORT).show();

            finish();
            Log.e("TAG", "onError: "+what+":::"+extra );
            return false;
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_cancel_video:
                if(prefs.getIsLogin() && !isCalled) {
                    isCalled = true;
                    callingTimerService();
                }
                finish();
                break;
            // Resumes locally only when no cast session is connected or connecting. It restores
            // currentVideoPosition and swaps the placeholder image back for the video view.
            case R.id.img_play_video:
                if (mCastSession != null && (mCastSession.isConnected() || mCastSession.isConnecting())){
                    Log.e("Not","Null");
                }else {
                    video_view.seekTo(currentVideoPosition);
                    video_view.setVisibility(View.VISIBLE);
                    thisb.relativeImg.setVisibility(View.GONE);
                    video_view.resume();
                }
                break;
            case R.id.linear_back:
                if(prefs.getIsLogin() && !isCalled) {
                    isCalled = true;
                    callingTimerService();
                }
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Gives a signed-in user's position to the resume service unless cancel, back or onStop
        // already did.
        if(prefs.getIsLogin() && !isCalled) {
            isCalled = true;
            callingTimerService();
        }
        Log.e("onBack","press");
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCastContext.getSessionManager().removeSessionManagerListener(
                mSessionManagerListener, CastSession.class);
        Log.e("onPause","called");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With an active cast session the receiver is playing, so local playback is stopped and
        // replaced by the thumbnail placeholder, and any loading indicator is hidden.
        if (mCastSession != null && (mCastSession.isConnected() || mCastSession.isConnecting())){
            Log.e("session","connected");
            video_view.seekTo(currentVideoPosition);
            video_view.stopPlayback();
            video_view.setVisibility(View.INVISIBLE);
            thisb.relativeImg.setVisibility(View.VISIBLE);
            if (aviLoading.getVisibility() == View.VISIBLE)
                aviLoading.setVisibility(View.GONE);
            Glide.with(this).load(videoImg).into(thisb.imgVideoView);
        }else {
            Log.e("session","not connected");
            // Without a session, a captured position is restored. A value of 0 means nothing was
            // captured, so playback is left as it is.
            if (currentVideoPosition!=0){
                video_view.seekTo(currentVideoPosition);
                video_view.resume();
            }
        }
        mCastContext.getSessionManager().addSessionManagerListener(
                mSessionManagerListener, CastSession.class);

        Log.e("onResume","called"+saveVideoTime);
    }

    Prefernces prefs;
    DatabaseHelper dbHelper;
    HistoryData historyData;

    /**
     * A player prepared again, for example after a resume, replaces the earlier timer.
     */
    private void timerCounter(){

        // A player prepared again (e.g. after a resume) replaces the earlier timer.
        if (timer!=null)
            timer.cancel();
        timer= new Timer();
        TimerTask timerTask=new TimerTask() {
            @Override
            public void run() {

                // TimerTask runs on a background thread, so the position is read on the UI thread.
                runOnUiThread(() -> {
                    saveVideoTime= video_view.getCurrentPosition();
                    Log.e("currenttime1", +saveVideoTime+"::");
                });
            }
        };
        // Fires immediately and then every 1000 ms, so saveVideoTime trails the real position by
        // under a second.
        timer.schedule(timerTask, 0, 1000);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Also covers leaving through home or another app, not only the explicit exits.
        if(prefs.getIsLogin() && !isCalled) {
            isCalled = true;
            callingTimerService();
        }
        Log.e("stop","called");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The poll ends with the screen; callingTimerService stops it only for a signed-in user.
        if (timer!=null)
            timer.cancel();
    }

    // Hands the playback position to VideoResumeService so the video can be resumed later
    private void callingTimerService() {

        int resumeTime = saveVideoTime;
        // For example, a position of 125000 with a duration of 120000 resets to 0, while a
        // position equal to the duration is kept. Before preparation the duration is 0, so any
        // positive position is sent as 0.
        if (saveVideoTime>videoDuration)
            resumeTime = 0;

        String url = "";
        // Uses the same key as the history row, preferring the original link.
        if (!videoOriginalUrl.equals(""))
            url = videoOriginalUrl;
        else
            url = savedUrl;

        Intent intent = new Intent(VideoViewActivity.this, VideoResumeService.class);
        intent.putExtra("time", resumeTime);
        intent.putExtra("url", url);
        intent.putExtra("name", videoName);
        intent.putExtra("img", videoImg);
        intent.putExtra("id", videoID);
        intent.putExtra("isIntroVideo", isIntroVideo);
        startService(intent);
        // Stops sampling so the position already sent stays final.
        if (timer!=null)
            timer.cancel();
    }
}
