/*
 * Builds BillingInfoData from the first item of a billing response, choosing a document by the
 * MSISDN held in profile storage and one bill detail by subscription, then reading typed amounts
 * and extension charges from that detail; missing data yields nulls.
 */
package app.customerbill.usecase

import app.bill.CustomerBillingDXLResponse as CustomerBillingResponse
import app.settings.ProfileStorageManager
import app.customerbill.model.BillingInfoData

class CustomerBillingInformationUiTransformerImpl constructor(
    private val profileStorageManagerCU: ProfileStorageManager) : CustomerBillingInformationUiTransformer {

    override fun toBillingInformationUi(response: CustomerBillingResponse): BillingInfoData {

        val firstItem = response.items?.firstOrNull()

        // Download link of the document that belongs to the stored MSISDN, if not blank.
        val fileId = firstItem?.documents?.find {
            // A match needs both the "MSISDN" description and a name equal to the stored number; a
            // blank href is turned into null.
            it?.description == "MSISDN"
                    && it.name == (profileStorageManagerCU.getMsisdn() ?: "")
        }?.links?.download?.href.takeIf { it.isNullOrBlank().not() }

        // Picks the first bill detail whose subscriptionId equals the id of any subscription on
        // the same item; with no subscriptions the == true check fails, giving null.
        val downloadURL = firstItem?.billDetails?.firstOrNull() {
            firstItem.subscriptions?.any { sub -> it?.subscriptionId == sub?.id } == true
        }

        val totalAmountDue = downloadURL?.amounts?.
        firstOrNull { it?.type == "total" }?.grossAmountDue
        val oopAmountDue = downloadURL?.amounts
            ?.firstOrNull { it?.type == "out-of-plan" }?.grossAmountDue
        val inPlanAmountDue = downloadURL?.amounts
            ?.firstOrNull { it?.type == "in-plan" }?.taxesDue

        val otherChargesAmountDue = downloadURL?.extension?.billExtensionGreece?.otherCharges
        val fixedLineChargesAmountDue = downloadURL?.extension?.billExtensionGreece?.taxMobFixed

        return BillingInfoData (totalAmountDue,oopAmountDue,inPlanAmountDue,otherChargesAmountDue,
            fixedLineChargesAmountDue,fileId)
    }
}
