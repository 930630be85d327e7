/*
 * Order channel with a fixed default id and a name the caller must supply.
 */
package app.productorder

import com.google.gson.annotations.SerializedName

data class ProductOrderRequestChannel(
    @SerializedName("id") val id: String = "CUAPP",
    @SerializedName("name") val name: String
)
