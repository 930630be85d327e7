/*
 * Gson target for the bundles-by-category reply. Success and Error come from CommonParser, and the
 * Result object is read into a BundlesByCategoryResult exposed through getResult.
 */
package com.obredor.network.messages.cu.parser.bundles.categories.bundleByCategory;

import com.obredor.network.messages.cu.parser.common.CommonParser;
import com.google.gson.annotations.SerializedName;

public class BundlesByCategoryParser extends CommonParser {

    @SerializedName("Result")
    private BundlesByCategoryResult response;

    public BundlesByCategoryResult getResult() {
        return response;
    }

    public void setResult(BundlesByCategoryResult response) {
        this.response = response;
    }
}
