/*
 * Gson model holding data, SMS and voice fare values and a daily money spent limit; each field
 * stays null when its JSON key is missing.
 */
package ru

import com.google.gson.annotations.SerializedName

data class LiquidContent(

    @SerializedName("do_data_fare") val doDataFare: Double? = null,
    @SerializedName("do_sms_fare") val doSmsFare: Double? = null,
    @SerializedName("daily_money_spent_limit") val dailyMoneySpentLimit: Int? = null,
    @SerializedName("do_voice_fare") val doVoiceFare: Double? = null
)
