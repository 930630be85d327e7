/*
 * A consent entry with a key, a title and a value, all strings that Gson fills from "Key", "Title"
 * and "Value". Being Parcelable lets it move between screens. writeToParcel writes the three in
 * declaration order, and the Parcel constructor reads them back in that same order.
 */
package com.obredor.network.messages.cu.parser.gdprSettings.userCpm.settings;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * One consent setting of a content page: its key, title and value.
 */
public class Settings implements Parcelable {
    @SerializedName("Key")
    private String key;
    @SerializedName("Title")
    private String title;
    @SerializedName("Value")
    private String value;

    public Settings() {
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    /**
     * Order is key, title, value. A mismatch with writeToParcel would silently swap values, for
     * example putting the title into key.
     */
    protected Settings(Parcel in) {
        key = in.readString();
        title = in.readString();
        value = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(title);
        dest.writeString(value);
    }

    /**
     * Android needs this public static CREATOR, found by name, to unparcel one Settings object or
     * an array of them.
     */
    public static final Creator<Settings> CREATOR = new Creator<Settings>() {
        @Override
        public Settings createFromParcel(Parcel in) {
            return new Settings(in);
        }

        @Override
        public Settings[] newArray(int size) {
            return new Settings[size];
        }
    };
}
