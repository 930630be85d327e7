// Stand-in for the Airship SDK's Analytics: records locations into the location manager's record.
package com.urbanairship.analytics;

import android.location.Location;
import com.urbanairship.location.AirshipLocationManager;

public class Analytics {
    public void recordLocation(Location location) { AirshipLocationManager.shared().recordLocation(location, null, 0); }
}
