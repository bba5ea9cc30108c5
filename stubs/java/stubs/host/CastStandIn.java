// Stands in for Google Play services' Cast module (play-services-cast-framework binds to it at run
// time; Robolectric has no Play services, so CastContext.getSharedInstance would throw). These
// Robolectric shadows of the Cast framework's public API mean "no Cast device in range" unless a run
// connects one with CastStandIn.connect(). Registered for every run in
// src/test/resources/robolectric.properties (Robolectric instruments each class a shadow names).
package stubs.host;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouteSelector;
import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.PendingResult;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * One Cast context per run (per Application), one session that is connected only between
 * {@link #connect()} and {@link #end()}, and a remote player that records what it is asked to load.
 */
public final class CastStandIn {
    private CastStandIn() {}

    private static Application app;
    private static CastContext castContext;
    private static SessionManager sessionManager;
    private static CastSession session;
    private static RemoteMediaClient client;
    private static CastOptions options;
    private static boolean connected;
    private static MediaLoadRequestData loaded;
    private static MediaStatus status;
    private static final List<SessionManagerListener<CastSession>> listeners = new ArrayList<>();
    private static final List<RemoteMediaClient.Callback> callbacks = new ArrayList<>();
    private static final List<RemoteMediaClient.Listener> statusListeners = new ArrayList<>();

    /** A Cast device joins: the current session becomes connected; listeners hear it started. */
    public static void connect() {
        state();
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) l.onSessionStarting(session);
        connected = true;
        setField(session, RemoteMediaClient.class, client);
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) l.onSessionStarted(session, "stand-in");
    }

    /** The device leaves: the session ends and there is no current session any more. */
    public static void end() {
        state();
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) l.onSessionEnding(session);
        connected = false;
        setField(session, RemoteMediaClient.class, null);
        status = null;
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) l.onSessionEnded(session, 0);
    }

    /** What the remote player was last asked to load (media info, autoplay, position), or null. */
    public static MediaLoadRequestData loaded() {
        state();
        return loaded;
    }

    /** The state of this run, made afresh for each Application (each test has its own). */
    private static void state() {
        Application now = RuntimeEnvironment.getApplication();
        if (now == app) return;
        app = now;
        connected = false;
        loaded = null;
        status = null;
        listeners.clear();
        callbacks.clear();
        statusListeners.clear();
        // MediaRouteButton keeps one static receiver, registered on the first Application it met;
        // a new Application (a new test) gets its own, as a new process of the app does.
        ReflectionHelpers.setStaticField(MediaRouteButton.class, "sConnectivityReceiver", ReflectionHelpers.callConstructor(
                ReflectionHelpers.loadClass(MediaRouteButton.class.getClassLoader(), MediaRouteButton.class.getName() + "$ConnectivityReceiver"),
                ReflectionHelpers.ClassParameter.from(Context.class, now)));
        castContext = hollow(CastContext.class);
        sessionManager = hollow(SessionManager.class);
        session = hollow(CastSession.class);
        setField(session, Set.class, new HashSet<>());  // its Cast listeners
        client = hollow(RemoteMediaClient.class);
        // As Play services does: the app's OptionsProvider, named in the manifest, gives the options.
        try {
            String name = now.getPackageManager()
                    .getApplicationInfo(now.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString(CastContext.OPTIONS_PROVIDER_CLASS_NAME_KEY);
            OptionsProvider provider = (OptionsProvider) Class.forName(name).getDeclaredConstructor().newInstance();
            options = provider.getCastOptions(now);
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("no usable " + CastContext.OPTIONS_PROVIDER_CLASS_NAME_KEY, e);
        }
    }

    /**
     * An instance made without running its constructor (which would bind to Play services); the
     * class is instrumented, so Robolectric gives it its shadow.
     */
    private static <T> T hollow(Class<T> type) {
        try {
            Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            f.setAccessible(true);
            Object unsafe = f.get(null);
            T t = type.cast(unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, type));
            ReflectionHelpers.callInstanceMethod(t, "$$robo$init");
            return t;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sets CastSession's private field of the given type. CastSession itself cannot be shadowed:
     * Robolectric's rewrite of its (optimised) constructor fails bytecode verification.
     */
    private static void setField(Object target, Class<?> type, Object value) {
        for (Field f : target.getClass().getDeclaredFields()) {
            if (f.getType() == type) {
                ReflectionHelpers.setField(target, f.getName(), value);
                return;
            }
        }
        throw new IllegalStateException("no " + type.getSimpleName() + " field in " + target.getClass());
    }

    @Implements(value = CastContext.class, isInAndroidSdk = false)
    public static class ShadowCastContext {
        @Implementation
        protected static CastContext getSharedInstance(Context context) {
            state();
            return castContext;
        }

        @Implementation
        protected static CastContext getSharedInstance() {
            return app == RuntimeEnvironment.getApplication() ? castContext : null;
        }

        @Implementation
        protected SessionManager getSessionManager() {
            return sessionManager;
        }

        @Implementation
        protected CastOptions getCastOptions() {
            return options;
        }

        /** Routes of Cast devices that run the app's receiver. */
        @Implementation
        protected MediaRouteSelector getMergedSelector() {
            return new MediaRouteSelector.Builder()
                    .addControlCategory(CastMediaControlIntent.categoryForCast(options.getReceiverApplicationId()))
                    .build();
        }

        /** Nothing registers a cast state listener here, so there is none to remove. */
        @Implementation
        protected void removeCastStateListener(CastStateListener listener) {}
    }

    @Implements(value = SessionManager.class, isInAndroidSdk = false)
    public static class ShadowSessionManager {
        @Implementation
        protected CastSession getCurrentCastSession() {
            return connected ? session : null;
        }

        @Implementation
        @SuppressWarnings("unchecked")
        protected <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> type) {
            if (type == CastSession.class && !listeners.contains(listener)) {
                listeners.add((SessionManagerListener<CastSession>) listener);
            }
        }

        @Implementation
        protected <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> type) {
            listeners.remove(listener);
        }
    }

    @Implements(value = Session.class, isInAndroidSdk = false)
    public static class ShadowSession {
        @Implementation
        protected boolean isConnected() {
            return connected;
        }

        @Implementation
        protected boolean isConnecting() {
            return false;
        }
    }

    @Implements(value = RemoteMediaClient.class, isInAndroidSdk = false)
    public static class ShadowRemoteMediaClient {
        /** Records the request; like a device, the player reports its status a moment later. */
        @Implementation
        protected PendingResult<RemoteMediaClient.MediaChannelResult> load(MediaLoadRequestData request) {
            loaded = request;
            try {
                status = new MediaStatus(new JSONObject()
                        .put("mediaSessionId", 1)
                        .put("playerState", Boolean.TRUE.equals(request.getAutoplay()) ? "PLAYING" : "PAUSED")
                        .put("currentTime", request.getCurrentTime() / 1000.0)
                        .put("playbackRate", 1)
                        .put("supportedMediaCommands", 15));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                for (RemoteMediaClient.Callback c : new ArrayList<>(callbacks)) c.onStatusUpdated();
                for (RemoteMediaClient.Listener l : new ArrayList<>(statusListeners)) l.onStatusUpdated();
            });
            return null;
        }

        @Implementation
        protected MediaStatus getMediaStatus() {
            return status;
        }

        @Implementation
        protected MediaInfo getMediaInfo() {
            return loaded == null ? null : loaded.getMediaInfo();
        }

        @Implementation
        protected long getApproximateStreamPosition() {
            return loaded == null ? 0 : loaded.getCurrentTime();
        }

        @Implementation
        protected long getStreamDuration() {
            return loaded == null ? 0 : loaded.getMediaInfo().getStreamDuration();
        }

        @Implementation
        protected void registerCallback(RemoteMediaClient.Callback callback) {
            callbacks.add(callback);
        }

        @Implementation
        protected void unregisterCallback(RemoteMediaClient.Callback callback) {
            callbacks.remove(callback);
        }

        @Implementation
        protected void addListener(RemoteMediaClient.Listener listener) {
            statusListeners.add(listener);
        }

        @Implementation
        protected void removeListener(RemoteMediaClient.Listener listener) {
            statusListeners.remove(listener);
        }

        /** The player's position does not move by itself here, so progress is never reported. */
        @Implementation
        protected boolean addProgressListener(RemoteMediaClient.ProgressListener listener, long periodMs) {
            return true;
        }

        @Implementation
        protected void removeProgressListener(RemoteMediaClient.ProgressListener listener) {}
    }

    @Implements(value = CastButtonFactory.class, isInAndroidSdk = false)
    public static class ShadowCastButtonFactory {
        /** The button looks for routes of the app's receiver; with no device in range it finds none. */
        @Implementation
        protected static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
            button.setRouteSelector(CastContext.getSharedInstance(context).getMergedSelector());
        }
    }
}
