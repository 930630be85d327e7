/*
 * Gson target whose Result object becomes a BelreLinVelvoVioResponse, read back through
 * getResponse, alongside members inherited from CommonParser.
 */
package com.obredor.network.messages.cu.parser.belreLin.velvoVio;

import com.obredor.network.messages.cu.parser.common.CommonParser;
import com.google.gson.annotations.SerializedName;

public class BelreLinVelvoVioParser extends CommonParser {

    @SerializedName("Result")
    private BelreLinVelvoVioResponse response;

    public BelreLinVelvoVioResponse getResponse() {
        return response;
    }
}
