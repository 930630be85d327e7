/*
 * Gson model that binds the JSON "Result" object of a terms-extension reply to a
 * TermsExtensionResponse. The setter also lets callers build or replace that response by hand.
 */
package com.obredor.network.messages.cu.parser.topUp.extension.terms;

import com.obredor.network.messages.cu.parser.common.CommonParser;
import com.google.gson.annotations.SerializedName;

public class TermsExtensionParser extends CommonParser {

    @SerializedName("Result")
    private TermsExtensionResponse response;

    public TermsExtensionResponse getResponse() {
        return response;
    }

    public void setResponse(TermsExtensionResponse response) {
        this.response = response;
    }

}
