/*
 * Gson model naming a bill item subscription by id and name.
 */
package app.bill

import com.google.gson.annotations.SerializedName

data class BillItemSubscriptionsDXL(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null
)
