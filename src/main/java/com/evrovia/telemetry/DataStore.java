package com.evrovia.telemetry;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import app.battery.BatteryRecord;
import com.tm.telemetry.UsageRecord;
import device.info.DeviceStatsCollector;
import net.alnedor.TestResult;

/**
 * The engine's record store: battery records and usage buckets kept for a number of days, the
 * latest speed-test measurements and service-state records up to a count.
 */
public class DataStore {
    private static final long DAY_MS = 24L * 60L * 60L * 1000L;

    private final TreeMap<Long, BatteryRecord> batteryRecords = new TreeMap<>();
    private final List<UsageRecord> usageRecords = new ArrayList<>();
    private final List<TestResult> testResults = new ArrayList<>();
    private final List<Object> serviceStateRecords = new ArrayList<>();
    private int serviceStateLimit = Integer.MAX_VALUE;

    private static long cutoff(int days) {
        return DeviceStatsCollector.getCurrentTimeMillis() - days * DAY_MS;
    }

    /** Saves the battery records and drops those older than the given number of days. */
    public synchronized boolean saveRecords(TreeMap<Long, BatteryRecord> records, int keepDays) {
        batteryRecords.putAll(records);
        batteryRecords.headMap(cutoff(keepDays)).clear();
        return true;
    }

    public synchronized TreeMap<Long, BatteryRecord> loadBatteryRecords() {
        return new TreeMap<>(batteryRecords);
    }

    /** Saves the usage buckets (a bucket saved again replaces the stored one) and drops old ones. */
    public synchronized boolean saveRecords(List<UsageRecord> records, int keepDays) {
        usageRecords.removeAll(records);
        usageRecords.addAll(records);
        long cutoff = cutoff(keepDays);
        usageRecords.removeIf(record -> record.timestamp < cutoff);
        return true;
    }

    /** The usage buckets of the last given number of days. */
    public synchronized List<UsageRecord> readRecords(int days) {
        long cutoff = cutoff(days);
        List<UsageRecord> result = new ArrayList<>();
        for (UsageRecord record : usageRecords) {
            if (record.timestamp >= cutoff) {
                result.add(record);
            }
        }
        return result;
    }

    public synchronized void add(TestResult result) {
        testResults.add(result);
    }

    /** Keeps only the latest given number of measurements. */
    public synchronized void flush(int maxCount) {
        while (testResults.size() > maxCount) {
            testResults.remove(0);
        }
    }

    public synchronized void setLimit(int limit) {
        serviceStateLimit = limit;
    }

    /** Keeps the records, then only the latest up to the limit. */
    public synchronized void store(List<?> records) {
        serviceStateRecords.addAll(records);
        while (serviceStateRecords.size() > serviceStateLimit) {
            serviceStateRecords.remove(0);
        }
    }
}
