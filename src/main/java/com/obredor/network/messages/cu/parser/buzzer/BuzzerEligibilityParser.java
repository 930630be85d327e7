/*
 * Gson target for the eligibility reply: it reads the Result object into a
 * BuzzerEligibilityResponse alongside CommonParser's Success and Error fields.
 */
package com.obredor.network.messages.cu.parser.buzzer;

import com.obredor.network.messages.cu.parser.common.CommonParser;
import com.google.gson.annotations.SerializedName;

public class BuzzerEligibilityParser extends CommonParser {

    @SerializedName("Result")
    private BuzzerEligibilityResponse response;

    public void setResponse(BuzzerEligibilityResponse response) {
        this.response = response;
    }

    public BuzzerEligibilityResponse getResponse() {
        return response;
    }
}
