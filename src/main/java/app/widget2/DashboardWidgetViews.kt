/*
 * Builds the single RemoteViews tree that a home-screen usage widget displays, starting from a
 * widget data model and the user's payment plan. buildViews drives the whole pass. It fills the
 * header, then styles and fills one of three tabs (data, voice or SMS) as the selected tab, greys
 * out the other two, and finally attaches click PendingIntents for the balance, refresh, logo and
 * tab areas. The four value rows below the tabs belong to no single tab, so whichever tab is
 * selected rewrites their titles, values and visibility. Every helper mutates the same RemoteViews
 * and returns it.
 */
package app.widget2

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import app.format.DateFormatPattern
import app.format.DateFormatUtils
import app.settings.TextProvider
import app.widget.UsageCategory
import app.widget.WidgetDataModel
import eligibility.UsageFreeCampEligibility
import billing.PaymentPlan
import voice.model.VoiceAggregated
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.ui.activity.splash.SplashActivity
import gr.fenvomex.vodafone.widget.MyCuAppWidget
import usage2.UsageModel

/**
 * Class that initiates the card appearance according to the state of the widget
 * and according to the user action
 */
class DashboardWidgetViews(
    private val textConstants: TextProvider,
    private val freeCampEligibility: UsageFreeCampEligibility
) {
    /**
     * Method that is responsible for the current view of a widget
     * @param widgetId current widget id
     * @param dataModel current state of the data holder
     * @param userType the plan of user
     */
    fun buildViews(context: Context, widgetId: Int, dataModel: WidgetDataModel, userType : PaymentPlan): RemoteViews {
        // Each call starts from a fresh RemoteViews of the widget layout, so views the helpers
        // below leave untouched keep their layout defaults.
        val rv = RemoteViews(context.packageName, R.layout.my_cu_app_widget)
        // The header and all tab subtitles are bound regardless of which tab is selected.
        bindHeader(dataModel, context, rv)
        // Only the matching tab is highlighted, and only that tab's helper greys out the other
        // two. For any other category no tab is styled, and the value rows keep their layout
        // defaults.
        when (dataModel.selectedCategory) {
            UsageCategory.DATA -> showDataTab(context, dataModel.usageModel, userType, rv)
            UsageCategory.VOICE -> showVoiceTab(context, dataModel.usageModel, rv)
            UsageCategory.SMS -> showSmsTab(context, dataModel.usageModel, rv)
            else -> {}
        }

        // Click targets are attached after the content on every build. Each build creates a new
        // RemoteViews, so any click handler not re-attached here would be missing from the pushed
        // views.
        bindBalanceClick(context, rv)
        bindRefreshClick(context, widgetId, rv)
        bindVoiceClick(context, widgetId, dataModel, rv)
        bindDataClick(context, widgetId, dataModel, rv)
        bindSmsClick(context, widgetId, dataModel, rv)

        return rv
    }

    /**
     * The timestamp is treated as milliseconds and divided by 1000 to get the epoch seconds that
     * formatEpoch expects. The balance is shown as the euro sign followed by the model's friendly
     * balance string.
     */
    private fun bindHeader(dataModel: WidgetDataModel, context: Context, rv: RemoteViews): RemoteViews {
        rv.setTextViewText(
            R.id.widgetTimestamp, DateFormatUtils.formatEpoch(
                epochSeconds = dataModel.timestamp / 1000,
                pattern = DateFormatPattern.DATE_FORMAT_DAY_MONTH_HOUR_MINUTE.pattern
            )
        )
        rv.setTextViewText(R.id.widgetBalanceTextView, context.resources.getString(R.string.euro_sign_text) + dataModel.usageModel.balanceModel.friendlyBalance)
        rv.setViewVisibility(R.id.widgetBalanceTextView, View.VISIBLE)
        // Each tab title is looked up through textConstants by a fixed key, with the bundled
        // string resource passed alongside.
        rv.setTextViewText(
            R.id.dataTitleTextView, textConstants.getText(
                "dashboard_usage_tab_1", context.resources.getString(R.string.bundles_screen_data_package_title_text)
            )
        )
        rv.setTextViewText(
            R.id.voiceTitleTextView, textConstants.getText(
                "dashboard_usage_tab_2", context.resources.getString(R.string.bundles_screen_voice_package_title_text)
            )
        )
        rv.setTextViewText(
            R.id.smsTitleTextView, textConstants.getText(
                "dashboard_usage_tab_3", context.resources.getString(R.string.bundles_screen_sms_package_title_text)
            )
        )
        // Subtitles and the logo click are bound here as part of the header, before any
        // tab-specific styling.
        bindSubtitles(dataModel.usageModel, rv)
        bindLogoClick(context, rv)
        return rv
    }

    /**
     * The SMS subtitle is always plain text. Voice and data each switch between a text subtitle
     * and an unlimited icon.
     */
    private fun bindSubtitles(usageModel : UsageModel, rv : RemoteViews): RemoteViews {
        rv.setTextViewText(R.id.smsSubtitleTextView, usageModel.checkerModel.sms.tabTitle.sms)

        if (usageModel.checkerModel.voice.summary.isUnlimited) {
            // In the unlimited case the subtitle text is never set, only hidden. The icon takes
            // its place.
            rv.setViewVisibility(R.id.voiceSubtitleTextView, View.GONE)
            rv.setViewVisibility(R.id.voiceSubtitleUnlimitedImageView, View.VISIBLE)
        } else {
            rv.setTextViewText(R.id.voiceSubtitleTextView, usageModel.checkerModel.voice.summary.value)
            rv.setViewVisibility(R.id.voiceSubtitleTextView, View.VISIBLE)
            rv.setViewVisibility(R.id.voiceSubtitleUnlimitedImageView, View.GONE)
        }

        if (usageModel.checkerModel.data.tabTitle.isUnlimited) {
            rv.setViewVisibility(R.id.dataSubtitleTextView, View.GONE)
            rv.setViewVisibility(R.id.dataSubtitleUnlimitedImageView, View.VISIBLE)
        } else {
            rv.setTextViewText(R.id.dataSubtitleTextView, usageModel.checkerModel.data.tabTitle.amount)
            rv.setViewVisibility(R.id.dataSubtitleTextView, View.VISIBLE)
            rv.setViewVisibility(R.id.dataSubtitleUnlimitedImageView, View.GONE)
        }

        return rv
    }

    /**
     * Method that presents the data tab as its data.
     * The data tab contains the aggregated usage data for the logged user as well their user type
     * @param usageModel usage object that contains the usage data for the logged user
     * @param userType current's user plan
     * @param rv layout of currently displayed widget
     */
    private fun showDataTab(context: Context, usageModel: UsageModel, userType : PaymentPlan, rv: RemoteViews): RemoteViews {
        bindDataTab(context, usageModel, userType, rv)
        deselectVoiceTab(context, rv)
        deselectSmsTab(context, rv)

        return rv
    }

    private fun bindDataTab(context: Context, usageModel : UsageModel, userType: PaymentPlan, rv: RemoteViews) : RemoteViews {
        // White text marks the data tab as selected. The deselect helpers use the gray
        // not-selected color instead.
        rv.setInt(R.id.dataTitleTextView, "setTextColor", ContextCompat.getColor(context, R.color.colorWhite))
        rv.setInt(R.id.dataSubtitleTextView, "setTextColor", ContextCompat.getColor(context, R.color.colorWhite))

        rv.setTextViewText(
            R.id.firstDataTitleTextView, textConstants.getText(
                "dashboard_usage_data_internet", context.resources.getString(R.string.widget_screen_internet_title_text)
            )
        )
        rv.setTextViewText(
            R.id.secondDataTitleTextView, textConstants.getText(
                "dashboard_usage_data_university", context.resources.getString(R.string.widget_screen_university_title_text)
            )
        )

        // This follows the same unlimited flag as the data subtitle. When it is set, the first row
        // shows the icon instead of its amount.
        if (usageModel.checkerModel.data.tabTitle.isUnlimited) {
            rv.setViewVisibility(R.id.firstDataValueTextView, View.GONE)
            rv.setViewVisibility(R.id.firstDataUnlimitedImageView, View.VISIBLE)
        } else {
            rv.setViewVisibility(R.id.firstDataUnlimitedImageView, View.GONE)
            rv.setViewVisibility(R.id.firstDataValueTextView, View.VISIBLE)
        }
        // The internet amount is written even when unlimited hides the text view. It is set
        // unconditionally so the row always carries the current value.
        rv.setTextViewText(R.id.firstDataValueTextView, usageModel.checkerModel.data.internet.amount)
        rv.setTextViewText(R.id.secondDataValueTextView, usageModel.checkerModel.data.university.amount)

        // The second row only appears when freeCampEligibility accepts the plan. Otherwise it is
        // GONE and its amount stays hidden.
        val secondLinearLayoutVisibility =
            if (freeCampEligibility.isEligible(userType)) {
                View.VISIBLE
            } else {
                View.GONE
            }

        rv.setViewVisibility(R.id.firstDataLinearLayout, View.VISIBLE)
        rv.setViewVisibility(R.id.secondDataLinearLayout, secondLinearLayoutVisibility)
        // The data tab uses at most two rows, so rows three and four are hidden. The voice tab may
        // have made them visible, because the rows are shared.
        rv.setViewVisibility(R.id.thirdDataLinearLayout, View.GONE)
        rv.setViewVisibility(R.id.fourthDataLinearLayout, View.GONE)

        rv.setViewVisibility(R.id.dataSelectedView, View.VISIBLE)

        return rv
    }

    /**
     * Method that presents the sms tab as its data.
     * The sms tab contains the aggregated sms data for the logged user
     * @param usageModel usage object that contains the sms data for the logged user
     * @param rv layout of currently displayed widget
     */
    private fun showSmsTab(context: Context, usageModel: UsageModel, rv: RemoteViews): RemoteViews {
        // SMS has no unlimited case, so the shared first row is forced to show its text value
        // rather than the unlimited icon.
        rv.setViewVisibility(R.id.firstDataUnlimitedImageView, View.GONE)
        rv.setViewVisibility(R.id.firstDataValueTextView, View.VISIBLE)
        deselectDataTab(context, rv)
        deselectVoiceTab(context, rv)
        bindSmsTab(context, usageModel, rv)

        return rv
    }

    /**
     * Each of the three SMS rows is shown only when its count is non-null. For example, if only
     * the first and third destinations have counts, the second row is GONE. The fourth row is
     * always hidden.
     */
    private fun bindSmsTab(context: Context, usageModel: UsageModel, rv: RemoteViews): RemoteViews {

        rv.setInt(R.id.smsTitleTextView, "setTextColor", ContextCompat.getColor(context, R.color.colorWhite))
        rv.setInt(R.id.smsSubtitleTextView, "setTextColor", ContextCompat.getColor(context, R.color.colorWhite))

        // The safe call yields null when either the destination or its count is missing, and both
        // cases hide the row.
        val everyone = usageModel.checkerModel.sms.toEveryone?.sms
        if (everyone != null) {
            rv.setViewVisibility(R.id.firstDataLinearLayout, View.VISIBLE)
            rv.setTextViewText(
                R.id.firstDataTitleTextView, textConstants.getText(
                    "dashboard_usage_sms_to_everyone", context.resources.getString(R.string.widget_screen_to_everyone_title_text)
                )
            )
            rv.setTextViewText(R.id.firstDataValueTextView, everyone)
        } else {
            rv.setViewVisibility(R.id.firstDataLinearLayout, View.GONE)
        }

        val vodafone = usageModel.checkerModel.sms.toVodafone?.sms
        if (vodafone != null) {
            rv.setViewVisibility(R.id.secondDataLinearLayout, View.VISIBLE)
            rv.setTextViewText(
                R.id.secondDataTitleTextView, textConstants.getText(
                    "dashboard_usage_sms_to_vodafone", context.resources.getString(R.string.widget_screen_to_vodafone_title_text)
                )
            )
            rv.setTextViewText(R.id.secondDataValueTextView, vodafone)
        } else {
            rv.setViewVisibility(R.id.secondDataLinearLayout, View.GONE)
        }

        val cu = usageModel.checkerModel.sms.toCU?.sms
        if (cu != null) {
            rv.setViewVisibility(R.id.thirdDataLinearLayout, View.VISIBLE)
            rv.setTextViewText(
                R.id.thirdDataTitleTextView, textConstants.getText(
                    "dashboard_usage_sms_to_cu", context.resources.getString(R.string.widget_screen_to_cu_title_text)
                )
            )
            rv.setTextViewText(R.id.thirdDataValueTextView, cu)
        } else {
            rv.setViewVisibility(R.id.thirdDataLinearLayout, View.GONE)
        }

        // SMS has no fourth destination, so this row is hidden unconditionally.
        rv.setViewVisibility(R.id.fourthDataLinearLayout, View.GONE)

        rv.setViewVisibility(R.id.smsSelectedView, View.VISIBLE)

        return rv
    }

    /**
     * Method that presents the voice tab as its data.
     * The voice tab contains the aggregated voice data for the logged user
     * @param usageModel usage object that contains the voice data for the logged user
     * @param rv layout of currently displayed widget
     */
    private fun showVoiceTab(context: Context, usageModel: UsageModel, rv: RemoteViews): RemoteViews {
        // This reset is immediately overridden by bindVoiceTab, which sets both first-row
        // visibilities again from the voice summary's unlimited flag.
        rv.setViewVisibility(R.id.firstDataUnlimitedImageView, View.GONE)
        rv.setViewVisibility(R.id.firstDataValueTextView, View.VISIBLE)
        deselectDataTab(context, rv)
        deselectSmsTab(context, rv)
        bindVoiceTab(context, usageModel, rv)

        return rv
    }

    private fun bindVoiceTab(context: Context, usageModel: UsageModel, rv: RemoteViews): RemoteViews {

        rv.setInt(R.id.voiceTitleTextView, "setTextColor", ContextCompat.getColor(context, R.color.colorWhite))
        rv.setInt(R.id.voiceSubtitleTextView, "setTextColor", ContextCompat.getColor(context, R.color.colorWhite))

        // The unlimited flag only decides icon versus text inside the first row. If the first
        // voice value is null, the whole row is still set to GONE below, icon included.
        if (usageModel.checkerModel.voice.summary.isUnlimited) {
            rv.setViewVisibility(R.id.firstDataValueTextView, View.GONE)
            rv.setViewVisibility(R.id.firstDataUnlimitedImageView, View.VISIBLE)
        } else {
            rv.setViewVisibility(R.id.firstDataUnlimitedImageView, View.GONE)
            rv.setViewVisibility(R.id.firstDataValueTextView, View.VISIBLE)
        }

        // The voice model's first to forth entries map in order to the four shared rows. Each row
        // is shown only when its entry and that entry's value are both non-null.
        val everyone: VoiceAggregated? = usageModel.checkerModel.voice.first
        val everyoneMin = everyone?.value
        if (everyoneMin != null) {
            rv.setViewVisibility(R.id.firstDataLinearLayout, View.VISIBLE)
            rv.setTextViewText(
                R.id.firstDataTitleTextView, textConstants.getText(
                    "dashboard_usage_voice_to_everyone", context.resources.getString(R.string.widget_screen_to_everyone_title_text)
                )
            )
            rv.setTextViewText(R.id.firstDataValueTextView, everyoneMin)
        } else {
            rv.setViewVisibility(R.id.firstDataLinearLayout, View.GONE)
        }

        val vodafone: VoiceAggregated? = usageModel.checkerModel.voice.second
        val vodafoneMin = vodafone?.value
        if (vodafoneMin != null) {
            rv.setViewVisibility(R.id.secondDataLinearLayout, View.VISIBLE)
            rv.setTextViewText(
                R.id.secondDataTitleTextView, textConstants.getText(
                    "dashboard_usage_voice_to_vodafone", context.resources.getString(R.string.widget_screen_to_vodafone_title_text)
                )
            )
            rv.setTextViewText(R.id.secondDataValueTextView, vodafoneMin)
        } else {
            rv.setViewVisibility(R.id.secondDataLinearLayout, View.GONE)
        }

        val cu: VoiceAggregated? = usageModel.checkerModel.voice.third
        val cuMin = cu?.value
        if (cuMin != null) {
            rv.setViewVisibility(R.id.thirdDataLinearLayout, View.VISIBLE)
            rv.setTextViewText(
                R.id.thirdDataTitleTextView, textConstants.getText(
                    "dashboard_usage_voice_to_cu", context.resources.getString(R.string.widget_screen_to_cu_title_text)
                )
            )
            rv.setTextViewText(R.id.thirdDataValueTextView, cuMin)
        } else {
            rv.setViewVisibility(R.id.thirdDataLinearLayout, View.GONE)
        }

        // The fourth entry fills the fourth row, which only the voice tab ever makes visible.
        val inRoaming: VoiceAggregated? = usageModel.checkerModel.voice.forth
        val inRoamingMin = inRoaming?.value
        if (inRoamingMin != null) {
            rv.setViewVisibility(R.id.fourthDataLinearLayout, View.VISIBLE)
            rv.setTextViewText(
                R.id.fourthDataTitleTextView, textConstants.getText(
                    "dashboard_usage_voice_to_abroad", context.resources.getString(R.string.widget_screen_to_abroad_title_text)
                )
            )
            rv.setTextViewText(R.id.fourthDataValueTextView, inRoamingMin)
        } else {
            rv.setViewVisibility(R.id.fourthDataLinearLayout, View.GONE)
        }

        rv.setViewVisibility(R.id.voiceSelectedView, View.VISIBLE)

        return rv
    }

    /**
     * Deselecting grays out the title and subtitle and hides the underline indicator. INVISIBLE
     * keeps the indicator's space, so the tab row does not shift when the selection changes.
     */
    private fun deselectVoiceTab(context: Context, rv: RemoteViews): RemoteViews {
        rv.setInt(
            R.id.voiceTitleTextView, "setTextColor", ContextCompat.getColor(
                context, R.color.dashboard_gray_tab_not_selected_color
            )
        )
        rv.setInt(
            R.id.voiceSubtitleTextView, "setTextColor", ContextCompat.getColor(
                context, R.color.dashboard_gray_tab_not_selected_color
            )
        )
        rv.setViewVisibility(R.id.voiceSelectedView, View.INVISIBLE)
        return rv
    }

    private fun deselectSmsTab(context: Context, rv: RemoteViews): RemoteViews {
        rv.setInt(
            R.id.smsTitleTextView, "setTextColor", ContextCompat.getColor(
                context, R.color.dashboard_gray_tab_not_selected_color
            )
        )
        rv.setInt(
            R.id.smsSubtitleTextView, "setTextColor", ContextCompat.getColor(
                context, R.color.dashboard_gray_tab_not_selected_color
            )
        )
        rv.setViewVisibility(R.id.smsSelectedView, View.INVISIBLE)
        return rv
    }

    private fun deselectDataTab(context: Context, rv: RemoteViews): RemoteViews {
        rv.setInt(
            R.id.dataTitleTextView, "setTextColor", ContextCompat.getColor(
                context, R.color.dashboard_gray_tab_not_selected_color
            )
        )
        rv.setInt(
            R.id.dataSubtitleTextView, "setTextColor", ContextCompat.getColor(
                context, R.color.dashboard_gray_tab_not_selected_color
            )
        )
        rv.setViewVisibility(R.id.dataSelectedView, View.INVISIBLE)
        return rv
    }

    /**
     * A voice tap sends a broadcast to the widget provider. The broadcast carries the widget id, a
     * category marker, the current timestamp and the parcelable usage model, so the data shown
     * travels with the click.
     */
    private fun bindVoiceClick(context: Context, widgetId: Int, dataModel: WidgetDataModel, rv: RemoteViews): RemoteViews {
        val voiceButtonIntent = Intent(context, MyCuAppWidget::class.java).apply {
            putExtra("KEY_APP_WIDGET_ID", widgetId)
            putExtra("KEY_SELECTED_CATEGORY", "ACTION_VOICE_CLICKED")
            putExtra("KEY_UPDATE_TIMESTAMP", dataModel.timestamp)
            val bundle = Bundle().apply {
                putParcelable("KEY_USAGE_MODEL", dataModel.usageModel)
            }
            putExtras(bundle)
        }
        // Request codes are offset per action: refresh is +100, voice +200, data +300 and SMS
        // +400. For widget 7 that gives 107, 207, 307 and 407. Extras do not count when
        // PendingIntents are compared, so without distinct codes the three tab intents (same
        // component, no action) would resolve to one PendingIntent. FLAG_UPDATE_CURRENT then
        // replaces the extras of a matching one with the latest model.
        val voiceButtonPendingIntent =
            PendingIntent.getBroadcast(context, widgetId + 200, voiceButtonIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        rv.setOnClickPendingIntent(R.id.voiceLinearlayout, voiceButtonPendingIntent)
        return rv
    }

    private fun bindSmsClick(context: Context, widgetId: Int, dataModel: WidgetDataModel, rv: RemoteViews): RemoteViews {

        val smsButtonIntent = Intent(context, MyCuAppWidget::class.java).apply {
            putExtra("KEY_APP_WIDGET_ID", widgetId)
            putExtra("KEY_SELECTED_CATEGORY", "ACTION_SMS_CLICKED")
            putExtra("KEY_UPDATE_TIMESTAMP", dataModel.timestamp)
            val bundle = Bundle().apply {
                putParcelable("KEY_USAGE_MODEL", dataModel.usageModel)
            }
            putExtras(bundle)
        }
        // The SMS intent uses offset +400. This keeps it apart from the data (+300) and voice
        // (+200) intents for the same widget.
        val smsButtonPendingIntent =
            PendingIntent.getBroadcast(context, widgetId + 400, smsButtonIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        rv.setOnClickPendingIntent(R.id.smsLinearLayout, smsButtonPendingIntent)
        return rv
    }

    private fun bindDataClick(context: Context, widgetId: Int, dataModel: WidgetDataModel, rv: RemoteViews): RemoteViews {

        val dataButtonIntent = Intent(context, MyCuAppWidget::class.java).apply {
            putExtra("KEY_APP_WIDGET_ID", widgetId)
            putExtra("KEY_SELECTED_CATEGORY", "ACTION_DATA_CLICKED")
            putExtra("KEY_UPDATE_TIMESTAMP", dataModel.timestamp)
            val bundle = Bundle().apply {
                putParcelable("KEY_USAGE_MODEL", dataModel.usageModel)
            }
            putExtras(bundle)
        }
        // The data intent uses offset +300, between voice and SMS.
        val dataButtonPendingIntent =
            PendingIntent.getBroadcast(context, widgetId + 300, dataButtonIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        rv.setOnClickPendingIntent(R.id.dataLinearLayout, dataButtonPendingIntent)
        return rv
    }

    private fun bindRefreshClick(context: Context, widgetId: Int, rv: RemoteViews): RemoteViews {

        // A refresh tap reuses the standard widget update action, limited to this widget's id, so
        // the provider's update path handles it.
        val updateIntent = Intent(context, MyCuAppWidget::class.java).apply {
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(widgetId))
        }
        val updatePendingIntent =
            PendingIntent.getBroadcast(context, widgetId + 100, updateIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        // The timestamp text and the refresh icon share one PendingIntent, so tapping either one
        // triggers the same update.
        rv.setOnClickPendingIntent(R.id.widgetTimestamp, updatePendingIntent)
        rv.setOnClickPendingIntent(R.id.widgetIconRefresh, updatePendingIntent)
        return rv
    }

    private fun bindBalanceClick(context: Context, rv: RemoteViews): RemoteViews {
        // This opens the launcher activity as a new task, which is required when starting an
        // activity from outside an activity context. The data URI names the destination screen.
        val balanceButtonIntent = Intent(context, SplashActivity::class.java).apply {
            action = Intent.ACTION_MAIN
            addCategory(Intent.CATEGORY_LAUNCHER)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            data = Uri.parse("https://www.mobile.example/app/topup")
        }
        // Both the balance intent and the logo intent use request code 0. They stay separate
        // PendingIntents only because their data URIs differ, and the data URI is part of intent
        // matching.
        val balanceButtonPendingIntent =
            PendingIntent.getActivity(context, 0, balanceButtonIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        rv.setOnClickPendingIntent(R.id.widgetBalanceTextView, balanceButtonPendingIntent)
        return rv
    }

    private fun bindLogoClick(context: Context, rv: RemoteViews): RemoteViews {
        val startApp = Intent(context, SplashActivity::class.java).apply {
            action = Intent.ACTION_MAIN
            addCategory(Intent.CATEGORY_LAUNCHER)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            data = Uri.parse("https://www.mobile.example/app/dashboard")
        }
        // This uses the same launcher setup as the balance tap, but with a different data URI, so
        // it gets its own PendingIntent even with request code 0.
        val activityPendingIntent = PendingIntent.getActivity(context, /* requestCode = */0, startApp, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        rv.setOnClickPendingIntent(R.id.logoWidgetImageView, activityPendingIntent)

        return rv
    }
}
