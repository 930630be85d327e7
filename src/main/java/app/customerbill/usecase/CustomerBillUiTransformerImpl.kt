/*
 * Builds an Amount from the first item of a billing response, taking the due and payment dates and
 * three amounts; every lookup is null-safe, so missing items or fields give null values.
 */
package app.customerbill.usecase

import app.bill.CustomerBillingDXLResponse as CustomerBillingResponse
import app.customerbill.model.Amount

class CustomerBillUiTransformerImpl : CustomerBillUiTransformer {

    override fun toBillUi(response: CustomerBillingResponse): Amount {


        // Takes the gross amount of the first overview entry typed "total"; any later total
        // entries are ignored.
        val totalAmountDue = response.items?.firstOrNull()?.billOverview?.amounts
            ?.firstOrNull { it?.type == "total" }?.grossAmountDue
        val lastPaymentAmountDue =
            response.items?.firstOrNull()?.billOverview?.extension?.billExtensionGreece?.lastPaymentAmount
        val lastIssuedBillAmountDue =
            response.items?.firstOrNull()?.billOverview?.extension?.billExtensionGreece?.lastOverdueAmount
        val dueDate = response.items?.firstOrNull()?.dueDate
        val paymentDate = response.items?.firstOrNull()?.paymentDate

        return Amount(
            dueDate,
            totalAmountDue,
            lastPaymentAmountDue,
            paymentDate,
            lastIssuedBillAmountDue
        )
    }
}
