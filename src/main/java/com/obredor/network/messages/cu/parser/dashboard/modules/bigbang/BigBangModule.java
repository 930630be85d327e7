package com.obredor.network.messages.cu.parser.dashboard.modules.bigbang;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The big-bang bundles card of the dashboard: its place and bundles.
 */
public class BigBangModule {
    @SerializedName("Order")
    private int order;
    @SerializedName("Response")
    private List<BigBangModuleResponse> moduleResponse;

    public int getOrder() {
        return order;
    }

    public List<BigBangModuleResponse> getModuleResponse() {
        return moduleResponse;
    }
}
