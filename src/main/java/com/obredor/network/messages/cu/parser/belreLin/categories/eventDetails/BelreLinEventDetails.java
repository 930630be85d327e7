/*
 * Holds one event's details as Gson fills them from the JSON keys named in each @SerializedName,
 * and lets the object be passed between Android components as a Parcelable. Unparcelling goes
 * through CREATOR to the protected Parcel constructor, which must read fields in exactly the order
 * writeToParcel writes them. The two lists are written with writeTypedList and rebuilt with
 * createTypedArrayList, using each element type's own CREATOR.
 */
package com.obredor.network.messages.cu.parser.belreLin.categories.eventDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.obredor.network.messages.cu.parser.belreLin.events.marker.BelreLinEventMarker;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BelreLinEventDetails implements Parcelable
{

    /**
     * Boxed Integer, so a missing "ID" key leaves null; writeValue and readValue carry that null
     * across a parcel, which writeInt could not.
     */
    @SerializedName("ID")
    private Integer iD;
    @SerializedName("Title")
    private String title;
    @SerializedName("Order")
    private Integer order;
    @SerializedName("Image")
    private String image;
    @SerializedName("BrandLogo")
    private String brandLogo;
    @SerializedName("OfferTitle")
    private String offerTitle;
    @SerializedName("Code")
    private String code;
    @SerializedName("Description")
    private String description;
    @SerializedName("ActivateInfo")
    private String activateInfo;
    @SerializedName("MoreInfo")
    private String moreInfo;
    @SerializedName("MoreInfoTitle")
    private String moreInfoTitle;
    /**
     * Stays null when the JSON has no "Markers" key. writeTypedList records a null list as absent,
     * and createTypedArrayList then returns null, so null survives a round trip.
     */
    @SerializedName("Markers")
    private List<BelreLinEventMarker> markers = null;
    @SerializedName("CinemaMovies")
    private List<CinemaMovie> cinemaMovies = null;

    /**
     * Parcel looks up this public static field by the name CREATOR, so it must keep that name and
     * modifiers to let instances be rebuilt from a parcel.
     */
    public static final Creator<BelreLinEventDetails> CREATOR = new Creator<BelreLinEventDetails>() {
        public BelreLinEventDetails createFromParcel(Parcel in) {
            return new BelreLinEventDetails(in);
        }

        public BelreLinEventDetails[] newArray(int size) {
            return new BelreLinEventDetails[size];
        }
    };

    /**
     * Gson uses a no-argument constructor when one exists, so field initializers such as the null
     * lists apply to deserialized objects.
     */
    public BelreLinEventDetails() {
    }

    /**
     * Each read consumes the next value in the parcel. Reordering reads here without the same
     * change in writeToParcel shifts every later field onto the wrong data.
     */
    protected BelreLinEventDetails(Parcel in) {
        // Pairs with writeValue in writeToParcel; the cast works because only an Integer or null
        // was written there.
        iD = (Integer) in.readValue(Integer.class.getClassLoader());
        title = in.readString();
        order = (Integer) in.readValue(Integer.class.getClassLoader());
        image = in.readString();
        brandLogo = in.readString();
        offerTitle = in.readString();
        code = in.readString();
        description = in.readString();
        activateInfo = in.readString();
        moreInfo = in.readString();
        moreInfoTitle = in.readString();
        // Each element is rebuilt by that type's CREATOR, so both element classes must themselves
        // be Parcelable.
        markers = in.createTypedArrayList(BelreLinEventMarker.CREATOR);
        cinemaMovies = in.createTypedArrayList(CinemaMovie.CREATOR);
    }


    public Integer getiD() {
        return iD;
    }

    public void setiD(Integer iD) {
        this.iD = iD;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public String getOfferTitle() {
        return offerTitle;
    }

    public void setOfferTitle(String offerTitle) {
        this.offerTitle = offerTitle;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getActivateInfo() {
        return activateInfo;
    }

    public void setActivateInfo(String activateInfo) {
        this.activateInfo = activateInfo;
    }

    public String getMoreInfo() {
        return moreInfo;
    }

    public void setMoreInfo(String moreInfo) {
        this.moreInfo = moreInfo;
    }

    public String getMoreInfoTitle() {
        return moreInfoTitle;
    }

    public void setMoreInfoTitle(String moreInfoTitle) {
        this.moreInfoTitle = moreInfoTitle;
    }

    public List<BelreLinEventMarker> getMarkers() {
        return markers;
    }

    public void setMarkers(List<BelreLinEventMarker> markers) {
        this.markers = markers;
    }

    public List<CinemaMovie> getCinemaMovies() {
        return cinemaMovies;
    }

    public void setCinemaMovies(List<CinemaMovie> cinemaMovies) {
        this.cinemaMovies = cinemaMovies;
    }

    /**
     * Writes the ID, text fields and order number, then markers, then cinema movies. This is the
     * exact sequence the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(iD);
        dest.writeString(title);
        dest.writeValue(order);
        dest.writeString(image);
        dest.writeString(brandLogo);
        dest.writeString(offerTitle);
        dest.writeString(code);
        dest.writeString(description);
        dest.writeString(activateInfo);
        dest.writeString(moreInfo);
        dest.writeString(moreInfoTitle);
        dest.writeTypedList(markers);
        dest.writeTypedList(cinemaMovies);
    }

    /**
     * Zero tells Android the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
