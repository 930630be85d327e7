/*
 * Gson envelope whose "Result" object becomes a ProfileUserInfoResponse, plus an error flag that
 * callers set by constructor or setter.
 */
package com.obredor.network.messages.cu.parser.profile.userInfo;

import com.obredor.network.messages.cu.parser.common.CommonParser;
import com.google.gson.annotations.SerializedName;

public class ProfileUserInfoParser extends CommonParser {
    @SerializedName("Result")
    private ProfileUserInfoResponse response;
    /**
     * Carries no annotation and is not fed by the "Result" key; it starts false from the no-arg
     * constructor.
     */
    private boolean hasError;

    public ProfileUserInfoParser() {
        hasError = false;
    }

    /**
     * Lets a caller build an instance already marked as failed without parsing; the response then
     * stays null, as no setter exists for it.
     */
    public ProfileUserInfoParser(boolean hasError) {
        this.hasError = hasError;
    }

    public ProfileUserInfoResponse getResponse() {
        return response;
    }

    public boolean isHasError() {
        return hasError;
    }

    public void setHasError(boolean hasError) {
        this.hasError = hasError;
    }
}
