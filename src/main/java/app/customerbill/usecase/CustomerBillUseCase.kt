/*
 * Declares the suspending fetches that return bill and billing information models.
 */
package app.customerbill.usecase

import app.customerbill.model.Amount
import app.customerbill.model.BillingInfoData

interface CustomerBillUseCase {
    suspend fun fetchBillData() : Amount
    suspend fun fetchBillingInformation() : BillingInfoData
}
