/*
 * Carries one bundle entry under a Destination: a name, an expiry as both a string and a long, a
 * float total, a double formatted total and a type. Gson fills the fields from the annotated JSON
 * keys. The Parcel constructor reads back exactly what writeToParcel writes, in the same order,
 * which differs from the order the fields are declared in.
 */
package com.obredor.network.messages.cu.parser.dashboard.balance.destination.bundle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DestinationBundle implements Parcelable {
    @SerializedName("Name")
    private String name;
    @SerializedName("ExpirationDate")
    private String expirationDate;
    /**
     * Stored as a float, while both setters accept only whole numbers.
     */
    @SerializedName("Total")
    private float total;
    @SerializedName("FormatedTotal")
    private double formattedTotal;
    @SerializedName("ExpirationDateUnix")
    private long expirationDateUnix;
    @SerializedName("Type")
    private String type;

    public DestinationBundle(){
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public float getTotal() {
        return total;
    }

    /**
     * The int is widened to float; whole values above 2^24 may not be stored exactly.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * The Integer is unboxed on assignment, so passing null throws a NullPointerException.
     */
    public void setTotal(Integer total) {
        this.total = total;
    }

    public long getExpirationDateUnix() {
        return expirationDateUnix;
    }

    public void setExpirationDateUnix(long expirationDateUnix) {
        this.expirationDateUnix = expirationDateUnix;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.expirationDate);
        dest.writeFloat(this.total);
        dest.writeDouble(this.formattedTotal);
        // type is written before expirationDateUnix; the constructor below must keep that same
        // order, or the long and the string would be read from the wrong positions.
        dest.writeString(this.type);
        dest.writeLong(this.expirationDateUnix);
    }

    protected DestinationBundle(Parcel in) {
        this.name = in.readString();
        this.expirationDate = in.readString();
        this.total = in.readFloat();
        this.formattedTotal = in.readDouble();
        // Mirrors the write order: type comes before expirationDateUnix.
        this.type = in.readString();
        this.expirationDateUnix = in.readLong();
    }

    public static final Parcelable.Creator<DestinationBundle> CREATOR = new Parcelable.Creator<DestinationBundle>() {
        @Override
        public DestinationBundle createFromParcel(Parcel source) {
            return new DestinationBundle(source);
        }

        @Override
        public DestinationBundle[] newArray(int size) {
            return new DestinationBundle[size];
        }
    };

    public double getFormattedTotal() {
        return formattedTotal;
    }

    public void setFormattedTotal(double formattedTotal) {
        this.formattedTotal = formattedTotal;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
