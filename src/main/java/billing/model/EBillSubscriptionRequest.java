/*
 * Gson data holder for an e-bill subscription exchange. Each @SerializedName maps its field to the
 * JSON key given there, so renaming a Java field leaves the wire format unchanged.
 */
package billing.model;

import java.util.List;

import app.subscription.BundleRequest;
import app.subscription.UserProfile;

import com.google.gson.annotations.SerializedName;

public class EBillSubscriptionRequest {
    @SerializedName("bAId")
    public String billingAccountId;

    @SerializedName("eBillContact")
    public UserProfile eBillContact;

    @SerializedName("isEBill")
    public Boolean eBill;

    @SerializedName("isOneEnvelope")
    public Boolean oneEnvelope;

    @SerializedName("error")
    public String error;

    @SerializedName("message")
    public String message;

    @SerializedName("description")
    public String description;

    @SerializedName("transactionId")
    public String transactionId;

    /**
     * Starts null, so under Gson's default null handling the "subscription" key is left out of the
     * output until a list is assigned.
     */
    @SerializedName("subscription")
    public List<BundleRequest> subscriptions = null;

}
