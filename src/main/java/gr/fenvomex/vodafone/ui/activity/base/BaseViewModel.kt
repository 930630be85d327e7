package gr.fenvomex.vodafone.ui.activity.base

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obredor.data.exceptions.NoInternetException
import com.obredor.data.exceptions.ParserException
import com.obredor.data.manager.DataManager
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.errors.ErrorUI
import gr.fenvomex.vodafone.extensions.logE
import java.net.HttpURLConnection
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Base for screens that share one loader and one error view. baseDataManager is field-injected, so
 * it must be injected before handleError or getTextConstantOrGeneric runs.
 */
open class BaseViewModel : ViewModel() {

    @Inject
    lateinit var baseDataManager: DataManager

    /**
     * Every LiveData here is written through value, which must happen on the main thread.
     */
    private val mutableShowLoader by lazy { MutableLiveData<Boolean>() }

    /**
     * @return [LiveData] that indicates if the loader widget should be displayed or not.
     */
    val showLoader: LiveData<Boolean>
        get() = mutableShowLoader

    private val mutableShowErrorUI by lazy { MutableLiveData<ErrorUI>() }

    /**
     * @return [LiveData] that holds the error message that should be displayed or hidden.
     */
    val showErrorUI: LiveData<ErrorUI>
        get() = mutableShowErrorUI

    /**
     * This function displays the default loader and hides any currently displayed error message.
     */
    fun showLoader(hideError: Boolean = true) {
        // With the default, any stale error is cleared before the loader appears.
        if (hideError) hideErrorUI()
        mutableShowLoader.value = true
    }

    /**
     * This function hides the default loader and does nothing else.
     */
    fun hideLoader() {
        mutableShowLoader.value = false
    }

    /**
     * This function displays an error message based on the texts provided.
     * The drawable that is used is the one passed as param.
     * The default loader should be hidden first and this can be done based on the hideLoader.
     * The default value is set to true as this should be the most common scenario.
     * @param title The title of the message
     * @param subtitle The subtitle of the message, shown empty when null
     * @param hideLoader Optional param to hide the default loader
     * @param drawableId The image resource to display.
     */
    fun showErrorUI(
        title: String,
        subtitle: String?,
        hideLoader: Boolean = true,
        @DrawableRes drawableId: Int,
        dismissAll: Boolean = false,
        insufficientCredits: Boolean = false
    ) {
        if (hideLoader) hideLoader()
        // The visible flag is always true here, and a null subtitle becomes an empty string.
        val errorUI = ErrorUI(title, subtitle.orEmpty(), true, drawableId, dismissAll, insufficientCredits)
        mutableShowErrorUI.value = errorUI
    }

    /**
     * This function should be used only when needed to hide any displayed error message.
     */
    protected fun hideErrorUI() {
        // Hiding posts a hidden ErrorUI with empty texts and drawable 0 rather than null, so
        // observers always get a non-null value.
        mutableShowErrorUI.value = ErrorUI("", "", false, 0)
    }

    /**
     * This function serves as a very common error handling functionality.
     * By default it hides the default loader.
     * It does need an exception to handle.
     * For the supported libraries the proper message is displayed to the user.
     * A common implementation message for non-supported libraries is displayed too.
     * Unauthorized http errors are ignored.
     * A boolean param exists: iff the exception has a proper message and should be displayed.
     */
    protected fun handleError(
        ex: Exception,
        displayMessageValue: Boolean = false,
        hideLoader: Boolean = true,
        @DrawableRes icSystemError: Int = R.drawable.ic_system_error
    ) {
        // Logged for every exception, including the 401 case that shows nothing.
        logE(ex)
        when (ex) {
            is NoInternetException -> {
                val noInternetError = baseDataManager.noInternetError
                // The no-internet drawable is fixed, so icSystemError is ignored in this branch.
                showErrorUI(noInternetError.first, noInternetError.second, hideLoader, R.drawable.ic_error_skate)
            }
            is HttpException -> {
                // On 401 the method returns before any UI change, so the loader is left as it is
                // even when hideLoader is true.
                if (ex.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    return
                }
                else if (ex.code() == HttpURLConnection.HTTP_UNAVAILABLE) {
                    // 503 always uses the maintenance drawable, not icSystemError.
                    val maintenanceError = baseDataManager.unavailabilityError
                    showErrorUI(
                        maintenanceError.first,
                        maintenanceError.second,
                        hideLoader,
                        R.drawable.ic_maintenance
                    )
                }
                else {
                    val genericError = baseDataManager.genericError
                    showErrorUI(genericError.first, genericError.second, hideLoader, icSystemError)
                }
            }
            is ParserException -> {
                // displayMessageValue only matters for ParserException. The raw message becomes
                // the title with an empty subtitle, and a null message gives an empty title.
                if (displayMessageValue) {
                    showErrorUI(ex.message.orEmpty(), "", hideLoader = hideLoader, drawableId = icSystemError)
                } else {
                    // The exception message is used as a text-constant key.
                    val textMessageError = baseDataManager.getTextConstantOrGenericError(ex.message ?: "")
                    showErrorUI(
                        textMessageError.first,
                        textMessageError.second,
                        hideLoader,
                        icSystemError
                    )
                }
            }
            else -> {
                val genericError = baseDataManager.genericError
                showErrorUI(genericError.first, genericError.second, hideLoader, icSystemError)
            }
        }
    }

    /**
     * This helper function is to grab the title of the provided errorKey after searching on text constants.
     * If it is not contained, it gets the generic.
     * @param errorKey a key to search for its value
     */
    fun getTextConstantOrGeneric(errorKey: String?): String {
        // A null key skips the lookup and returns the generic title.
        return errorKey?.let { baseDataManager.getTextConstantOrGenericError(it).first }
            ?: baseDataManager.genericError.first
    }
}
