package rates

import liquid.GalmeMexDataModel
import ru.LiquidInfoResponseItem

/**
 * Maps the liquid info response to [GalmeMexDataModel].
 * Reads from the first element of the response list.
 */
object ExchangeRateMapper {

    /**
     * Maps the full list of [LiquidInfoResponseItem] to [GalmeMexDataModel].
     * Uses fare data from the first generic asset content block; missing fares become "-".
     * Without any content block the default model is returned.
     */
    fun map(response: List<LiquidInfoResponseItem>?): GalmeMexDataModel {
        // A null list, an empty list, empty genericAssets or null content all return the default
        // model.
        val content = response?.firstOrNull()?.genericAssets?.firstOrNull()?.content
            ?: return GalmeMexDataModel()
        // Each fare falls back to "-" on its own, so one missing fare leaves the others intact.
        return GalmeMexDataModel(
            dataFare  = content.doDataFare?.toString() ?: "-",
            smsFare   = content.doSmsFare?.toString() ?: "-",
            voiceFare = content.doVoiceFare?.toString() ?: "-"
        )
    }
}
