package com.obredor.network.messages.cu.parser.dashboard.modules.activatedBundles;

import com.google.gson.annotations.SerializedName;

/**
 * The active-bundles card of the dashboard: its place and content.
 */
public class ActivatedBundlesModule {
    @SerializedName("Order")
    private int order;
    @SerializedName("Response")
    private ActivatedBundlesModuleResponse moduleResponse;

    public int getOrder() {
        return order;
    }

    public ActivatedBundlesModuleResponse getModuleResponse() {
        return moduleResponse;
    }
}
