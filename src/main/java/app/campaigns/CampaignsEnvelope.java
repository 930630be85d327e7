/*
 * Top-level object that Gson maps a campaigns response into; only the campaign result is exposed.
 */
package app.campaigns;

import java.util.List;

import com.obredor.network.messages.cu.parser.resources.mobile.Resources;
import com.google.gson.annotations.SerializedName;

public class CampaignsEnvelope {

    @SerializedName("Success")
    private boolean success;
    @SerializedName("Timestamp")
    private long timestamp;
    @SerializedName("Resources")
    private List<Resources> resources = null;
    /**
     * Gson fills this from either a Response or a Result key, so both payload shapes parse.
     */
    @SerializedName(value = "Response", alternate = {"Result"})
    private CampaignListResult response;

    public CampaignListResult getResponse() {
        return response;
    }
}
