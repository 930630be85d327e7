/*
 * Builds the stored profile data into a MelsaVikInfo and checks such a model for missing card
 * fields. getCardModel reads every value from ProfileStorageManager, and isCardValid tests a model
 * it is given without reading storage.
 */
package app.topup.usecase

import app.settings.ProfileStorageManager
import product.model.MelsaVikCardInfo
import product.model.MelsaVikInfo

/**
 * Implements CardInputContract on top of ProfileStorageManager; it holds no state beyond that
 * storage reference.
 */
class ProfileModelProviderImpl constructor(
    private val storage: ProfileStorageManager
) : CardInputContract {

    /**
     * A card counts as missing when isIncomplete() says so; recurringDate and
     * isMelsaVikActive are not checked.
     */
    private fun MelsaVikInfo.hasMissingFields() =
        this.amount.isNullOrEmpty() || this.card.isIncomplete() || this.email.isNullOrEmpty()
                || this.subscriptionDate.isNullOrEmpty() || this.bundleId.isNullOrEmpty()

    /**
     * Inside apply the bare names resolve to storage properties and methods, so each call builds a
     * new snapshot of what storage holds now.
     */
    override fun getCardModel(): MelsaVikInfo {
        storage.apply {
            return MelsaVikInfo(
                isMelsaVikActive = isMelsaVikActive,
                email = getEmail(),
                amount = amount,
                card = MelsaVikCardInfo(
                    cardExpDate = cardExpDate,
                    cardLastFourDigits = cardLastFourDigits,
                    cardType = cardType,
                    token = token
                ),
                recurringDate = recurringDate,
                subscriptionDate = subscriptionDate,
                bundleId = getBundleId()
            )
        }
    }

    override fun isCardValid(model: MelsaVikInfo?): Boolean {
        storage.apply {
            // A null model or an inactive one gives false. Otherwise the result is whatever
            // hasMissingFields returns.
            return if (model?.isMelsaVikActive == true) model.hasMissingFields() else false
        }
    }
}
