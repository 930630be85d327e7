/*
 * Carries the list of activated bundles plus a success flag and a timestamp, filled by Gson from
 * the keys ActivatedBundles, Success and Timestamp, and passed between Android components as a
 * Parcelable. Parcel writing and reading follow the same order: list, success, timestamp.
 */
package com.obredor.network.messages.cu.parser.bundles.activatedBundles;

import android.os.Parcel;
import android.os.Parcelable;

import com.obredor.network.messages.cu.parser.bundles.bundle.BundleModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ActivatedBundlesResponse implements Parcelable {

    @SerializedName("ActivatedBundles")
    private List<BundleModel> activatedBundlesList;

    /**
     * Boxed so that a missing or null Success key stays null; that is why the parcel code uses
     * writeValue and readValue, which carry null, instead of a primitive boolean write.
     */
    @SerializedName("Success")
    private Boolean success;

    @SerializedName("Timestamp")
    private long timestamp;

    public List<BundleModel> getActivatedBundlesList() {
        return activatedBundlesList;
    }

    public void setActivatedBundlesList(List<BundleModel> activatedBundlesList) {
        this.activatedBundlesList = activatedBundlesList;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.activatedBundlesList);
        dest.writeValue(this.success);
        dest.writeLong(this.timestamp);
    }

    public ActivatedBundlesResponse() {
    }

    protected ActivatedBundlesResponse(Parcel in) {
        // readList fills an existing list, so an empty ArrayList is made first; the BundleModel
        // class loader lets each element be rebuilt as a BundleModel.
        this.activatedBundlesList = new ArrayList<BundleModel>();
        in.readList(this.activatedBundlesList, BundleModel.class.getClassLoader());
        this.success = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.timestamp = in.readLong();
    }

    public static final Parcelable.Creator<ActivatedBundlesResponse> CREATOR = new Parcelable.Creator<ActivatedBundlesResponse>() {
        @Override
        public ActivatedBundlesResponse createFromParcel(Parcel source) {
            return new ActivatedBundlesResponse(source);
        }

        @Override
        public ActivatedBundlesResponse[] newArray(int size) {
            return new ActivatedBundlesResponse[size];
        }
    };

    /**
     * Copies the list into a fresh ArrayList for callers that need that concrete type; the list
     * must be non-null, since addAll of null throws NullPointerException.
     */
    public ArrayList<BundleModel> getActivatedBundlesArrayList() {
        ArrayList<BundleModel> bundles = new ArrayList<>();
        bundles.addAll(getActivatedBundlesList());
        return bundles;
    }
}
