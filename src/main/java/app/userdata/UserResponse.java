/*
 * Gson response that adds the "Result" user record to ApiResult; getResult is null when that key
 * is absent.
 */
package app.userdata;

import app.model.response.ApiResult;
import com.google.gson.annotations.SerializedName;

public class UserResponse extends ApiResult {

    @SerializedName("Result")
    private UserDetails result;

    private boolean fetched = false;

    public UserDetails getResult() {
        return result;
    }
}
