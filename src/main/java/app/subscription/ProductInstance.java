/*
 * Gson-mapped product record in which every field, the dates included, stays a raw String;
 * description is read from the JSON key "desc".
 */
package app.subscription;

import com.google.gson.annotations.SerializedName;

public class ProductInstance {

    @SerializedName("name")
    public String name;

    @SerializedName("desc")
    public String description;

    @SerializedName("type")
    public String type;

    @SerializedName("status")
    public String status;

    @SerializedName("activationDate")
    public String activationDate;

    @SerializedName("cancellationDate")
    public String cancellationDate;

    @SerializedName("integrationId")
    public String integrationId;

    @SerializedName("integrationType")
    public String integrationType;
}
