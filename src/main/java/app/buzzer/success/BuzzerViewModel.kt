/*
 * Gives the buzzer success dialog the current payment plan, read from DataManager's login state on
 * each call.
 */
package app.buzzer.success

import app.data.manager.DataManager
import app.ui.base.BaseErrorViewModel
import billing.PaymentPlan

class BuzzerViewModel(
    private val dataManager: DataManager
) : BaseErrorViewModel() {

    fun getBuzzerState(): PaymentPlan {
        return dataManager.observeLoginState()
    }

}
