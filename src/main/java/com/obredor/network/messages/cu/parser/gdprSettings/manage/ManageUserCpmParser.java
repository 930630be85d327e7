/*
 * Gson target for the manage user-CPM reply. Its Result object maps to a ManageUserCpmResponse.
 */
package com.obredor.network.messages.cu.parser.gdprSettings.manage;

import com.obredor.network.messages.cu.parser.common.CommonParser;
import com.google.gson.annotations.SerializedName;

public class ManageUserCpmParser extends CommonParser {
    /**
     * Package-private, so classes in this package can set it directly as well as through
     * setResult.
     */
    @SerializedName("Result")
    ManageUserCpmResponse result;

    public ManageUserCpmResponse getResult() {
        return result;
    }

    public void setResult(ManageUserCpmResponse result) {
        this.result = result;
    }
}
