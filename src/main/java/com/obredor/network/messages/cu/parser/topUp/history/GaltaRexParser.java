/*
 * Gson model whose "Result" object becomes a GaltaRexResponse, which callers read through
 * getResponse only.
 */
package com.obredor.network.messages.cu.parser.topUp.history;

import com.obredor.network.messages.cu.parser.common.CommonParser;
import com.google.gson.annotations.SerializedName;

public class GaltaRexParser extends CommonParser {

    @SerializedName("Result")
    private GaltaRexResponse response;

    public GaltaRexResponse getResponse() {
        return response;
    }
}
