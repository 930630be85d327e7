/*
 * Converts an eligible-products response into the app's bundle models. extractBundlesModel first
 * collects the active bundles from every subcategory's offerings, then builds the category list,
 * passing those bundles' ids so each category Bundle gets its isActive flag. Each ProductOffering
 * is mapped by extractBundle, which reads four sources: named specification characteristics, price
 * entries by price type, action flags from prodSpecCharValueUse, and activity from
 * productOfferingTerm entries. Only the response passed in is read, and lookups that find nothing
 * fall back to null or false.
 */
package com.obredor.data.model.bundles.extensions

import com.obredor.data.model.bundles.ActiveBundle
import com.obredor.data.model.bundles.ActiveBundleInfo
import com.obredor.data.model.bundles.ActiveBundleType
import com.obredor.data.model.bundles.Bundle
import com.obredor.data.model.bundles.BundleCategory
import com.obredor.data.model.bundles.BundleData
import com.obredor.data.model.bundles.BundlePrice
import com.obredor.data.model.bundles.BundleRecurring
import com.obredor.data.model.bundles.BundlesModel
import com.obredor.network.messages.dxl.products.EligibleProductsResponse
import com.obredor.network.messages.dxl.products.ProductOffering
import java.util.Locale

fun EligibleProductsResponse.extractBundlesModel(): BundlesModel {
    // The active pass runs first because its bundle ids feed the category pass, so an offering
    // found active here is also marked isActive in the category list.
    val quataTorList = extractQuataTorList()
    val activeIds = quataTorList.map { it.bundle.id }
    val bundleCategoryList = extractBundleCategoryList(activeIds)

    return BundlesModel(
        categoryList = bundleCategoryList,
        quataTor = quataTorList
    )
}

/**
 * Categories without an id, or with a null or blank name, are dropped, which keeps the !! below
 * from throwing. A null subCategory yields null, not an empty list. With a null quataTorIdList no
 * offering is marked active here.
 */
fun EligibleProductsResponse.extractBundleCategoryList(quataTorIdList: List<String?>? = null) : List<BundleCategory>? =
    subCategory
        ?.filter { category -> category.id != null && category.name?.isNotBlank() == true }
        ?.map { category ->
            val bundlesList = category.productOffering?.map { bundle ->
                bundle.extractBundle(quataTorIdList)
            }

            BundleCategory(
                id = category.id!!,
                name = category.name!!,
                bundleList= bundlesList,
                shouldDisplayCrystals = bundlesList?.any { it.price?.crystals != null } ?: false
            )
        }

/**
 * In isActive, ?: binds tighter than ||, so it reads fromActiveFlow || (contains ?: false). For
 * example, fromActiveFlow false with a null list gives false.
 */
fun ProductOffering.extractBundle(quataTorIdList: List<String?>? = null, fromActiveFlow: Boolean = false) : Bundle =
    Bundle(
        id = id,
        name = name,
        subtitle = extractSpecByName("Subtitle"),
        shortName = extractSpecByName("ShortBundleName"),
        shortDescription = extractSpecByName("ShortDescr"),
        longDescription = extractSpecByName("LongDescr"),
        additionalDetails = extractSpecByName("AdditionalDetails"),
        isAdhoc = isAdhoc(),
        durationText = extractSpecByName("DurationText"),
        categoryText = extractSpecByName("CategoryText"),
        isFlex = extractBooleanSpecByName("IsFlex"),
        teaser = extractSpecByName("Teaser"),
        confirmationMessage = extractSpecByName("ConfMsg"),
        deactivationAllowed = extractBooleanSpecByName("AdhocDeactivation"),
        deactivationConfirmationMessage = extractSpecByName("DeactivationConfMsg"),
        multipleActivationsAllowed = extractBooleanSpecByName("MultipleActivations"),
        recurring = BundleRecurring(
            isRecurring = isRecurring(),
            isService = isService(),
            longDescription = extractSpecByName("LongDescriptionRecurring"),
            confirmationMessage = extractSpecByName("ConfMsgRecurring"),
            deactivationAllowed = extractBooleanSpecByName("RecurringDeactivation"),
            isServiceDeactivation = isServiceDeactivation(),
            isRecurringDeactivation = isRecurringDeactivation()
        ),
        price = BundlePrice(
            initialPrice = extractInitialPrice(),
            refillPrice = extractRefillPrice(),
            crystals = extractCrystals()
        ),
        isActive = fromActiveFlow || quataTorIdList?.contains(id) ?: false,
        data = BundleData(
            showVideo = shouldShowIcons("VideoData"),
            showChat = shouldShowIcons("ChatData"),
            showSocial = shouldShowIcons("SocialData")
        ),
        priority = extractIntSpecByName("Priority")
    )

/**
 * An offering qualifies if any of the three term lookups finds a term, and the lookups run again
 * to fill the stored info. Offerings are added in category order, so an offering listed in two
 * categories is added twice before distinct() removes entries that are equal under ActiveBundle's
 * equals.
 */
