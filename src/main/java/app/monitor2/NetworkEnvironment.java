package app.monitor2;

import android.location.Location;

import com.tm.radio.signal.CellInfo2;

import device.info.NetworkUtils;
import json.JsonObject;

/**
 * The network a measurement or call took place in: when, on which connection and radio type,
 * and, where known, the signal and the location at that moment.
 */
public final class NetworkEnvironment {

    /** When the snapshot was taken: at start-up, before or after a measurement or call. */
    public enum EnvironmentType {
        INIT("init"), PRE("pre"), POST("post");

        private final String tag;

        EnvironmentType(String tag) {
            this.tag = tag;
        }

        public String getTag() {
            return tag;
        }
    }

    private NetworkEnvironment() {
    }

    public static JsonObject getNetworkEnvironment(EnvironmentType type, long time) {
        return new JsonObject()
                .addString("envType", type.getTag())
                .addLongString("envTs", time)
                .addBoolean("wifi", NetworkUtils.isWifiConnected())
                .addBoolean("mobile", NetworkUtils.isMobileConnected(false))
                .addInt("nwType", NetworkUtils.getMobileSubtype());
    }

    public static JsonObject describe(EnvironmentType type, long time, CellInfo2 signal) {
        JsonObject environment = getNetworkEnvironment(type, time);
        return signal != null ? environment.merge(signal.getMessage()) : environment;
    }

    public static JsonObject create(EnvironmentType type, long time, CellInfo2 signal, Location location) {
        JsonObject environment = describe(type, time, signal);
        if (location != null) {
            environment.addDouble("lat", location.getLatitude()).addDouble("lon", location.getLongitude())
                    .addDouble("acc", location.getAccuracy());
        }
        return environment;
    }
}
