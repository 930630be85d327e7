// Stand-in for the Airship SDK's PushMessage: the extras of one push, read under Airship's keys.
package com.urbanairship.push;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class PushMessage implements Parcelable {
    public static final String EXTRA_ALERT = "com.urbanairship.push.ALERT";
    public static final String EXTRA_TITLE = "com.urbanairship.title";
    public static final String EXTRA_SUMMARY = "com.urbanairship.summary";
    public static final String EXTRA_RICH_PUSH_ID = "_uamid";
    public static final String EXTRA_ACTIONS = "com.urbanairship.actions";
    private final Bundle pushBundle;

    public PushMessage(Bundle pushBundle) { this.pushBundle = new Bundle(pushBundle); }

    public String getAlert() { return pushBundle.getString(EXTRA_ALERT); }
    public String getTitle() { return pushBundle.getString(EXTRA_TITLE); }
    public String getSummary() { return pushBundle.getString(EXTRA_SUMMARY); }
    public String getRichPushMessageId() { return pushBundle.getString(EXTRA_RICH_PUSH_ID); }
    public String getActionsPayload() { return pushBundle.getString(EXTRA_ACTIONS); }
    public String getExtra(String key) { return pushBundle.getString(key); }
    public String getExtra(String key, String defaultValue) { return pushBundle.getString(key, defaultValue); }
    public Bundle getPushBundle() { return new Bundle(pushBundle); }

    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(Parcel dest, int flags) { dest.writeBundle(pushBundle); }

    public static final Creator<PushMessage> CREATOR = new Creator<PushMessage>() {
        @Override public PushMessage createFromParcel(Parcel in) { return new PushMessage(in.readBundle(PushMessage.class.getClassLoader())); }
        @Override public PushMessage[] newArray(int size) { return new PushMessage[size]; }
    };
}
