/*
 * Gson model of one qualification response: the related parties, a qualification result string and
 * the qualified offering items, all nullable.
 */
package sharing

import com.google.gson.annotations.SerializedName

data class SharingRequestAmountResponseItem (

	@field:SerializedName("relatedParty") var relatedParty : List<RelatedParty>?,
	@field:SerializedName("qualificationResult") var qualificationResult : String? = "",
	@field:SerializedName("productOfferingQualificationItem") var productOfferingQualificationItem : List<ProductOfferingQualificationItem>?
)
