package gr.fenvomex.vodafone.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import gr.fenvomex.vodafone.R
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.AppRunner
import testsupport.SignedInHome

/** The home-screen widget asks a signed-out user to sign in; for a signed-in line it shows the balance and usage, and a refresh loads them again; a Liquid line's shows its balance. */
@RunWith(AppRunner::class)
class HomeWidgetTest {

    @Test
    fun aSignedOutWidgetAsksToSignIn() {
        val context = RuntimeEnvironment.getApplication()
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        val id = widgets.createWidget(MyCuAppWidget::class.java, R.layout.my_cu_app_widget_loader)
        val signedOut = await { SignedInHome.allTexts(widgets.getViewFor(id)) }
        assertTrue(signedOut.toString(), signedOut.contains(context.getString(R.string.widget_screen_force_login_title)))
    }

    @Test
    fun theWidgetShowsTheLinesUsageAndRefreshes() {
        SignedInHome.open()
        Backend.shared.accounts[SignedInHome.msisdn]!!.balance = 12.34
        val context = RuntimeEnvironment.getApplication()
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        val id = widgets.createWidget(MyCuAppWidget::class.java, R.layout.my_cu_app_widget_loader)
        await { SignedInHome.allTexts(widgets.getViewFor(id)).takeIf { t -> t.any { it.startsWith(context.getString(R.string.euro_sign_text)) } } ?: emptyList() }
        val usageCalls = Backend.shared.received.count { it.path!!.contains("usageConsumption") }
        context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(context, MyCuAppWidget::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        repeat(50) { if (Backend.shared.received.count { it.path!!.contains("usageConsumption") } == usageCalls) SignedInHome.idle() }
        val usage = await { SignedInHome.allTexts(widgets.getViewFor(id)).takeIf { t -> t.any { it.startsWith(context.getString(R.string.euro_sign_text)) } } ?: emptyList() }
        assertTrue(usage.toString(), usage.contains("€12.34"))
        val tabs = listOf(R.id.dataTitleTextView, R.id.voiceTitleTextView, R.id.smsTitleTextView)
            .map { widgets.getViewFor(id).findViewById<TextView>(it).text.toString() }
        assertTrue(tabs.toString(), tabs.all { it.isNotBlank() })
        // The selected tab's white title and value are drawn on its dark indicator.
        val widget = widgets.getViewFor(id).apply { measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), 0); layout(0, 0, measuredWidth, measuredHeight) }
        val selected = widget.findViewById<View>(R.id.dataSelectedView)
        assertTrue(selected.visibility == View.VISIBLE && selected.height >= widget.findViewById<View>(R.id.dataSubtitleTextView).bottom)
        assertTrue(Backend.shared.received.count { it.path!!.contains("usageConsumption") } > usageCalls)
        // the refresh control is drawn
        assertTrue(widget.findViewById<View>(R.id.widgetIconRefresh).height > 0)
        // On the voice tab the data tab's university row goes, its title and value with it (the line has no minutes to Vodafone).
        val university = widget.findViewById<TextView>(R.id.secondDataTitleTextView).text.toString()
        widget.findViewById<View>(R.id.voiceLinearlayout).performClick()
        val voice = await { shownTexts(widgets.getViewFor(id)).takeIf { widgets.getViewFor(id).findViewById<View>(R.id.voiceSelectedView).visibility == View.VISIBLE } ?: emptyList() }
        assertTrue(voice.toString(), voice.isNotEmpty() && university !in voice)
    }

    @Test
    fun aLiquidLinesWidgetShowsItsBalance() {
        val start = SignedInHome.newUser()
        Backend.shared.accounts[SignedInHome.msisdn]!!.apply {
            balance = 7.5
            recurringTopUp = mapOf("id" to "liquid-1", "amount" to 800, "day" to 5, "email" to "line@example.com", "card" to "4242", "liquid" to true)
        }
        SignedInHome.follow(start, SignedInHome::onDashboard)
        val context = RuntimeEnvironment.getApplication()
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        val id = widgets.createWidget(MyCuAppWidget::class.java, R.layout.my_cu_app_widget_loader)
        val shown = await { SignedInHome.allTexts(widgets.getViewFor(id)).takeIf { t -> t.any { it.endsWith("€") } } ?: emptyList() }
        assertTrue(shown.toString(), shown.contains("7.50€"))
        // each usage's title stands with its value
        val widget = widgets.getViewFor(id)
        listOf(R.id.dataTitleTextView to R.id.dataAmountTextView, R.id.voiceTitleTextView to R.id.voiceAmountTextView, R.id.smsTitleTextView to R.id.smsAmountTextView)
            .forEach { (title, value) -> assertSame(widget.findViewById<View>(title).parent, widget.findViewById<View>(value).parent) }
    }

    /** The texts that a widget's [view] shows: those whose view and the groups around it are all visible. */
    private fun shownTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The widget loads off the main thread: waits (10 s at most) until [read] gives a non-empty list. */
    private fun await(read: () -> List<String>): List<String> {
        repeat(50) { read().let { if (it.isNotEmpty()) return it }; SignedInHome.idle() }
        return read()
    }

}
