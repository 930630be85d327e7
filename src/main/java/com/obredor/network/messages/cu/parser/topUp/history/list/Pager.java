/*
 * Gson-mapped paging block of the top-up history: page number, page size and total, each left at 0
 * when the JSON omits it.
 */
package com.obredor.network.messages.cu.parser.topUp.history.list;

import com.google.gson.annotations.SerializedName;

/**
 * Paging of the top-up history.
 */
public class Pager {
    @SerializedName("Page")
    private int page;
    @SerializedName("PageSize")
    private int pageSize;
    @SerializedName("Total")
    private int total;

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
    }
}
