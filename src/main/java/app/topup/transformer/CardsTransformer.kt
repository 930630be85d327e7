package app.topup.transformer

import app.payment.model.SavedCardModel
import app.payment2.TopUpOptionsResponse
import app.topup.model.MelsaVikCardModel
import product.model.MelsaVikCardInfo

/** The saved cards of the payment options, the recurring top-up's card checked, and a last row to add a card. */
class CardsTransformer {
    fun transform(response: TopUpOptionsResponse, preFilledCard: MelsaVikCardInfo?): List<MelsaVikCardModel> =
        response.cards.orEmpty().filter { it.isComplete() }.map {
            MelsaVikCardModel(
                SavedCardModel(it.type!!, it.panLast!!, it.tokenId!!),
                isChecked = it.panLast == preFilledCard?.cardLastFourDigits && it.type.equals(preFilledCard?.cardType, true)
            )
        } + MelsaVikCardModel(SavedCardModel("", "", ""), isAddCardPlaceholder = true)
}
