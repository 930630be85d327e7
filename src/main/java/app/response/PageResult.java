package app.response;

import app.menu2.BurgerMenuItem;
import com.google.gson.annotations.SerializedName;

public class PageResult {

    @SerializedName("Page")
    private BurgerMenuItem page;
    /**
     * Stays false when the "Success" key is absent.
     */
    @SerializedName("Success")
    private boolean success;
    @SerializedName("Timestamp")
    private long timestamp;

    public BurgerMenuItem getPage() {
        return page;
    }

    public boolean isSuccess() {
        return success;
    }

}
