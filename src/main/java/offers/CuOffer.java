/*
 * Carries one offer store's name, link and coordinates through a Parcel so the values can be
 * passed between Android components. The constructor sets the fields once, and afterwards they are
 * only read. writeToParcel and the Parcel constructor must keep the same field order.
 */
package offers;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A store of a CU Around offer as the map pins it: the offer's name, the link its info window
 * opens, and where the store is.
 */
public class CuOffer implements Parcelable {

    private final String name;
    private final String url;
    private final double latitude;
    private final double longitude;

    public CuOffer(String name, String url, double latitude, double longitude) {
        this.name = name;
        this.url = url;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Reads in the order writeToParcel writes: name, link, latitude, longitude. Swapping two reads
     * would put a value into the wrong field.
     */
    protected CuOffer(Parcel in) {
        this(in.readString(), in.readString(), in.readDouble(), in.readDouble());
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(url);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<CuOffer> CREATOR = new Creator<CuOffer>() {
        @Override
        public CuOffer createFromParcel(Parcel in) {
            return new CuOffer(in);
        }

        @Override
        public CuOffer[] newArray(int size) {
            return new CuOffer[size];
        }
    };
}
