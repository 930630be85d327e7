package app.monitor2;

import android.content.Context;
import android.os.SystemClock;

import app.config4.FeatureFlags;
import com.evrovia.telemetry.LogHelper;

/**
 * The telemetry engine's core: one instance per process, made by initialize(); the collectors
 * reach the application context, the feature flags and the error log through it.
 */
public class Monitor {

    private static final String TAG = "Monitor";
    private static volatile Monitor instance;
    private static final FeatureFlags featureFlags = new FeatureFlags();
    private static final long sessionStart = SystemClock.elapsedRealtime();

    private final Context appContext;

    private Monitor(Context context) {
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized Monitor initialize(Context context) {
        if (instance == null) {
            instance = new Monitor(context);
        }
        return instance;
    }

    public static Monitor getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance != null ? instance.appContext : null;
    }

    /** The application's package name, which is also its main process name. */
    public static String getAppVersionName() {
        Context context = getAppContext();
        return context != null ? context.getPackageName() : null;
    }

    public static FeatureFlags getFeatureFlags() {
        return featureFlags;
    }

    /** Milliseconds since the engine's class was loaded in this process. */
    public static long getSessionDuration() {
        return SystemClock.elapsedRealtime() - sessionStart;
    }

    public static void logException(Throwable e) {
        LogHelper.logWarning(TAG, String.valueOf(e));
    }

    public static void logThrowable(Throwable t) {
        logException(t);
    }
}
