package com.ixvoza.lib.seclibng.interfaces;

import com.ixvoza.lib.seclibng.enums.Orientation;
import com.ixvoza.lib.seclibng.models.Device;

/** What the library knows of the device: the event headers and a report's device part. */
public interface DeviceDetailsHandler {
    String getInstallId();

    boolean isConnected();

    String getCarrierName();

    String getNetworkBearer();

    String getSubjectId();

    String getSubjectRegion();

    String getPlatform();

    String getOsName();

    String getOsVersion();

    String getUserAgent();

    String getMcc();

    String getMnc();

    String getWidth();

    String getHeight();

    String getLocale();

    Device createDeviceDetails(Orientation orientation);
}
