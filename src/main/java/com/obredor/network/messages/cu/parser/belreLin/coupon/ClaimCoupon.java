/*
 * Carries the result of claiming a coupon: the coupon text, an expiry value, a message and a
 * gift-code flag. Gson fills these from JSON, and the object moves between components as a
 * Parcelable. The parcel order differs from the declaration order and puts the flag last.
 */
package com.obredor.network.messages.cu.parser.belreLin.coupon;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ClaimCoupon implements Parcelable{

    @SerializedName("Coupon")
    private String coupon;

    /**
     * Public and without accessors. In a parcel it is stored as a single byte, 1 for true and 0
     * for false.
     */
    @SerializedName("cu_giftcode_enabled")
    public boolean giftCodeEnabled;

    /**
     * Primitive long, so a reply without "ExpireDate" leaves 0 rather than null.
     */
    @SerializedName("ExpireDate")
    private long expirationDate;

    @SerializedName("Message")
    private String message;

    public static final Creator<ClaimCoupon> CREATOR = new Creator<ClaimCoupon>() {
        public ClaimCoupon createFromParcel(Parcel in) {
            return new ClaimCoupon(in);
        }

        public ClaimCoupon[] newArray(int size) {
            return new ClaimCoupon[size];
        }
    };


    /**
     * Reads coupon, expiration, message and the gift-code flag in the same order writeToParcel writes them. Changing
     * one side alone corrupts every value read after the change.
     */
    protected ClaimCoupon(Parcel in) {
        coupon = in.readString();
        expirationDate = in.readLong();
        message = in.readString();
        giftCodeEnabled = in.readByte() != 0;
    }


    /**
     * Must mirror the constructor: coupon, expiry, message, then the flag byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(coupon);
        dest.writeLong(expirationDate);
        dest.writeString(message);
        dest.writeByte((byte) (giftCodeEnabled ? 1 : 0));
    }


    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public long getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(long expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * No file descriptors are written, so zero.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
