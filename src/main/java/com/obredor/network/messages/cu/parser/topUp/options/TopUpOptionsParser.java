/*
 * Top-level Gson target for a top-up options reply, mapping its Result object into a
 * TopUpOptionsJalsafenResponse.
 */
package com.obredor.network.messages.cu.parser.topUp.options;

import com.obredor.network.messages.cu.parser.common.CommonParser;
import com.google.gson.annotations.SerializedName;

public class TopUpOptionsParser extends CommonParser {

    /**
     * No setter exists, so only deserialization fills this.
     */
    @SerializedName("Result")
    private TopUpOptionsJalsafenResponse response;

    public TopUpOptionsJalsafenResponse getResponse() {
        return response;
    }
}
