/*
 * Request body for changing an add-on: the constructor sets every field, wrapping the one code in
 * a single-element SubscriptionOrder list with a fixed name, channel and processing mode.
 */
package billing.model;

import java.util.ArrayList;
import java.util.List;

import app.subscription.SubscriptionOrder;

public class ModifyAddOnRequest {
    public List<SubscriptionOrder> addOns = null;
    public String name;
    public String channel;
    public String processingMode;

    public ModifyAddOnRequest(String code) {
        addOns = new ArrayList<>();
        addOns.add(new SubscriptionOrder(code));
        name = "Modify Add On";
        channel = "MCARE";
        processingMode = "Async";
    }
}
