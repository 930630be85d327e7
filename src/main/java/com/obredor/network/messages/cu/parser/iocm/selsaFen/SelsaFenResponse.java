/*
 * Gson model of the IOCM and NPS offer lists together with their counts. The emptiness checks read
 * the count fields, not the list sizes, so they follow the server's counts even when a list is
 * absent. getIOCMOfferByCampaignId scans the IOCM list for an offer whose id text equals the
 * argument and whose button is shown.
 */
package com.obredor.network.messages.cu.parser.iocm.selsaFen;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SelsaFenResponse {
    @SerializedName(value = "Count")
    private int count;

    @SerializedName(value = "IOCMCount")
    private int iOCMCount;

    @SerializedName(value = "NPSCount")
    private int nPSCount;

    @SerializedName(value = "IOCM")
    private List<IOCMOffer> iocmOffersList;

    @SerializedName(value = "NPS")
    private List<NPSOffer> npsOffersList;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getiOCMCount() {
        return iOCMCount;
    }

    public void setiOCMCount(int iOCMCount) {
        this.iOCMCount = iOCMCount;
    }

    public int getnPSCount() {
        return nPSCount;
    }

    public void setnPSCount(int nPSCount) {
        this.nPSCount = nPSCount;
    }

    public List<IOCMOffer> getIOCMList() {
        return iocmOffersList;
    }

    public void setiOCM(List<IOCMOffer> iocmOffersList) {
        this.iocmOffersList = iocmOffersList;
    }

    public List<NPSOffer> getnPS() {
        return npsOffersList;
    }

    public void setnPS(List<NPSOffer> npsOffersList) {
        this.npsOffersList = npsOffersList;
    }

    public boolean isIOCMOffersEmpty() {
        // A response with IOCMCount 0 is empty even if the IOCM array has entries, and a missing
        // count defaults to 0.
        return (getiOCMCount() == 0);
    }

    public boolean isNPSOffersEmpty() {
        return (getnPSCount() == 0);
    }

    public IOCMOffer getIOCMOfferByCampaignId(String campaignId) {
        // Stays null when no offer matches. The loop does not stop at a match, so if two offers
        // share the id the later one is returned.
        IOCMOffer iocmOffer = null;
        // The IOCM list must be present; there is no null check before reading its size.
        for (int i = 0; i < iocmOffersList.size(); i++) {
            // The Long id is turned into text for comparison, so campaignId "42" matches id 42; a
            // null id becomes the text "null".
            if (String.valueOf(iocmOffersList.get(i).getCampaignsId()).equals(campaignId)
                    && iocmOffersList.get(i).shouldButtonDisplayed()) {
                iocmOffer = iocmOffersList.get(i);
            }
        }

        return iocmOffer;
    }

}
