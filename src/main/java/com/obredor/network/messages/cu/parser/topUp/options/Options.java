/*
 * Holds the top-up options payload as Gson maps it from JSON: each field is filled from the key in
 * its SerializedName annotation, and the getters and setters only read and write those fields. A
 * nested PaypalAgreement object is mapped by the same rules, while the Options array keeps its
 * elements untyped.
 */
package com.obredor.network.messages.cu.parser.topUp.options;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Options {
    /**
     * Keys are matched case-sensitively against the annotation text, so a key sent as
     * bankIsAvailable would leave this false; every boolean here reads false when its key is
     * absent.
     */
    @SerializedName("BankIsAvailable")
    private boolean bankIsAvailable;
    @SerializedName("BlockUI")
    private boolean blockUI;

    @SerializedName("ConfirmationEmail")
    private String confirmationEmail;

    @SerializedName("DefaultPaymentMethod")
    private String defaultPaymentMethod;
    @SerializedName("IsFirstPeriod")
    private boolean isFirstPeriod;
    @SerializedName("OrderId")
    private String orderId;

    /**
     * Null when the PaypalAgreement key is absent or null in the JSON.
     */
    @SerializedName("PaypalAgreement")
    private PaypalAgreement paypalAgreement;
    @SerializedName("PrepayIsAvailable")
    private boolean prepayIsAvailable;


    /**
     * With no element type, Gson fills this with its generic forms, such as maps for JSON objects
     * and Double for numbers; an absent key leaves it null rather than an empty list, so check
     * before iterating.
     */
    @SerializedName("Options")
    private List<Object> options=null;

    public boolean isFirstPeriod() {
        return isFirstPeriod;
    }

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

    public boolean isBankIsAvailable() {
        return bankIsAvailable;
    }

    public void setBankIsAvailable(boolean bankIsAvailable) {
        this.bankIsAvailable = bankIsAvailable;
    }

    public boolean isPrepayIsAvailable() {
        return prepayIsAvailable;
    }

    public void setPrepayIsAvailable(boolean prepayIsAvailable) {
        this.prepayIsAvailable = prepayIsAvailable;
    }

    public boolean isBlockUI() {
        return blockUI;
    }

    public void setBlockUI(boolean blockUI) {
        this.blockUI = blockUI;
    }

    public PaypalAgreement getPaypalAgreement() {
        return paypalAgreement;
    }

    public void setPaypalAgreement(PaypalAgreement paypalAgreement) {
        this.paypalAgreement = paypalAgreement;
    }

    public List<Object> getOptions() {
        return options;
    }

    public void setOptions(List<Object> options) {
        this.options = options;
    }
}
