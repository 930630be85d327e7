package com.obredor.network.messages.cu.parser.dashboard.modules.iocm;

import com.google.gson.annotations.SerializedName;

/**
 * The in-app offers card of the dashboard: its place and content.
 */
public class ActivateOffersModule {
    @SerializedName("Order")
    private int order;
    @SerializedName("Response")
    private ActiveOffersModuleResponse response;

    public int getOrder() {
        return order;
    }

    public ActiveOffersModuleResponse getResponse() {
        return response;
    }
}
