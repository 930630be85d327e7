/*
 * Gson fills the eligibility object from "BuzzerEligibility" and the text list from "Resources". A
 * missing key leaves its field null, so callers check both getters before use.
 */
package com.obredor.network.messages.cu.parser.buzzer;

import com.google.gson.annotations.SerializedName;
import com.obredor.network.messages.cu.parser.resources.mobile.Resources;
import java.util.List;

/**
 * Whether the user may use the buzzer, its bundles and texts.
 */
public class BuzzerEligibilityResponse {
    @SerializedName("BuzzerEligibility")
    private BuzzerEligibility buzzerEligibility;
    @SerializedName("Resources")
    private List<Resources> resources;

    public BuzzerEligibility getBuzzerEligibility() {
        return buzzerEligibility;
    }

    public List<Resources> getResources() {
        return resources;
    }
}
