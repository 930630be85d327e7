/*
 * Holds the outcome of a bundle activation as parsed from JSON and lets it pass between Android
 * components as a Parcelable. The bundle, the success flag and the timestamp are written and read
 * back in that fixed order.
 */
package com.obredor.network.messages.cu.parser.bundles.activeBundle;

import android.os.Parcel;
import android.os.Parcelable;

import com.obredor.network.messages.cu.parser.bundles.bundle.BundleModel;
import com.google.gson.annotations.SerializedName;

public class ActiveBundleResponse implements Parcelable
{

    @SerializedName("ActivatedBundle")
    private BundleModel activatedBundle;

    /**
     * Boxed so that a missing "Success" key stays null instead of false; writeValue and readValue
     * keep that null across a parcel.
     */
    @SerializedName("Success")
    private Boolean success;

    /**
     * Primitive, so it is 0 when the key is absent from the JSON.
     */
    @SerializedName("Timestamp")
    private long timestamp;


    public BundleModel getActivatedBundle() {
        return activatedBundle;
    }

    public Boolean getSuccess() {
        return success;
    }


    public long getTimestamp() {
        return timestamp;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.activatedBundle, flags);
        dest.writeValue(this.success);
        dest.writeLong(this.timestamp);
    }

    public ActiveBundleResponse() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; changing one side without the other shifts
     * every later field.
     */
    protected ActiveBundleResponse(Parcel in) {
        this.activatedBundle = in.readParcelable(BundleModel.class.getClassLoader());
        this.success = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.timestamp = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ActiveBundleResponse> CREATOR = new Parcelable.Creator<ActiveBundleResponse>() {
        @Override
        public ActiveBundleResponse createFromParcel(Parcel source) {
            return new ActiveBundleResponse(source);
        }

        @Override
        public ActiveBundleResponse[] newArray(int size) {
            return new ActiveBundleResponse[size];
        }
    };
}
