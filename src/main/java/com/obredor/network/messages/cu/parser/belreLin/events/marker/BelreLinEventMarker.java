/*
 * A map point with a title, an address and coordinates, filled by Gson from the "Title",
 * "Address", "Latitude" and "Longitude" keys. It can be passed through a Parcel. Writing and
 * reading walk the two strings and then the two doubles in one fixed order.
 */
package com.obredor.network.messages.cu.parser.belreLin.events.marker;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A store or venue of an around offer on the map.
 */
public class BelreLinEventMarker implements Parcelable {
    @SerializedName("Title")
    private String title;
    @SerializedName("Address")
    private String address;
    /**
     * A missing coordinate stays 0.0, because a primitive double cannot be null.
     */
    @SerializedName("Latitude")
    private double latitude;
    @SerializedName("Longitude")
    private double longitude;

    public BelreLinEventMarker() {
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Must match writeToParcel exactly. If the two doubles were read before the strings, the bytes
     * would be read in the wrong place and the result would be garbage instead of an error.
     */
    protected BelreLinEventMarker(Parcel in) {
        title = in.readString();
        address = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(address);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    /**
     * Android looks this field up by name when it unparcels, so the name and public static
     * modifiers must stay as they are.
     */
    public static final Creator<BelreLinEventMarker> CREATOR = new Creator<BelreLinEventMarker>() {
        @Override
        public BelreLinEventMarker createFromParcel(Parcel in) {
            return new BelreLinEventMarker(in);
        }

        @Override
        public BelreLinEventMarker[] newArray(int size) {
            return new BelreLinEventMarker[size];
        }
    };
}
