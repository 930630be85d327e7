/*
 * Builds the widget's error layout. The error model's title and subtitle fill two text views, the
 * refresh icon sends an update broadcast for this widget, and both the error image and the logo
 * open SplashActivity. Each bind helper is a RemoteViews extension that returns the same instance,
 * so buildErrorViews applies them in turn inside one apply block.
 */
package app.widget2

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews

import app.widget.WidgetErrorModel

import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.ui.activity.splash.SplashActivity
import gr.fenvomex.vodafone.widget.MyCuAppWidget

class ErrorWidgetBuilder {

    fun buildErrorViews(context: Context, widgetId: Int, error: WidgetErrorModel): RemoteViews {
        return RemoteViews(context.packageName, R.layout.my_cu_app_widget_error).apply {
            setTextViewText(R.id.widgetErrorTitleTextView, error.title)
            setTextViewText(R.id.widgetErrorSubtitleTextView, error.subtitle)
            bindRefreshIntent(context, widgetId)
            bindErrorImageIntent(context)
            bindLogoIntent(context)
        }
    }

    private fun RemoteViews.bindRefreshIntent(
        context: Context,
        widgetId: Int
    ) = apply {
        // The intent targets MyCuAppWidget with ACTION_APPWIDGET_UPDATE and a one-element id
        // array, so a tap asks that provider to refresh only this widget.
        val updateIntent = Intent(context, MyCuAppWidget::class.java).apply {
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(widgetId))
        }

        // Using widgetId as the request code keeps a separate PendingIntent for each widget. With
        // a shared code, FLAG_UPDATE_CURRENT would overwrite the id extra of another widget's
        // refresh intent, because extras are not part of PendingIntent matching.
        setOnClickPendingIntent(
            R.id.widgetIconRefresh,
            PendingIntent.getBroadcast(
                context,
                widgetId,
                updateIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
    }

    private fun RemoteViews.bindLogoIntent(context: Context) = apply {
        val intent = Intent(context, SplashActivity::class.java).apply {
            action = Intent.ACTION_MAIN
            addCategory(Intent.CATEGORY_LAUNCHER)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            data = Uri.parse("https://www.operator-app.example/app/dashboard")
        }
        setOnClickPendingIntent(
            R.id.logoWidgetImageView,
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
    }

    /**
     * Builds the same launch intent with the same request code 0 as bindLogoIntent, so both taps
     * resolve to one shared PendingIntent.
     */
    private fun RemoteViews.bindErrorImageIntent(context: Context) = apply {
        val intent = Intent(context, SplashActivity::class.java).apply {
            action = Intent.ACTION_MAIN
            addCategory(Intent.CATEGORY_LAUNCHER)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            data = Uri.parse("https://www.operator-app.example/app/dashboard")
        }
        setOnClickPendingIntent(
            R.id.widgetErrorImageView,
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
    }
}
