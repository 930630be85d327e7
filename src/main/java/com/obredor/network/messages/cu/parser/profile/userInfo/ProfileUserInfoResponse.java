/*
 * Gson fills three strings from "Email", "Msisdn" and "Name". The class has no setters or field
 * constructor, so only the parser sets these values.
 */
package com.obredor.network.messages.cu.parser.profile.userInfo;

import com.google.gson.annotations.SerializedName;

/**
 * The user's profile info.
 */
public class ProfileUserInfoResponse {
    @SerializedName("Email")
    private String email;
    @SerializedName("Msisdn")
    private String msisdn;
    @SerializedName("Name")
    private String name;

    public String getEmail() {
        return email;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getName() {
        return name;
    }
}
