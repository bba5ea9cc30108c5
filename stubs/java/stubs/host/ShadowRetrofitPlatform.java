// Stands in for the part of the device that Retrofit 2.9 detects by java.vm.name == "Dalvik":
// on a phone, Retrofit calls back on the main thread. Under Robolectric it would call back on
// OkHttp's thread, where views throw CalledFromWrongThreadException.
package stubs.host;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Retrofit's callbacks are posted to the main looper, as on a device. Registered for every run in
 * src/test/resources/robolectric.properties (with instrumentedPackages retrofit2).
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowRetrofitPlatform {
    @Implementation
    protected Executor defaultCallbackExecutor() {
        Handler main = new Handler(Looper.getMainLooper());
        return main::post;
    }
}
