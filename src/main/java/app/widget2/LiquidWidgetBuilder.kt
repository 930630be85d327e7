/*
 * Renders the liquid-plan widget as RemoteViews. It shows a timestamp, the balance, per-category
 * titles and amounts, glass-level images, an offers line and two separator texts, and it wires tap
 * targets for refresh and app launch. Texts come from the TextProvider, with bundled string
 * resources passed as initValue; glass images come from the LiquidUsageCalculator.
 * buildWidgetViews chains the extension helpers inside one apply block. bindDashboardData in turn
 * calls bindUsageVisibility and bindLogoIntent, so the logo tap is wired only through that helper.
 */
package app.widget2

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RemoteViews

import app.format.DateFormatPattern
import app.format.DateFormatUtils
import app.liquid.usage.LiquidGlassIcons
import app.liquid.usage.LiquidUsageCalculator
import app.settings.TextProvider
import app.usage.buildUsageSummary
import app.widget.WidgetDataModel
import billing.PaymentPlan
import usage2.UsageModel

import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.ui.activity.splash.SplashActivity
import gr.fenvomex.vodafone.widget.MyCuAppWidget

class LiquidWidgetBuilder(
    private val textConstantsManagerCU: TextProvider,
    private val liquidUsageHelper: LiquidUsageCalculator,
) {

    fun buildWidgetViews(
        context: Context,
        widgetId: Int,
        data: WidgetDataModel,
        userType: PaymentPlan
    ): RemoteViews {
        return RemoteViews(context.packageName, R.layout.my_cu_liquid_app_widget).apply {
            bindDashboardData(data, context)
            bindGlassIcons(data)
            // The offers line is the localized prefix, one space, then the summary that
            // buildUsageSummary produces from the usage model.
            setTextViewText(R.id.widgetOffersView,
                textConstantsManagerCU.getText(key = "liquid_dashboard_offers") + " " +
                data.usageModel.buildUsageSummary(textConstantsManagerCU)
            )
            // The left and right separators use the same key and the same fallback string, so they
            // show identical text.
            setTextViewText(R.id.leftOrTextView,
                textConstantsManagerCU.getText(
                    key = "login_screen_horizontal_cut_text",
                    initValue = context
                        .resources
                        .getString(R.string.liquid_or)
                )
            )
            setTextViewText(R.id.rightOrTextView,
                textConstantsManagerCU.getText(
                    key = "login_screen_horizontal_cut_text",
                    initValue = context
                        .resources
                        .getString(R.string.liquid_or)
                )
            )
            bindRefreshIntent(context, widgetId)
        }

    }

    private fun RemoteViews.bindRefreshIntent(
        context: Context,
        widgetId: Int
    ) = apply {
        val updateIntent = Intent(context, MyCuAppWidget::class.java).apply {
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(widgetId))
        }

        // The request code widgetId + 100 differs from the plain widgetId used by the error
        // layout's refresh, so the two layouts hold separate PendingIntents. For example, widget 7
        // uses 107 here and 7 there.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            widgetId + 100,
            updateIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // One PendingIntent serves both the timestamp text and the refresh icon, so tapping either
        // one sends the same update broadcast.
        setOnClickPendingIntent(
            R.id.widgetTimestamp,
            pendingIntent
        )
        setOnClickPendingIntent(
            R.id.widgetIconRefresh,
            pendingIntent
        )
    }

    /**
     * Uses the same launch intent and request code 0 as the error layout's logo and image taps, so
     * all of them share one PendingIntent.
     */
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

    private fun RemoteViews.bindDashboardData(data: WidgetDataModel, context: Context) = apply {
        // The timestamp is divided by 1000 before formatting, so formatEpoch receives a value a
        // thousand times smaller than the stored one; for example, 90000 becomes 90.
        setTextViewText(
            R.id.widgetTimestamp,
            DateFormatUtils.formatEpoch(
                data.timestamp / 1000,
                DateFormatPattern.DATE_FORMAT_DAY_MONTH_HOUR_MINUTE.pattern
            )
        )

        // The euro sign follows friendlyBalance with no space, so "12.50" renders as "12.50€".
        setTextViewText(
            R.id.widgetBalanceTextView,
            "${data.usageModel.balanceModel.friendlyBalance}€"
        )

        setTextViewText(R.id.voiceTitleTextView,
            textConstantsManagerCU.getText(
                key = "dashboard_usage_tab_2",
                initValue = context
                    .resources
                    .getString(R.string.bundles_screen_voice_package_title_text)
            )
        )

        setTextViewText(R.id.dataTitleTextView,
            textConstantsManagerCU.getText(
                key = "dashboard_usage_tab_1",
                initValue = context
                    .resources
                    .getString(R.string.bundles_screen_data_package_title_text)
            )
        )

        setTextViewText(R.id.smsTitleTextView,
            textConstantsManagerCU.getText(
                key = "dashboard_usage_tab_3",
                initValue = context
                    .resources
                    .getString(R.string.bundles_screen_sms_package_title_text)
            )
        )

        bindUsageVisibility(data.usageModel)

        bindLogoIntent(context)
    }

    /**
     * Each branch sets all six views explicitly, so the result never depends on the layout's
     * default visibility.
     */
    private fun RemoteViews.bindUsageVisibility(usageModel: UsageModel) = apply {
        // Only unlimited == true takes this branch. A null liquidUnlimitedAll or a false value
        // falls through to the numeric display.
        if (usageModel.liquidUsageModel.liquidUnlimitedAll?.unlimited == true) {
            setViewVisibility(R.id.dataAmountUnlimitedImageView, View.VISIBLE)
            setViewVisibility(R.id.voiceAmountUnlimitedImageView, View.VISIBLE)
            setViewVisibility(R.id.smsAmountUnlimitedImageView, View.VISIBLE)

            setViewVisibility(R.id.dataAmountTextView, View.GONE)
            setViewVisibility(R.id.voiceAmountTextView, View.GONE)
            setViewVisibility(R.id.smsAmountTextView, View.GONE)
        } else {
            setViewVisibility(R.id.dataAmountUnlimitedImageView, View.GONE)
            setViewVisibility(R.id.voiceAmountUnlimitedImageView, View.GONE)
            setViewVisibility(R.id.smsAmountUnlimitedImageView, View.GONE)

            setViewVisibility(R.id.dataAmountTextView, View.VISIBLE)
            setViewVisibility(R.id.voiceAmountTextView, View.VISIBLE)
            setViewVisibility(R.id.smsAmountTextView, View.VISIBLE)

            // liquidUsage may be null. In that case all three amount views receive null text while
            // still being shown.
            setTextViewText(R.id.smsAmountTextView, usageModel.liquidUsageModel.liquidUsage?.sms)
            setTextViewText(R.id.voiceAmountTextView, usageModel.liquidUsageModel.liquidUsage?.voice)
            setTextViewText(R.id.dataAmountTextView, usageModel.liquidUsageModel.liquidUsage?.data)
        }
    }

    private fun RemoteViews.bindGlassIcons(data: WidgetDataModel) = apply {
        // Each category's image resource id comes from calculate, called with that category's
        // LiquidGlassIcons set.
        setImageViewResource(
            R.id.voiceGlassView,
            liquidUsageHelper.calculate(data.usageModel, LiquidGlassIcons.VoiceGlassIcons)
        )

        setImageViewResource(
            R.id.dataGlassView,
            liquidUsageHelper.calculate(data.usageModel, LiquidGlassIcons.DataGlassIcons)
        )

        setImageViewResource(
            R.id.smsGlassView,
            liquidUsageHelper.calculate(data.usageModel, LiquidGlassIcons.SmsGlassIcons)
        )
    }
}
