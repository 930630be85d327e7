/*
 * Decides a TorneRen result for the logged-in user by checking eligibility first and then
 * branching on the payment plan. Prepay users need only the credit card info, while hybrid users
 * need both the credit card info and the account summary, fetched concurrently. Any exception from
 * a fetch becomes null and then a Failed result. Only a failed prepay fetch sets showMelteVel to
 * true. Fetched card data reaches callers only after torneRenUiTransformer.transform.
 */
package app.torneren

import app.data.manager.DataManager
import app.data.mapper.BarringResult
import app.torneren.ExperimentClient as TorneRenUseCase
import app.extensions.showToast
import billing.isHybrid
import billing.isPrePayNone
import eligibility.ShakeItEligibility
import shakeitusecase.TorneRenUiTransformer
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class TorneRenUseCaseImpl(
    private val dataManager: DataManager,
    private val torneRenUiTransformer: @JvmSuppressWildcards TorneRenUiTransformer,
    private val torneRenEligibility: ShakeItEligibility
) : TorneRenUseCase{

    private companion object

    /**
     * The branches are tested in order, so the eligibility check always wins, and a plan matching
     * both isPrePayNone and isHybrid takes the prepay path.
     */
    public override suspend fun fetchTorneRen(): TorneRenResult {
        val paymentPlan = dataManager.observeLoginState()
        return when {
            torneRenEligibility.isNotAllowed() -> {
                showToast("TorneRenUseCaseImpl -->  User not Allowed for TorneRen Action")
                return TorneRenResult.Failed(showMelteVel = false)
            }
            // For Prepay Users
            paymentPlan.isPrePayNone -> {
                return fetchPrepayTorneRen()
            }
            //For Hybrid Users
            paymentPlan.isHybrid -> {
                return fetchHybridTorneRen()
            }

            else -> {
                showToast("TorneRenUseCaseImpl -->  Not Matching UserType Found")
                return TorneRenResult.Failed(showMelteVel = false)
            }
        }
    }

    private suspend fun fetchHybridTorneRen(): TorneRenResult {
        // Each async catches its own exception and yields null, so one failed call does not abort
        // the other, and the scope still returns a pair after both finish.
        val (buzzerResponse, barringResult) = coroutineScope {

            val eligibleShakeBundlesResponse = async {
                try {
                    dataManager.getDxlManager().getCreditCardInfo()
                } catch (e: Exception) {
                    null
                }
            }

            val barringResultResponse = async {
                try {
                    dataManager.getDxlManager().getAccountSummary()
                } catch (e: Exception) {
                    null
                }
            }

            Pair(eligibleShakeBundlesResponse.await(), barringResultResponse.await())
        }

        // If either response is missing, the result is a failure without the prepay flag, even if
        // the other response arrived.
        if(buzzerResponse == null || barringResult == null){
            showToast("TorneRenUseCaseImpl -->  TorneRenUseCaseImpl -->  Empty Response Body")
            return TorneRenResult.Failed(showMelteVel = false)
        }

        // Only NotBarred turns the card info into Success; UserBarred discards it and shows the
        // reason.
        return when(barringResult){
            is BarringResult.NotBarred -> {
                val tranformerResponse = torneRenUiTransformer.transform(buzzerResponse)
                return TorneRenResult.Success(tranformerResponse)

            }
            is BarringResult.UserBarred -> {

                showToast("TorneRenUseCaseImpl -->  ${barringResult.reason}")
                return TorneRenResult.Failed(showMelteVel = false)
            }
        }
    }

    /**
     * A single fetch with no account summary or barring check; a thrown exception or a null
     * response gives Failed(showMelteVel = true).
     */
    private suspend fun fetchPrepayTorneRen(): TorneRenResult {
        val buzzerResponse = try {
            dataManager.getDxlManager().getCreditCardInfo()
        } catch (e: Exception){
            null
        }

        if(buzzerResponse != null){
            return TorneRenResult.Success(torneRenUiTransformer.transform(buzzerResponse))
        }else {
            return TorneRenResult.Failed(showMelteVel = true)
        }
    }
}
