package amounts

import glasses.GlassesModel

/**
 * One monthly amount of the Liquid intro: its card in the amounts list, what its glasses show, and
 * whether its voice allowance is unlimited.
 */
data class LiquidIntroAmount(
    val card: AmountCardItem,
    val amounts: GlassesModel,
    val unlimitedVoice: Boolean
)

/** An amount card: the amount ("8€"), what it buys, and whether it is the highlighted one. */
data class AmountCardItem(
    val amount: String,
    val description: String,
    val isSelected: Boolean = false
)
