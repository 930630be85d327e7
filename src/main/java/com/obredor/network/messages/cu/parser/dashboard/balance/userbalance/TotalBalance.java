/*
 * Gathers a user's balance summary: nullable counts for minutes, SMS and data, a data string, and
 * three BundleCategory groups for voice, message and internet. Gson fills it from the annotated
 * keys. UserBalance.getBundleCategoryForPosition reads the three groups by index. For parceling,
 * the boxed numbers go through writeValue so that nulls survive, and each nested category goes
 * through writeParcelable. The constructor reads all seven values back in the order they were
 * written.
 */
package com.obredor.network.messages.cu.parser.dashboard.balance.userbalance;

import android.os.Parcel;
import android.os.Parcelable;

import com.obredor.network.messages.cu.parser.dashboard.balance.BundleCategory;
import com.google.gson.annotations.SerializedName;

public class TotalBalance implements Parcelable {

    @SerializedName("Minutes")
    private Integer minutes;
    @SerializedName("SMS")
    private Integer sms;
    @SerializedName("Data")
    private Double data;
    @SerializedName("DataVal")
    private String dataVal;
    @SerializedName("Voice")
    private BundleCategory voice;
    @SerializedName("Message")
    private BundleCategory message;
    @SerializedName("Internet")
    private BundleCategory internet;

    public TotalBalance (){
    }


    public Integer getMinutes() {
        return minutes;
    }

    public void setMinutes(Integer minutes) {
        this.minutes = minutes;
    }

    public Integer getSms() {
        return sms;
    }

    public void setSms(Integer sms) {
        this.sms = sms;
    }

    public Double getData() {
        return data;
    }

    public void setData(Double data) {
        this.data = data;
    }

    public String getDataVal() {
        return dataVal;
    }

    public void setDataVal(String dataVal) {
        this.dataVal = dataVal;
    }

    public BundleCategory getVoice() {
        return voice;
    }

    public void setVoice(BundleCategory voice) {
        this.voice = voice;
    }

    public BundleCategory getMessage() {
        return message;
    }

    public void setMessage(BundleCategory message) {
        this.message = message;
    }

    public BundleCategory getInternet() {
        return internet;
    }

    public void setInternet(BundleCategory internet) {
        this.internet = internet;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with each number, or a null marker, so the reads below get
        // back the same boxed type or null.
        dest.writeValue(this.minutes);
        dest.writeValue(this.sms);
        dest.writeValue(this.data);
        dest.writeString(this.dataVal);
        // writeParcelable records the nested object's class name before its fields, and a null
        // category is written as null; the reads below need BundleCategory's class loader to
        // resolve that name.
        dest.writeParcelable(this.voice, flags);
        dest.writeParcelable(this.message, flags);
        dest.writeParcelable(this.internet, flags);
    }

    protected TotalBalance(Parcel in) {
        // The casts match the boxed types written above; reading these in any other order would
        // give a ClassCastException or misplaced values.
        this.minutes = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sms = (Integer) in.readValue(Integer.class.getClassLoader());
        this.data = (Double) in.readValue(Double.class.getClassLoader());
        this.dataVal = in.readString();
        // Voice, message and internet are read in the order they were written; a category written
        // as null comes back as null.
        this.voice = in.readParcelable(BundleCategory.class.getClassLoader());
        this.message = in.readParcelable(BundleCategory.class.getClassLoader());
        this.internet = in.readParcelable(BundleCategory.class.getClassLoader());
    }

    public static final Parcelable.Creator<TotalBalance> CREATOR = new Parcelable.Creator<TotalBalance>() {
        @Override
        public TotalBalance createFromParcel(Parcel source) {
            return new TotalBalance(source);
        }

        @Override
        public TotalBalance[] newArray(int size) {
            return new TotalBalance[size];
        }
    };
}
