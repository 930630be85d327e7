package app.topup.usecase

import product.model.MelsaVikInfo

interface CardInputContract {
    /**
     * isCardValid accepts a null model as well.
     */
    fun getCardModel(): MelsaVikInfo
    fun isCardValid(model: MelsaVikInfo?): Boolean
}
