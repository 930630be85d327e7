package app.offer.pre2card

import app.offers.pre2cart.Pre2CartModel

/** Sends the call-me form of a prepay-to-contract offer to the address the offer names. */
interface AdTracker {
    suspend fun submitPre2Card(url: String?, formData: List<Pre2CartModel.FormData>?): Pre2CardResult
}

/** Whether the form was taken. */
enum class Pre2CardResult { Confirmed, Failed }
