/*
 * Loads one friend details response and turns it into the top up screen model. The amount and card
 * transformers both read that same response, together with the pre-filled values.
 */
package app.topup.usecase

import app.data.manager.DataManager
import app.topup.model.TopUpOptionModel
import app.topup.transformer.AmountTransformer
import app.topup.transformer.CardsTransformer
import product.model.MelsaVikCardInfo

class TopUpOptionsUseCase(
    private val dataManager: DataManager,
    private val amountTransformer: AmountTransformer,
    private val cardsTransformer: CardsTransformer
) {

    /**
     * Fetches the user's top up options.
     * [preFilledAmount] and [preFilledCard] are handed to the amount and cards transformers.
     */
    suspend fun getTopUpOptions(
        preFilledAmount: String?,
        preFilledCard: MelsaVikCardInfo?
    ): TopUpOptionModel {
        // One request serves both transformers, so the amounts, cards and VAT all come from the
        // same response.
        val response = dataManager.getDxlManager().getFriendDetails("")

        val options = amountTransformer.transform(response, preFilledAmount)
        val newCards = cardsTransformer.transform(response, preFilledCard)

        // The VAT value is passed through from the response without any change.
        return TopUpOptionModel(options, newCards, response.topupVat)
    }

    companion object

}
