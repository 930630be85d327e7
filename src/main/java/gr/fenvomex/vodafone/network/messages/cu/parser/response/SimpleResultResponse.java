/*
 * Gson fills the "Result" JSON property with an AppIdResponse, read through getResult() next to
 * the fields inherited from ApiResult.
 */
package gr.fenvomex.vodafone.network.messages.cu.parser.response;

import com.google.gson.annotations.SerializedName;

import app.model.response.ApiResult;

public class SimpleResultResponse extends ApiResult {

    @SerializedName("Result")
    AppIdResponse result;

    public SimpleResultResponse() {
    }

    public AppIdResponse getResult() {
        return result;
    }
}
