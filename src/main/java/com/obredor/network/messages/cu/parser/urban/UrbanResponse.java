/*
 * Gson-mapped wrapper whose nested Urban object holds the id; getUrban returns null when the
 * "Urban" key is absent, so it needs a null check before getId.
 */
package com.obredor.network.messages.cu.parser.urban;

import com.google.gson.annotations.SerializedName;

/**
 * The push-service id of the user.
 */
public class UrbanResponse {
    @SerializedName("Urban")
    private Urban urban;

    public Urban getUrban() {
        return urban;
    }

    public static class Urban {
        @SerializedName("Id")
        public String id;

        public String getId() {
            return id;
        }
    }
}
