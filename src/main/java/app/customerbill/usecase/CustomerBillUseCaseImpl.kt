/*
 * Fetches raw billing responses from the DXL manager obtained through the data manager and passes
 * each one to the matching injected transformer, so callers get UI models. Both methods suspend,
 * and any exception from a fetch reaches the caller, since nothing here catches it.
 */
package app.customerbill.usecase

import app.data.manager.DataManager
import app.customerbill.model.Amount
import app.customerbill.model.BillingInfoData

class CustomerBillUseCaseImpl(
    private val dataManager: DataManager,
    private val customerBillUiTransformer: CustomerBillUiTransformer,
    private val customerBillingInformationUiTransformer: CustomerBillingInformationUiTransformer
    ) : CustomerBillUseCase {

    override suspend fun fetchBillData(): Amount {
        val billData = dataManager.getDxlManager().getBalance()
        return customerBillUiTransformer.toBillUi(billData)
    }

    override suspend fun fetchBillingInformation(): BillingInfoData {
        val billingInfo = dataManager.getDxlManager().getBillingInformation()
        return customerBillingInformationUiTransformer.toBillingInformationUi(billingInfo)
    }
}
