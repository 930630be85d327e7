/*
 * Refers to the billing account a bill belongs to, by id only.
 */
package app.bill

import com.google.gson.annotations.SerializedName

data class BillItemBillingAccountDXL(
    @SerializedName("id") val id: String?
)
