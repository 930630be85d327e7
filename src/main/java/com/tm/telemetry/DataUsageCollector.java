/*
 * Tracks how long the device spends in each combination of network type and roaming state,
 * bucketed by calendar day, and hands those day totals to a DataStore. The constructor restores
 * the last state and its start time from AppPrefs, and loads earlier records from the store. Each
 * recordStateChange call books the elapsed time against the old state and then adopts the new one.
 * Saving goes through three UsageDataSource steps: stagePendingRecords copies the live list,
 * persist writes that copy, and only a successful save prunes entries older than yesterday.
 */
package com.tm.telemetry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.monitor2.Monitor;
import app.telephony.ServiceLocator;
import app.storage2.AppPrefs;
import app.time.DateUtils2;
import com.evrovia.telemetry.DataStore;
import com.evrovia.telemetry.UsageDataSource;
import device.info.DeviceStatsCollector;
import device.info.NetworkUtils;
import network.NetworkTypes.NetworkSubtype;

public class DataUsageCollector implements UsageDataSource {
    /**
     * Static, so every instance shares this one lock; it guards records in pruneOldRecords and
     * recordStateChange.
     */
    private static final Object lock = new Object();
    private long lastUpdateTime = 0L;
    List<UsageRecord> records = new ArrayList();
    private List<UsageRecord> pendingRecords = new ArrayList();
    int currentNetworkType = 0;
    boolean roaming = false;

    public DataUsageCollector() {
        this.lastUpdateTime = AppPrefs.getLastRatSsTs();
        this.currentNetworkType = AppPrefs.getLastRat();
        this.roaming = ServiceLocator.getMobileData().isRoaming();
        this.records = this.loadRecords();
    }

    private int currentNetworkType() {
        // Mobile wins when both mobile and Wi-Fi report connected; with neither connected, the
        // UNKNOWN code is used.
        return NetworkUtils.isMobileConnected(false) ? NetworkUtils.getNetworkType().getCode() : (NetworkUtils.isWifiConnected() ? NetworkSubtype.WIFI.getCode() : NetworkSubtype.UNKNOWN.getCode());
    }

    private List<UsageRecord> loadRecords() {
        try {
            DataStore source = Monitor.getDataStore();
            if (source != null) {
                return source.readRecords(1);
            }
        } catch (Exception e) {
            Monitor.logException(e);
        }

        // Falls back to an empty list when there is no store or reading throws, so records is not
        // left null by the constructor on these paths.
        return new ArrayList();
    }

    void pruneOldRecords() {
        synchronized(lock) {
            if (this.records != null && !this.records.isEmpty()) {
                // The cutoff is midnight at the start of yesterday: start of today minus
                // 86,400,000 ms (24 h). Records dated today or yesterday survive.
                long oneDayAgo = DateUtils2.startOfDayMillis(DeviceStatsCollector.getCurrentTimeMillis()) - 86400000L;
                Iterator it = this.records.iterator();

                while(it.hasNext()) {
                    UsageRecord record = (UsageRecord)it.next();
                    if (record.timestamp < oneDayAgo) {
                        it.remove();
                    }
                }

            }
        }
    }

    public void clearRecords() {
        if (this.records != null) {
            this.records.clear();
        }

    }

    // Books the time spent in the previous state to today's record, then switches to the new state.
    public void recordStateChange(boolean newRoaming) {
        synchronized(lock) {
            long now = DeviceStatsCollector.getCurrentTimeMillis();
            // The absolute value keeps the duration positive if the clock has moved backwards
            // since the last update.
            long diff = Math.abs(now - this.lastUpdateTime);
            UsageRecord record = new UsageRecord();
            record.roaming = this.roaming;
            record.networkType = this.currentNetworkType;
            // The whole span is dated to the day of now, even when the previous state began on an
            // earlier day.
            record.timestamp = DateUtils2.startOfDayMillis(now);
            record.durationMs = diff;
            // Equality covers day, network type and roaming only, not duration. A second change on
            // the same day in the same state therefore adds to the existing row instead of
            // appending one. Example: rows holding 600,000 ms plus a new 300,000 ms give 900,000
            // ms.
            if (this.records.contains(record)) {
                int idx = this.records.indexOf(record);
                UsageRecord existingRecord = this.records.get(idx);
                existingRecord.accumulate(record);
            } else {
                this.records.add(record);
            }

            this.roaming = newRoaming;
            // The new network type is read live from the device rather than passed in. It and the
            // timestamp are saved to AppPrefs so that a new instance resumes from this point.
            this.currentNetworkType = this.currentNetworkType();
            AppPrefs.setLastRat(this.currentNetworkType);
            this.lastUpdateTime = now;
            AppPrefs.setLastRatSsTs(now);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(1024);
        if (this.records != null && !this.records.isEmpty()) {
            Iterator iterator = this.records.iterator();

            while(iterator.hasNext()) {
                UsageRecord record = (UsageRecord)iterator.next();
                sb.append(record.toString());
                sb.append("\r\n");
            }
        }

        return sb.toString();
    }

    @Override
    public boolean stagePendingRecords() {
        // Staging takes a snapshot, so persist writes a fixed set while records may keep changing.
        this.pendingRecords.clear();
        return this.pendingRecords.addAll(this.records);
    }

    @Override
    public void persist(DataStore store) throws Exception {
        // Pruning only after a successful save keeps old days in memory until they have been
        // written.
        if (store.saveRecords(this.pendingRecords, 35)) {
            this.pruneOldRecords();
        }

    }

    @Override
    public void clearPending() {
        this.pendingRecords.clear();
    }
}
