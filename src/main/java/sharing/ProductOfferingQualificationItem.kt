/*
 * Gson model pairing a list of notes with a product, both nullable.
 */
package sharing

import com.google.gson.annotations.SerializedName

data class ProductOfferingQualificationItem (

	@field:SerializedName("note") var note : List<Note>?,
	@field:SerializedName("product") var product : Product ?
)
