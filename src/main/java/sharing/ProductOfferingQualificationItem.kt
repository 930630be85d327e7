package sharing

import com.google.gson.annotations.SerializedName as c_2

/**
 * Neither field has a default, so both must be passed; either may be null.
 */
data class ProductOfferingQualificationItem (

	@field:c_2("note") var note : List<Note>?,
	@field:c_2("product") var product : Product ?
)
