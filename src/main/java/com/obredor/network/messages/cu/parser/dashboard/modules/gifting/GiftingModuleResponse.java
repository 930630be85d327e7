/*
 * A friend's name and number, which Gson fills from "FriendName" and "FriendMsisdn". It implements
 * Parcelable so the pair can be passed between components. writeToParcel writes the name and then
 * the number, and the Parcel constructor reads them back in that order.
 */
package com.obredor.network.messages.cu.parser.dashboard.modules.gifting;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A gifting number shown on the dashboard card.
 */
public class GiftingModuleResponse implements Parcelable {
    @SerializedName("FriendName")
    private String friendName;
    @SerializedName("FriendMsisdn")
    private String friendMsisdn;

    public GiftingModuleResponse() {
    }

    public String getFriendName() {
        return friendName;
    }

    public String getFriendMsisdn() {
        return friendMsisdn;
    }

    /**
     * The read order must stay name then number. Swapping it would quietly put each value in the
     * other field.
     */
    protected GiftingModuleResponse(Parcel in) {
        friendName = in.readString();
        friendMsisdn = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(friendName);
        dest.writeString(friendMsisdn);
    }

    /**
     * Android looks up this public static CREATOR by name to rebuild entries and arrays from a
     * Parcel.
     */
    public static final Creator<GiftingModuleResponse> CREATOR = new Creator<GiftingModuleResponse>() {
        @Override
        public GiftingModuleResponse createFromParcel(Parcel in) {
            return new GiftingModuleResponse(in);
        }

        @Override
        public GiftingModuleResponse[] newArray(int size) {
            return new GiftingModuleResponse[size];
        }
    };
}
