/*
 * Holds a film's title, image and description, which Gson fills from the "Title", "Image" and
 * "Description" keys. Being Parcelable lets the object go into an Intent or Bundle. writeToParcel
 * and the Parcel constructor walk the three strings in the same order.
 */
package com.obredor.network.messages.cu.parser.belreLin.categories.eventDetails;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A film shown at a cinema event.
 */
public class CinemaMovie implements Parcelable {
    @SerializedName("Title")
    private String title;
    @SerializedName("Image")
    private String image;
    @SerializedName("Description")
    private String description;

    public CinemaMovie() {
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Reads must follow the write order: title, image, description. Swapping two reads would
     * silently exchange those fields rather than fail.
     */
    protected CinemaMovie(Parcel in) {
        title = in.readString();
        image = in.readString();
        description = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(image);
        dest.writeString(description);
    }

    /**
     * Android finds this field by the name CREATOR to rebuild objects from a Parcel, so it must
     * stay public static and keep that name.
     */
    public static final Creator<CinemaMovie> CREATOR = new Creator<CinemaMovie>() {
        @Override
        public CinemaMovie createFromParcel(Parcel in) {
            return new CinemaMovie(in);
        }

        @Override
        public CinemaMovie[] newArray(int size) {
            return new CinemaMovie[size];
        }
    };
}
