/*
 * Gson model of a content item; the id keeps its empty-string default when the JSON omits "id".
 */
package com.ixvoza.tobi.client.model;

import com.google.gson.annotations.SerializedName;

public class Content {

    @SerializedName("id")
    protected String id = "";

    @SerializedName("card_type")
    protected String cardType;

    public String getCardType() {
        return cardType;
    }
}
