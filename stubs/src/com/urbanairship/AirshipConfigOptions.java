// Stand-in for the Airship SDK's AirshipConfigOptions: holds the app credentials and flags handed to takeOff.
package com.urbanairship;

public class AirshipConfigOptions {
    public final String developmentAppKey, developmentAppSecret, productionAppKey, productionAppSecret, fcmSenderId;
    public final boolean inProduction, analyticsEnabled;
    public final int developmentLogLevel;

    private AirshipConfigOptions(Builder b) {
        developmentAppKey = b.developmentAppKey; developmentAppSecret = b.developmentAppSecret;
        productionAppKey = b.productionAppKey; productionAppSecret = b.productionAppSecret; fcmSenderId = b.fcmSenderId;
        inProduction = b.inProduction; analyticsEnabled = b.analyticsEnabled; developmentLogLevel = b.developmentLogLevel;
    }

    public String getAppKey() { return inProduction ? productionAppKey : developmentAppKey; }

    public static class Builder {
        private String developmentAppKey, developmentAppSecret, productionAppKey, productionAppSecret, fcmSenderId;
        private boolean inProduction, analyticsEnabled = true;
        /**
         * Starts at 0 here, while the SDK's builder defaults the development log level to
         * Log.DEBUG.
         */
        private int developmentLogLevel;

        public Builder setDevelopmentAppKey(String v) { developmentAppKey = v; return this; }
        public Builder setDevelopmentAppSecret(String v) { developmentAppSecret = v; return this; }
        public Builder setProductionAppKey(String v) { productionAppKey = v; return this; }
        public Builder setProductionAppSecret(String v) { productionAppSecret = v; return this; }
        public Builder setFcmSenderId(String v) { fcmSenderId = v; return this; }
        public Builder setInProduction(boolean v) { inProduction = v; return this; }
        public Builder setAnalyticsEnabled(boolean v) { analyticsEnabled = v; return this; }
        public Builder setDevelopmentLogLevel(int v) { developmentLogLevel = v; return this; }
        public AirshipConfigOptions build() { return new AirshipConfigOptions(this); }
    }

    public static Builder newBuilder() { return new Builder(); }
}
