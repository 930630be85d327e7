package shakeitusecase

import app.buzzer.BuzzerEligibility
import shake.EligibleShakeBundlesResponse
import javax.inject.Inject

/** Turns the eligible-shake-bundles response into what the shake card and its details dialog show. */
class TorneRenUiTransformer @Inject constructor() {
    fun transform(response: EligibleShakeBundlesResponse) =
        BuzzerEligibility(response.topUpAmount, response.availableBundleList)
}
