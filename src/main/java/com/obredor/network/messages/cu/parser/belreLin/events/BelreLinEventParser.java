/*
 * Maps the JSON "Result" object of an events reply to a BelreLinEventResponse; everything else
 * comes from CommonParser.
 */
package com.obredor.network.messages.cu.parser.belreLin.events;

import com.obredor.network.messages.cu.parser.common.CommonParser;
import com.google.gson.annotations.SerializedName;

public class BelreLinEventParser extends CommonParser{

    @SerializedName("Result")
    private BelreLinEventResponse response;

    public BelreLinEventResponse getResponse() {
        return response;
    }

    public void setResponse(BelreLinEventResponse response) {
        this.response = response;
    }
}
