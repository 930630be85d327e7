/*
 * Binds the reply's "Result" object to a CheckCredentialsResponse, next to the fields inherited
 * from CommonParser; the field has package access, so code in this package can read it without the
 * getter.
 */
package com.obredor.network.messages.cu.parser.profile.credentials;

import com.obredor.network.messages.cu.parser.common.CommonParser;
import com.google.gson.annotations.SerializedName;

public class CheckCredentialsParser extends CommonParser {
    @SerializedName("Result")
    CheckCredentialsResponse result;

    public CheckCredentialsResponse getResult() {
        return result;
    }

    public void setResult(CheckCredentialsResponse result) {
        this.result = result;
    }
}
