package adtracker

import app.data.manager.DataManager
import app.offer.pre2card.AdTracker
import app.offer.pre2card.Pre2CardResult
import app.offers.pre2cart.Pre2CartModel
import app.settings.ProfileStorageManager

/**
 * Sends the call-me form of a prepay-to-contract offer through the generic backend, with the
 * user's number in place of each value's "{msisdn}" placeholder. A form without an address is not
 * sent; a failed call throws to the caller.
 */
class AdTrackerImpl(
    private val dataManager: DataManager,
    private val profileStorageManagerCU: ProfileStorageManager
) : AdTracker {

    override suspend fun submitPre2Card(url: String?, formData: List<Pre2CartModel.FormData>?): Pre2CardResult {
        if (url.isNullOrBlank()) return Pre2CardResult.Failed
        val msisdn = profileStorageManagerCU.getMsisdn().orEmpty()
        val fields = formData.orEmpty().associate { it.key to it.value.replace("{msisdn}", msisdn) }
        dataManager.getGenericManager().form(url, fields)
        return Pre2CardResult.Confirmed
    }
}
