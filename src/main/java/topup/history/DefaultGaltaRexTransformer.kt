/*
 * Turns fetched top-up history into display rows: each entry's amount is stringified, its epoch
 * date is formatted as day month year, its payment type is copied, and only the row at the first
 * non-null position gets the localized last-top-up label.
 */
package topup.history

import app.format.DateFormatPattern
import app.format.DateFormatUtils
import app.settings.TextProvider
import network.TopUpHistoryData

class DefaultGaltaRexTransformer(
    private val textConstantsManager: TextProvider
) : GaltaRexTransformer {
    override fun transform(dataModel: TopUpHistoryData): List<GaltaRexItemModel> {
        // Yields -1 for an empty list, so then no row is labelled.
        val firstNonNULLItem = dataModel.galtaRexList.indexOfFirst { it != null }
        return dataModel.galtaRexList.mapIndexed { index, item ->
            GaltaRexItemModel(
                amount = item.amount.toString(),
                date = DateFormatUtils.formatEpoch(
                    item.date,
                    pattern = DateFormatPattern.DATE_FORMAT_DAY_MONTH_YEAR_WITH_SPACE.pattern
                ),
                paymentType = item.paymentType,
                lastTopUpLabel = if (index == firstNonNULLItem) {
                    textConstantsManager.getText(key = "top_up_history_last_top_up_label") ?: ""
                } else {
                    ""
                }
            )
        }
    }

}
