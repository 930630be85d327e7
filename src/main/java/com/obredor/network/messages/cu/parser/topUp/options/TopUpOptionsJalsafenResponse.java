/*
 * Wraps the Result object of a top-up options reply, giving the Success flag and a Gson-mapped
 * TopUpOptions object.
 */
package com.obredor.network.messages.cu.parser.topUp.options;

import com.obredor.network.messages.cu.parser.terms.pageGroup.PageGroup;
import com.obredor.network.messages.cu.parser.topUp.info.options.TopUpOptions;
import com.google.gson.annotations.SerializedName;

public class TopUpOptionsJalsafenResponse {

    @SerializedName("Success")
    private boolean isSuccess;

    @SerializedName("TopUpOptions")
    private TopUpOptions topUpOptions;

    /**
     * Has no annotation, getter or setter; code reads or writes it directly, and it starts null.
     */
    public PageGroup pageGroup = null;

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public TopUpOptions getTopUpOptions() {
        return topUpOptions;
    }

    public void setTopUpOptions(TopUpOptions topUpOptions) {
        this.topUpOptions = topUpOptions;
    }
}
