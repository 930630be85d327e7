/*
 * Gson target for the widget proxy scratch-card reply; unlike the sibling parsers it does not
 * extend CommonParser.
 */
package com.obredor.network.messages.cu.parser.topUp.scratchCard.widget_proxy;

import com.google.gson.annotations.SerializedName;

public class TopUpScratchCardWidgetProxyParser {

    /**
     * Lowercase result, unlike the Result key the other parsers read; Gson matches keys
     * case-sensitively.
     */
    @SerializedName("result")
    private TopUpScratchCardWidgetProxyResponse response;

    public TopUpScratchCardWidgetProxyResponse getResponse() {
        return response;
    }

    public void setResponse(TopUpScratchCardWidgetProxyResponse response) {
        this.response = response;
    }
}
