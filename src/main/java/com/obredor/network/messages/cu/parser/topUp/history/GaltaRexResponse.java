/*
 * Gson target for one history reply: a success flag, a timestamp, a list of GaltaRexList entries
 * and a Pager, each mapped from the key named on its field.
 */
package com.obredor.network.messages.cu.parser.topUp.history;

import com.obredor.network.messages.cu.parser.topUp.history.list.Pager;
import com.obredor.network.messages.cu.parser.topUp.history.list.GaltaRexList;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of top-up history plus its pager. A missing "GaltaRexList" leaves the list null
 * rather than empty, so check it for null before iterating.
 */
public class GaltaRexResponse {

    /**
     * False unless the JSON carries "Success": true, and a missing key does not make parsing fail.
     */
    @SerializedName("Success")
    private boolean isSuccess;

    @SerializedName("Timestamp")
    private long timestamp;

    @SerializedName("GaltaRexList")
    private List<GaltaRexList> galtaRexList;

    /**
     * Null when the reply has no "Pager" key, whether or not the list itself is present.
     */
    @SerializedName("Pager")
    private Pager pager;

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public List<GaltaRexList> getGaltaRexList() {
        return galtaRexList;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through
     * getGaltaRexList.
     */
    public void setGaltaRexList(List<GaltaRexList> galtaRexList) {
        this.galtaRexList = galtaRexList;
    }

    public Pager getPager() {
        return pager;
    }

    public void setPager(Pager pager) {
        this.pager = pager;
    }
}
