/*
 * Carries the PayPal agreement block nested inside Options, filled by Gson from the four annotated
 * keys and exposed through plain getters and setters.
 */
package com.obredor.network.messages.cu.parser.topUp.options;

import com.google.gson.annotations.SerializedName;

public class PaypalAgreement {
    @SerializedName("HasAgreement")
    private boolean hasAgreement;
    @SerializedName("BillingAgreementId")
    private String billingAgreementId;
    @SerializedName("PaypalEmail")
    private String paypalEmail;
    /**
     * The accessors drop the is prefix, but Gson reads this field by its annotated key IsBlocked,
     * not by accessor names, so renaming the accessors changes nothing on the wire.
     */
    @SerializedName("IsBlocked")
    private boolean isBlocked;


    public boolean isHasAgreement() {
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
        isBlocked = blocked;
    }
}
