/*
 * Gson target for a categories reply: the envelope's Success and Error fields come from
 * CommonParser, and the Result object is read into a BelreLinCategoriesResponse.
 */
package com.obredor.network.messages.cu.parser.belreLin.categories;

import com.obredor.network.messages.cu.parser.common.CommonParser;
import com.google.gson.annotations.SerializedName;

public class BelreLinCategoriesParser extends CommonParser{

    @SerializedName("Result")
    private BelreLinCategoriesResponse response;

    public BelreLinCategoriesResponse getResponse() {
        return response;
    }

    public void setResponse(BelreLinCategoriesResponse response) {
        this.response = response;
    }
}
