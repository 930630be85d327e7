/*
 * Top-level Gson target for a user bonus reply, mapping its Result object into a UserBonusResponse
 * alongside what it inherits from CommonParser.
 */
package com.obredor.network.messages.cu.parser.userBonus.bonus;

import com.obredor.network.messages.cu.parser.common.CommonParser;
import com.google.gson.annotations.SerializedName;

public class UserBonusParser extends CommonParser {

    @SerializedName("Result")
    private UserBonusResponse response;

    public UserBonusResponse getResponse() {
        return response;
    }

    public void setResponse(UserBonusResponse response) {
        this.response = response;
    }
}
