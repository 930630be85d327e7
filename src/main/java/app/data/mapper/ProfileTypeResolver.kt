/*
 * Picks the user's payment plan from the session label and URL. The stored student, military,
 * tax-free and graduate flags go into whichever plan is chosen. "Hybrid" is checked first, and
 * "PrePay" with "Liquid" gives a Liquid prepaid plan. Anything else, including an unknown label,
 * falls back to a default prepaid plan.
 */
package app.data.mapper

import app.auth.scope.ScopeManager
import app.settings.ProfileStorageManager
import billing.PaymentPlan
import billing.Tariff
import billing.UserCharacteristics

object ProfileTypeResolver {

    fun resolveProfileType(
        sessionDXL: ScopeManager,
        profileStorageManager: ProfileStorageManager
    ): PaymentPlan {
        // Flags are passed positionally, so their order must match the UserCharacteristics
        // constructor.
        val userCharacteristics = UserCharacteristics(
            profileStorageManager.isStudent,
            profileStorageManager.isMilitary,
            profileStorageManager.isTaxFree,
            profileStorageManager.isGraduate
        )

        val userType = sessionDXL.getLabel()
        val userTariff = sessionDXL.getUrl()

        return when {
            userType == "Hybrid" -> PaymentPlan.Hybrid(userCharacteristics)
            isPrePaidLiquid(userType, userTariff) ->
                PaymentPlan.PrePay(Tariff.LIQUID, userCharacteristics)

            else -> PaymentPlan.PrePay(userCharacteristics = userCharacteristics)
        }
    }

    /**
     * Both checks are exact, case-sensitive string matches.
     */
    private fun isPrePaidLiquid(userType: String, userTariff: String): Boolean =
        userType == "PrePay" && userTariff == "Liquid"

}
