/*
 * Backs the pocket intro screen. Creating it starts loading the "tell me more" terms page group
 * into tellMeMore. The partner list is fetched only when getPartnerList is first read. register()
 * reports success through its own LiveData. All work runs on viewModelScope coroutines that call
 * DataManager's cu methods, so it is cancelled when the ViewModel is cleared.
 */
package gr.fenvomex.vodafone.ui.fragment.pocket.intro

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obredor.data.manager.DataManager
import com.obredor.data.model.pocket.PocketPartnerModel
import com.obredor.network.messages.cu.parser.terms.pageGroup.PageGroup

import gr.fenvomex.vodafone.extensions.logE
import gr.fenvomex.vodafone.extensions.logInit
import gr.fenvomex.vodafone.ui.activity.base.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PocketIntroViewModel @Inject constructor(
    private val dataManager: DataManager
) : BaseViewModel() {
    /**
     * Used as a one-shot success signal: each successful register() posts a fresh Any() whose
     * content means nothing.
     */
    private val registerResultData by lazy { MutableLiveData<Any>() }

    // Partners are fetched the first time the list is accessed
    private val partnerListData: MutableLiveData<List<PocketPartnerModel>> by lazy {
        // launch on Dispatchers.Main posts the body rather than running it inline, so loadPartners
        // reads partnerListData only after this lazy initializer has returned.
        MutableLiveData<List<PocketPartnerModel>>().also { loadPartners() }
    }

    /**
     * Stays null until the terms request finishes, and stays null if it fails; it is a plain
     * property, so nothing observes its change.
     */
    var tellMeMore: PageGroup? = null
        private set

    init {
        logInit(this)
        loadTellMeMore()
    }

    override fun onCleared() {
        super.onCleared()
    }

    fun getPartnerList(): LiveData<List<PocketPartnerModel>> = partnerListData

    /**
     * The result LiveData is set only when registerCuPocket returns normally; any exception skips
     * both the result and hideLoader and goes to handleError instead.
     */
    fun register() = viewModelScope.launch {
        try {
            showLoader()
            dataManager.cu.registerCuPocket()
            registerResultData.value = Any()
            hideLoader()
        } catch (e: Exception) {
            handleError(e)
        }
    }

    fun getRegisterResult(): LiveData<Any> = registerResultData

    /**
     * Failures are only logged, leaving tellMeMore null.
     */
    private fun loadTellMeMore() = viewModelScope.launch {
        try {
            tellMeMore = (dataManager.cu.getTerms("smart_pocket_tell_me_more")).pageGroup
        } catch (e: Exception) {
            logE(this, e)
        }
    }

    /**
     * On failure the partner LiveData keeps no value, so observers receive nothing.
     */
    private fun loadPartners() = viewModelScope.launch(Dispatchers.Main) {
        try {
            partnerListData.value = dataManager.cu.getPocketPartners()
        } catch (e: Exception) {
            logE(this, e)
        }
    }
}
