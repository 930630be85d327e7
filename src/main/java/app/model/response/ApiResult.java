package app.model.response;

import java.util.List;

import app.errors.ErrorDetail;
import com.google.gson.annotations.SerializedName;

/**
 * No setters exist, so both fields change only through deserialization by their serialized names.
 */
public class ApiResult {

    @SerializedName("Success")
    private boolean success;

    @SerializedName("Error")
    private List<ErrorDetail> errors;

    /**
     * Returns null when nothing set the list, since the field has no default.
     */
    public List<ErrorDetail> getErrors() {
        return errors;
    }

    public boolean isSuccess() {
        return success;
    }
}
