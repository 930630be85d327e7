/*
 * Sealed states that the Liquid modification sheet renders, one at a time. Because both
 * hierarchies are sealed, an exhaustive when over them stops compiling until a new subclass is
 * handled. Error wraps a LiquidModificationError, and each subclass of that passes its ErrorUI to
 * the shared base field.
 */
package app.liquid.modification

import app.topup.model.MelsaVikCardModel
import app.topup.option.SelectedOption
import error.ErrorUI
import liquid.result.SysaVanPassData

/** What the Liquid modification sheet shows next, as its view model emits it. */
sealed class LiquidModificationState {
    /**
     * OptionsLoading, Loading and GenerateDigest each carry a flag, so one state can turn its
     * spinner on and a later one with false can turn it off.
     */
    data class OptionsLoading(val loading: Boolean) : LiquidModificationState()

    data class TopUpOptions(
        val amounts: List<SelectedOption>,
        val dateDays: Int,
        val email: String,
        val cardName: String?,
        val cards: List<MelsaVikCardModel>,
        val renewalTitle: String,
        val amountLabels: Map<String, String>
    ) : LiquidModificationState()

    data class Loading(val loading: Boolean) : LiquidModificationState()
    data class GenerateDigest(val loading: Boolean) : LiquidModificationState()
    data class Digest(val url: String) : LiquidModificationState()
    data class TopUpOptionsHolder(val cards: List<MelsaVikCardModel>) : LiquidModificationState()
    /**
     * ModificationResult and ModificationFailure carry the same data type, so only the subclass
     * tells success from failure.
     */
    data class ModificationResult(val data: SysaVanPassData) : LiquidModificationState()
    data class ModificationFailure(val data: SysaVanPassData) : LiquidModificationState()
    data class Error(val effect: LiquidModificationError) : LiquidModificationState()
    data class AmountOptions(val amounts: List<SelectedOption>) : LiquidModificationState()
}

/** The failed step, which decides what the error's retry does. */
sealed class LiquidModificationError(val error: ErrorUI) {
    class ServicesError(error: ErrorUI) : LiquidModificationError(error)
    class TopUpOptionsError(error: ErrorUI) : LiquidModificationError(error)
    class DigestError(error: ErrorUI) : LiquidModificationError(error)
    class ModificationError(error: ErrorUI) : LiquidModificationError(error)
}
