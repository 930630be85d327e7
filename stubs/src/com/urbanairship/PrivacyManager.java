// Stand-in for the Airship SDK's PrivacyManager: the set of enabled feature flags.
package com.urbanairship;

public class PrivacyManager {
    public static final int FEATURE_ALL = 255;
    private int enabled;

    public void enable(int... features) { for (int f : features) enabled |= f; }
    public boolean isEnabled(int feature) { return (enabled & feature) == feature; }
}
