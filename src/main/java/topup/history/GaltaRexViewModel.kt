/*
 * Loads top-up history and exposes it to the screen as a single state flow. Each load clears the
 * list and marks it refreshing. It then either stores transformed rows with a formatted
 * last-updated time, or clears the list and records a handled error.
 */
package topup.history

import app.data.manager.DataManager
import app.format.DateFormatPattern
import app.format.DateFormatUtils
import app.settings.TextProvider
import app.ui.base.BaseErrorViewModel
import androidx.lifecycle.viewModelScope
import error.ErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.TopUpHistoryData

class GaltaRexViewModel(
    private val dataManager: DataManager,
    private val errorHandler: ErrorHandler,
    private val textConstantsManager: TextProvider,
    private val transformer: GaltaRexTransformer
) : BaseErrorViewModel() {

    private val _uiState = MutableStateFlow(createInitialState())
    val uiState: StateFlow<GaltaRexUiModel> = _uiState.asStateFlow()

    /**
     * The title is read once at construction; onRefresh closes over this view model so the UI can
     * request reloads.
     */
    private fun createInitialState() = GaltaRexUiModel(
        title = textConstantsManager.getText(key = TOP_UP_HISTORY_TITLE).orEmpty(),
        onRefresh = { loadGaltaRex() }
    )

    companion object {
        private const val TOP_UP_HISTORY_TITLE = "top_up_history_title"
    }

    /**
     * Loads the top-up history.
     */
    fun loadGaltaRex() = viewModelScope.launch {
        // Each call launches an independent coroutine; earlier loads are not cancelled, so
        // whichever finishes last sets the state.
        try {
            onLoadStarted()
            dataManager.getDxlManager().getLoyaltyStatus().also {
                onLoadSuccess(it)
            }
        } catch (exception: Exception) {
            onLoadError(exception)
        }
    }

    /**
     * Updates state when load starts.
     */
    private fun onLoadStarted() {
        _uiState.update {
            it.copy(
                content = emptyList(),
                isRefreshing = true,
                error = null
            )
        }
    }

    /**
     * Updates state on load error.
     */
    private fun onLoadError(exception: Exception) {
        // Rows are cleared but lastUpdatedDate keeps its previous value, since copy leaves it
        // untouched.
        _uiState.update {
            it.copy(
                content = emptyList(),
                isRefreshing = false,
                error = errorHandler.handleError(exception)
            )
        }
    }

    /**
     * Updates state on load success.
     * @param dataModel The top-up history data.
     */
    private fun onLoadSuccess(dataModel: TopUpHistoryData) {
        _uiState.update {
            // update may rerun this lambda when another writer changes the state concurrently, so
            // the transform can run more than once.
            val transformedData = transformer.transform(dataModel)
            // This is the timestamp of the whole response, shown as the last-updated time and
            // separate from the per-row dates.
            val formattedDate = DateFormatUtils.formatEpoch(
                dataModel.date,
                pattern = DateFormatPattern.DATE_FORMAT_DAY_MONTH_HOUR_MINUTE_WITH_DOT.pattern
            )
            it.copy(
                lastUpdatedDate = formattedDate,
                content = transformedData,
                isRefreshing = false,
                error = null
            )
        }
    }
}
