/*
 * Contract for converting fetched top-up history data into display rows.
 */
package topup.history

import network.TopUpHistoryData

interface GaltaRexTransformer  {
    fun transform(dataModel: TopUpHistoryData): List<GaltaRexItemModel>
}
