/*
 * One per-day bucket of time spent in a given network type and roaming state. Equality uses just
 * those three keys, so list lookups in DataUsageCollector find and merge matching buckets.
 */
package com.tm.telemetry;

import network.NetworkTypes.NetworkSubtype;

public class UsageRecord {
    public long timestamp = 0L;
    public int networkType;
    public boolean roaming;
    public long durationMs;

    public UsageRecord() {
        this.networkType = NetworkSubtype.UNKNOWN.getCode();
        this.roaming = false;
        this.durationMs = 0L;
    }

    @Override
    public boolean equals(Object rhs) {
        if (rhs instanceof UsageRecord) {
            UsageRecord other = (UsageRecord)rhs;
            // durationMs is left out, so records differing only in duration are equal; hashCode
            // uses the same three fields to stay consistent.
            return other.timestamp == this.timestamp && other.networkType == this.networkType && other.roaming == this.roaming;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = (int)(this.timestamp ^ this.timestamp >>> 32);
        result = 31 * result + this.networkType;
        result = 31 * result + (this.roaming ? 1 : 0);
        return result;
    }

    void accumulate(UsageRecord other) {
        // Only the duration is added; the day, type and roaming flag keep their values.
        this.durationMs += other.durationMs;
    }

}
