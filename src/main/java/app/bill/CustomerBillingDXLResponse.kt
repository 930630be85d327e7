/*
 * Gson root of a customer billing response, holding its list of bill items.
 */
package app.bill

import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import app.bill.BillDXLItem as BillDxlItem

data class CustomerBillingDXLResponse(
    @SerializedName("items")
    var items: ArrayList<BillDxlItem>? = null
)
