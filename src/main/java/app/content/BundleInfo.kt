/*
 * Holds a bundle's display data: el and en title and description variants, an image, an id and an
 * integer order, each nullable.
 */
package app.content

import com.google.gson.annotations.SerializedName

data class BundleInfo(
    @SerializedName("description_el")
    val descriptionEl: String?,
    @SerializedName("description_en")
    val descriptionEn: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("order")
    val order: Int?,
    @SerializedName("title_el")
    val titleEl: String?,
    @SerializedName("title_en")
    val titleEn: String?
)
