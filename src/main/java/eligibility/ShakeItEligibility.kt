package eligibility

import app.data.manager.DataManager
import billing.isHybrid
import billing.isPrePayNone
import javax.inject.Inject

/** Whether the signed-in plan may shake for a bundle: the shake is offered to prepay and hybrid plans. */
class ShakeItEligibility @Inject constructor(private val dataManager: DataManager) {
    fun isEligible(): Boolean = dataManager.observeLoginState().let { it.isPrePayNone || it.isHybrid }

    fun isNotAllowed(): Boolean = !isEligible()
}
