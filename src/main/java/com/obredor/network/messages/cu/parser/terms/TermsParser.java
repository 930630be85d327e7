/*
 * Gson envelope binding the reply's "Result" object to a TermsResponse, alongside the fields
 * CommonParser maps.
 */
package com.obredor.network.messages.cu.parser.terms;

import com.obredor.network.messages.cu.parser.common.CommonParser;
import com.google.gson.annotations.SerializedName;

public class TermsParser extends CommonParser {
    @SerializedName("Result")
    private TermsResponse response;

    public TermsResponse getResponse() {
        return response;
    }

    public void setResponse(TermsResponse response) {
        this.response = response;
    }
}
