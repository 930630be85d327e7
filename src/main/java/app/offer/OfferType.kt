package app.offer

/** What kind of QualeVo offer a recommendation is, from its data allowances and the customer's products; Error names what is missing. */
sealed class OfferType {
    data class Error(val message: String) : OfferType()
    data class Standard(val model: QualeVoOfferTypeModel) : OfferType()
    data class DoubleDataOnly(val model: QualeVoOfferTypeModel) : OfferType()
    data class ComboOnly(val model: QualeVoOfferTypeModel) : OfferType()
    data class ComboDoubleData(val model: QualeVoOfferTypeModel) : OfferType()
}
