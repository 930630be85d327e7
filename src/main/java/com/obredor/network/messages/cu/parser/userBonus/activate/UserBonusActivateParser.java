/*
 * Top-level Gson target for a user bonus activation reply, mapping its Result object into a
 * UserBonusActivateResponse alongside what it inherits from CommonParser.
 */
package com.obredor.network.messages.cu.parser.userBonus.activate;

import com.obredor.network.messages.cu.parser.common.CommonParser;
import com.google.gson.annotations.SerializedName;

public class UserBonusActivateParser extends CommonParser {

    @SerializedName("Result")
    private UserBonusActivateResponse response;

    public UserBonusActivateResponse getResponse() {
        return response;
    }

    public void setResponse(UserBonusActivateResponse response) {
        this.response = response;
    }
}
