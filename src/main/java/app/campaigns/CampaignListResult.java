/*
 * Holds the campaign part of a response, made of counts plus IOCM and NPS lists, with lookup by id
 * over the IOCM list alone.
 */
package app.campaigns;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CampaignListResult {

    @SerializedName("NPSCount")
    private int npsCount;
    @SerializedName("IOCMCount")
    private int iocmCount;
    @SerializedName("Count")
    private int count;
    @SerializedName("IOCM")
    private List<CampaignItem> iocmCampaigns;
    @SerializedName("NPS")
    private List<Object> npsCampaigns;


    public CampaignItem getItemById(String campaignId) {
        CampaignItem campaignItem = null;

        // The loop never breaks, so when several visible items share the id the last one wins, and
        // null comes back when none match. Ids are compared through String.valueOf, so a null id
        // becomes "null".
        for (int i = 0; i < iocmCampaigns.size(); i++) {
            if (String.valueOf(iocmCampaigns.get(i).getCampaignsId()).equals(campaignId) && iocmCampaigns.get(i).isVisible()) {
                campaignItem = iocmCampaigns.get(i);
            }
        }
        return campaignItem;
    }

    public List<CampaignItem> getItems() {
        return iocmCampaigns;
    }
}
