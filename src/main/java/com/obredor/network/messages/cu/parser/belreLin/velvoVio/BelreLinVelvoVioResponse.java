/*
 * Gson puts the JSON "Response" object into the single field. getResponse returns null when the
 * key is missing.
 */
package com.obredor.network.messages.cu.parser.belreLin.velvoVio;

import com.google.gson.annotations.SerializedName;

/**
 * The user's claimed codes.
 */
public class BelreLinVelvoVioResponse {
    @SerializedName("Response")
    private BelreLinVelvoVio response;

    public BelreLinVelvoVio getResponse() {
        return response;
    }
}
