/*
 * Top-level Gson target for the urban reply, mapping its Result object into an UrbanResponse
 * alongside what it inherits from CommonParser.
 */
package com.obredor.network.messages.cu.parser.urban;

import com.obredor.network.messages.cu.parser.common.CommonParser;
import com.google.gson.annotations.SerializedName;

public class UrbanParser extends CommonParser {

    @SerializedName("Result")
    private UrbanResponse response;

    public UrbanResponse getResponse() {
        return response;
    }

    public void setResponse(UrbanResponse response) {
        this.response = response;
    }
}