fun EligibleProductsResponse.extractQuataTorList() : List<ActiveBundle> {
    val bundlesList = mutableListOf<ActiveBundle>()
    subCategory?.forEach { category ->
        category.productOffering
            // keep offerings that are active as adhoc, recurring or service
            ?.filter {
                it.isActiveAdhoc().isActive || it.isActiveRecurring().isActive || it.isActiveService()
                    .isActive
            }
            ?.forEach { productOffering ->
                bundlesList.add(
                    ActiveBundle(
                        adhoc = productOffering.isActiveAdhoc(),
                        recurring = productOffering.isActiveRecurring(),
                        service = productOffering.isActiveService(),
                        bundle = productOffering.extractBundle(fromActiveFlow = true)
                    )
                )
            }
    }
    return bundlesList.distinct()
}

/**
 * Returns the first value of the first characteristic whose name matches exactly. A missing
 * specification, a missing characteristic or an empty value list gives null.
 */
fun ProductOffering.extractSpecByName(name: String): String? = this
    .productSpecification
    ?.productSpecificationCharacteristic
    ?.find { it.name == name }
    ?.productSpecificationCharacteristicValue
    ?.firstOrNull()?.value

/**
 * Non-numeric text yields null rather than throwing.
 */
fun ProductOffering.extractIntSpecByName(name: String): Int? = this
    .productSpecification
    ?.productSpecificationCharacteristic
    ?.find { it.name == name }
    ?.productSpecificationCharacteristicValue
    ?.firstOrNull()?.value?.toIntOrNull()

/**
 * Matches "true" ignoring case, so "TRUE" gives true, while "yes" or a missing characteristic
 * gives false.
 */
fun ProductOffering.extractBooleanSpecByName(name: String) : Boolean = this
    .productSpecification
    ?.productSpecificationCharacteristic
    ?.find { it.name == name }
    ?.productSpecificationCharacteristicValue
    ?.firstOrNull()?.value
    ?.lowercase(Locale.getDefault())
    ?.let { it == "true" }
    ?: false

/**
 * Any present value other than "0" counts: "5" gives true, while "0" or an absent characteristic
 * gives false.
 */
fun ProductOffering.shouldShowIcons(name: String): Boolean {
    val isPresent = extractSpecByName(name)?.let {
        return@let it != "0"
    }
    return isPresent == true
}

/**
 * Uses the first price entry of type initial_price, giving null when there is none or its price is
 * absent.
 */
fun ProductOffering.extractInitialPrice() : Double? = this
    .productOfferingPrice
    ?.find { it.priceType == "initial_price" }
    ?.price
    ?.value

fun ProductOffering.extractRefillPrice() : Double? = this
    .productOfferingPrice
    ?.find { it.priceType == "refill_price" }
    ?.price
    ?.value

/**
 * Crystals are the raw LoyaltyPrice text and are not parsed.
 */
fun ProductOffering.extractCrystals(): String? = extractSpecByName("LoyaltyPrice")


/**
 * Only the first value of each AdhocAction entry is compared, and the comparison is
 * case-sensitive.
 */
fun ProductOffering.isAdhoc() = this
    .prodSpecCharValueUse
    ?.any { it.name == "AdhocAction" && it.productSpecCharacteristicValue.firstOrNull()?.value == "adhoc" }
    ?: false

fun ProductOffering.isRecurring() = this
    .prodSpecCharValueUse
    ?.any { it.name == "RecurringAction" && it.productSpecCharacteristicValue.firstOrNull()?.value == "recurring" }
    ?: false

/**
 * isService and the two deactivation checks read the same RecurringAction name and differ only in
 * the expected value, so an offering with several RecurringAction entries can satisfy more than
 * one.
 */
fun ProductOffering.isService() = this
    .prodSpecCharValueUse
    ?.any { it.name == "RecurringAction" && it.productSpecCharacteristicValue.firstOrNull()?.value == "service" }
    ?: false

fun ProductOffering.isServiceDeactivation() = this
    .prodSpecCharValueUse
    ?.any { it.name == "RecurringAction" && it.productSpecCharacteristicValue.firstOrNull()?.value == "serviceDeactivation" }
    ?: false

fun ProductOffering.isRecurringDeactivation() = this
    .prodSpecCharValueUse
    ?.any { it.name == "RecurringAction" && it.productSpecCharacteristicValue.firstOrNull()?.value == "recurringDeactivation" }
    ?: false

/**
 * Active when a term named with ADHOC's type exists. validFor carries that term's end date and can
 * be null even when the bundle is active.
 */
fun ProductOffering.isActiveAdhoc() = this
    .productOfferingTerm
    ?.find { it.name == ActiveBundleType.ADHOC.type }
    ?.let {
        ActiveBundleInfo(true, validFor = it.validFor?.endDateTime)
    }
    ?: ActiveBundleInfo(false, validFor = null)

/**
 * Either recurring term name counts, and the first match in list order supplies the end date.
 */
fun ProductOffering.isActiveRecurring() = this
    .productOfferingTerm
    ?.find { it.name == ActiveBundleType.RECURRING_BUNDLE.type || it.name == ActiveBundleType.RECURRING_RENEWAL.type }
    ?.let {
        ActiveBundleInfo(true, validFor = it.validFor?.endDateTime)
    }
    ?: ActiveBundleInfo(false, validFor = null)

fun ProductOffering.isActiveService() = this
    .productOfferingTerm
    ?.find { it.name == ActiveBundleType.SERVICE.type }
    ?.let {
        ActiveBundleInfo(true, validFor = it.validFor?.endDateTime)
    }
    ?: ActiveBundleInfo(false, validFor = null)
