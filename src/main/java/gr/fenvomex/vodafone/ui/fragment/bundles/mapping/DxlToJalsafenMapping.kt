/*
 * Converts a BundlesModel into two response types: a list of bundles for one category, and a list
 * of active bundles. Both functions build a new response, give it a fresh ArrayList, and append
 * one BundleModel per source bundle. Each BundleModel gets the bundle's names, descriptions, id,
 * confirmation messages and prices, plus fixed values for the remaining fields. Both paths format
 * prices the same way. The activated path also reads the active flags from each wrapping entry and
 * attaches a fixed refillInfo.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.mapping

import com.obredor.data.model.bundles.BundlesModel
import com.obredor.network.messages.cu.parser.bundles.activatedBundles.ActivatedBundlesResponse
import com.obredor.network.messages.cu.parser.bundles.bundle.BundleModel
import com.obredor.network.messages.cu.parser.bundles.bundle.refill.BundleRefillInfo
import com.obredor.network.messages.cu.parser.bundles.bundle.refill.BundleRefillPresentationInfo
import com.obredor.network.messages.cu.parser.bundles.categories.bundleByCategory.BundlesByCategoryResponse

object DxlToJalsafenMapping {

    /**
     * Only categories whose id equals categoryId contribute. If none match, or categoryList is
     * null, bundlesList is empty. When several categories match, their bundles are appended in
     * category order.
     */
    fun mapToBundlesByCategory(bundlesModel: BundlesModel, categoryId: String): BundlesByCategoryResponse =
        BundlesByCategoryResponse().apply {
            bundlesList = ArrayList<BundleModel>()

            // A category with a null bundleList adds nothing. The lists returned by map are not
            // used; each BundleModel reaches the response only through bundlesList::add.
            bundlesModel.categoryList?.filter {
                it.id == categoryId
            }?.map { category ->
                category.bundleList?.map { bundle ->
                    BundleModel().apply {
                        //TODO: figure out the right params to cater for the new DXL schema in order to map correctly to the old
                        isRecurringActive = bundle.recurring?.isRecurring ?: false
                        // Like isRecurringActive, this is false when recurring or its isRecurring
                        // is null.
                        isRecurring = bundle.recurring?.isRecurring ?: false
                        isAdHocActive = bundle.isAdhoc
                        adHocTypeTitle = "adHocTypeTitle"
                        recurringTypeTitle = "recurringTypeTitle"
                        // Prices go through toString, and a missing price becomes an empty string.
                        // The suffix trim turns 5.0 into "5" and leaves 5.5 as "5.5".
                        priceOnly = bundle.price?.initialPrice?.toString()?.removeSuffix(".0").orEmpty()
                        genericDescription = bundle.shortDescription
                        specialDescription = bundle.longDescription
                        subtitle = bundle.name
                        title = bundle.name
                        // Uses the same formatting as priceOnly, but reads refillPrice; a refill
                        // price of 10.0 gives "10".
                        pricePerMonth = bundle.price?.refillPrice?.toString()?.removeSuffix(".0").orEmpty()
                        tellMeMore = bundle.longDescription
                        recurringType = "recurringType"
                        adhocMessage = bundle.confirmationMessage
                        // Null whenever the bundle has no recurring part.
                        recurringMessage = bundle.recurring?.confirmationMessage
                        // The bundle id is used for both code and recurringCode.
                        code = bundle.id
                        recurringCode = bundle.id
                        bundleExpirationDate = 1000L
                        bundleDaysToExpire = 1
                        mobileIcon = "mobileIcon"
                        deactivationCode = "deactivationCode"
                        order = 1
                        crystals = null
                    }.let(bundlesList::add)
                }
            }
        }

    /**
     * Builds one BundleModel per active bundle. A null quataTor list gives an empty
     * activatedBundlesList.
     */
    fun mapToActivatedBundles(bundlesModel: BundlesModel): ActivatedBundlesResponse =
        ActivatedBundlesResponse().apply {
            // A new list replaces whatever the response held, so each call starts empty.
            activatedBundlesList = ArrayList()

            // Entries keep their source order. recurring and adhoc are read with plain member
            // access, so each entry must carry both.
            bundlesModel.quataTor?.map { activeBundle ->
                activeBundle.bundle.let { bundle ->
                    activatedBundlesList.add(
                        BundleModel().apply {
                            //TODO: figure out the right params to cater for the new DXL schema in order to map correctly to the old
                            isRecurringActive = activeBundle.recurring.isActive
                            // The DXL flags copy the active flags from the same source. An entry
                            // with an active recurring part sets both isRecurringActive and
                            // isRecurringDXL to true.
                            isRecurringDXL = activeBundle.recurring.isActive

                            isAdhocDXL = activeBundle.adhoc.isActive
                            isAdHocActive = activeBundle.adhoc.isActive
                            adHocTypeTitle = "adHocTypeTitle"
                            recurringTypeTitle = "recurringTypeTitle"
                            genericDescription = bundle.shortDescription
                            specialDescription = bundle.longDescription
                            subtitle = bundle.name
                            title = bundle.name
                            priceOnly = bundle.price?.initialPrice?.toString()?.removeSuffix(".0").orEmpty()
                            pricePerMonth = bundle.price?.refillPrice?.toString()?.removeSuffix(".0").orEmpty()
                            tellMeMore = bundle.longDescription
                            recurringType = "recurringType"
                            adhocMessage = bundle.confirmationMessage
                            // This message comes from the bundle's own recurring part, not from
                            // the entry's recurring state read above. It is null when that part is
                            // missing.
                            recurringMessage = bundle.recurring?.confirmationMessage
                            code = bundle.id
                            recurringCode = bundle.id
                            bundleExpirationDate = 1000L
                            bundleDaysToExpire = 1
                            mobileIcon = "mobileIcon"
                            deactivationCode = "deactivationCode"
                            order = 1
                            crystals = null

                            //TODO: we need refillInfo data
                            refillInfo = BundleRefillInfo().also { info ->

                                info.hasRefill = false //TODO temporary
                                info.refillPrice = ""
                                info.refillCode = ""
                                info.refillShortText = ""
                                info.refillConfirmationText = ""
                                info.bundleRefillPresentationInfo = BundleRefillPresentationInfo().also { presentation ->
                                    presentation.status = 0
                                    presentation.eligibleFrom = ""
                                    presentation.remainingDays = 99
                                    presentation.eligibleFromUnix = 2000000L
                                }
                            }
                        })
                }
            }
        }
}
