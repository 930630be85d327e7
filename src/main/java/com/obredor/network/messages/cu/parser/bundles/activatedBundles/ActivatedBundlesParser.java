/*
 * Gson target for the activated-bundles reply, reading the JSON object under the key Result into
 * an ActivatedBundlesResponse; getResponse stays null when that key is absent.
 */
package com.obredor.network.messages.cu.parser.bundles.activatedBundles;

import com.obredor.network.messages.cu.parser.common.CommonParser;
import com.google.gson.annotations.SerializedName;

public class ActivatedBundlesParser extends CommonParser {
    //region VARIABLES

    @SerializedName("Result")
    private ActivatedBundlesResponse response;

    // endregion

    //region GETTERS&SETTERS

    public ActivatedBundlesResponse getResponse() {
        return response;
    }

    public void setResponse(ActivatedBundlesResponse response) {
        this.response = response;
    }

    //endregion
}
