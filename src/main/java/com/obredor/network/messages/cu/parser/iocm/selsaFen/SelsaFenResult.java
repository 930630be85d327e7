package com.obredor.network.messages.cu.parser.iocm.selsaFen;

import com.google.gson.annotations.SerializedName;
import com.obredor.network.messages.cu.parser.resources.mobile.Resources;

import java.util.List;

/**
 * The in-app offers as GetOffers returns them under "Result".
 */
public class SelsaFenResult extends SelsaFenResponse {
    @SerializedName("Resources")
    private List<Resources> resources;

    public List<Resources> getResources() {
        return resources;
    }
}
