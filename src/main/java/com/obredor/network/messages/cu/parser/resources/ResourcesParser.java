/*
 * Gson envelope that binds the reply's "Result" object to a ResourcesResponse, alongside the
 * fields CommonParser maps.
 */
package com.obredor.network.messages.cu.parser.resources;

import com.obredor.network.messages.cu.parser.common.CommonParser;
import com.google.gson.annotations.SerializedName;

public class ResourcesParser extends CommonParser {
    @SerializedName("Result")
    private ResourcesResponse response;

    public ResourcesResponse getResponse() {
        return response;
    }

    public void setResponse(ResourcesResponse response) {
        this.response = response;
    }
}
