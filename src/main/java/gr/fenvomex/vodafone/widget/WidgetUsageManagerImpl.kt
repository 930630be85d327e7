package gr.fenvomex.vodafone.widget

import android.app.Application
import app.data.manager.DataManager
import app.extensions.logError
import app.settings.TextProvider
import app.widget.UsageCategory
import app.widget.WidgetDataModel
import app.widget.WidgetDataSource
import app.widget.WidgetErrorMapper
import app.widget.WidgetErrorModel
import gr.fenvomex.vodafone.R

/**
 * Implementation of the WidgetDataSource interface.
 *
 * This class is responsible for fetching, processing, and providing usage data specifically for the
 * home screen widget. It handles logic such as checking login state, fetching usage data from the
 * [DataManager], mapping errors using the [WidgetErrorMapper], and retrieving localized text.
 *
 * @param dataManager Manager responsible for accessing local and remote data sources, including usage data.
 * @param errorHandler Handler for mapping raw exceptions or error states to user-friendly [WidgetErrorModel].
 * @param textConstantsManagerCU Provider for accessing localized text content.
 * @param context Application context, primarily used for accessing resources like strings.
 */
class WidgetUsageManagerImpl(
    private val dataManager: DataManager,
    private val errorHandler: WidgetErrorMapper,
    private val textConstantsManagerCU: TextProvider,
    private val context: Application
) : WidgetDataSource {

    /**
     * Builds the error shown when no session is complete. Each text is looked up in the text
     * provider, and the bundled string resource is passed as the fallback.
     */
    private fun createNonLoggedInError(): WidgetErrorModel {
        val title = textConstantsManagerCU.getText(
            "Widget_NonLoggedIn_User_Error_Title",
            context.resources.getString(R.string.widget_screen_force_login_title)
        )

        val subTitle = textConstantsManagerCU.getText(
            "Widget_NonLoggedIn_User_Error_Description",
            context.resources.getString(R.string.widget_screen_force_login_subtitle)
        )
        // orEmpty turns a null text into an empty string, so both fields of the model are always
        // non-null.
        return WidgetErrorModel(
            title = title.orEmpty(),
            subtitle = subTitle.orEmpty()
        )
    }

    override suspend fun fetchUsage(): WidgetState {
        // Returns early, before any usage request, when the user is not fully logged in, so the
        // widget shows the sign-in prompt.
        if (dataManager.isFullyLoggedIn().not()) return WidgetState.ShowError(createNonLoggedInError())
        return try {
            // Every widget fetch asks for fresh usage, marked as the widget's.
            val usage = dataManager.getDxlManager().getUsage(
                fresh = true,
                isWidget = true
            )

            // timestamp is the device clock at the moment the fetch succeeded, and the category
            // is always DATA.
            WidgetState.ShowData(
                WidgetDataModel(
                    usageModel = usage,
                    timestamp = System.currentTimeMillis(),
                    selectedCategory = UsageCategory.DATA,
                    userType = dataManager.observeLoginState(),
                )
            )
        } catch (e: Exception) {
            // Any Exception from the fetch or the login-state read is logged and mapped to an
            // error state, so none escapes fetchUsage.
            logError(e)
            WidgetState.ShowError(errorHandler.mapError(e))
        }
    }
}
