package app.usage.viewmodel

import app.customerbill.model.Amount

/**
 * Class to manage the bill state.
 */
sealed class BillState{
    /**
     * Both fields default to null, so OnSuccess() can carry no data at all.
     */
    data class OnSuccess(val customerBillData : Amount? = null, val balanceData : Double? = null) : BillState()
    object Loading : BillState()
    object Empty : BillState()
}
