/*
 * Holds a service-selector response as public fields: transaction id, error and message text,
 * bAId, e-bill flags and contact, and the list of subscriptions.
 */
package com.obredor.network.messages.dxl.vow;

import com.obredor.network.messages.dxl.vow.dto.EBillContact;
import com.obredor.network.messages.dxl.vow.dto.Subscription;

import java.util.List;

public class ServiceSelectorSelectResponse {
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
