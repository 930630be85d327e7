package gr.fenvomex.vodafone.widget

import android.appwidget.AppWidgetManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import gr.fenvomex.vodafone.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.AppRunner
import testsupport.SignedInHome

/** The home-screen widget asks a signed-out user to sign in. */
@RunWith(AppRunner::class)
class HomeWidgetTest {

    @Test
    fun aSignedOutWidgetAsksToSignIn() {
        val context = RuntimeEnvironment.getApplication()
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        val id = widgets.createWidget(MyCuAppWidget::class.java, R.layout.my_cu_app_widget_loader)
        val signedOut = await { texts(widgets.getViewFor(id)) }
        assertTrue(signedOut.toString(), signedOut.contains(context.getString(R.string.widget_screen_force_login_title)))
    }

    /** The widget loads off the main thread: waits (10 s at most) until [read] gives a non-empty list. */
    private fun await(read: () -> List<String>): List<String> {
        repeat(50) { read().let { if (it.isNotEmpty()) return it }; SignedInHome.idle() }
        return read()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
