// Stand-in for the Airship SDK's ActionArguments: situation, value and metadata an action runs with.
package com.urbanairship.actions;

import android.os.Bundle;

public class ActionArguments {
    public static final int SITUATION_MANUAL_INVOCATION = 0;
    public static final int SITUATION_PUSH_RECEIVED = 1;
    public static final int SITUATION_PUSH_OPENED = 2;
    public static final int SITUATION_WEB_VIEW_INVOCATION = 3;
    private final int situation;
    private final ActionValue value;
    private final Bundle metadata;

    public ActionArguments(int situation, ActionValue value, Bundle metadata) {
        this.situation = situation;
        this.value = value == null ? new ActionValue(null) : value;
        this.metadata = metadata == null ? new Bundle() : metadata;
    }

    public int getSituation() { return situation; }
    public ActionValue getValue() { return value; }
    public Bundle getMetadata() { return metadata; }
}
