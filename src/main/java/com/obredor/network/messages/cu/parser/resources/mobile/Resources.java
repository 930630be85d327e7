package com.obredor.network.messages.cu.parser.resources.mobile;

import com.google.gson.annotations.SerializedName;

/**
 * One server text: its key and its value.
 */
public class Resources {
    @SerializedName("Key")
    private String key;
    @SerializedName("Value")
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
