/*
 * A home-screen widget provider that renders mobile usage through WidgetUpdateHelper. On a system
 * update it injects its dependencies, shows the loading state on every placed widget, fetches
 * usage once on a background coroutine and pushes that single result to all of them. Broadcasts
 * that carry a UsageModel and a category key are turned into a WidgetDataModel and drawn into the
 * one widget id named in the intent. The companion functions create a fresh provider instance for
 * screens that refresh the widget directly.
 */
package gr.fenvomex.vodafone.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.data.manager.DataManager
import dagger.android.AndroidInjection
import app.extensions.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import usage2.UsageModel
import app.widget.UsageCategory
import app.widget.WidgetDataModel
import app.widget.WidgetDataSource
import app.widget.WidgetErrorMapper
import java.util.logging.Level
import java.util.logging.Logger
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * Implementation of App Widget functionality.
 */
class MyCuAppWidget : AppWidgetProvider(), CoroutineScope {

    /**
     * With a SupervisorJob, a failing child coroutine does not cancel the others; once the job is
     * cancelled in onDisabled, any later launch in this scope is cancelled immediately.
     */
    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Default

    /**
     * All injected fields are lateinit, so touching any of them before AndroidInjection.inject
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var widgetUsageManager: WidgetDataSource

    @Inject
    lateinit var widgetUpdateHelper: WidgetUpdateHelper
    @Inject
    lateinit var usageDataHelper: WidgetErrorMapper
    @Inject
    lateinit var dataManager: DataManager
    @Inject
    lateinit var textConstantsManagerCU: com.obredor.storage.cu.TextConstantsManagerCU
    @Inject
    lateinit var profileStorageManagerCU: com.obredor.storage.cu.ProfileStorageManagerCU

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        AndroidInjection.inject(this, context)
        Logger.getGlobal().log(Level.INFO, "WidgetDebug: onUpdate")
        launch {
            // For ids [5, 9] this makes two loading updates, one fetch and then two updates with
            // the same state; with no ids the fetch still runs but nothing is drawn.
            for (appWidgetId in appWidgetIds) {
                widgetUpdateHelper.updateWidget(context, appWidgetManager, appWidgetId, WidgetState.Loading)
            }

            val state = widgetUsageManager.fetchUsage()
            for (appWidgetId in appWidgetIds) {
                widgetUpdateHelper.updateWidget(context, appWidgetManager, appWidgetId, state)
            }
        }
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        Logger.getGlobal().log(Level.INFO, "WidgetDebug: onEnabled")
        showToast("onEnabled")
    }

    override fun onDisabled(context: Context?) {
        Logger.getGlobal().log(Level.INFO, "WidgetDebug: onDisabled")
        // Cancelling before the super call stops any fetch this instance still has running.
        job.cancel()
        super.onDisabled(context)
        showToast("onDisabled")
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        showToast("onDeleted")
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        Logger.getGlobal().log(Level.INFO, "WidgetDebug: onReceive")

        // The null checks come after super.onReceive, so update broadcasts have already been
        // dispatched by then.
        if (context == null || intent == null)
            return

        AndroidInjection.inject(this, context)

        // Only intents with extras and a KEY_USAGE_MODEL parcelable reach rendering; anything else
        // is ignored without feedback.
        intent.extras?.let { extras ->
            val usageModel = extras.getParcelable<UsageModel>("KEY_USAGE_MODEL")
            if (usageModel != null) {
                val selectedCategory = intent.getStringExtra("KEY_SELECTED_CATEGORY")
                showToast("onReceive $selectedCategory")

                val updateTimestamp = intent.getLongExtra("KEY_UPDATE_TIMESTAMP", 0L)
                createUsageEvent(selectedCategory, usageModel, updateTimestamp)?.let { usageEvent ->
                    val appWidgetManager = AppWidgetManager.getInstance(context)
                    // This update runs synchronously on the receiving thread, outside the
                    // coroutine scope.
                    widgetUpdateHelper.updateWidget(context, appWidgetManager, intent.getIntExtra("KEY_APP_WIDGET_ID", 0), WidgetState.ShowData(usageEvent))
                }
            }
        }
    }

    /**
     * Maps the three click actions to DATA, VOICE or SMS; a null or unknown action yields null, so
     * the caller updates nothing. The login state is read from dataManager in each branch and
     * stored as it is.
     */
    private fun createUsageEvent(selectedCategory: String?, usage: UsageModel, updateTimestamp: Long): WidgetDataModel? {
        return when (selectedCategory) {
            "ACTION_DATA_CLICKED" -> {
                val isLoggedIn = dataManager.observeLoginState()
                WidgetDataModel(usage, updateTimestamp, UsageCategory.DATA, isLoggedIn)
            }
            "ACTION_VOICE_CLICKED" -> {
                val isLoggedIn = dataManager.observeLoginState()
                WidgetDataModel(usage, updateTimestamp, UsageCategory.VOICE, isLoggedIn)
            }
            "ACTION_SMS_CLICKED" -> {
                val isLoggedIn = dataManager.observeLoginState()
                WidgetDataModel(usage, updateTimestamp, UsageCategory.SMS, isLoggedIn)
            }
            else -> null
        }
    }

    companion object {
        /**
         * The older dashboard's refresh of one placed widget once the balance has loaded: the
         * widget loads the usage itself, the same way as on a system update.
         */
        fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, lastUpdateTime: Long,
                            userBalance: com.obredor.network.messages.cu.parser.dashboard.balance.userbalance.UserBalance?,
                            texts: com.obredor.storage.cu.TextConstantsManagerCU, category: UsageCategory) =
            MyCuAppWidget().onUpdate(context, appWidgetManager, intArrayOf(appWidgetId))

        /**
         * Puts one placed widget into the error state with the given title and description (the
         * older screens' entry, used when the user is logged out).
         */
        fun showError(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, texts: Pair<String?, String?>, loggedIn: Boolean) {
            // A new provider instance has no injected fields, so it is injected before
            // widgetUpdateHelper is read.
            val widget = MyCuAppWidget().also { AndroidInjection.inject(it, context) }
            widget.widgetUpdateHelper.updateWidget(
                context, appWidgetManager, appWidgetId,
                WidgetState.ShowError(app.widget.WidgetErrorModel(texts.first ?: "", texts.second ?: ""))
            )
        }
    }
}

fun MyCuAppWidget.showToast(message: String) {
}

fun MyCuAppWidget.log(message: String) {
}

fun MyCuAppWidget.logE(ex: Exception) {
    // The log tag is the receiver's simple class name, and the exception is attached for its stack
    // trace.
    android.util.Log.e(javaClass.simpleName, ex.message, ex)
}
