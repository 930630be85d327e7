/*
 * Tracks rating-prompt state: a list of app visit timestamps, plus the times and paused flags
 * recorded after rating or postponing, with JSON names for Gson. The visit list is created lazily
 * on first access. After that it works as a fixed-length window in which each new timestamp pushes
 * out the oldest.
 */
package com.ixvoza.android.apprating.model;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;

public class AppVisitTimes {

    @SerializedName("appVisitTimestamps")
    private LinkedList<Long> appVisitTimestamps;

    @SerializedName("maxTimestamps")
    private static final int MAX_TIMESTAMPS = 1;

    @SerializedName("rateTimestmap")
    private long rateTimestmap;

    @SerializedName("rateLaterTimestamp")
    private long rateLaterTimestamp;

    @SerializedName("isPausedAfterRateLater")
    private boolean isPausedAfterRateLater;

    @SerializedName("isPausedAfterRate")
    private boolean isPausedAfterRate;

    public LinkedList<Long> getTimestampArray() {
        if (appVisitTimestamps == null)
            initializeArray();

        return appVisitTimestamps;
    }

    private void initializeArray() {
        appVisitTimestamps = new LinkedList<>();

        for (int i = 0; i < MAX_TIMESTAMPS; i++) {
            appVisitTimestamps.add(Long.valueOf(0));
        }
    }

    /**
     * Removes the head before appending, so the length stays as it was: starting from the lazily
     * created [0], adding 5000 gives [5000]. An empty list just gains one entry, since pollFirst
     * on it returns null without failing.
     */
    public void addTimestamp(long timestamp) {
        getTimestampArray().pollFirst();
        getTimestampArray().add(Long.valueOf(timestamp));
    }

    public long getRateTimestmap() {
        return rateTimestmap;
    }

    public void setRateTimestmap(long rateTimestmap) {
        this.rateTimestmap = rateTimestmap;
    }

    public long getRateLaterTimestamp() {
        return rateLaterTimestamp;
    }

    public void setRateLaterTimestamp(long rateLaterTimestamp) {
        this.rateLaterTimestamp = rateLaterTimestamp;
    }

    public boolean isPausedAfterRate() {
        return isPausedAfterRate;
    }

    public void setPausedAfterRate(boolean pausedAfterRate) {
        isPausedAfterRate = pausedAfterRate;
    }

    public boolean isPausedAfterRateLater() {
        return isPausedAfterRateLater;
    }

    public void setPausedAfterRateLater(boolean pausedAfterRateLater) {
        isPausedAfterRateLater = pausedAfterRateLater;
    }
}
