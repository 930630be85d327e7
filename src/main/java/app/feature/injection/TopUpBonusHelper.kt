/*
 * Looks up per-amount top-up texts from TextProvider. It builds each key by putting the amount
 * into a key template, and chooses the template by account type.
 */
package app.feature.injection

import app.data.manager.DataManager
import app.settings.TextProvider
import billing.isMilitary
import billing.isPrePayLiquid
import billing.isStudent
import java.util.Locale

class TopUpBonusHelper(
    private val textConstantsManagerCU: TextProvider,
    private val dataManager: DataManager
) {
    /**
     * The checks run in order, so a prepay-liquid or military account gets no bonus text even if
     * it is also a student. The word "amount" in the key is replaced by the value, so "10" gives
     * top_up_online_bonus_10_key_v3 or top_up_online_bonus_student_10_key_v3. A missing text
     * yields an empty string.
     */
    fun buildBonusText(amount: String): String {
        val accountInfo = dataManager.observeLoginState()

        return when {
            accountInfo.isPrePayLiquid -> ""
            accountInfo.isMilitary -> ""
            accountInfo.isStudent -> {
                textConstantsManagerCU.getText(
                    "top_up_online_bonus_student_amount_key_v3".replace(
                        "amount",
                        amount
                    ),
                    ""
                ) ?: ""
            }

            else -> {
                textConstantsManagerCU.getText(
                    "top_up_online_bonus_amount_key_v3".replace(
                        "amount",
                        amount
                    ),
                    ""
                ) ?: ""
            }
        }
    }

    /**
     * For amount "10" it reads top_up_online_10_shake_hidden with default "false". Only a value
     * equal to "true", ignoring case, hides the shake.
     */
    fun shouldHideShake(amount: String): Boolean {
        val shouldHide =
            textConstantsManagerCU.getText(
                "top_up_online_amount_shake_hidden".replace(
                    "amount",
                    amount
                ),
                "false"
            )
                ?: ""
        return isTrueString(shouldHide)
    }

    private fun isTrueString(shouldHide: String): Boolean {
        return shouldHide.lowercase(Locale.getDefault()) == "true"
    }

    companion object
}
