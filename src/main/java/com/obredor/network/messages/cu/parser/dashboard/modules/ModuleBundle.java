/*
 * A plain Gson target with no parceling. The "Code", "Title" and "Description" keys fill three
 * strings, and each is null when its key is absent.
 */
package com.obredor.network.messages.cu.parser.dashboard.modules;

import com.google.gson.annotations.SerializedName;

/**
 * A bundle shown on the active-bundles card of the dashboard.
 */
public class ModuleBundle {
    @SerializedName("Code")
    private String code;
    @SerializedName("Title")
    private String title;
    @SerializedName("Description")
    private String description;

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
