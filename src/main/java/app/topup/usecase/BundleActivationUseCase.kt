/*
 * Activates a bundle by passing its id to the productOrder call of the manager from getDxlManager,
 * with fixed flag, type and channel values.
 */
package app.topup.usecase

import app.data.manager.DataManager
import app.productorder.ProductOrderRequestChannel

class BundleActivationUseCase(
        private val dataManager: DataManager
) {

    suspend fun activateBundle(bundleId: String) {
        dataManager.getDxlManager().productOrder(
                bundleId,
                false,
                "service",
                ProductOrderRequestChannel(name = "DIGITALR")
        )
    }

    companion object
}
