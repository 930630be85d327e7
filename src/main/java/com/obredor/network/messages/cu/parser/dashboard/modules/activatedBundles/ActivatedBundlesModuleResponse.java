/*
 * Gson model for the activated-bundles module reply: a single Bundle object and a Count, with
 * plain getters and setters.
 */
package com.obredor.network.messages.cu.parser.dashboard.modules.activatedBundles;

import com.obredor.network.messages.cu.parser.dashboard.modules.ModuleBundle;
import com.google.gson.annotations.SerializedName;

public class ActivatedBundlesModuleResponse {

    @SerializedName("Bundle")
    private ModuleBundle moduleBundle;

    /**
     * Primitive int, so a missing Count reads as 0.
     */
    @SerializedName("Count")
    private int count;

    public ModuleBundle getModuleBundle() {
        return moduleBundle;
    }

    public void setModuleBundle(ModuleBundle moduleBundle) {
        this.moduleBundle = moduleBundle;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
