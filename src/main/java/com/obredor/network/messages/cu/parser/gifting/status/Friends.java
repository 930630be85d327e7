/*
 * One entry of a gifting list, bound by Gson from "Id", "Name" and "Msisdn". All three are kept as
 * strings, so the number keeps any leading zeros or plus sign.
 */
package com.obredor.network.messages.cu.parser.gifting.status;

import com.google.gson.annotations.SerializedName;

/**
 * A number the user gifts to.
 */
public class Friends {
    @SerializedName("Id")
    private String id;
    @SerializedName("Name")
    private String name;
    @SerializedName("Msisdn")
    private String msisdn;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMsisdn() {
        return msisdn;
    }
}
