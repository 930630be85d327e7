/*
 * Gson fills the "Result" JSON property with a TaxOfficesResponse, read through getResult() next
 * to the fields inherited from ApiResult.
 */
package gr.fenvomex.vodafone.network.messages.cu.parser.response;

import com.google.gson.annotations.SerializedName;

import app.model.response.ApiResult;

public class DetailedResultResponse extends ApiResult {

    @SerializedName("Result")
    TaxOfficesResponse result;

    public DetailedResultResponse() {
    }

    public TaxOfficesResponse getResult() {
        return result;
    }
}
