/*
 * Top-level balance state: an amount, a warning flag, an expiry long and a nested TotalBalance.
 * Gson fills these from the annotated keys, and the Parcel methods carry them in one fixed order.
 * getBundleCategoryForPosition turns an index into one of the three categories in TotalBalance,
 * with null for an absent total or an unknown index.
 */
package com.obredor.network.messages.cu.parser.dashboard.balance.userbalance;

import android.os.Parcel;
import android.os.Parcelable;

import com.obredor.network.messages.cu.parser.dashboard.balance.BundleCategory;
import com.google.gson.annotations.SerializedName;

public class UserBalance implements Parcelable {
    @SerializedName("Balance")
    private double balance;
    /**
     * Read through hasWarning(); there is no setter, so only Gson or the Parcel constructor sets
     * it.
     */
    @SerializedName("Warning")
    private boolean hasWarning;
    @SerializedName("ExpireDate")
    private long expireDate;
    @SerializedName("TotalBalance")
    private TotalBalance totalBalance;

    /**
     * Public and not written to the Parcel, so an instance rebuilt from a Parcel starts with true
     * again.
     */
    public boolean shouldAnimate = true; // true by default

    public UserBalance(){
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public long getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(long expireDate) {
        this.expireDate = expireDate;
    }

    public TotalBalance getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(TotalBalance totalBalance) {
        this.totalBalance = totalBalance;
    }

    public boolean hasWarning(){
        return hasWarning;
    }

    /**
     * Maps 0 to internet, 1 to voice and 2 to message; any other index, such as 3 or -1, or a null
     * totalBalance, gives null. A category that is itself null is returned as null.
     */
    public BundleCategory getBundleCategoryForPosition(int position){
        if (getTotalBalance() != null){
            if (position == 0){
                return getTotalBalance().getInternet();
            } else if (position == 1){
                return getTotalBalance().getVoice();
            } else if (position == 2){
                return getTotalBalance().getMessage();
            }
        }

        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.balance);
        dest.writeByte(this.hasWarning ? (byte) 1 : (byte) 0);
        dest.writeLong(this.expireDate);
        dest.writeParcelable(this.totalBalance, flags);
        // A second byte holding hasWarning follows the nested balance; the constructor reads it at
        // the same point, so the stream stays aligned.
        dest.writeByte(this.hasWarning ? (byte) 1 : (byte) 0);
    }

    protected UserBalance(Parcel in) {
        this.balance = in.readDouble();
        this.hasWarning = in.readByte() != 0;
        this.expireDate = in.readLong();
        this.totalBalance = in.readParcelable(TotalBalance.class.getClassLoader());
        // Reads that trailing byte into hasWarning again, overwriting the value read earlier with
        // the same written value.
        this.hasWarning = in.readByte() != 0;
    }

    public static final Creator<UserBalance> CREATOR = new Creator<UserBalance>() {
        @Override
        public UserBalance createFromParcel(Parcel source) {
            return new UserBalance(source);
        }

        @Override
        public UserBalance[] newArray(int size) {
            return new UserBalance[size];
        }
    };
}
