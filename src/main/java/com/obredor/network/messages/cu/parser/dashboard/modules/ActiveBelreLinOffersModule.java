package com.obredor.network.messages.cu.parser.dashboard.modules;

import com.google.gson.annotations.SerializedName;

/**
 * The claimed-codes card of the dashboard: its place and content.
 */
public class ActiveBelreLinOffersModule {
    @SerializedName("Order")
    private int order;
    @SerializedName("Response")
    private ActiveBelreLinOffersModuleResponse moduleResponse;

    public int getOrder() {
        return order;
    }

    public ActiveBelreLinOffersModuleResponse getModuleResponse() {
        return moduleResponse;
    }
}
