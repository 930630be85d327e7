/*
 * Turns a WidgetState into RemoteViews and pushes them to AppWidgetManager for one widget id.
 * Loading uses the loader factory, data picks the liquid or regular builder by user type, and
 * errors use the error builder. Every call ends in a full layout replacement for that id.
 */
package gr.fenvomex.vodafone.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import billing.isPrePayLiquid
import app.widget.WidgetDataModel
import app.widget2.DashboardWidgetViews
import app.widget2.ErrorWidgetBuilder
import app.widget2.LiquidWidgetBuilder
import app.widget2.LoaderWidgetFactory
import java.util.logging.Level
import java.util.logging.Logger
import javax.inject.Inject

class WidgetUpdateHelper @Inject constructor(
    private val regularDataViewProvider: DashboardWidgetViews,
    private val liquidDataViewProvider: LiquidWidgetBuilder,
    private val errorViewProvider: ErrorWidgetBuilder,
    private val loaderViewProvider: LoaderWidgetFactory
) {

    companion object

    private fun buildRemoteViews(context: Context, appWidgetId: Int, data: WidgetDataModel): RemoteViews {
        // Both builders receive the same data and its user type; only isPrePayLiquid decides which
        // one is used.
        return if (data.userType.isPrePayLiquid) {
            liquidDataViewProvider.buildWidgetViews(context, appWidgetId, data, data.userType)
        } else {
            regularDataViewProvider.buildViews(context, appWidgetId, data, data.userType)
        }
    }

    fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, state: WidgetState) {
        Logger.getGlobal().log(Level.INFO, "WidgetDebug: updateAppWidget -> state = $state")
        // The when is an expression over a sealed class, so adding a WidgetState subclass will not
        // compile until it gets a branch here.
        val views = when (state) {
            is WidgetState.Loading -> loaderViewProvider.createLoaderViews(context)
            is WidgetState.ShowData -> buildRemoteViews(context, appWidgetId, state.data)
            is WidgetState.ShowError -> errorViewProvider.buildErrorViews(context, appWidgetId, state.error)
        }
        // The layout is replaced as a whole rather than partially updated, so each state's views
        // must be complete.
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }
}
