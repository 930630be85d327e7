/*
 * Declares the mapping from a billing response to the Amount summary.
 */
package app.customerbill.usecase

import app.bill.CustomerBillingDXLResponse as CustomerBillingResponse
import app.customerbill.model.Amount

interface CustomerBillUiTransformer {
    fun toBillUi(response : CustomerBillingResponse) : Amount
}
