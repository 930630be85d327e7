/*
 * Holds a count and a title, which Gson fills from "Count" and "Title". It is Parcelable, so the
 * content can move between components. The int is written first and the string second, and the
 * Parcel constructor reads them in that order.
 */
package com.obredor.network.messages.cu.parser.dashboard.modules;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * The claimed-codes card content.
 */
public class ActiveBelreLinOffersModuleResponse implements Parcelable {
    /**
     * When "Count" is absent, the count stays 0.
     */
    @SerializedName("Count")
    private int count;
    @SerializedName("Title")
    private String title;

    public ActiveBelreLinOffersModuleResponse() {
    }

    public int getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }

    /**
     * readInt before readString, mirroring writeToParcel. Reversing the order would misread the
     * bytes.
     */
    protected ActiveBelreLinOffersModuleResponse(Parcel in) {
        count = in.readInt();
        title = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeString(title);
    }

    /**
     * The public static CREATOR lets Android rebuild this type and arrays of it from a Parcel.
     */
    public static final Creator<ActiveBelreLinOffersModuleResponse> CREATOR = new Creator<ActiveBelreLinOffersModuleResponse>() {
        @Override
        public ActiveBelreLinOffersModuleResponse createFromParcel(Parcel in) {
            return new ActiveBelreLinOffersModuleResponse(in);
        }

        @Override
        public ActiveBelreLinOffersModuleResponse[] newArray(int size) {
            return new ActiveBelreLinOffersModuleResponse[size];
        }
    };
}
