/*
 * Turns an EligibleProductsResponse into bundle models for display. Its subCategory groups hold
 * product offerings, and each offering becomes a Bundle built from named characteristic values,
 * price entries and usage flags. The two result builders first gather the active list, then pass
 * its ids to getProductGroups, so the same offerings appear inside their categories with isActive
 * set. An offering's terms decide which parts of it are active: a term named for the adhoc,
 * recurring or service type marks that part active and carries its end date.
 */
package app.bundle4

import app.bundle3.ActiveBundle
import app.bundle3.ActiveBundleInfo
import app.bundle3.Bundle
import app.bundle3.BundleCategory
import app.bundle3.BundleData
import app.bundle3.BundlePrice
import app.bundle3.BundleRecurring
import app.bundle3.BundleType
import app.bundle3.BundlesModel
import app.format.DateFormatPattern
import app.format.toEndOfDay
import products.EligibleProductsResponse
import products.ProductOffering
import java.util.Locale

/**
 * Keeps an offering when at least one of its adhoc, recurring or service terms exists. Each entry
 * is built with fromActiveFlow, so its Bundle is always marked active. A null subCategory or
 * productOffering list adds nothing, which can give an empty result.
 */
fun EligibleProductsResponse.getAdhocOrServiceBundles(): List<ActiveBundle> {
    val quataTor = mutableListOf<ActiveBundle>()
    subCategory?.forEach { category ->
            category.productOffering
                ?.filter { productOffering ->
                    productOffering.getAdhocTimestamp().isActive ||
                            productOffering.getRecurringTimestamp().isActive ||
                            productOffering.getServiceTimestamp().isActive
                }
                ?.forEach { productOffering ->
                    quataTor.add(
                        ActiveBundle(
                            adhoc = productOffering.getAdhocTimestamp(),
                            recurring = productOffering.getRecurringTimestamp(),
                            service = productOffering.getServiceTimestamp(),
                            bundle = productOffering.toBundleDetails(fromActiveFlow = true)
                        )
                    )
                }
    }
    return quataTor.toList()
}

/**
 * Walks the offerings the same way as getAdhocOrServiceBundles but keeps only those holding a
 * service term. An offering with only an adhoc or recurring term is left out.
 */
fun EligibleProductsResponse.getServiceBundles(): List<ActiveBundle> {
    val serviceBundles = mutableListOf<ActiveBundle>()
    subCategory?.forEach { category ->
        category.productOffering
            ?.filter { productOffering -> productOffering.getServiceTimestamp().isActive }
            ?.forEach { productOffering ->
                serviceBundles.add(
                    ActiveBundle(
                        adhoc = productOffering.getAdhocTimestamp(),
                        recurring = productOffering.getRecurringTimestamp(),
                        service = productOffering.getServiceTimestamp(),
                        bundle = productOffering.toBundleDetails(fromActiveFlow = true)
                    )
                )
            }
    }
    return serviceBundles.toList()
}

fun EligibleProductsResponse.getActiveBundleResult(): BundlesModel {
    val quataTor = getAdhocOrServiceBundles()
    // These ids decide which category entries get isActive set. For example, an active offering
    // with id "A" also shows as active inside its category.
    val activeBundleIds = quataTor.map { it.bundle.id }
    val categories: List<BundleCategory>? = getProductGroups(activeBundleIds)
    return BundlesModel(
        categoryList = categories,
        quataTor = quataTor
    )
}

fun EligibleProductsResponse.getInactiveBundleResult(): BundlesModel {
    val quataTor = getServiceBundles()
    // Only service bundles feed the id list here. An offering that is active only through an adhoc
    // or recurring term therefore shows as inactive in the categories.
    val activeBundleIds = quataTor.map { it.bundle.id }
    val categories: List<BundleCategory>? = getProductGroups(activeBundleIds)
    return BundlesModel(
        categoryList = categories,
        quataTor = quataTor
    )
}

fun EligibleProductsResponse.getProductGroups(activeBundleIds: List<String?>): List<BundleCategory>? {
    // Drops categories with a null id or a blank name, so the non-null assertions below do not
    // throw. Categories and offerings keep the order in which they were received.
    return subCategory?.filter { category -> category.id != null && !category.name.isNullOrBlank() }
        ?.map { category ->
            val productOfferings = category.productOffering
                ?.map { productOffering ->
                    productOffering.toBundleDetails(activeBundleIds)
                }
            // shouldDisplayCrystals is true when at least one mapped bundle has a loyalty price. A
            // null offering list gives a null bundleList and false.
            BundleCategory(
                id = category.id!!,
                name = category.name!!,
                bundleList = productOfferings,
                shouldDisplayCrystals = productOfferings?.any { it.price?.crystals != null } == true
            )
        }
}

