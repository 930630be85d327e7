package jalsafen.dashboard

/** The text of the hybrid dashboard's remaining-balance card. */
data class RestBalanceItemText(
        val headerLabel: String
)
