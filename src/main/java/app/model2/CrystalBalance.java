/*
 * Holds a balance, a crystal count and a timestamp that Gson reads from the "Balance", "Crystals"
 * and "Timestamp" keys. As a Parcelable, it carries these values between Android components.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CrystalBalance implements Parcelable {

    public static final Creator<CrystalBalance> CREATOR = new Creator<CrystalBalance>() {
        @Override
        public CrystalBalance createFromParcel(Parcel in) {
            return new CrystalBalance(in);
        }

        @Override
        public CrystalBalance[] newArray(int size) {
            return new CrystalBalance[size];
        }
    };
    @SerializedName("Balance")
    public double balance;
    @SerializedName("Crystals")
    public int crystals;
    @SerializedName("Timestamp")
    public long timestamp;

    /**
     * Reads fields in the exact order writeToParcel writes them, double then int then long;
     * changing only one side would misread every field after the change.
     */
    protected CrystalBalance(Parcel in) {
        balance = in.readDouble();
        crystals = in.readInt();
        timestamp = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(balance);
        dest.writeInt(crystals);
        dest.writeLong(timestamp);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }
}
