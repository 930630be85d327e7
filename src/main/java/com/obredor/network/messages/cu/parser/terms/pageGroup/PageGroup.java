/*
 * Holds a titled group of content pages and looks pages up by key. Two scans, one for a page's
 * title and one for its content, walk the list in order and return the first match. Fixed getters
 * pair them for the online top-up terms and limits pages.
 */
package com.obredor.network.messages.cu.parser.terms.pageGroup;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PageGroup {
    @SerializedName("ContentPages")
    private List<Page> contentPages;
    @SerializedName("Key")
    private String key;
    @SerializedName("Title")
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<Page> getContentPages() {
        return contentPages;
    }

    public void setContentPages(List<Page> contentPages) {
        this.contentPages = contentPages;
    }

    /**
     * Returns the title of the first page whose key matches; null when the list is null or no page
     * matches. Private, so only the fixed title getters below reach it.
     */
    private String getTitleForKey(String key) {
        if (contentPages == null) {
            return null;
        }

        for (Page page : contentPages) {
            if (TextUtils.equals(page.getKey(), key)) {
                return page.getTitle();
            }
        }

        return null;
    }

    /**
     * Public twin of getTitleForKey that returns the matching page's content; it uses the same
     * first-match rule and the same null results.
     */
    public String getContentForKey(String key) {
        if (contentPages == null) {
            return null;
        }

        for (Page page : contentPages) {
            if (TextUtils.equals(page.getKey(), key)) {
                return page.getContent();
            }
        }

        return null;
    }

    /**
     * The title and content getters share the same key, so with two pages keyed
     * "online_topup_terms" both return values from the first page.
     */
    public String getOnlineTopUpTermsTitle() {
        return getTitleForKey("online_topup_terms");
    }

    public String getOnlineTopUpLimitsTitle() {
        return getTitleForKey("online_topup_limits");
    }

    public String getOnlineTopUpTermsContent() {
        return getContentForKey("online_topup_terms");
    }

    public String getOnlineTopUpLimitsContent() {
        return getContentForKey("online_topup_limits");
    }
}
