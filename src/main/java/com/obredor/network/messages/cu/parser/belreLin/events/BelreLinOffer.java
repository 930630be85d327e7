/*
 * Offer objects are filled by Gson from the JSON keys in @SerializedName and appear as list
 * elements inside BelreLinEventResponse. The parcel order puts logoTitle and costDescription just
 * before the two lists, unlike their declaration order. The Parcel constructor must follow
 * writeToParcel exactly. The marker list is reachable through two getter and setter pairs that
 * share one field, and getMarkerArrayList hands out a separate list holding the same markers.
 */
package com.obredor.network.messages.cu.parser.belreLin.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.obredor.network.messages.cu.parser.belreLin.categories.eventDetails.CinemaMovie;
import com.obredor.network.messages.cu.parser.belreLin.events.marker.BelreLinEventMarker;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One offer in an event response. It has the same fields as BelreLinEventDetails plus LogoTitle
 * and CostDescription, and it is parcelled together with its markers and cinema movies.
 */
public class BelreLinOffer implements Parcelable {

    /**
     * Boxed, so an absent "ID" stays null; writeValue and readValue preserve that null across a
     * parcel.
     */
    @SerializedName("ID")
    private Integer id;
    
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
     * Backs both getMarkers/setMarkers and getMarkerList/setMarkerList, so a change through either
     * pair is seen by the other. BelreLinEventResponse reads it through getMarkerList.
     */
    @SerializedName("Markers")
    private List<BelreLinEventMarker> markerList = null;

    @SerializedName("CinemaMovies")
    private List<CinemaMovie> cinemaMovies = null;

    @SerializedName("LogoTitle")
    private String logoTitle;

    /**
     * Public with no accessors, yet still written and read in the parcel just after logoTitle.
     */
    @SerializedName("CostDescription")
    public String costDescription;


    /**
     * Used by BelreLinEventResponse when it rebuilds its offer list with createTypedArrayList.
     */
    public static final Creator<BelreLinOffer> CREATOR = new Creator<BelreLinOffer>() {
        public BelreLinOffer createFromParcel(Parcel in) {
            return new BelreLinOffer(in);
        }

        public BelreLinOffer[] newArray(int size) {
            return new BelreLinOffer[size];
        }
    };

    /**
     * Gson calls this no-argument constructor when deserializing, so the null list initializers
     * take effect.
     */
    public BelreLinOffer() {
    }

    /**
     * Reads must stay in writeToParcel's order, or every later value is read from the wrong slot.
     */
    protected BelreLinOffer(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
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
        // These two strings come before the lists here because writeToParcel writes them there,
        // not where they are declared.
        logoTitle = in.readString();
        costDescription = in.readString();
        // Returns null when the writer stored a null list, so a missing "Markers" key survives the
        // round trip.
        markerList = in.createTypedArrayList(BelreLinEventMarker.CREATOR);
        cinemaMovies = in.createTypedArrayList(CinemaMovie.CREATOR);
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public String getLogoTitle() {
        return logoTitle;
    }

    public void setLogoTitle(String logoTitle) {
        this.logoTitle = logoTitle;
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

    /**
     * Same field as getMarkerList; either getter returns the live list, not a copy.
     */
    public List<BelreLinEventMarker> getMarkers() {
        return markerList;
    }

    public void setMarkers(List<BelreLinEventMarker> markerList) {
        this.markerList = markerList;
    }

    public List<CinemaMovie> getCinemaMovies() {
        return cinemaMovies;
    }

    public List<BelreLinEventMarker> getMarkerList() {
        return markerList;
    }

    public void setMarkerList(List<BelreLinEventMarker> markerList) {
        this.markerList = markerList;
    }

    public void setCinemaMovies(List<CinemaMovie> cinemaMovies) {
        this.cinemaMovies = cinemaMovies;
    }


    /**
     * Returns null when there is no marker list. Otherwise it returns a new ArrayList with the
     * same marker objects in the same order. Adding to or removing from the result leaves
     * markerList unchanged, but each marker is shared, so a marker changed through the result also
     * changes inside the offer. Two markers give a new list of size 2 that holds those same two
     * objects.
     */
    public ArrayList<BelreLinEventMarker> getMarkerArrayList()
    {

        ArrayList<BelreLinEventMarker> markerArrayList = null;

        if(this.markerList ==  null)
            return null;

        markerArrayList = new ArrayList<>();

        for(BelreLinEventMarker marker: this.markerList)
        {

            markerArrayList.add(marker);
        }

        return markerArrayList;

    }

    /**
     * Writes the ID, the text fields through costDescription, then markers, then cinema movies,
     * matching the Parcel constructor's reads one for one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(id);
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
        dest.writeString(logoTitle);
        dest.writeString(costDescription);
        // A null list is written as absent, and createTypedArrayList reads it back as null.
        dest.writeTypedList(markerList);
        dest.writeTypedList(cinemaMovies);
    }

    /**
     * Zero, because no file descriptors are parcelled.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
