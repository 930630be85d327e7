/*
 * Gson-mapped envelope that extends the shared CommonParser and exposes the payload found under
 * the "Result" key as an ActiveBundleResponse.
 */
package com.obredor.network.messages.cu.parser.bundles.activeBundle;

import com.obredor.network.messages.cu.parser.common.CommonParser;
import com.google.gson.annotations.SerializedName;

public class ActiveBundleParser extends CommonParser {

    @SerializedName("Result")
    private ActiveBundleResponse response;

    public ActiveBundleResponse getResponse() {
        return response;
    }

    public void setResponse(ActiveBundleResponse response) {
        this.response = response;
    }
}
