/*
 * Holds an eligibility result parsed by Gson: a list of offer bundles, a due date string and an
 * error message. Callers read the bundles at positions 0 and 1 through accessors that return null
 * instead of indexing the list directly. The object is parcelled as the list, then the due date,
 * then the error message, the order the Parcel constructor reads them.
 */
package com.obredor.network.messages.cu.parser.buzzer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BuzzerEligibility implements Parcelable {

    /**
     * Fixed indexes used by the two bundle accessors. Field initializers also run on the Parcel
     * path, so these values need no parcelling.
     */
    private int firstPosition = 0;
    private int secondPosition = 1;

    @SerializedName("Bundles")
    private List<BuzzerBundles> buzzerBundlesList;

    @SerializedName("DueDate")
    private String dueDate;

    @SerializedName("ErrorMessage")
    private String errorMessage;

    public List<BuzzerBundles> getBuzzerBundlesList() {
        return buzzerBundlesList;
    }

    public void setBuzzerBundlesList(List<BuzzerBundles> buzzerBundlesList) {
        this.buzzerBundlesList = buzzerBundlesList;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public BuzzerEligibility() {

    }

    protected BuzzerEligibility(Parcel in) {
        buzzerBundlesList = in.createTypedArrayList(BuzzerBundles.CREATOR);
        dueDate = in.readString();
        errorMessage = in.readString();
    }

    public static final Creator<BuzzerEligibility> CREATOR = new Creator<BuzzerEligibility>() {
        @Override
        public BuzzerEligibility createFromParcel(Parcel in) {
            return new BuzzerEligibility(in);
        }

        @Override
        public BuzzerEligibility[] newArray(int size) {
            return new BuzzerEligibility[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeTypedList(buzzerBundlesList);
        parcel.writeString(dueDate);
        parcel.writeString(errorMessage);
    }

    /**
     * Returns null instead of throwing when the list is missing or empty; for size 0 the check 0 <
     * 1 holds.
     */
    public BuzzerBundles getFirstBuzzerBundle() {

        if (buzzerBundlesList == null)
            return null;

        if (buzzerBundlesList.size() < firstPosition + 1)
            return null;

        return buzzerBundlesList.get(firstPosition);
    }

    /**
     * A list of size 1 gives 1 < 2 and returns null, so the second bundle needs at least two
     * entries.
     */
    public BuzzerBundles getSecondBuzzerBundle() {

        if (buzzerBundlesList == null)
            return null;

        if (buzzerBundlesList.size() < secondPosition + 1)
            return null;

        return buzzerBundlesList.get(secondPosition);
    }
}
