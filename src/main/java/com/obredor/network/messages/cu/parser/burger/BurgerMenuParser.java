/*
 * Gson target for the burger menu reply: it adds the Result object as a BurgerMenuResponse on top
 * of CommonParser's Success and Error fields.
 */
package com.obredor.network.messages.cu.parser.burger;

import com.obredor.network.messages.cu.parser.common.CommonParser;
import com.google.gson.annotations.SerializedName;

public class BurgerMenuParser extends CommonParser {

    @SerializedName("Result")
    private BurgerMenuResponse response;

    public BurgerMenuResponse getResponse() {
        return response;
    }

    public void setResponse(BurgerMenuResponse response) {
        this.response = response;
    }
}
