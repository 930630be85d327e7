package com.obredor.network.messages.cu.parser.iocm.selsaFen;

import com.obredor.network.messages.cu.parser.common.CommonParser;
import com.google.gson.annotations.SerializedName;

/**
 * Gson envelope. "Result" maps to SelsaFenResult, and the rest comes from CommonParser.
 */
public class SelsaFenParser extends CommonParser {

    @SerializedName(value = "Result")
    private SelsaFenResult result;

    public SelsaFenResult getResult() {
        return result;
    }

    public void setResult(SelsaFenResult result) {
        this.result = result;
    }
}
