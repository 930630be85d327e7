/*
 * A buzzer bundle with five string fields, filled by Gson from "Id", "Title", "Description",
 * "Provisioning" and "Activation". It implements Parcelable, so it can be handed between screens.
 * writeToParcel writes the five strings in declaration order, and the Parcel constructor reads
 * them back in that same order.
 */
package com.obredor.network.messages.cu.parser.buzzer;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A bundle offered by the buzzer.
 */
public class BuzzerBundles implements Parcelable {
    @SerializedName("Id")
    private String id;
    @SerializedName("Title")
    private String title;
    @SerializedName("Description")
    private String description;
    @SerializedName("Provisioning")
    private String provisioning;
    @SerializedName("Activation")
    private String activation;

    public BuzzerBundles() {
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getProvisioning() {
        return provisioning;
    }

    public String getActivation() {
        return activation;
    }

    /**
     * Order is id, title, description, provisioning, activation. If a field is added, it has to be
     * added at the same position here and in writeToParcel.
     */
    protected BuzzerBundles(Parcel in) {
        id = in.readString();
        title = in.readString();
        description = in.readString();
        provisioning = in.readString();
        activation = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is not consulted, because every field is a plain string with nothing to release or
        // share.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(provisioning);
        dest.writeString(activation);
    }

    /**
     * Android needs this public static CREATOR to rebuild BuzzerBundles objects and arrays of them
     * from a Parcel.
     */
    public static final Creator<BuzzerBundles> CREATOR = new Creator<BuzzerBundles>() {
        @Override
        public BuzzerBundles createFromParcel(Parcel in) {
            return new BuzzerBundles(in);
        }

        @Override
        public BuzzerBundles[] newArray(int size) {
            return new BuzzerBundles[size];
        }
    };
}
