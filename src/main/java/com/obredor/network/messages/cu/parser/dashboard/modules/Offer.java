/*
 * Plain Gson model of one offer: a code, two separate titles, a description, a logo name and
 * image, and two dates held as long values. Every getter and setter passes values through
 * unchanged with no checks. ActiveOffersModuleResponse holds one of these under its Offer key.
 */
package com.obredor.network.messages.cu.parser.dashboard.modules;

import com.google.gson.annotations.SerializedName;

public class Offer {

    @SerializedName("Code")
    private String offerCode;

    /**
     * Title and OfferTitle are distinct JSON keys mapped to distinct fields, so setting one never
     * changes the other.
     */
    @SerializedName("Title")
    private String title;

    /**
     * Primitive long, so an absent ExpiredDate reads as 0 rather than null.
     */
    @SerializedName("ExpiredDate")
    private long offerExpirationDate;

    @SerializedName("LogoName")
    private String offerLogoName;

    @SerializedName("Description")
    private String offerDescription;

    @SerializedName("LogoImage")
    private String offerLogoImage;

    /**
     * The JSON key is spelled BurnededDate and must match exactly for Gson to fill this field. A
     * missing key leaves 0.
     */
    @SerializedName("BurnededDate")
    private long offerBurnededDate;

    @SerializedName("OfferTitle")
    private String offerTitle;

    public String getOfferCode() {
        return offerCode;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getOfferExpirationDate() {
        return offerExpirationDate;
    }

    public void setOfferExpirationDate(long offerExpirationDate) {
        this.offerExpirationDate = offerExpirationDate;
    }

    public String getOfferLogoName() {
        return offerLogoName;
    }

    public void setOfferLogoName(String offerLogoName) {
        this.offerLogoName = offerLogoName;
    }

    public String getOfferDescription() {
        return offerDescription;
    }

    public void setOfferDescription(String offerDescription) {
        this.offerDescription = offerDescription;
    }

    public String getOfferLogoImage() {
        return offerLogoImage;
    }

    public void setOfferLogoImage(String offerLogoImage) {
        this.offerLogoImage = offerLogoImage;
    }

    public long getOfferBurnededDate() {
        return offerBurnededDate;
    }

    public void setOfferBurnededDate(long offerBurnededDate) {
        this.offerBurnededDate = offerBurnededDate;
    }

    public String getOfferTitle() {
        return offerTitle;
    }

    public void setOfferTitle(String offerTitle) {
        this.offerTitle = offerTitle;
    }
}
