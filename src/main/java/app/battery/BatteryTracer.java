/*
 * Turns battery-changed broadcasts into BatteryRecords, keeps them in a timestamp-ordered map
 * loaded from the data store, and hands unsaved ones to the persistence layer. onBatteryChanged
 * samples each intent, then stores and reports it as a trace only when the status changes or the
 * level moves by levelDelta. stagePendingRecords copies records at or after lastTimestamp into
 * pendingRecords. persist then saves them and, on success, advances lastTimestamp past them and
 * prunes records older than 35 days. The four state fields are static, so every instance and every
 * sample shares them.
 */
package app.battery;

import device.info.DeviceStatsCollector;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.view.Display;

import com.evrovia.telemetry.DataStore;
import com.evrovia.telemetry.LogHelper;
import com.evrovia.telemetry.NetworkFeatures;
import com.evrovia.telemetry.UsageDataSource;

import java.util.TreeMap;

import app.monitor.DeviceIdleListener;

import app.monitor2.DataSource;
import app.monitor2.Monitor;
import app.storage2.AppPrefs;

/* Traces battery changes. A record is stored and reported when the battery status changes or
 * the level moves by at least the configured delta since the last stored level.
 */
public class BatteryTracer implements DeviceIdleListener, DataSource, UsageDataSource {
    private static PowerSaveState powerSaveState = PowerSaveState.UNKNOWN;

    private static DozeState dozeState = DozeState.UNKNOWN;

    private static int displayState = Display.STATE_UNKNOWN;

    private static OptimizationState optimizationState = OptimizationState.UNKNOWN;

    // Only battery entries after |lastTimestamp| will be pulled.
    private long lastTimestamp = 0;

    /**
     * Snapshot filled by stagePendingRecords and read by persist; persist must follow staging, or
     * it saves whatever the previous snapshot held.
     */
    private TreeMap<Long, BatteryRecord> pendingRecords = new TreeMap<>();

    /**
     * Minimum absolute change in level, read from config, that forces a store even when the status
     * is unchanged.
     */
    private final int levelDelta;
    /**
     * Level of the last stored record, not of the last broadcast; it stays null until the first
     * broadcast, so that broadcast is always stored.
     */
    private Integer lastLevel = null;
    private int lastStatus = -1;

    // Records in database.
    TreeMap<Long, BatteryRecord> records = restoreRecords();

    // Last battery record received.
    private BatteryRecord currentRecord = null;

    /**
     * The records field initializer runs before this body, so stored records are already loaded
     * when adjustNextTimestamp inspects them.
     */
    public BatteryTracer() {

        Monitor.getInstance().getConnector().addAirplaneListener(this);

        // Get time of last database store transaction.
        this.lastTimestamp = AppPrefs.getBatLastDbStoreTransaction();

        // Adjust |lastTimestamp|.
        adjustNextTimestamp();

        // Read battery level delta.
        levelDelta = Monitor.getConfig().getBatteryLevelDelta();
    }

    /**
     * A null intent gives an all-default record with timestamp -1; otherwise each missing int
     * extra becomes -1 or an UNKNOWN constant. refreshStates rewrites the static states just
     * before they are copied into the record.
     */
    private static BatteryRecord fromIntent(Intent batteryIntent) {
        if (batteryIntent == null) {
            return new BatteryRecord();
        }

        int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

        int voltage = batteryIntent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1);
        int temperature = batteryIntent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
        String technology = batteryIntent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        if (technology == null) technology = "";

