/*
 * Gson fills url from the JSON "Url" key by way of the no-argument constructor. The Parcel
 * constructor and writeToParcel let a Logo cross between Android components by writing and reading
 * that single string.
 */
package com.obredor.network.messages.cu.parser.belreLin.categories;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A logo image of an around category.
 */
public class Logo implements Parcelable {
    @SerializedName("Url")
    private String url;

    public Logo() {
    }

    public String getUrl() {
        return url;
    }

    /**
     * Reads back the one string that writeToParcel writes. A null url comes back as null.
     */
    protected Logo(Parcel in) {
        url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    public static final Creator<Logo> CREATOR = new Creator<Logo>() {
        @Override
        public Logo createFromParcel(Parcel in) {
            return new Logo(in);
        }

        @Override
        public Logo[] newArray(int size) {
            return new Logo[size];
        }
    };
}
