/*
 * A balance value, its expiry and a nested MoneyBalance, filled by Gson and Parcelable so it can
 * be passed between Android components. writeToParcel and the Parcel constructor must handle the
 * fields in the same order: float, then long, then the MoneyBalance parcelable.
 */
package com.obredor.network.messages.cu.parser.topUp.info.balance;

import android.os.Parcel;
import android.os.Parcelable;

import com.obredor.network.messages.cu.parser.topUp.info.balance.analysis.MoneyBalance;
import com.google.gson.annotations.SerializedName;

public class Balance implements Parcelable {

    @SerializedName("Value")
    private float value;

    /**
     * Stays 0 when "ExpireDate" is missing from the reply.
     */
    @SerializedName("ExpireDate")
    private long expireDate;

    @SerializedName("MoneyBalance")
    private MoneyBalance moneyBalance;

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public long getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(long expireDate) {
        this.expireDate = expireDate;
    }

    public MoneyBalance getMoneyBalance() {
        return moneyBalance;
    }

    public void setMoneyBalance(MoneyBalance moneyBalance) {
        this.moneyBalance = moneyBalance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.value);
        dest.writeLong(this.expireDate);
        // writeParcelable records the class name first, so a null moneyBalance is written as a
        // null marker and reads back as null.
        dest.writeParcelable(this.moneyBalance, flags);
    }

    public Balance() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Swapping two reads would
     * misalign every value that follows.
     */
    protected Balance(Parcel in) {
        this.value = in.readFloat();
        this.expireDate = in.readLong();
        // The MoneyBalance class loader is passed so Android can find that class's CREATOR when
        // unparceling the nested object.
        this.moneyBalance = in.readParcelable(MoneyBalance.class.getClassLoader());
    }

    /**
     * Android finds this static field by the name CREATOR when it rebuilds Balance objects and
     * arrays from a Parcel.
     */
    public static final Parcelable.Creator<Balance> CREATOR = new Parcelable.Creator<Balance>() {
        @Override
        public Balance createFromParcel(Parcel source) {
            return new Balance(source);
        }

        @Override
        public Balance[] newArray(int size) {
            return new Balance[size];
        }
    };
}
