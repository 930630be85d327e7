/*
 * Gson target for the bundle activation reply, reading the JSON object under the key Result into a
 * BundleActivationResponse; getResponse stays null when that key is absent from the reply.
 */
package com.obredor.network.messages.cu.parser.bundles.activation;

import com.obredor.network.messages.cu.parser.common.CommonParser;
import com.google.gson.annotations.SerializedName;

public class BundleActivationParser extends CommonParser {
    //region VARIABLES

    @SerializedName("Result")
    private BundleActivationResponse response;

    //endregion

    //region GETTERS&SETTERS

    public BundleActivationResponse getResponse() {
        return response;
    }

    public void setResponse(BundleActivationResponse response) {
        this.response = response;
    }

    //endregion
}
