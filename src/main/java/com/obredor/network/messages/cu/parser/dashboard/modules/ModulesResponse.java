/*
 * Holds the modules Result object as Gson fills it: five module payloads plus Success and
 * Timestamp. Each module is null when its key is missing from the JSON. ModulesParser reads only
 * the module getters to build its list.
 */
package com.obredor.network.messages.cu.parser.dashboard.modules;

import com.obredor.network.messages.cu.parser.dashboard.modules.activatedBundles.ActivatedBundlesModule;
import com.obredor.network.messages.cu.parser.dashboard.modules.bigbang.BigBangModule;
import com.obredor.network.messages.cu.parser.dashboard.modules.gifting.GiftingModule;
import com.obredor.network.messages.cu.parser.dashboard.modules.iocm.ActivateOffersModule;
import com.google.gson.annotations.SerializedName;

public class ModulesResponse {
    @SerializedName("ActivatedBundlesModule")
    private ActivatedBundlesModule activatedBundlesModule;

    @SerializedName("GiftingModule")
    private GiftingModule giftingModule;

    @SerializedName("ActiveBelreLinOffersModule")
    private ActiveBelreLinOffersModule activeBelreLinOffersModule;

    @SerializedName("BigBangModule")
    private BigBangModule bigBangModule;

    /**
     * Boxed, so a missing Success stays null rather than reading as false.
     */
    @SerializedName("Success")
    private Boolean success;

    /**
     * Primitive, so a missing Timestamp reads as 0.
     */
    @SerializedName("Timestamp")
    private long timestamp;

    /**
     * The JSON key is ActiveOffersModule, while the field and getter use the word activate. The
     * key string must stay as it is for Gson to fill this field.
     */
    @SerializedName("ActiveOffersModule")
    private ActivateOffersModule activateOffersModule;

    public ActivatedBundlesModule getActivatedBundlesModule() {
        return activatedBundlesModule;
    }

    public GiftingModule getGiftingModule() {
        return giftingModule;
    }

    public ActiveBelreLinOffersModule getActiveBelreLinOffersModule() {
        return activeBelreLinOffersModule;
    }

    public BigBangModule getBigBangModule() {
        return bigBangModule;
    }

    public Boolean getSuccess() {
        return success;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public ActivateOffersModule getActivateOffersModule() {
        return activateOffersModule;
    }
}
