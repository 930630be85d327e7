/*
 * Reads device power and interaction state through the PowerSource service obtained from
 * ServiceLocator. Each method checks the platform SDK level first. Any exception caught is logged
 * through Monitor and yields false.
 */
package com.evrovia.telemetry;

import android.annotation.TargetApi;
import android.os.Build;

import app.monitor2.Monitor;
import platform.services.PowerSource;
import app.telephony.ServiceLocator;

public class NetworkFeatures {

    /**
     * On API 23 and later returns PowerSource.isDeviceIdleMode(); below that, false.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static boolean isDeviceIdle() {
        boolean bRes = false;
        try {
            if (ServiceLocator.getSdkVersion() >= Build.VERSION_CODES.M) {
                final PowerSource powerManager = ServiceLocator.getPowerState();
                bRes = powerManager.isDeviceIdleMode();
            }
        } catch (Exception e) {
            Monitor.logException(e);
        }
        return bRes;
    }

    /**
     * On API 24 and later returns the result of PowerSource.isPowerConnected(); below that, false.
     */
    public static boolean isDataSaverOn() {
        boolean bRes = false;
        try {
            if (ServiceLocator.getSdkVersion() >= Build.VERSION_CODES.N) {
                final PowerSource powerManager = ServiceLocator.getPowerState();
                bRes = powerManager.isPowerConnected();
            }
        } catch (Exception e) {
            Monitor.logException(e);
        }
        return bRes;
    }

    /**
     * On API 21 and later returns PowerSource.isPowerSaveMode(); below that, false.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static boolean isNetworkValidated() {
        boolean bRes = false;
        try {
            if (ServiceLocator.getSdkVersion() >= Build.VERSION_CODES.LOLLIPOP) {
                final PowerSource powerManager = ServiceLocator.getPowerState();
                bRes = powerManager.isPowerSaveMode();
            }
        } catch (Exception e) {
            Monitor.logException(e);
        }
        return bRes;
    }

    /**
     * On API 23 and later passes the string from Monitor.getAppVersionName() to
     * isIgnoringBatteryOptimizations; a null or empty string gives false without that call.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static boolean isAppExemptFromDoze() {
        boolean bRes = false;
        // The SDK check sits outside the try here, so an exception from getSdkVersion is not
        // caught by this method.
        if (ServiceLocator.getSdkVersion() >= Build.VERSION_CODES.M) {
            try {
                String packageName = Monitor.getAppVersionName();
                if (packageName != null && packageName.length() > 0) {
                    final PowerSource pmi = ServiceLocator.getPowerState();
                    bRes = pmi.isIgnoringBatteryOptimizations(packageName);
                }
            } catch (Exception e) {
                Monitor.logException(e);
            }
        }
        return bRes;
    }

    /**
     * Returns isInteractive() on API 20 and later and isScreenOn() below it, so this method has a
     * value on every version.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    public static boolean isNetworkConnected() {
        final PowerSource pm;
        boolean rval = false;
        try {
            // The service is fetched before the version check, so a failure here is logged and
            // gives false on any version.
            pm = ServiceLocator.getPowerState();
            if (ServiceLocator.getSdkVersion() >= Build.VERSION_CODES.KITKAT_WATCH)
                rval = pm.isInteractive();
            else
                rval = pm.isScreenOn();
        } catch (Exception e) {
            Monitor.logException(e);
        }
        return rval;
    }

}
