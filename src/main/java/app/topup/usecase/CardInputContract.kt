package app.topup.usecase

import product.model.MelsaVikInfo

interface CardInputContract {
    /**
     * The card model may be null, and isCardValid accepts null as well.
     */
    fun getCardModel(): MelsaVikInfo?
    fun isCardValid(model: MelsaVikInfo?): Boolean
}