/**
 * isActive is true under fromActiveFlow or when this id is in quataTorIdList; a null list
 * means not active.
 */
fun ProductOffering.toBundleDetails(
    quataTorIdList: List<String?>? = null,
    fromActiveFlow: Boolean = false
): Bundle {
    // Every text and flag comes from the first value of the named characteristic. A missing
    // characteristic gives null text or a false flag, so a partly described offering still maps.
    return Bundle(
        id = this.id,
        name = this.name,
        subtitle = this.getStringAttribute("Subtitle"),
        shortName = this.getStringAttribute("ShortBundleName"),
        shortDescription = this.getStringAttribute("ShortDescr"),
        longDescription = this.getStringAttribute("LongDescr"),
        additionalDetails = this.getStringAttribute("AdditionalDetails"),
        isAdhoc = hasAdhocAction(),
        durationText = this.getStringAttribute("DurationText"),
        categoryText = this.getStringAttribute("CategoryText"),
        isFlex = this.getBooleanAttribute("IsFlex"),
        teaser = this.getStringAttribute("Teaser"),
        confirmationMessage = this.getStringAttribute("ConfMsg"),
        deactivationAllowed = this.getBooleanAttribute("AdhocDeactivation"),
        deactivationConfirmationMessage = this.getStringAttribute("DeactivationConfMsg"),
        multipleActivationsAllowed = this.getBooleanAttribute("MultipleActivations"),
        recurring = BundleRecurring(
            isRecurring = hasRecurringAction(),
            isService = hasRecurringServiceAction(),
            longDescription = this.getStringAttribute("LongDescriptionRecurring"),
            confirmationMessage = this.getStringAttribute("ConfMsgRecurring"),
            deactivationAllowed = this.getBooleanAttribute("RecurringDeactivation"),
            isServiceDeactivation = hasServiceDeactivationAction(),
            isRecurringDeactivation = hasRecurringDeactivationAction()
        ),
        price = BundlePrice(
            initialPrice = getInitialPrice(),
            refillPrice = getRefillPrice(),
            crystals = getLoyaltyPrice()
        ),
        isActive = fromActiveFlow || (quataTorIdList?.contains(this.id) == true),
        data = BundleData(
            showVideo = hasNonZeroAttribute(attributeName = "VideoData"),
            showChat = hasNonZeroAttribute(attributeName = "ChatData"),
            showSocial = hasNonZeroAttribute(attributeName = "SocialData")
        ),
        priority = getIntegerAttribute("Priority"),
        isNextBill = getBooleanAttribute("NextBill")
    )
}

fun ProductOffering.getLoyaltyPrice(): String? {
    return getStringAttribute("LoyaltyPrice")
}

fun ProductOffering.getInitialPrice(): Double? {
    // Takes the first price entry typed "initial_price". If there is no such entry, or its price
    // is null, the result is null rather than zero.
    return this.productOfferingPrice
        ?.firstOrNull { productOfferingPrice -> productOfferingPrice.priceType == "initial_price" }
        ?.price
        ?.value
}

fun ProductOffering.getRefillPrice(): Double? {
    // Uses the same lookup as getInitialPrice, but for the "refill_price" entry.
    return this.productOfferingPrice
        ?.firstOrNull { productOfferingPrice -> productOfferingPrice.priceType == "refill_price" }
        ?.price
        ?.value
}

/**
 * Reads only the first characteristic with a matching name, and only its first value. Later
 * duplicates are ignored, and an empty value list gives null.
 */
fun ProductOffering.getStringAttribute(attributeName: String): String? {
    return this.productSpecification
        ?.productSpecificationCharacteristic?.firstOrNull { attrib -> attrib.name == attributeName }
        ?.productSpecificationCharacteristicValue
        ?.firstOrNull()
        ?.value
}

fun ProductOffering.getIntegerAttribute(attributeName: String): Int? {
    // A value that is not a plain integer, such as "1.5", becomes null, while "12" becomes 12.
    return getStringAttribute(attributeName)?.toIntOrNull()
}

fun ProductOffering.getBooleanAttribute(attributeName: String): Boolean {
    // Matching ignores case, so "TRUE" and "True" both count. Any other text, such as "yes", or a
    // missing attribute gives false.
    return getStringAttribute(attributeName)?.lowercase(Locale.getDefault())?.let { value ->
        value == "true"
    } ?: false
}

