/*
 * Declares the mapping from a billing response to the BillingInfoData model.
 */
package app.customerbill.usecase

import app.bill.CustomerBillingDXLResponse as CustomerBillingResponse
import app.customerbill.model.BillingInfoData

interface CustomerBillingInformationUiTransformer {
    fun toBillingInformationUi(response : CustomerBillingResponse) : BillingInfoData
}
