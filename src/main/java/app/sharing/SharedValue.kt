/*
 * Gson model of one shared amount and its units, read-only from outside.
 */
package app.sharing

import com.google.gson.annotations.SerializedName

class SharedValue {
    @SerializedName("amount")
    var amount: Int? = null
        private set

    @SerializedName("units")
    var units: String? = null
        private set
}
