/*
 * Gson target for the "Bonus" number and "Type" string; absent fields stay null.
 */
package app.bonus

import com.google.gson.annotations.SerializedName

data class PocketTotalBonusResult(

    @SerializedName(value = "Bonus")
    val bonus: Double? = null,

    @SerializedName(value = "Type")
    val type: String? = null

)
