/*
 * Top-up screen settings read by Gson. They cover the first-period flag, order id, confirmation
 * email, default payment method, bank and prepay availability, a UI block flag with its message,
 * the list of Option entries and a PayPalAgreement. Some fields are public and others are private
 * behind accessors.
 */
package com.obredor.network.messages.cu.parser.topUp.info.options;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopUpOptions {

    @SerializedName("IsFirstPeriod")
    private boolean isFirstPeriod;

    @SerializedName("OrderId")
    private String orderId;

    @SerializedName("ConfirmationEmail")
    public String confirmationEmail;

    @SerializedName("DefaultPaymentMethod")
    public String defaultPaymentMethod;

    /**
     * Has a getter but no setter, so it changes only through Gson or direct field access.
     */
    @SerializedName("BankIsAvailable")
    public boolean bankIsAvailable;

    @SerializedName("PrepayIsAvailable")
    public boolean prepayIsAvailable;

    /**
     * blockUI and blockMessage are bound independently, so one can be set while the other is false
     * or null.
     */
    @SerializedName("BlockUI")
    public boolean blockUI;

    @SerializedName("BlockMessage")
    private String blockMessage;

    /**
     * The explicit null matches the default. A reply with no "Options" key leaves the list null,
     * so check it before iterating.
     */
    @SerializedName("Options")
    private List<Option> options = null;

    /**
     * Null when the reply has no "PaypalAgreement" key.
     */
    @SerializedName("PaypalAgreement")
    private PayPalAgreement paypalAgreement;

    public boolean isFirstPeriod() {
        return isFirstPeriod;
    }

    /**
     * Assigns the field directly because the parameter name differs from the field.
     */
    public void setFirstPeriod(boolean firstPeriod) {
        isFirstPeriod = firstPeriod;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getConfirmationEmail() {
        return confirmationEmail;
    }

    public void setConfirmationEmail(String confirmationEmail) {
        this.confirmationEmail = confirmationEmail;
    }

    public String getDefaultPaymentMethod() {
        return defaultPaymentMethod;
    }

    public void setDefaultPaymentMethod(String defaultPaymentMethod) {
        this.defaultPaymentMethod = defaultPaymentMethod;
    }

    public boolean isBankAvailable() {
        return bankIsAvailable;
    }

    public boolean isPrepayAvailable() {
        return prepayIsAvailable;
    }

    public void setPrepayIsAvailable(boolean prepayIsAvailable) {
        this.prepayIsAvailable = prepayIsAvailable;
    }

    public boolean hasBlockedUI() {
        return blockUI;
    }

    public void setBlockUI(boolean blockUI) {
        this.blockUI = blockUI;
    }

    public String getBlockMessage() {
        return blockMessage;
    }

    public void setBlockMessage(String blockMessage) {
        this.blockMessage = blockMessage;
    }

    public PayPalAgreement getPaypalAgreement() {
        return paypalAgreement;
    }

    public void setPaypalAgreement(PayPalAgreement paypalAgreement) {
        this.paypalAgreement = paypalAgreement;
    }

    public List<Option> getOptions() {
        return options;
    }

    /**
     * Stores the given reference, so later changes to that list show through getOptions.
     */
    public void setOptions(List<Option> options) {
        this.options = options;
    }
}
