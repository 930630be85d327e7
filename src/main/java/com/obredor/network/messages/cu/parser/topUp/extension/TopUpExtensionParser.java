/*
 * Gson model for the top-up extension reply: the JSON "Result" object is bound to a
 * TopUpExtensionResponse, which callers read back through getResponse because there is no setter.
 */
package com.obredor.network.messages.cu.parser.topUp.extension;

import com.obredor.network.messages.cu.parser.common.CommonParser;
import com.google.gson.annotations.SerializedName;

public class TopUpExtensionParser extends CommonParser {

    @SerializedName("Result")
    private TopUpExtensionResponse response;

    public TopUpExtensionResponse getResponse() {
        return response;
    }

}
