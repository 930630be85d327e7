package com.obredor.network.messages.cu.parser.terms.pageGroup;

import com.google.gson.annotations.SerializedName;

/**
 * A content page of a page group: its key, title and HTML content.
 */
public class Page {
    @SerializedName("Key")
    private String key;
    @SerializedName("Title")
    private String title;
    @SerializedName("Content")
    private String content;

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
