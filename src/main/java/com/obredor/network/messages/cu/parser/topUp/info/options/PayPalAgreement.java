/*
 * Billing-agreement state read by Gson: whether an agreement exists, its id, the linked email and
 * a blocked flag. The fields are public and also have getters and setters, so both paths read and
 * change the same values.
 */
package com.obredor.network.messages.cu.parser.topUp.info.options;

import com.google.gson.annotations.SerializedName;

public class PayPalAgreement {

    @SerializedName("HasAgreement")
    public boolean hasAgreement;

    @SerializedName("BillingAgreementId")
    public String billingAgreementId;

    @SerializedName("PaypalEmail")
    public String paypalEmail;

    /**
     * Defaults to false when "IsBlocked" is missing.
     */
    @SerializedName("IsBlocked")
    public boolean isBlocked;

    public boolean hasAgreement() {
        return hasAgreement;
    }

    public void setHasAgreement(boolean hasAgreement) {
        this.hasAgreement = hasAgreement;
    }

    public String getBillingAgreementId() {
        return billingAgreementId;
    }

    public void setBillingAgreementId(String billingAgreementId) {
        this.billingAgreementId = billingAgreementId;
    }

    public String getPaypalEmail() {
        return paypalEmail;
    }

    public void setPaypalEmail(String paypalEmail) {
        this.paypalEmail = paypalEmail;
    }

    public boolean isBlocked() {
        return isBlocked;
    }

    public void setBlocked(boolean blocked) {
        // Assigns the field directly; the parameter has a different name, so no this. is needed.
        isBlocked = blocked;
    }
}
