/*
 * Builds bundle models for offerings whose specification carries a non-empty UnlimitedActivation
 * value, skipping the "offers" subcategory, and flags each as active when it has offering terms
 * and as unlimited when a usage bucket references that activation id.
 */
package usage

import app.bundle2.MelnoRaBundleModel as MelnoRaBundle
import products.EligibleProductsResponse
import products.ProductOffering
import billing.usage.UsageResponse

fun EligibleProductsResponse.toUsageItems(usageResponse: UsageResponse): List<MelnoRaBundle> {
    // A null subCategory or productOffering list yields an empty result rather than failing.
    return subCategory?.flatMap { category ->
        category.productOffering
            ?.filter { it.hasActiveUnlimited() && category.id != "offers" }
            ?.map { offering ->
                MelnoRaBundle(
                    id = offering.id,
                    name = offering.name,
                    bundleType = "adhoc",
                    isActive = offering.hasAddOns(),
                    isUnlimited = offering.isUsedByUnlimited(usageResponse)
                )
            } ?: emptyList()
    } ?: emptyList()
}

fun ProductOffering.hasAddOns(): Boolean {
    return productOfferingTerm.isNullOrEmpty().not()
}

/**
 * Determines if the user has the given unlimited product offering activated based on the usage response
 * @param usageResponse the user's current usage response
 * @return true if the user has correct activated buckets */
fun ProductOffering.isUsedByUnlimited(usageResponse: UsageResponse): Boolean {
    val unlimitedActivation = productSpecification?.productSpecificationCharacteristic
        ?.firstOrNull { it.name == "UnlimitedActivation" }
        ?.productSpecificationCharacteristicValue
        ?.firstOrNull()
        ?.value

    // Only the first UnlimitedActivation characteristic and its first value are compared; if that
    // value is null no bucket can match, so the result is false.
    return usageResponse.bucket?.firstOrNull { bucket ->
        bucket.productRef?.any { product -> unlimitedActivation != null && product?.id == unlimitedActivation } == true
    } != null
}

fun ProductOffering.hasActiveUnlimited(): Boolean {
    val unlimitedActivation = productSpecification?.productSpecificationCharacteristic
        ?.firstOrNull {
            // Unlike isUsedByUnlimited, characteristics with that name but an empty value are
            // skipped and the search continues to later ones.
            val unlimitedActivation = it.productSpecificationCharacteristicValue?.firstOrNull()?.value
            it.name == "UnlimitedActivation" && unlimitedActivation.isNullOrEmpty().not()
        }
    return unlimitedActivation != null
}
