/*
 * Gson fills the "Result" JSON property with a ProfessionsResponse, read through getResult() next
 * to the fields inherited from ApiResult.
 */
package gr.fenvomex.vodafone.network.messages.cu.parser.response;

import com.google.gson.annotations.SerializedName;

import app.model.response.ApiResult;

public class ExtendedResultResponse extends ApiResult {

    @SerializedName("Result")
    ProfessionsResponse result;

    public ExtendedResultResponse() {
    }

    public ProfessionsResponse getResult() {
        return result;
    }
}
