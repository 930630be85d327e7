package app.activation

import com.google.gson.annotations.SerializedName

data class ItemOffer(
    @SerializedName("id") private val id: String
)
