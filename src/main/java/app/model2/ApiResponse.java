/*
 * Gson response wrapper whose "Result" JSON field deserializes into a CrystalBalance.
 */
package app.model2;

import app.model.response.ApiResult;

import com.google.gson.annotations.SerializedName;

public class ApiResponse extends ApiResult {

    @SerializedName("Result")
    public CrystalBalance result;
}
