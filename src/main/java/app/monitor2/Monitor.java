package app.monitor2;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.SystemClock;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.battery.BatteryTracer;
import app.config2.IxneBexConfig;
import app.config4.EventDispatcher;
import ixnebex.IxneBexContext;
import ixnebex.StateListener;
import lifecycle.LifecycleController;
import lifecycle.RunOnActivate;
import lifecycle.StateMachine;
import com.evrovia.telemetry.OptInOutManager;
import app.config4.FeatureFlags;
import app.monitor.MonitorHub;
import app.servicestate.ServiceStateTrace;
import app.telephony.ServiceLocator;
import app.telephony.ServiceLocatorBuilder;
import platform.services.LocationSource;
import scheduling.Schedulers;
import telephony.ChargeState;
import platform.services.TelephonyInfoSource;
import telephony.cells.CellLocationBase;
import app.config4.PermissionManager;
import com.evrovia.telemetry.DataStore;
import com.evrovia.telemetry.FileStorage;
import com.evrovia.telemetry.UsageDataSource;
import com.tm.telemetry.DataUsageCollector;
import com.tm.telemetry.NetworkCallbackMonitor;
import com.tm.telemetry.TrafficReporter;
import jobs.JobScheduler;
import scheduling.Cancelable;
import telephony.ServiceClasses;
import com.evrovia.telemetry.LogHelper;
import com.tm.txflags.EventDetails;
import json.JsonObject;
import network.NetworkMonitor;

/**
 * The telemetry engine's core: one instance per process, made by initialize(); the collectors
 * reach the application context, the feature flags and the error log through it.
 */
public class Monitor implements StateMachine.Listener {

    private static final String TAG = "Monitor";
    private static volatile Monitor instance;
    private static final FeatureFlags featureFlags = new FeatureFlags();
    private static final long sessionStart = SystemClock.elapsedRealtime();

    private final Context appContext;
    private final IxneBexConfig config;
    private final PermissionManager quotas;
    private final List<DataSource> dataSources = new CopyOnWriteArrayList<>();
    private final ExecutorService writer = Executors.newSingleThreadExecutor();
    private volatile LocationLog locationLog;
    private volatile boolean monitoring;
    private volatile MonitorHub connector;
    private final DataStore dataStore = new DataStore();
    private final NetworkMonitor statsCollector = new NetworkMonitor();
    private final DataPolicy policy = new DataPolicy();
    private final List<UsageDataSource> recordSources = new CopyOnWriteArrayList<>();
    private BatteryTracer batteryTracer;
    private NetworkCallbackMonitor networkCallbacks;
    private Cancelable persistTask;
    private final LifecycleController lifecycle = LifecycleController.create(this);
    private final EventDispatcher usageTracker = new EventDispatcher();
    private final OptInOutManager optInOut = new OptInOutManager();

    /** The file that holds the engine's records, one "type;payload" record a line. */
    public static final String RECORDS_FILE = "ro_records.dat";

    /** The last location the engine looked up. */
    public static final class LocationLog {
        private final Location location;

        LocationLog(Location location) {
            this.location = location;
        }

        public Location getLocation() {
            return location;
        }
    }

    private Monitor(Context context, IxneBexConfig config) {
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.config = config;
        this.quotas = new PermissionManager(appContext, config.getPermissions().getRequired());
        new ServiceLocatorBuilder().build(appContext);
    }

