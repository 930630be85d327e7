/*
 * Gson model that maps the top-up info reply's "Result" object to a TopUpInfoResponse, which
 * callers read through getResponse only.
 */
package com.obredor.network.messages.cu.parser.topUp.info;

import com.obredor.network.messages.cu.parser.common.CommonParser;
import com.google.gson.annotations.SerializedName;

public class TopUpInfoParser extends CommonParser {

    @SerializedName("Result")
    private TopUpInfoResponse response;

    public TopUpInfoResponse getResponse() {
        return response;
    }

}
