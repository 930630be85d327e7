/*
 * Keeps the partner list and the register signal in lazily created LiveData behind read-only
 * getters, while tellMeMoreContent is a plain nullable property that tells no observer when it
 * changes. Construction clears the store and then launches two independent coroutines in
 * viewModelScope. Each of those coroutines logs its own failure and leaves its value unset.
 * register() shows the loader, awaits isRegistered, and then emits a signal; if that fails,
 * handleError is called instead of hideLoader.
 */
package app.pocket.intro

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.manager.DataManager
import app.extensions.clearStore
import app.extensions.logError
import app.ui.base.BaseErrorViewModel
import com.obredor.network.messages.cu.parser.terms.pageGroup.PageGroup
import kotlinx.coroutines.launch
import pocket.model.PocketPartnerModel as PartnerModel

// Smart pocket intro: loads partners and the "tell me more" content, and registers the account
class PocketIntroViewModel(private val dataManager: DataManager) : BaseErrorViewModel() {
    private val partnersData by lazy { MutableLiveData<List<PartnerModel>>() }
    val tellMeMoreContent: PageGroup?
        get() = _tellMeMoreContent
    private val registerEventData by lazy { MutableLiveData<Any>() }
    val partners: LiveData<List<PartnerModel>>
        get() = partnersData
    val registerEvent: LiveData<Any>
        get() = registerEventData
    private var _tellMeMoreContent: PageGroup? = null


    init {
        clearStore()
        loadTellMeMore()
        loadPartners()
    }

    private fun loadPartners() = viewModelScope.launch {
        try {
            // Setting value directly is allowed here because viewModelScope runs on the main
            // dispatcher.
            partnersData.value = dataManager.getCuManager().getPartners()
        } catch (e: Exception) {
            logError(e)
        }
    }

    private fun loadTellMeMore() = viewModelScope.launch {
        try {
            _tellMeMoreContent = dataManager.getCuManager().getTerms("smart_pocket_tell_me_more").pageGroup
        } catch (e: Exception) {
            logError(e)
        }
    }

    fun register() = viewModelScope.launch {
        try {
            showLoader()
            dataManager.getCuManager().isRegistered()
            // A new Any() on each success, so every registration emits a distinct value.
            registerEventData.value = Any()
            hideLoader()
        } catch (e: Exception) {
            handleError(e)
        }
    }

    override fun onCleared() {
        super.onCleared()
    }
}
