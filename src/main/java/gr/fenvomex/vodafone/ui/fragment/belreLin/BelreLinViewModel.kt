package gr.fenvomex.vodafone.ui.fragment.belreLin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.manager.DataManager
import com.obredor.network.messages.cu.parser.belreLin.categories.BelreLinCategoriesResponse
import gr.fenvomex.vodafone.extensions.logClear
import gr.fenvomex.vodafone.extensions.logInit
import app.ui.base.BaseErrorViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class BelreLinViewModel @Inject constructor(private val dataManager: DataManager) :
    BaseErrorViewModel() {

    init {
        logInit(this)
    }

    /**
     * Created on first read of belreLinCategoriesResponse, and that read also starts the first
     * load. Later refreshes call loadBelreLinCategories directly.
     */
    private val mutableBelreLinCategoriesResponse: MutableLiveData<BelreLinCategoriesResponse> by lazy {
        MutableLiveData<BelreLinCategoriesResponse>().also {
            loadBelreLinCategories()
        }
    }

    val belreLinCategoriesResponse: LiveData<BelreLinCategoriesResponse> get() = mutableBelreLinCategoriesResponse

    fun loadBelreLinCategories() = viewModelScope.launch {
        try {
            showLoader()
            // Set with value rather than postValue because viewModelScope runs on the main thread.
            // If the fetch throws, the previous categories stay and handleError runs instead.
            // Fetched before the LiveData is read: the first load starts inside its lazy
            // initializer, and reading it there would make (and fill) a second, unobserved one.
            val categories = dataManager.getCuManager().getBelreLinCategories()
            mutableBelreLinCategoriesResponse.value = categories
            hideLoader()
        } catch (exception: Exception) {
            handleError(exception)
        }
    }

    override fun onCleared() {
        super.onCleared()
        logClear(this)
    }
}
