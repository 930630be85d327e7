// Stand-in for the Airship SDK's LocationRequestOptions: priority, distance and time between updates.
package com.urbanairship.location;

import java.util.concurrent.TimeUnit;

public class LocationRequestOptions {
    public final int priority;
    public final float minDistance;
    public final long minTimeMillis;

    private LocationRequestOptions(Builder b) { priority = b.priority; minDistance = b.minDistance; minTimeMillis = b.minTimeMillis; }

    public static class Builder {
        /**
         * Unset fields stay 0 here; the SDK's builder starts from nonzero defaults for priority,
         * distance and time.
         */
        private int priority;
        private float minDistance;
        private long minTimeMillis;

        public Builder setPriority(int priority) { this.priority = priority; return this; }
        public Builder setMinDistance(float meters) { minDistance = meters; return this; }
        public Builder setMinTime(long time, TimeUnit unit) { minTimeMillis = unit.toMillis(time); return this; }
        public LocationRequestOptions create() { return new LocationRequestOptions(this); }
    }
}
