/*
 * Wraps the JSON "Result" object as a BelreLinEventDetailsResponse, on top of whatever
 * CommonParser supplies; the response stays null when that key is absent.
 */
package com.obredor.network.messages.cu.parser.belreLin.categories.eventDetails;

import com.obredor.network.messages.cu.parser.common.CommonParser;
import com.google.gson.annotations.SerializedName;

public class BelreLinEventDetailsParser extends CommonParser
{

    @SerializedName("Result")
    private BelreLinEventDetailsResponse response;

    public BelreLinEventDetailsResponse getResponse() {
        return response;
    }


    public void setResponse(BelreLinEventDetailsResponse response) {
        this.response = response;
    }
}
