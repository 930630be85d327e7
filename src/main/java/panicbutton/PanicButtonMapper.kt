/*
 * Turns the app-config panic-button response into a PanicButtonModel. It takes the first response
 * entry and the first generic asset whose assetName equals the argument. Each non-null eligible
 * bundle is mapped, with missing texts becoming empty strings. If the list is empty, no asset
 * matches, or content or eligibleBundles is null, it throws ServiceException instead.
 */
package panicbutton

import app.exception.ServiceException
import panicbutton2.AppConfigPanicButtonResponseList

@Throws(ServiceException::class)
fun AppConfigPanicButtonResponseList.loadPanicButtonModel(assetName: String): PanicButtonModel {
    val selectedAsset = this.firstOrNull()?.genericAssets?.firstOrNull { it?.assetName == assetName }
    selectedAsset?.let {
        it.content?.let { list ->
            list.eligibleBundles?.let {
                val bundles = mutableListOf<PanicButtonBundle>()
                // Null entries are dropped, and an empty eligibleBundles list still yields a model
                // with no bundles.
                it.filterNotNull().forEach {
                    bundles.add(
                        PanicButtonBundle(
                            name = it.name.orEmpty(),
                            description = it.description.orEmpty(),
                            id = it.id.orEmpty()
                        )
                    )
                }
                return PanicButtonModel(
                    bundles,
                    list.punicButtonTitle.orEmpty(),
                    list.punicButtonSubTitle.orEmpty(),
                    list.punicButtonCancelButton.orEmpty(),
                    list.punicButtonOrderButton.orEmpty(),
                    list.successMessage.orEmpty()
                )
            }
        }
    }
    // Reached only when a step of the null-safe chain above yields null.
    throw ServiceException()
}
