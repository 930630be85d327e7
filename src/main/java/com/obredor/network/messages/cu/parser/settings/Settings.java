package com.obredor.network.messages.cu.parser.settings;

import com.google.gson.annotations.SerializedName;

/**
 * One mobile setting: a key and its value.
 */
public class Settings {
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
