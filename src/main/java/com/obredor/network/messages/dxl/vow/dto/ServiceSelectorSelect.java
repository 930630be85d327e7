/*
 * Holds the same fields as ServiceSelectorSelectResponse: transaction id, error and message text,
 * bAId, e-bill data and subscriptions.
 */
package com.obredor.network.messages.dxl.vow.dto;

import java.util.List;

public class ServiceSelectorSelect {

    public String transactionId;
    public List<Subscription> subscription = null;
    public String error;
    public String bAId;
    public EBillContact eBillContact;
    public Boolean isEBill;
    public String description;
    public String message;
    public Boolean isOneEnvelope;

}
