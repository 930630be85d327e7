/*
 * One history entry as Gson reads it: transaction code, date, msisdn and top-up amount come from
 * their annotated keys. paymentType has no annotation, so Gson binds it under its plain field
 * name, and callers can also assign it directly because it is public.
 */
package com.obredor.network.messages.cu.parser.topUp.history.list;

import com.obredor.network.messages.dxl.payment.history.model.PaymentType;
import com.google.gson.annotations.SerializedName;

public class GaltaRexList {

    @SerializedName("transactionCode")
    private String transactionCode;

    /**
     * Read as an int, so a non-numeric or out-of-range JSON value makes Gson throw instead of
     * parsing the entry.
     */
    @SerializedName("transactionDate")
    private int transactionDate;

    @SerializedName("msisdn")
    private String msisdn;

    /**
     * Kept as a String, so the amount's text from the server passes through unchanged and is never
     * treated as a number.
     */
    @SerializedName("topUpAmount")
    private String topUpAmount;

    public PaymentType paymentType;

    public String getTransactionCode() {
        return transactionCode;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }

    public int getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(int transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getTopUpAmount() {
        return topUpAmount;
    }

    public void setTopUpAmount(String topUpAmount) {
        this.topUpAmount = topUpAmount;
    }

}
