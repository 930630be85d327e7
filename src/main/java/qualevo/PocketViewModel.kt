package qualevo

import app.offer.data.QualeVoUiOfferData
import error.ErrorUI

/** What the hybrid offer's details screen shows: the offer, or the error card. */
sealed class PocketViewModel {
    data class Success(val offer: QualeVoUiOfferData) : PocketViewModel()
    data class Error(val errorUi: ErrorUI) : PocketViewModel()
}
