/*
 * One key/value pair that Gson reads from JSON "Key" and "Value".
 */
package settings

import com.google.gson.annotations.SerializedName

data class Settings(

    @SerializedName("Key")
    val key : String? = null,
    @SerializedName("Value")
    val value : String? = null

)
