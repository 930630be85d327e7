/*
 * Gson model of a response outcome: a Success flag plus the list under the Error key.
 */
package app.model.response;

import java.util.List;

import com.obredor.network.messages.cu.parser.common.errors.Error;
import com.google.gson.annotations.SerializedName;

public class ApiResult {

    @SerializedName("Success")
    private boolean success;

    @SerializedName("Error")
    private List<Error> errors;

    /**
     * Null when the JSON has no Error key; success then stays false.
     */
    public List<Error> getErrors() {
        return errors;
    }

    public boolean isSuccess() {
        return success;
    }
}
