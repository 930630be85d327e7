/*
 * Gson data holder that maps the JSON field "CampaignsId" to an int, which stays 0 when the field
 * is absent.
 */
package com.obredor.network.messages.cu.parser.iocm.purchase;

import com.google.gson.annotations.SerializedName;

public class Campaign {
    @SerializedName("CampaignsId")
    private int campaignsId;

    public int getCampaignsId() {
        return campaignsId;
    }

    public void setCampaignsId(int campaignsId) {
        this.campaignsId = campaignsId;
    }
}
