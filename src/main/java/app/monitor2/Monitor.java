package app.monitor2;

import android.content.Context;
import android.os.SystemClock;

import app.config2.IxneBexConfig;
import app.config4.FeatureFlags;
import app.config4.PermissionManager;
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
    private final IxneBexConfig config;
    private final PermissionManager quotas;

    private Monitor(Context context, IxneBexConfig config) {
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.config = config;
        this.quotas = new PermissionManager(appContext, config.getPermissions().getRequired());
    }

    /** Made once per process; later calls keep the first instance. */
    public static synchronized Monitor initialize(Context context, IxneBexConfig config) {
        if (instance == null) {
            instance = new Monitor(context, config);
        }
        return instance;
    }

    public static IxneBexConfig getConfig() {
        return instance != null ? instance.config : null;
    }

    public static PermissionManager getQuotas() {
        return instance != null ? instance.quotas : null;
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
