/*
 * Top-level Gson target for a scratch-card top-up reply, placing the Result object in a
 * TopUpScratchCardResponse next to what it inherits from CommonParser.
 */
package com.obredor.network.messages.cu.parser.topUp.scratchCard.sso;

import com.obredor.network.messages.cu.parser.common.CommonParser;
import com.google.gson.annotations.SerializedName;

public class TopUpScratchCardParser extends CommonParser {

    /**
     * Null when the reply has no Result key.
     */
    @SerializedName("Result")
    private TopUpScratchCardResponse response;

    public TopUpScratchCardResponse getResponse() {
        return response;
    }

    public void setResponse(TopUpScratchCardResponse response) {
        this.response = response;
    }
}
