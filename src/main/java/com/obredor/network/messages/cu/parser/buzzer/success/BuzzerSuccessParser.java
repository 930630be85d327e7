/*
 * Gson target for the offer activation reply: it reads the Result object into an
 * ActivateBuzzerOfferResponse on top of CommonParser's Success and Error fields.
 */
package com.obredor.network.messages.cu.parser.buzzer.success;

import com.obredor.network.messages.cu.parser.common.CommonParser;
import com.google.gson.annotations.SerializedName;

public class BuzzerSuccessParser extends CommonParser {

    @SerializedName("Result")
    private ActivateBuzzerOfferResponse response;

    public BuzzerSuccessParser() {

    }

    public ActivateBuzzerOfferResponse getResponse() {
        return response;
    }

    public void setResponse(ActivateBuzzerOfferResponse response) {
        this.response = response;
    }
}
