// Stand-in for the Airship SDK's LocationListener.
package com.urbanairship.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