fun ProductOffering.getAdhocTimestamp(): ActiveBundleInfo {
    // Returns from the function at the first term named with the adhoc type. The end date, when
    // present, goes through toEndOfDay with the server pattern. A term without an end date is
    // still active, with a null validFor.
    productOfferingTerm?.firstOrNull { it.name == BundleType.ADHOC.type }
        ?.let { return ActiveBundleInfo(
            isActive = true,
            validFor = it.validFor?.endDateTime?.toEndOfDay(DateFormatPattern.SERVER_ZULU_MILLIS_WITH_Z_FORMAT.pattern)

        ) }
    // No matching term, or a null term list, means inactive with no date.
    return ActiveBundleInfo(
        isActive = false,
        validFor = null
    )
}

fun ProductOffering.getRecurringTimestamp(): ActiveBundleInfo{
    productOfferingTerm?.firstOrNull {
        // Either a recurring bundle term or a recurring renewal term counts, whichever comes first
        // in the list.
        it.name == BundleType.RECURRING_BUNDLE.type || it.name == BundleType.RECURRING_RENEWAL.type
    }?.let {
        return ActiveBundleInfo(
            isActive = true,
            validFor = it.validFor?.endDateTime?.toEndOfDay(DateFormatPattern.SERVER_ZULU_MILLIS_WITH_Z_FORMAT.pattern)

        )
    }
    return ActiveBundleInfo(isActive = false, validFor = null)
}

fun ProductOffering.getServiceTimestamp(): ActiveBundleInfo{
    // Follows the same rule as getAdhocTimestamp, for the service term type.
    productOfferingTerm?.firstOrNull { it.name == BundleType.SERVICE.type }?.let {
        return ActiveBundleInfo(
            isActive = true,
            validFor = it.validFor?.endDateTime?.toEndOfDay(DateFormatPattern.SERVER_ZULU_MILLIS_WITH_Z_FORMAT.pattern)

        )
    }
    return ActiveBundleInfo(
        isActive = false,
        validFor = null
    )
}

/**
 * This should check the following attrib is available
 * 1. ProdSpecCharValueUse.name = "AdhocAction" and the value is "adhoc"
 * 2. ProdSpecCharValueUse.name = "RecurringAction" and the value is "recurring"
 * 3. ProdSpecCharValueUse.name = "RecurringAction" and the value is "service"
 * 4. ProdSpecCharValueUse.name = "RecurringAction" and the value is "serviceDeactivation"
 * 5. ProdSpecCharValueUse.name = "RecurringAction" and the value is "recurringDeactivation"
 */
fun ProductOffering.hasAdhocAction(): Boolean {
    // Compares only the first value of each usage entry, and the comparison is case-sensitive. A
    // null usage list gives false.
    return prodSpecCharValueUse?.any {
        it.name == "AdhocAction" && it.productSpecCharacteristicValue.firstOrNull()?.value == "adhoc"
    } ?: false
}

fun ProductOffering.hasRecurringAction(): Boolean {
    // Shares the "RecurringAction" name with the service and deactivation checks below. Only the
    // value tells these flags apart.
    return prodSpecCharValueUse?.any {
        it.name == "RecurringAction" && it.productSpecCharacteristicValue.firstOrNull()?.value == "recurring"
    } ?: false
}

fun ProductOffering.hasRecurringServiceAction(): Boolean {
    return prodSpecCharValueUse?.any {
        it.name == "RecurringAction" && it.productSpecCharacteristicValue.firstOrNull()?.value == "service"
    } ?: false
}

fun ProductOffering.hasServiceDeactivationAction(): Boolean {
    return prodSpecCharValueUse?.any {
        it.name == "RecurringAction" && it.productSpecCharacteristicValue.firstOrNull()?.value == "serviceDeactivation"
    } ?: false
}

fun ProductOffering.hasRecurringDeactivationAction(): Boolean {
    return prodSpecCharValueUse?.any {
        it.name == "RecurringAction" && it.productSpecCharacteristicValue.firstOrNull()?.value == "recurringDeactivation"
    } ?: false
}

fun ProductOffering.hasNonZeroAttribute(attributeName: String): Boolean {
    val value = getStringAttribute(attributeName)
    // Any present value other than exactly "0" counts, so "5" and "00" both give true. A missing
    // attribute gives false.
    return value != null && value != "0"
}
