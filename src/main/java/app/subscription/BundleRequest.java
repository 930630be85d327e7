/*
 * Gson-mapped request body holding a marketing id, cli and msisdn, plus a ProductInstance list
 * that starts null.
 */
package app.subscription;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BundleRequest {
    @SerializedName("marketingId")
    public String marketingId;

    @SerializedName("cli")
    public String cli;

    @SerializedName("msisdn")
    public String msisdn;

    @SerializedName("bundle")
    public List<ProductInstance> bundle = null;
}
