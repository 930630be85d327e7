/*
 * Gson envelope that places the reply's "Result" object in a MaintenanceResponse next to the
 * inherited CommonParser fields; without a "Result" key the getter returns null.
 */
package com.obredor.network.messages.cu.parser.profile.maintenance;

import com.obredor.network.messages.cu.parser.common.CommonParser;
import com.google.gson.annotations.SerializedName;

public class MaintenanceParser extends CommonParser {
    @SerializedName("Result")
    private MaintenanceResponse response;

    public MaintenanceResponse getResponse() {
        return response;
    }

    public void setResponse(MaintenanceResponse response) {
        this.response = response;
    }
}