    /** Made once per application; later calls with the same application keep the first instance. */
    public static synchronized Monitor initialize(Context context, IxneBexConfig config) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.appContext != application) {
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

    /** The hub of the collectors' monitors, made on first use. */
    public synchronized MonitorHub getConnector() {
        if (connector == null) {
            connector = new MonitorHub(appContext, lifecycle);
        }
        return connector;
    }

    /** The cell the given subscription is on now; an empty one when the platform names none. */
    public static CellLocationBase getSampleInfo(TelephonyInfoSource source) {
        CellLocationBase location = source != null ? source.getServiceState() : null;
        return location != null ? location : new CellLocationBase();
    }

    /** The store of the collectors' records; null before the engine is made. */
    public static DataStore getDataStore() {
        return instance != null ? instance.dataStore : null;
    }

    /** The state of the mobile data connection. */
    public DataPolicy getPolicy() {
        return policy;
    }

    /** Tells which kind of network the device uses now. */
    public NetworkMonitor getStatsCollector() {
        return statsCollector;
    }

    /** The service state of the default subscription; null where the platform gives none. */
    public ChargeState getNetworkInfo() {
        return ServiceLocator.getMobileData().getSignalStrength();
    }

    /** Looks the device's location up again after the given number of seconds. */
    public void scheduleTimer(int seconds) {
        Schedulers.INSTANCE.getEventScheduler().scheduleDelayed(seconds, TimeUnit.SECONDS, this::updateLocation);
    }

    /** The newest location any provider knows. */
    private void updateLocation() {
        LocationSource source = ServiceLocator.getLocationInfo();
        Location newest = null;
        for (String provider : source.getProviders()) {
            Location location = source.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        if (newest != null) {
            locationLog = new LocationLog(newest);
        }
    }

    /** The last location the engine looked up, or null. */
    public static Location getLocation() {
        LocationLog log = instance != null ? instance.locationLog : null;
        return log != null ? log.getLocation() : null;
    }

    public LocationLog getLocationLog() {
        return locationLog;
    }

    public boolean isMonitoring() {
        return monitoring;
    }

    /** Sources whose payload goes with the records sent from this device. */
    public void addTagHeader(DataSource source) {
        dataSources.add(source);
    }

    public List<DataSource> getTagHeaders() {
        return dataSources;
    }

    /** Stores one record of the given type in the engine's record file. */
    private void store(String type, String payload) {
        byte[] record = FileStorage.encodeRecord(type.getBytes(StandardCharsets.UTF_8), payload.getBytes(StandardCharsets.UTF_8));
        if (record != null) {
            FileStorage.writeDefaultFile(record, RECORDS_FILE);
        }
    }

    public void addTrace(String title, String message) {
        store(title, message);
    }

    public void logMessage(String title, String message) {
        store(title, message);
    }

    public void recordTelemetry(String title, String message) {
        store(title, message);
    }

    public void log(String title, String message) {
        store(title, message);
    }

    public void logEvent(JsonObject event) {
        store("EVT", event.toString());
    }

    public void logEventWith(JsonObject event, EventDetails details) {
        logEvent(details != null ? event.merge(details.getFields()) : event);
    }

    /** Appends already encoded bytes to a file of the engine off the caller's thread. */
    public void writeAsync(byte[] data, String fileName) {
        writer.execute(() -> FileStorage.writeDefaultFile(data, fileName));
    }

    public static void logException(Throwable e) {
        LogHelper.logWarning(TAG, String.valueOf(e));
    }

    public static void logThrowable(Throwable t) {
        logException(t);
    }

    /** The engine's life cycle: UNKNOWN until started, then STARTING, ACTIVE, INACTIVE or HEARTBEAT. */
    public static LifecycleController getStateMachine() {
        return instance.lifecycle;
    }

    /** Whether the user's testing is personalized. */
    public static boolean checkState() {
        return EventDispatcher.isPersonalized();
    }

    public EventDispatcher getUsageTracker() {
        return usageTracker;
    }

    public void registerCallback(IxneBexContext.PersonalizationListener listener) {
        usageTracker.register(listener);
    }

    /** Takes the default opt-in of the config for a user who never chose; the monitor reports itself started on activation. */
    public void start2() {
        optInOut.initializeOptIn();
    }

    /** Activates the engine when the user is opted in, else leaves it inactive. */
    public void restart() {
        lifecycle.activate();
    }

    /** Opts the user in and tells the listener once the engine is active. */
    public void submitRequest(StateListener listener) {
        optInOut.optIn();
        optInOut.markOptInTime();
        RunOnActivate.create(lifecycle, listener::onStarted);
        lifecycle.activate();
    }

    /** Opts the user out, stops the engine and tells the listener. */
    public void forceUpdate(StateListener listener) {
        optInOut.optOut();
        optInOut.reportOptOutDefault();
        lifecycle.deactivate();
        listener.onStopped();
    }

    @Override
    public void onStateEntered(StateMachine.State state) {
        monitoring = state == StateMachine.State.ACTIVE;
        if (state == StateMachine.State.STARTING) {
            lifecycle.dispatch(StateMachine.Event2.MONITOR_STARTED);
        } else if (state == StateMachine.State.ACTIVE) {
            // The collectors' handlers need the main looper; the state may change on any thread.
            Schedulers.getMainScheduler().execute(this::startCollectors);
        } else if (state == StateMachine.State.INACTIVE) {
            Schedulers.getMainScheduler().execute(this::stopCollectors);
        }
    }

    /**
     * Starts the engine's service and its collectors once the user is opted in: battery changes,
     * time on each network, cell and network-type reports, service-state records, network callbacks.
     */
    private synchronized void startCollectors() {
        if (batteryTracer != null) {
            return;
        }
        appContext.startService(new Intent(appContext, ServiceClasses.INSTANCE.primaryService()));
        MonitorHub hub = getConnector();
        batteryTracer = new BatteryTracer();
        hub.addIntentListener(batteryTracer::onBatteryChanged);
        DataUsageCollector dataUsage = new DataUsageCollector();
        hub.addTimeListener(type -> dataUsage.recordStateChange(type == NetworkMonitor.Event2.MOBILE_ROAMING));
        recordSources.add(batteryTracer);
        recordSources.add(dataUsage);
        new TrafficReporter(new JobScheduler(), this);
        ServiceStateTrace.getInstance2();
        networkCallbacks = new NetworkCallbackMonitor();
        networkCallbacks.register();
        persistTask = Schedulers.INSTANCE.getEventScheduler().schedulePeriodic(15, TimeUnit.MINUTES, this::persistRecords);
    }

    /** Saves the collectors' new records in the data store. */
    public void persistRecords() {
        for (UsageDataSource source : recordSources) {
            try {
                if (source.stagePendingRecords()) {
                    source.persist(dataStore);
                }
            } catch (Exception e) {
                logException(e);
            } finally {
                source.clearPending();
            }
        }
    }

    private synchronized void stopCollectors() {
        if (batteryTracer == null) {
            return;
        }
        persistTask.cancel();
        persistRecords();
        recordSources.clear();
        networkCallbacks.unregister();
        getConnector().startAll();
        batteryTracer = null;
        appContext.stopService(new Intent(appContext, ServiceClasses.INSTANCE.primaryService()));
    }

    @Override
    public void onStateExited(StateMachine.State state) {
    }

    @Override
    public void onUnhandledEvent() {
    }
}
