/*
 * Gson-mapped subscription order. The constructor seeds productOffers with a single OfferItem of
 * action "ADD" and category "CWIFI" and stores the msisdn. The two price lists stay null until
 * they are set.
 */
package app.subscription;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SubscriptionOrder {

    @SerializedName("description")
    public String description;

    @SerializedName("priority")
    public Integer priority;

    @SerializedName("subscriptionAction")
    public String subscriptionAction;

    /**
     * Serialized under the key categoryTarrifPlanl, so JSON that uses the field's own name will
     * not fill it.
     */
    @SerializedName("categoryTarrifPlanl")
    public String categoryTariffPlan;

    @SerializedName("categoryMonthDuration")
    public String categoryMonthDuration;

    @SerializedName("productOffers")
    public List<OfferItem> productOffers = null;

    @SerializedName("oneOffPrices")
    public List<Object> oneOffPrices = null;

    @SerializedName("recurringPrices")
    public List<Object> recurringPrices = null;

    @SerializedName("msisdn")
    public String msisdn;

    public SubscriptionOrder(String msisdn) {
        productOffers = new ArrayList<>();
        productOffers.add(new OfferItem("ADD", "CWIFI"));
        this.msisdn = msisdn;
    }
}
