package app.monitor2;

import app.telephony.ServiceLocator;

/** The state of the mobile data connection (TelephonyManager.DATA_*) as the records carry it. */
public class DataPolicy {

    public int getValue() {
        return ServiceLocator.getMobileData().getDataState();
    }

    public String getSummary() {
        return "ds{" + getValue() + "}";
    }
}
