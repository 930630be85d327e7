/*
 * Holds a payment-setup response that Gson reads from JSON, with order and amount details, payer
 * contact data, billing and shipping addresses, fraud and retry settings, installment and
 * recurring options, page and redirect URLs, token fields, five free-form values and a digest.
 * Gson matches each JSON key to a property through its @SerializedName annotation. Every property
 * is nullable, so a key missing from the JSON leaves that property null instead of failing the
 * parse. The class has no methods of its own and only carries values read from the JSON.
 */
package com.obredor.network.messages.dxl.payment

import com.google.gson.annotations.SerializedName

data class GenerateDigestResponse(

    @SerializedName("version")
    val version: Int?,

    @SerializedName("mid")
    val mid: String?,

    @SerializedName("lang")
    val lang: String?,

    @SerializedName("deviceCategory")
    val deviceCategory: Int?,

    @SerializedName("orderid")
    val orderId: String?,

    @SerializedName("orderDesc")
    val orderDesc: String?,

    @SerializedName("orderAmount")
    val orderAmount: String?,

    @SerializedName("currency")
    val currency: String?,

    @SerializedName("payerEmail")
    val payerEmail: String?,

    @SerializedName("payerPhone")
    val payerPhone: String?,

    @SerializedName("billCountry")
    val billCountry: String?,

    @SerializedName("billState")
    val billState: String?,

    @SerializedName("billZip")
    val billZip: String?,

    @SerializedName("billCity")
    val billCity: String?,

    @SerializedName("billAddress")
    val billAddress: String?,

    @SerializedName("weight")
    val weight: Double?,

    @SerializedName("dimensions")
    val dimensions: String?,

    @SerializedName("shipCountry")
    val shipCountry: String?,

    @SerializedName("shipState")
    val shipState: String?,

    @SerializedName("shipZip")
    val shipZip: String?,

    @SerializedName("shipCity")
    val shipCity: String?,

    @SerializedName("shipAddress")
    val shipAddress: String?,

    @SerializedName("addFraudScore")
    val addFraudScore: Int?,

    @SerializedName("maxPayRetries")
    val maxPayRetries: Int?,

    @SerializedName("reject3dsU")
    val reject3dsU: String?,

    @SerializedName("payMethod")
    val payMethod: String?,

    @SerializedName("trType")
    val trType: String?,

    @SerializedName("extInstallmentoffset")
    val extInstallmentoffset: Int?,

    @SerializedName("extInstallmentperiod")
    val extInstallmentperiod: Int?,

    @SerializedName("extRecurringfrequency")
    val extRecurringfrequency: Int?,

    @SerializedName("extRecurringenddate")
    val extRecurringenddate: String?,

    @SerializedName("blockScore")
    val blockScore: Int?,

    @SerializedName("cssUrl")
    val cssUrl: String?,

    @SerializedName("confirmUrl")
    val confirmUrl: String?,

    @SerializedName("cancelUrl")
    val cancelUrl: String?,

    @SerializedName("extTokenOptions")
    val extTokenOptions: String?,

    @SerializedName("extToken")
    val extToken: String?,

    @SerializedName("var1")
    val var1: String?,

    @SerializedName("var2")
    val var2: String?,

    @SerializedName("var3")
    val var3: String?,

    @SerializedName("var4")
    val var4: String?,

    @SerializedName("var5")
    val var5: String?,

    @SerializedName("digest")
    val digest: String?
)
