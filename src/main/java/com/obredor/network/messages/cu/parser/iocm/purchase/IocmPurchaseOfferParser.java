/*
 * Gson envelope that binds the reply's "Result" object to an IocmPurchaseOfferResponse, on top of
 * the fields CommonParser maps; the response stays null when the reply has no "Result".
 */
package com.obredor.network.messages.cu.parser.iocm.purchase;

import com.obredor.network.messages.cu.parser.common.CommonParser;
import com.google.gson.annotations.SerializedName;

public class IocmPurchaseOfferParser extends CommonParser {
    @SerializedName("Result")
    private IocmPurchaseOfferResponse response;

    public IocmPurchaseOfferResponse getResponse() {
        return response;
    }

    public void setResponse(IocmPurchaseOfferResponse response) {
        this.response = response;
    }
}
