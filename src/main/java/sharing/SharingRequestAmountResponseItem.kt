package sharing

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only qualificationResult has a default; both lists must be passed and may be null.
 */
data class SharingRequestAmountResponseItem (

	@field:c_2("relatedParty") var relatedParty : List<RelatedParty>?,
	@field:c_2("qualificationResult") var qualificationResult : String? = "",
	@field:c_2("productOfferingQualificationItem") var productOfferingQualificationItem : List<ProductOfferingQualificationItem>?
)
