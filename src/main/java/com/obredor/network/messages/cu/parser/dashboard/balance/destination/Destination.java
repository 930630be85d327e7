/*
 * Describes one destination inside a balance category: titles, a type, totals, an optional percent
 * and the list of DestinationBundle entries under it. Gson fills it from the annotated keys, and
 * the Parcel methods carry every annotated field plus the selected flag, in one fixed order.
 * getTitle picks between the two title fields. The two analysis getters read the bundle list at
 * fixed indexes and return null instead of failing when the list is missing or too short.
 */
package com.obredor.network.messages.cu.parser.dashboard.balance.destination;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.obredor.network.messages.cu.parser.dashboard.balance.destination.bundle.DestinationBundle;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Destination implements Parcelable {
    @SerializedName("Title")
    private String title;
    @SerializedName("TitleApi")
    private String titleApi;
    @SerializedName("Type")
    private String type;
    @SerializedName("Total")
    private int total;
    @SerializedName("Percent")
    private Integer percent;
    @SerializedName("HasBundles")
    private boolean hasBundles;


    @SerializedName("Bundle")
    private List<DestinationBundle> destinationBundle = null;

    /**
     * Has no SerializedName key and starts false; it is still written to the Parcel, so a
     * selection made on screen survives parceling.
     */
    private boolean selected = false;

    @SerializedName("FormatedTotal")
    private float formattedTotal;

    public Destination(){};

    public String getTitle() {
        // TextUtils.isEmpty treats null and "" alike, so titleApi wins only when it has text; e.g.
        // titleApi "" with title "Calls" returns "Calls". setTitle changes only the fallback and
        // has no visible effect while titleApi holds text.
        return TextUtils.isEmpty(titleApi) ? title : titleApi;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public Integer getPercent() {
        return percent;
    }

    public void setPercent(Integer percent) {
        this.percent = percent;
    }

    public List<DestinationBundle> getDestinationBundle() {
        return destinationBundle;
    }

    public void setDestinationBundle(List<DestinationBundle> destinationBundle) {
        this.destinationBundle = destinationBundle;
    }

    public float getFormattedTotal() {
        return formattedTotal;
    }

    public void setFormatteeTotal(float formattedTotal) {
        this.formattedTotal = formattedTotal;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isHasBundles() {
        return hasBundles;
    }

    public void setHasBundles(boolean hasBundles) {
        this.hasBundles = hasBundles;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.titleApi);
        dest.writeString(this.type);
        dest.writeInt(this.total);
        // Booleans travel as one byte, 1 or 0, and are read back as "not zero".
        dest.writeByte(this.hasBundles ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.formattedTotal);
        // writeValue is used for the boxed percent so that a null value comes back as null instead
        // of 0.
        dest.writeValue(this.percent);
        dest.writeTypedList(this.destinationBundle);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    protected Destination(Parcel in) {
        this.title = in.readString();
        this.titleApi = in.readString();
        this.type = in.readString();
        this.total = in.readInt();
        this.hasBundles = in.readByte() != 0;
        this.formattedTotal = in.readFloat();
        // The cast matches the Integer written by writeValue; readValue returns null when null was
        // written.
        this.percent = (Integer) in.readValue(Integer.class.getClassLoader());
        this.destinationBundle = in.createTypedArrayList(DestinationBundle.CREATOR);
        // Read last because selected was written last; every read here mirrors the write order
        // above.
        this.selected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Destination> CREATOR = new Parcelable.Creator<Destination>() {
        @Override
        public Destination createFromParcel(Parcel source) {
            return new Destination(source);
        }

        @Override
        public Destination[] newArray(int size) {
            return new Destination[size];
        }
    };

    /**
     * These indexes are not written to the Parcel, so an instance rebuilt from one starts again at
     * 0 and 1.
     */
    private int firstPosition = 0; // default first position is 0
    private int secondPosition = 1; // default second position is 1

    /**
     * Returns the bundle at firstPosition, or null when the list is null or has fewer than
     * firstPosition + 1 items; with the default 0, an empty list gives null and a one-item list
     * gives its only item.
     */
    public DestinationBundle getFirstBundleForAnalysis(){
        if (destinationBundle == null){
            return null;
        } else if (destinationBundle.size() < firstPosition+1){
            return null;
        } else {
            return destinationBundle.get(firstPosition);
        }
    }

    /**
     * Same rule for secondPosition: with the default 1, a one-item list gives null, and a list of
     * two or more gives the item at index 1.
     */
    public DestinationBundle getSecondBundleForAnalysis(){
        if (destinationBundle == null){
            return null;
        } else if (destinationBundle.size() < secondPosition+1){
            return null;
        } else {
            return destinationBundle.get(secondPosition);
        }
    }
}
