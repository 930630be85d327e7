/*
 * Holds the widget proxy reply body: two message strings and a number, each mapped by Gson from
 * its lowercase key.
 */
package com.obredor.network.messages.cu.parser.topUp.scratchCard.widget_proxy;

import com.google.gson.annotations.SerializedName;

public class TopUpScratchCardWidgetProxyResponse {

    @SerializedName("errormsgGR")
    private String errorMsgGR;

    /**
     * Has a getter but no setter, so only Gson fills it.
     */
    @SerializedName("msgGR")
    private String msgGR;

    /**
     * An absent key leaves 0, and any leading zeros in the sent digits are lost, since a long
     * keeps none.
     */
    @SerializedName("msisdn")
    private long msisdn;

    public String getErrorMsgGR() {
        return errorMsgGR;
    }

    public void setErrorMsgGR(String errorMsgGR) {
        this.errorMsgGR = errorMsgGR;
    }

    public long getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(long msisdn) {
        this.msisdn = msisdn;
    }

    public String getMsgGR() {
        return msgGR;
    }
}
