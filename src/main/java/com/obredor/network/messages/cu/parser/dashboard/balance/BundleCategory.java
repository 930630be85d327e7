/*
 * Holds one group of balance figures that Gson fills from the JSON keys in the SerializedName
 * annotations: two totals, a type string and a list of Destination entries. Instances also travel
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the four fields in the same order (total, apiTotal, destinations, type), because a Parcel is
 * read back strictly in sequence. CREATOR is what the platform calls to rebuild single instances
 * and arrays.
 */
package com.obredor.network.messages.cu.parser.dashboard.balance;

import android.os.Parcel;
import android.os.Parcelable;

import com.obredor.network.messages.cu.parser.dashboard.balance.destination.Destination;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BundleCategory implements Parcelable {
    @SerializedName("Total")
    private double total;
    @SerializedName("ApiTotal")
    private double apiTotal;
    @SerializedName("Destinations")
    private List<Destination> destinationList;
    @SerializedName("Type")
    private String type;

    /**
     * No-argument constructor used by Gson and callers; until set, the totals stay 0.0 and the
     * list and type stay null.
     */
    public BundleCategory(){}

    public double getApiTotal() {
        return apiTotal;
    }

    public void setApiTotal(double apiTotal) {
        this.apiTotal = apiTotal;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public List<Destination> getDestinationList() {
        return destinationList;
    }

    public void setDestinationList(List<Destination> destinationList) {
        this.destinationList = destinationList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.total);
        dest.writeDouble(this.apiTotal);
        // Each Destination is written by its own writeToParcel; a null list is recorded as a null
        // marker rather than as an empty list.
        dest.writeTypedList(this.destinationList);
        dest.writeString(this.type);
    }

    protected BundleCategory(Parcel in) {
        this.total = in.readDouble();
        this.apiTotal = in.readDouble();
        // Destination.CREATOR rebuilds each element, and a list written as null comes back as
        // null, not empty.
        this.destinationList = in.createTypedArrayList(Destination.CREATOR);
        this.type = in.readString();
    }

    public static final Creator<BundleCategory> CREATOR = new Creator<BundleCategory>() {
        @Override
        public BundleCategory createFromParcel(Parcel source) {
            return new BundleCategory(source);
        }

        @Override
        public BundleCategory[] newArray(int size) {
            return new BundleCategory[size];
        }
    };
}
