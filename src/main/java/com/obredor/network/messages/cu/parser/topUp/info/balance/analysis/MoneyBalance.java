/*
 * A total money balance plus a list of Destination entries, filled by Gson and Parcelable. Three
 * accessors pick analysis bundles out of the first two destinations: the first and second bundle
 * of index 0, and the first bundle of index 1. Each accessor returns null when the list is null or
 * too short to hold the index it needs.
 */
package com.obredor.network.messages.cu.parser.topUp.info.balance.analysis;

import android.os.Parcel;
import android.os.Parcelable;

import com.obredor.network.messages.cu.parser.dashboard.balance.destination.Destination;
import com.obredor.network.messages.cu.parser.dashboard.balance.destination.bundle.DestinationBundle;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MoneyBalance implements Parcelable {

    @SerializedName("Total")
    private float total;

    @SerializedName("Destinations")
    private List<Destination> destinationList;

    /**
     * Index 0 in the destination list, used by firstTopUpDestination and secondTopUpDestination.
     * It is set by the field initializer in every constructor and is never written to the Parcel.
     */
    private int firstPosition = 0;

    /**
     * Index 1 in the destination list; only thirdTopUpDestination reads it.
     */
    private int secondPosition = 1;

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public List<Destination> getDestinationList() {
        return destinationList;
    }

    public void setDestinationList(List<Destination> destinationList) {
        this.destinationList = destinationList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.total);
        // writeTypedList encodes a null list with a marker that createTypedArrayList reads back as
        // null. The order total-then-list must match the Parcel constructor.
        dest.writeTypedList(this.destinationList);
    }

    public MoneyBalance() {
    }

    protected MoneyBalance(Parcel in) {
        this.total = in.readFloat();
        // Destination.CREATOR rebuilds each element into a new ArrayList.
        this.destinationList = in.createTypedArrayList(Destination.CREATOR);
    }

    public static final Parcelable.Creator<MoneyBalance> CREATOR = new Parcelable.Creator<MoneyBalance>() {
        @Override
        public MoneyBalance createFromParcel(Parcel source) {
            return new MoneyBalance(source);
        }

        @Override
        public MoneyBalance[] newArray(int size) {
            return new MoneyBalance[size];
        }
    };

    /**
     * Returns the first analysis bundle of destination 0. It returns null when the list is null or
     * empty; a list with one destination is enough.
     */
    public DestinationBundle firstTopUpDestination() {

        if (destinationList == null) {
            return null;
        }

        // With firstPosition 0 the guard is size < 1, so only an empty list stops here.
        if (destinationList.size() < (1 + firstPosition)) {
            return null;
        }

        return destinationList.get(firstPosition).getFirstBundleForAnalysis();
    }

    /**
     * Uses the same guard as firstTopUpDestination, but returns the second analysis bundle of
     * destination 0.
     */
    public DestinationBundle secondTopUpDestination() {

        if (destinationList == null) {
            return null;
        }

        if (destinationList.size() < (1 + firstPosition)) {
            return null;
        }

        return destinationList.get(firstPosition).getSecondBundleForAnalysis();
    }

    /**
     * Needs at least two destinations. With secondPosition 1 the guard is size < 2, so a one-item
     * list returns null and a two-item list returns the first bundle of index 1.
     */
    public DestinationBundle thirdTopUpDestination() {

        if (destinationList == null) {
            return null;
        }

        if (destinationList.size() < (1 + secondPosition)) {
            return null;
        }

        return destinationList.get(secondPosition).getFirstBundleForAnalysis();
    }

}
