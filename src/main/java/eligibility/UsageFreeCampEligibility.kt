package eligibility

import billing.PaymentPlan
import billing.isStudent
import javax.inject.Inject

/** Whether a plan gets the free university data, which the usage screens show as a second data tile. */
class UsageFreeCampEligibility @Inject constructor() {
    fun isEligible(plan: PaymentPlan): Boolean = plan.isStudent
}
