package com.obredor.network.messages.cu.parser.dashboard.modules.gifting;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The gifting card of the dashboard: its place and numbers.
 */
public class GiftingModule {
    @SerializedName("Order")
    private int order;
    @SerializedName("Response")
    private List<GiftingModuleResponse> response;

    public int getOrder() {
        return order;
    }

    public List<GiftingModuleResponse> getResponse() {
        return response;
    }
}
