package app.widget

import android.app.Application
import app.settings.TextProvider
import com.obredor.data.exceptions.NoInternetException
import gr.fenvomex.vodafone.R
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * A timeout shows the widget timeout text, a missing connection the no-connection texts, anything
 * else the generic error. Texts come from the text provider with the bundled strings as fallback.
 */
class WidgetErrorMapperImpl(
    private val application: Application,
    private val textProvider: TextProvider,
) : WidgetErrorMapper {

    private fun text(key: String, fallback: Int): String =
        textProvider.getText(key, application.getString(fallback)).orEmpty()

    override fun mapError(e: Exception): WidgetErrorModel = when {
        e is SocketTimeoutException -> WidgetErrorModel(
            text("Generic_Title_Error", R.string.generic_title_error),
            text("widget_proxy_timeout_error", R.string.widget_proxy_timeout_error)
        )
        e is IOException || e is NoInternetException || e is app.exception.NoInternetException -> WidgetErrorModel(
            text("No_Connection_Error", R.string.no_connection_title_Error),
            text("No_Connection_Subtitle_Error", R.string.no_connection_subtitle_Error)
        )
        else -> WidgetErrorModel(
            text("Generic_Title_Error", R.string.generic_title_error),
            text("Generic_Subtitle_Error", R.string.generic_subtitle_error)
        )
    }
}
