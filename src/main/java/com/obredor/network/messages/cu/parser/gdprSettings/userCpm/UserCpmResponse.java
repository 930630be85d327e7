package com.obredor.network.messages.cu.parser.gdprSettings.userCpm;

import com.google.gson.annotations.SerializedName;
import com.obredor.network.messages.cu.parser.resources.mobile.Resources;

import java.util.List;

/**
 * The user's consent pages as GetUserCpm returns them under "Result".
 */
public class UserCpmResponse extends UserCpmResult {
    @SerializedName("Resources")
    private List<Resources> resourcesList;

    /** The older screens read the result through this name; the response is the result itself. */
    public UserCpmResult getUserCpmResult() {
        return this;
    }

    public List<Resources> getResourcesList() {
        return resourcesList;
    }
}
