/*
 * Gson target whose Result object becomes an ActivatedDestinationBundlesResponse; getResponse
 * returns null when that key is missing, and setResponse lets code supply one directly.
 */
package com.obredor.network.messages.cu.parser.dashboard.activatedBundles;

import com.obredor.network.messages.cu.parser.common.CommonParser;
import com.google.gson.annotations.SerializedName;

public class ActivatedDestinationBundlesParser extends CommonParser {

    @SerializedName("Result")
    private ActivatedDestinationBundlesResponse response;

    public ActivatedDestinationBundlesResponse getResponse() {
        return response;
    }

    public void setResponse(ActivatedDestinationBundlesResponse response) {
        this.response = response;
    }
}