        int status = batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS,
            BatteryManager.BATTERY_STATUS_UNKNOWN);
        int health = batteryIntent.getIntExtra(BatteryManager.EXTRA_HEALTH,
            BatteryManager.BATTERY_HEALTH_UNKNOWN);
        int plugged = batteryIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);

        refreshStates();

        return new BatteryRecord(DeviceStatsCollector.getCurrentTimeMillis(), level, status,
            voltage, temperature, technology, health, plugged, scale,
            BatteryTracer.displayState, BatteryTracer.dozeState, BatteryTracer.powerSaveState,
            BatteryTracer.optimizationState);

    }

    /**
     * Posts a trace titled BAT whose text is the subtitle followed by the compact form, such as
     * v{1}bi{...}; it does nothing when there is no Monitor or no record.
     */
    private void reportRecord(BatteryRecord batteryRecord) {
        if (Monitor.getInstance() == null || batteryRecord == null) {
            return;
        }

        StringBuilder sb = new StringBuilder(128);
        sb.append(getSubtitle()).append(batteryRecord.toCompactString());

        Monitor.getInstance().addTrace(getTitle(), sb.toString());
    }

    public static BatteryRecord sampleBattery() {
        IntentFilter batFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Registering a null receiver returns the last sticky battery-changed intent without
        // subscribing, or null if there is none; fromIntent turns a null into a default record.
        Intent res = Monitor.getAppContext().registerReceiver(null, batFilter);
        return BatteryTracer.fromIntent(res);
    }

    /* Adjust |lastTimestamp| before polling for new entries. */
    private void adjustNextTimestamp() {
        if (records.isEmpty()) {
            return;
        }

        // If a stored record is at or after the saved watermark, the watermark moves 10 s past the
        // newest one. For example, a newest key of 50000 with lastTimestamp 40000 gives 60000, so
        // loaded records are not staged again.
        long timestamp = records.lastKey();
        if (timestamp >= lastTimestamp) {
            lastTimestamp = timestamp + 10000;
        }
    }

    /**
     * Sets all four static states from NetworkFeatures queries, replacing any value pushed earlier
     * through the listener callbacks or display setters.
     */
    private static void refreshStates() {
        displayState = NetworkFeatures.isNetworkConnected() ? Display.STATE_ON : Display.STATE_OFF;

        powerSaveState = NetworkFeatures.isNetworkValidated()
            ? PowerSaveState.ACTIVE : PowerSaveState.INACTIVE;

        dozeState = NetworkFeatures.isDeviceIdle()
            ? DozeState.ACTIVE : DozeState.INACTIVE;

        optimizationState = NetworkFeatures.isAppExemptFromDoze()
            ? OptimizationState.INACTIVE : OptimizationState.ACTIVE;
    }

    /**
     * Any failure while loading is logged and yields an empty map, so the tracer starts with no
     * history.
     */
    private TreeMap<Long, BatteryRecord> restoreRecords() {
        try {
            DataStore dataStore = Monitor.getDataStore();
            if (dataStore != null) {
                return dataStore.loadBatteryRecords();
            }
        } catch (Exception e) {
            LogHelper.logErrorDetails("RO.BatteryTrace", e, "restore from database: BatteryTrace");
        }

        return new TreeMap<>();
    }

    private void persistRecords() {
        if (pendingRecords.size() <= 0) {
            return;
        }

        // Set and store NextTimestamp first.
        long nextTransactionTimestamp = pendingRecords.lastKey() + 1;
        // The watermark is the newest saved key plus 1, so the next staging excludes every record
        // just saved but includes one taken a millisecond later.
        lastTimestamp = nextTransactionTimestamp;
        AppPrefs.setBatLastDbStoreTransaction(nextTransactionTimestamp);

        /* 35 days = 35 * 24 * 60 * 60 * 1000 = 3024000000 ms */
        pruneOldRecords(nextTransactionTimestamp);
    }

    /* Removes entries older than |when| - 35 days - from TreeMap. */
    @SuppressWarnings("SameParameterValue")
    void pruneOldRecords(long when) {
        TreeMap<Long, BatteryRecord> toBeDeleted = new TreeMap<>();
        // The long literal keeps the multiplication in long arithmetic, because the product would
        // exceed int range. The head map is copied first because removing keys from records while
        // iterating its live view would fail.
        toBeDeleted.putAll(records.headMap(when - 35 * 24 * 60 * 60 * 1000L));

        if (toBeDeleted.size() > 0) {
            for (Long key : toBeDeleted.keySet()) {
                records.remove(key);
            }
        }
    }

    /**
     * Receiver callback for ACTION_BATTERY_CHANGED
     */
    public void onBatteryChanged(Intent intent) {
        if (intent == null) {
            return;
        }

        try {
            currentRecord = fromIntent(intent);

            int level = currentRecord.getLevel();
            int status = currentRecord.getStatus();

            boolean toBeStored = false;
            // lastStatus starts at -1, so the first broadcast also counts as a status change.
            if (lastStatus != status) {
                toBeStored = true;
                lastStatus = status;
            }

            // lastLevel moves only when a store happens, so small steps add up: with delta 5 and
            // 80 last stored, readings of 78 and 76 are skipped and 75 is stored.
            if (lastLevel == null) {
                toBeStored = true;
                lastLevel = level;
            } else if (Math.abs(lastLevel - level) >= levelDelta) {
                toBeStored = true;
                lastLevel = level;
            }

            if (toBeStored) {
                store(currentRecord);
                reportRecord(currentRecord);
            }
        } catch (Exception anyException) {
            // Exceptions are logged and not rethrown, so the receiver callback always returns
            // normally.
            Monitor.logException(anyException);
        }
    }

    @Override
    public boolean stagePendingRecords() {
        pendingRecords.clear();
        // tailMap is inclusive, so a record exactly at lastTimestamp is staged.
        pendingRecords.putAll(records.tailMap(lastTimestamp));
        return true;
    }

    @Override
    public void persist(DataStore store) {
        // The watermark and pruning run only when the store reports success; on failure, the next
        // staging rebuilds the same snapshot from the unchanged watermark.
        if(store.saveRecords(pendingRecords, 35)) {
            persistRecords();
        }
    }

    public BatteryRecord getRecord() {
        // Before any broadcast arrives, this falls back to a fresh sticky sample without caching
        // it.
        return currentRecord != null ? currentRecord : sampleBattery();
    }

    /**
     * Clears the history and the saved watermark; lastLevel and lastStatus are kept, so the next
     * broadcast is stored only if it differs from them.
     */
    public void reset() {
        lastTimestamp = 0;
        AppPrefs.setBatLastDbStoreTransaction(0);
        displayState = Display.STATE_UNKNOWN;

        records.clear();
        pendingRecords.clear();
    }

    @Override
    public String getTitle() {
        return "BAT";
    }

    @Override
    public String getSubtitle() {
        return "v{1}";
    }

    @Override
    public DataSource.Renderer getPayload() {
        return null;
    }

    @Override
    public void clearPending() {
        pendingRecords.clear();
    }

    /* Called on new battery level value. */
    void store(BatteryRecord record) {
        // A record with the same timestamp replaces the earlier one.
        records.put(record.getTimestamp(), record);
    }

    @Override
    public void onIdleStateChanged(DozeState state) {
        // Lasts only until the next fromIntent, whose refreshStates overwrites it.
        dozeState = state;
    }

    @Override
    public void onPowerSaveChanged(PowerSaveState state) {
        // Same lifetime as the doze value: the next sample overwrites it.
        powerSaveState = state;
    }

    public void setDisplayOn() {
        displayState = Display.STATE_ON;
    }

    public void setDisplayOff() {
        displayState = Display.STATE_OFF;
    }
}
