package rz

import app.customerbill.model.Amount
import app.customerbill.model.BillingInfoData

/** What the hybrid bill screen shows of a fetched bill. */
sealed class BillViewState {
    object EmptyBillState : BillViewState()

    data class BillUiState(
        val showSnackBar: Boolean,
        val pdfUrlValid: Boolean,
        val showIncludingOverDueDebtContainer: Boolean,
        val userFullName: String?,
        val userRegistrationNumber: String?,
        val showLastPaymentContainer: Boolean,
        val showBillAnalysisValues: Boolean
    ) : BillViewState()
}

/**
 * A bill with neither an amount nor a due date is empty. Otherwise: the analysis and the PDF need
 * the billing information (its absence is reported with a snackbar), the overdue row needs an
 * overdue amount and the last-payment row a payment.
 */
class BillViewStateMapper {
    fun mapBill(balance: Amount, billingInfo: BillingInfoData?): BillViewState {
        if (balance.grossAmountDue == null && balance.dueDate == null) return BillViewState.EmptyBillState
        return BillViewState.BillUiState(
            showSnackBar = billingInfo == null,
            pdfUrlValid = !billingInfo?.fileId.isNullOrBlank(),
            showIncludingOverDueDebtContainer = (balance.lastOverdueAmount ?: 0.0) > 0.0,
            userFullName = null,
            userRegistrationNumber = null,
            showLastPaymentContainer = balance.lastPaymentAmount != null,
            showBillAnalysisValues = billingInfo != null
        )
    }
}
