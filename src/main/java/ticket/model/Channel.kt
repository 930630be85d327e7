/*
 * Gson-serialized request channel whose name defaults to "CUAPP".
 */
package ticket.model

import com.google.gson.annotations.SerializedName

data class Channel(
    @SerializedName("name")
    val name: String = "CUAPP"
)
