/*
 * Holds an events reply: the list of offers under "Response", a success flag and a timestamp,
 * parcelled in that order. getAllMarkersByCategory flattens the markers of every offer into one
 * list. The protected constructor reads the parcel in the same sequence writeToParcel uses.
 */
package com.obredor.network.messages.cu.parser.belreLin.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.obredor.network.messages.cu.parser.belreLin.events.marker.BelreLinEventMarker;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BelreLinEventResponse implements Parcelable {


    /**
     * Null when "Response" is absent; the typed-list write and read keep that null through a
     * parcel.
     */
    @SerializedName("Response")
    private List<BelreLinOffer> belreLinOfferList = null;

    @SerializedName("Success")
    private boolean success;

    @SerializedName("Timestamp")
    private long timestamp;


    public static final Creator<BelreLinEventResponse> CREATOR = new Creator<BelreLinEventResponse>() {
        @Override
        public BelreLinEventResponse createFromParcel(Parcel in) {
            return new BelreLinEventResponse(in);
        }

        @Override
        public BelreLinEventResponse[] newArray(int size) {
            return new BelreLinEventResponse[size];
        }
    };

    public List<BelreLinOffer> getBelreLinOfferList() {
        return belreLinOfferList;
    }

    public void setBelreLinOfferList(List<BelreLinOffer> belreLinOfferList) {
        this.belreLinOfferList = belreLinOfferList;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns null only when there is no offer list at all. With offers present it returns a new
     * list, which may be empty, holding markers in offer order and then in each offer's own order.
     * For example, offers with 2 markers, no marker list, and 1 marker yield 3 markers.
     */
    public ArrayList<BelreLinEventMarker> getAllMarkersByCategory()
    {

        ArrayList<BelreLinEventMarker> markerArrayList = null;

        if(this.belreLinOfferList ==  null)
            return null;

        markerArrayList = new ArrayList<>();

        for(BelreLinOffer categories: this.belreLinOfferList)
        {
            // offers without markers contribute nothing
            if(categories.getMarkerList() == null)
                continue;

            for(BelreLinEventMarker marker: categories.getMarkerList()) {
                markerArrayList.add(marker);
            }
        }

        return markerArrayList;

    }

    /**
     * Offer list first, then success as one byte, then timestamp. The Parcel constructor reads
     * them in this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(belreLinOfferList);
        // Parcel has no boolean write here, so true becomes 1 and false becomes 0, and readByte()
        // != 0 restores it.
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeLong(timestamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public BelreLinEventResponse()
    {

    }


    /**
     * Offers are rebuilt through BelreLinOffer.CREATOR; a null list that was written comes back as
     * null.
     */
    protected BelreLinEventResponse(Parcel in) {
        belreLinOfferList = in.createTypedArrayList(BelreLinOffer.CREATOR);
        success = in.readByte() != 0;
        timestamp = in.readLong();
    }
}
