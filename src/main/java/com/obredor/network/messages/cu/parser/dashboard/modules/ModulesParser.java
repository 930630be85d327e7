/*
 * Maps the modules reply, keeping its Result payload, and turns the dashboard modules it contains
 * into one sorted list. getOrderedModules wraps each non-null module from ModulesResponse in a
 * Modules item. It then adds either the active-offers module or a locally built pre2cart module,
 * and sorts the list. The pre2cart fields are set by the caller, not read from the Result, and
 * must be filled before getOrderedModules runs.
 */
package com.obredor.network.messages.cu.parser.dashboard.modules;

import com.obredor.network.messages.cu.common.dashboard.modules.Modules;
import com.obredor.network.messages.cu.parser.common.CommonParser;
import com.obredor.network.messages.cu.parser.dashboard.modules.pre2cart.Pre2CartOfferModule;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ModulesParser extends CommonParser {

    @SerializedName("Result")
    private ModulesResponse response;

    public boolean shouldAnimate = true;
    public double balance = 0;
    public boolean hasWarning = false;
    public boolean hasPre2Cart = false;
    public String pre2CartOfferId = null;
    public Integer pre2CartOrder = null;

    public ModulesResponse getResponse() {
        return response;
    }

    /**
     * Returns an empty list when no Result was parsed. Example: gifting and big-bang modules are
     * present, active offers has Count 0, hasPre2Cart is true and pre2CartOrder is 3. The list
     * then holds three items before sorting.
     */
    public List<Modules> getOrderedModules() {
        List<Modules> orderedModules = new ArrayList<>();
        if (getResponse() != null) {
            if (getResponse().getActivatedBundlesModule() != null) {
                orderedModules.add(new Modules(getResponse().getActivatedBundlesModule()));
            }
            if (getResponse().getGiftingModule() != null) {
                orderedModules.add(new Modules(getResponse().getGiftingModule()));
            }
            if (getResponse().getActiveBelreLinOffersModule() != null) {
                orderedModules.add(new Modules(getResponse().getActiveBelreLinOffersModule()));
            }
            if (getResponse().getBigBangModule() != null) {
                orderedModules.add(new Modules(getResponse().getBigBangModule()));
            }
            // Active offers is used only when its response exists and its count is above zero.
            // Otherwise the pre2cart module stands in, which needs both the flag and a non-null
            // order.
            if (getResponse().getActivateOffersModule() != null && getResponse().getActivateOffersModule().getResponse() != null
                    && getResponse().getActivateOffersModule().getResponse().getCount() > 0) {
                orderedModules.add(new Modules(getResponse().getActivateOffersModule()));
            } else if (hasPre2Cart && pre2CartOrder != null) {
                orderedModules.add(new Modules(new Pre2CartOfferModule(pre2CartOrder, pre2CartOfferId)));
            }

            // The final order comes from the natural ordering of Modules, not from the order of
            // the adds above.
            Collections.sort(orderedModules);
        }
        return orderedModules;
    }
}
