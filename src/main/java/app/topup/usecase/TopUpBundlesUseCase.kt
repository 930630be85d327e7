/*
 * Fetches the recommended products for recurring top up and turns them into the UI bundle model
 * through PageTransformer.
 */
package app.topup.usecase

import app.data.manager.DataManager
import app.topup.model.MelsaVikUIBundleModel
import app.topup.transformer.PageTransformer

class TopUpBundlesUseCase(
    private val dataManager: DataManager,
    private val transformer: PageTransformer
) {

    suspend fun getBundles(): MelsaVikUIBundleModel {
        // The "recurring_topup" key selects which recommended product set the DXL manager returns.
        val remoteModel = dataManager.getDxlManager().getRecommendedProducts(
            "recurring_topup"
        )

        return transformer.transform(remoteModel)
    }

    companion object

}
