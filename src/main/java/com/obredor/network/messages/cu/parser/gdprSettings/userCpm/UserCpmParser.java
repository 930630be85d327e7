/*
 * Gson target for the user-CPM reply. It maps the Result object to a UserCpmResponse through a
 * package-private field with a getter and setter.
 */
package com.obredor.network.messages.cu.parser.gdprSettings.userCpm;

import com.obredor.network.messages.cu.parser.common.CommonParser;
import com.google.gson.annotations.SerializedName;

public class UserCpmParser extends CommonParser {
    @SerializedName("Result")
    UserCpmResponse result;

    public UserCpmResponse getResult() {
        return result;
    }

    public void setResult(UserCpmResponse result) {
        this.result = result;
    }
}
