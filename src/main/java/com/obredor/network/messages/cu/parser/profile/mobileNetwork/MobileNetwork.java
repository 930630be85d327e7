/*
 * Read-only holder for one mobile line's details, filled by Gson from lower camel case JSON keys.
 * The class has no setters, so values come only from deserialization, and any key missing from the
 * JSON leaves its field null.
 */
package com.obredor.network.messages.cu.parser.profile.mobileNetwork;

import com.google.gson.annotations.SerializedName;

public class MobileNetwork {
    @SerializedName("cos")
    private String cos;

    /**
     * The two description strings, cosDescEn and cosDescGr, are stored separately; callers pick
     * one.
     */
    @SerializedName("cosDescEn")
    private String cosDescEn;

    @SerializedName("cosDescGr")
    private String cosDescGr;

    @SerializedName("msisdn")
    private String msisdn;

    @SerializedName("taxNumber")
    private String taxNumber;

    @SerializedName("userType")
    private String userType;

    public String getCosDescEn() {
        return cosDescEn;
    }

    public String getCosDescGr() {
        return cosDescGr;
    }

    public String getUserType() {
        return userType;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getCos() {
        return cos;
    }

    public String getTaxNumber() {
        return taxNumber;
    }
}
