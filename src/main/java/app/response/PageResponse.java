/*
 * Gson response model that adds the JSON "Result" object, read as a PageResult, to what ApiResult
 * carries.
 */
package app.response;

import app.model.response.ApiResult;
import com.google.gson.annotations.SerializedName;

public class PageResponse extends ApiResult {

    @SerializedName("Result")
    private PageResult result;

    public PageResult getResult() {
        return result;
    }
}
