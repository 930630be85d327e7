/*
 * Gson-mapped record holding an active flag, an email, an amount, nested card details, recurring
 * and subscription dates, and a bundle id.
 */
package product.model

import com.google.gson.annotations.SerializedName

data class MelsaVikInfo(
    @SerializedName("isMelsaVikActive") val isMelsaVikActive: Boolean,
    @SerializedName("email") val email: String?,
    @SerializedName("amount") val amount: String?,
    @SerializedName("card") val card: MelsaVikCardInfo,
    @SerializedName("recurringDate") val recurringDate: Int?,
    @SerializedName("subscriptionDate") val subscriptionDate: String?,
    @SerializedName("bundleId") val bundleId: String?
)
