package gr.fenvomex.vodafone.widget

import app.widget.WidgetDataModel
import app.widget.WidgetErrorModel

// A sealed class representing the different states of widget
sealed class WidgetState {
    /**
     * updateWidget uses a when expression over these cases, so a new case must be handled there
     * too.
     */
    object Loading : WidgetState()
    data class ShowError(val error: WidgetErrorModel) : WidgetState()
    data class ShowData(val data: WidgetDataModel) : WidgetState()
}
