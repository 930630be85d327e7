/*
 * Balance record that Gson fills from the Value, ExpireDate and MoneyBalance keys, and that
 * Android passes between components as a Parcelable.
 */
package app.model.balance;

import android.os.Parcel;
import android.os.Parcelable;

import com.obredor.network.messages.cu.parser.topUp.info.balance.analysis.MoneyBalance;
import com.google.gson.annotations.SerializedName;

public class Balance implements Parcelable {

    @SerializedName("Value")
    private float value;

    @SerializedName("ExpireDate")
    private long expireDate;

    @SerializedName("MoneyBalance")
    private MoneyBalance moneyBalance;

    /**
     * Reads the fields in exactly the order writeToParcel writes them: float, then long, then the
     * nested parcelable. A Parcel carries no field names, so reordering either side corrupts the
     * values.
     */
    protected Balance(Parcel in) {
        value = in.readFloat();
        expireDate = in.readLong();
        moneyBalance = in.readParcelable(MoneyBalance.class.getClassLoader());
    }

    /**
     * Android uses this static CREATOR to rebuild Balance objects; newArray returns an array of
     * nulls of the requested size.
     */
    public static final Creator<Balance> CREATOR = new Creator<Balance>() {
        @Override
        public Balance createFromParcel(Parcel in) {
            return new Balance(in);
        }

        @Override
        public Balance[] newArray(int size) {
            return new Balance[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(value);
        dest.writeLong(expireDate);
        dest.writeParcelable(moneyBalance, flags);
    }
}
