/*
 * Gson model of a page result holding the Page, a success flag and a timestamp; the timestamp is
 * parsed but has no getter.
 */
package app.response;

import com.obredor.network.messages.cu.parser.terms.pageGroup.Page;
import com.google.gson.annotations.SerializedName;

public class PageResult {

    @SerializedName("Page")
    private Page page;
    @SerializedName("Success")
    private boolean success;
    @SerializedName("Timestamp")
    private long timestamp;

    public Page getPage() {
        return page;
    }

    public boolean isSuccess() {
        return success;
    }

}
