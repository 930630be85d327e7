/*
 * Loads the shake terms page for the current customer and gives it to the view as an Event.
 * fetchShakeTerms chooses the terms key from the payment plan, wraps the repository's PageGroup,
 * and keeps the loader shown for the length of the call.
 */
package app.bonuses

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.data.manager.DataManager
import event.Event
import app.ui.base.BaseErrorViewModel
import billing.PaymentPlan
import billing.isHybrid
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import repository.TermsRepo
import com.obredor.network.messages.cu.parser.terms.pageGroup.PageGroup

internal class ShakeDetailsViewModel(
    private val termsRepo: TermsRepo,
    private val dataManager: DataManager
) : BaseErrorViewModel() {

    companion object

    /**
     * Created on first access and holds only the latest result.
     */
    private val stateLiveData by lazy { MutableLiveData<Event<PageGroup?>>() }

    fun getShakeState(): LiveData<Event<PageGroup?>> = stateLiveData

    fun getCustomerSegment(): PaymentPlan = dataManager.observeLoginState()

    fun getShakeTermsKey() =
        when (getCustomerSegment().isHybrid) {
            true -> "cu_hybrid"
            false -> "shake_info"
        }

    /**
     * Every exception is swallowed, so a failed fetch leaves the previous state in place; finally
     * hides the loader on success, failure or cancellation.
     */
    fun fetchShakeTerms(): Job = viewModelScope.launch {
        try {
            showLoader()
            // A null response or page group still posts an Event holding null, which the fragment
            // skips.
            stateLiveData.value = Event(
                termsRepo.getTerms(
                    key = getShakeTermsKey(),
                    flags = 3
                )?.pageGroup
            )
        } catch (e: Exception) {
            //DO NOTHING
        } finally {
            hideLoader()
        }
    }

}
