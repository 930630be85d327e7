/*
 * Loads the terms into a LiveData for the screen, and drives a loader and error dialogs through
 * the base error view model. Each getTerms call launches a coroutine that fetches the terms
 * directly when the data manager reports a full login, and otherwise first runs refreshLogin,
 * loadInitialData and getSettings on the manager. Failures are sorted by type: an HTTP 401 logs
 * out and reruns that login sequence through clientAuthAndGetTerms, and other failures show an
 * error dialog. clearStore runs on creation and releaseOwner in onCleared.
 */
package app.injection.terms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.manager.DataManager
import com.obredor.network.messages.cu.parser.terms.TermsResponse
import app.exception.CuLoginException
import app.exception.NoInternetException
import app.extensions.clearStore
import app.extensions.releaseOwner
import app.extensions.toStyleName
import app.push.UrbanHelper
import app.session4.NetworkSession
import app.ui.base.BaseErrorViewModel
import gr.fenvomex.vodafone.R
import java.net.HttpURLConnection
import kotlinx.coroutines.launch
import retrofit2.HttpException

class TermsViewModel(
    private val dataManager: DataManager,
    private val urbanHelper: UrbanHelper,
    private val ixneBexRepo: NetworkSession
) : BaseErrorViewModel() {
    private var TAG = "TermsViewModel"
    /**
     * Single holder filled by both load paths; observers reach it through getTermsLiveData.
     */
    private val termsLiveData = MutableLiveData<TermsResponse>()

    init {
        clearStore()
    }

    /**
     * Runs the full login sequence and then the terms fetch, catching every exception itself and
     * turning it into the generic error dialog, so callers never see it throw.
     */
    private suspend fun clientAuthAndGetTerms() {
        try {
            dataManager.getCuManager().apply {
                refreshLogin()
                loadInitialData()
                getSettings(dataManager.observeLoginState().toStyleName())
                // Inside apply, getTerms resolves to the manager's method through the apply
                // receiver, not to this view model's launcher; setting value directly relies on
                // the main thread that viewModelScope provides.
                termsLiveData.value = getTerms()
                hideLoader()
            }

        } catch (e: Exception) {
            val (title, message) = baseDataManager.getCookies()
            showErrorDialog(
                title,
                message,
                allowBack = true,
                icon = R.drawable.ic_system_error
            )
            return
        }
    }

    override fun onCleared() {
        super.onCleared()
        releaseOwner()
    }

    fun getTermsLiveData(): MutableLiveData<TermsResponse> {
        return termsLiveData
    }

    /**
     * Returns the launched Job, tied to viewModelScope so the load is cancelled when the view
     * model is cleared.
     */
    fun getTerms() = viewModelScope.launch {
        try {
            showLoader()

            // A full login skips the refresh sequence; otherwise the three manager calls must
            // finish, in this order, before the terms are requested.
            if (dataManager.isFullyLoggedIn()) {
                termsLiveData.value = dataManager.getCuManager().getTerms()

            } else {
                dataManager.getCuManager().apply {
                    refreshLogin()
                    loadInitialData()
                    getSettings(dataManager.observeLoginState().toStyleName())
                }
                termsLiveData.value = dataManager.getCuManager().getTerms()
            }
            hideLoader()

        } catch (e: Exception) {
            when (e) {
                is CuLoginException -> {
                    val (title, message) = baseDataManager.getCookies()
                    showErrorDialog(
                        title,
                        message,
                        allowBack = true,
                        icon = R.drawable.ic_system_error
                    )
                }

                is HttpException -> {
                    if (e.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        // Session expired: log out, authenticate again and reload the terms
                        dataManager.logout()
                        urbanHelper.clearNameUserId()
                        clientAuthAndGetTerms()
                        // Runs after the re-authentication whether it succeeded or not, because
                        // clientAuthAndGetTerms swallows its own exceptions.
                        ixneBexRepo.clear()
                    } else {
                        val (title, message) = baseDataManager.getCookies()
                        showErrorDialog(
                            title,
                            message,
                            allowBack = true,
                            icon = R.drawable.ic_system_error
                        )
                    }
                }

                is NoInternetException -> {
                    // Only the no-connection case uses the getHeaders pair and the skate icon; the
                    // other branches share the getCookies pair with the system-error icon.
                    val (title, message) = baseDataManager.getHeaders()
                    showErrorDialog(
                        title,
                        message,
                        allowBack = true,
                        icon = R.drawable.ic_error_skate
                    )
                }

                else -> {
                    val (title, message) = baseDataManager.getCookies()
                    showErrorDialog(
                        title,
                        message,
                        allowBack = true,
                        icon = R.drawable.ic_system_error
                    )
                }
            }
        }
    }

    /**
     * allowBack is passed on as dismissAll, and icon as the drawable id.
     */
    private fun showErrorDialog(title: String, message: String?, allowBack: Boolean, icon: Int) =
        showErrorUI(title, message, drawableId = icon, dismissAll = allowBack)
}
