/*
 * Puts IOCM and Pega offer loading behind one view model for the screen. The LiveData properties
 * are getters that return the child view models' own LiveData, so observers attach to the same
 * instances the children update. loadAllOffers starts both loads, waits for both jobs, and only
 * then hides the single shared loader.
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.root

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.obredor.network.messages.cu.parser.iocm.selsaFen.SelsaFenResult
import gr.fenvomex.vodafone.errors.ErrorUI
import gr.fenvomex.vodafone.extensions.logClear
import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.model.events.base.ViewModelResult
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel
import gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.IOCMViewModel
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pega.BasePegaOfferModel
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pega.PegaOffersListingViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import javax.inject.Inject

class SelsaFenViewModel @Inject constructor(
    private val pegaOffersListingViewModel: PegaOffersListingViewModel,
    private val iocmViewModel: IOCMViewModel
) : BaseViewModel() {

    init {
        logInit(this)
    }

    /**
     * The getter re-reads the child's field on every access rather than caching it.
     */
    val pegaOfferModel: MediatorLiveData<ViewModelResult<BasePegaOfferModel>>
        get() = pegaOffersListingViewModel.pegaOfferLiveData

    val pre2CartCountDown: MediatorLiveData<String>
        get() = pegaOffersListingViewModel.pre2CartCountdownLiveData

    val iocmOffers: LiveData<SelsaFenResult?>
        get() = iocmViewModel.iocmOffersResponse

    fun loadAllOffers(): Job {
        return viewModelScope.launch {
            showLoader()
            // Both loads are started before either is awaited, so they run concurrently.
            val iocmJob = iocmViewModel.loadIocmOffers()
            val pegaJob = pegaOffersListingViewModel.init()
            // join returns whether a job completes, fails or is cancelled, so a failed load does
            // not keep the loader visible.
            listOf(iocmJob, pegaJob).joinAll()
            hideLoader()
        }
    }

    /**
     * Exposes only the IOCM view model's error stream.
     */
    fun iocmErrorLiveData(): LiveData<ErrorUI> {
        return iocmViewModel.showErrorUI
    }

    override fun onCleared() {
        super.onCleared()
        logClear(this)
    }

}
