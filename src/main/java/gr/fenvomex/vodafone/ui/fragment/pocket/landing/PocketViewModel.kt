/*
 * Backs the pocket landing screen: on creation it starts five independent coroutines that each
 * fetch one piece of pocket data from dataManager.cu and publish it to LiveData or a property the
 * screen reads. Each load runs separately in viewModelScope, so results can arrive in any order.
 * Every failure is logged; only the status load also passes its error to handleError.
 */
package gr.fenvomex.vodafone.ui.fragment.pocket.landing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obredor.data.manager.DataManager
import com.obredor.data.model.pocket.PocketCouponModel
import com.obredor.data.model.pocket.PocketPartnerModel
import com.obredor.data.model.pocket.PocketStatusModel
import com.obredor.network.messages.cu.parser.terms.pageGroup.PageGroup

import gr.fenvomex.vodafone.extensions.logE
import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class PocketViewModel @Inject constructor(private val dataManager: DataManager) : BaseViewModel() {

    private val partnerListData: MutableLiveData<List<PocketPartnerModel>> by lazy {
        MutableLiveData<List<PocketPartnerModel>>()
    }

    private val historyListData: MutableLiveData<List<PocketCouponModel>> by lazy {
        MutableLiveData<List<PocketCouponModel>>()
    }

    private val statusData: MutableLiveData<PocketStatusModel> by lazy {
        MutableLiveData<PocketStatusModel>()
    }

    private val totalBonusData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * Callers get read-only LiveData views over the private mutable holders, so only this class
     * can post values.
     */
    val status: LiveData<PocketStatusModel> get() = statusData
    val partnerList: LiveData<List<PocketPartnerModel>> get() = partnerListData
    val historyList: LiveData<List<PocketCouponModel>> get() = historyListData
    val totalBonusState: LiveData<String> get() = totalBonusData

    /**
     * Each load call only launches a coroutine, so init returns without waiting for any request.
     */
    init {
        logInit()
        loadGetStatus()
        loadTotalBonus()
        loadPartners()
        loadHistory()
        loadTellMeMore()
    }

    private fun loadPartners() = viewModelScope.launch {
        try {
            partnerListData.value = dataManager.cu.getPocketPartners()
        } catch (e: Exception) {
            logE(e)
        }
    }

    private fun loadTotalBonus() = viewModelScope.launch {
        try {
            // Clears any earlier total before the request, so observers never keep showing an old
            // value; a failure replaces it with "-".
            totalBonusData.value = null
            totalBonusData.value = dataManager.cu.getPocketTotalBonus()
        } catch (e: Exception) {
            logE(e)
            totalBonusData.value = "-"
        }
    }

    private fun loadHistory() = viewModelScope.launch {
        try {
            historyListData.value = dataManager.cu.getCuDalriRo()
        } catch (e: Exception) {
            logE(e)
        }
    }

    /**
     * Public, so the screen can request the status again. If the call throws, hideLoader is
     * skipped and the exception goes to handleError.
     */
    fun loadGetStatus() = viewModelScope.launch {
        try {
            showLoader()
            statusData.value = dataManager.cu.getPocketStatus()
            hideLoader()
        } catch (e: Exception) {
            handleError(e)
            logE(e)
        }
    }

    /**
     * Stays null until the terms request succeeds, and can only be changed inside this class.
     */
    var tellMeMore: PageGroup? = null
        private set

    private fun loadTellMeMore() = viewModelScope.launch {
        try {
            // The string is the key for the terms request; only its pageGroup is kept.
            dataManager.cu.getTerms("smart_pocket_tell_me_more").also {
                tellMeMore = it.pageGroup
            }
        } catch (e: Exception) {
            logE(e)
        }
    }

    override fun onCleared() {
        super.onCleared()
    }
}
