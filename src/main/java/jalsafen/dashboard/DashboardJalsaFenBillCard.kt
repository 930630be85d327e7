/*
 * Holds the four label strings shown on the dashboard bill card.
 */
package jalsafen.dashboard

data class DashboardJalsaFenBillCard(
        val headerLabel: String,
        val iconLabel: String,
        val currentBalanceLabel: String,
        val dueAmountLabel: String
)
