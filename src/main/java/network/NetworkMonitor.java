package network;

import app.telephony.ServiceLocator;
import device.info.NetworkUtils;

/** Tells which kind of network the device uses now: none, Wi-Fi, or a mobile network at home or roaming. */
public class NetworkMonitor {

    public enum Event2 {
        UNKNOWN(-1),
        NONE(0),
        WIFI(0),
        MOBILE(0),
        MOBILE_ROAMING(1);

        private final int roamingState;

        Event2(int roamingState) {
            this.roamingState = roamingState;
        }

        /** 1 on a roaming mobile network, 0 otherwise, -1 when not known. */
        public int getRoamingState() {
            return roamingState;
        }
    }

    public Event2 getNetworkType() {
        if (NetworkUtils.isWifiConnected()) {
            return Event2.WIFI;
        }
        if (NetworkUtils.isMobileConnected(false)) {
            return ServiceLocator.getMobileData().isRoaming() ? Event2.MOBILE_ROAMING : Event2.MOBILE;
        }
        return Event2.NONE;
    }
}
