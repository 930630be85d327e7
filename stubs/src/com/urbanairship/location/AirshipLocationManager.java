// Stand-in for the Airship SDK's AirshipLocationManager: location settings and listeners; recorded locations are kept.
package com.urbanairship.location;

import android.location.Location;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AirshipLocationManager {
    private static final AirshipLocationManager instance = new AirshipLocationManager();
    private final List<LocationListener> listeners = new CopyOnWriteArrayList<>();
    private final List<Location> recorded = new ArrayList<>();
    private boolean updatesEnabled, backgroundLocationAllowed;
    private LocationRequestOptions options;

    public static AirshipLocationManager shared() { return instance; }

    public void setLocationUpdatesEnabled(boolean enabled) { updatesEnabled = enabled; }
    public boolean isLocationUpdatesEnabled() { return updatesEnabled; }
    public void setBackgroundLocationAllowed(boolean allowed) { backgroundLocationAllowed = allowed; }
    public boolean isBackgroundLocationAllowed() { return backgroundLocationAllowed; }
    public void setLocationRequestOptions(LocationRequestOptions options) { this.options = options; }
    public LocationRequestOptions getLocationRequestOptions() { return options; }
    public void addLocationListener(LocationListener listener) { listeners.add(listener); }
    public void removeLocationListener(LocationListener listener) { listeners.remove(listener); }

    public synchronized void recordLocation(Location location, LocationRequestOptions options, int updateType) { recorded.add(location); }
    public synchronized List<Location> getRecordedLocations() { return new ArrayList<>(recorded); }

    /** The device reports a new position. */
    public void onLocationUpdate(Location location) { if (updatesEnabled) for (LocationListener l : listeners) l.onLocationChanged(location); }
}
