/*
 * Base envelope for the reply parsers. Every subclass here inherits the top-level Success flag and
 * Error list, and adds its own Result field holding the body specific to that reply.
 */
package com.obredor.network.messages.cu.parser.common;

import com.obredor.network.messages.cu.parser.common.errors.Error;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommonParser {

    @SerializedName("Success")
    private boolean mSuccess;

    @SerializedName("Error")
    private List<Error> mError;

    public boolean isSuccess() {
        return mSuccess;
    }

    public void setSuccess(boolean success) {
        this.mSuccess = success;
    }

    public List<Error> getErrors() {
        return mError;
    }

    public void setError(List<Error> error) {
        this.mError = error;
    }
}
