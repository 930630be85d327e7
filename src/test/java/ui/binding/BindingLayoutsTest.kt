package ui.binding

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ids.ViewIds
import chat.itembinding.AgentMessageBinding
import gr.fenvomex.vodafone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Each binding inflates its layout and finds every view it binds (bind throws on a missing id). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h700dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BindingLayoutsTest {

    @Test
    fun bindingsInflateTheirLayoutsWithEveryBoundView() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val column = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        activity.setContentView(column)

        val splash = ActivitySplashBinding.inflate(activity.layoutInflater, column, true)
        assertSame(splash.fullScreenError.root, splash.root.findViewById(R.id.layoutFullScreenError))
        val success = BundleSuccessSheetBinding.inflate(activity.layoutInflater, column, true)
        val agent = AgentMessageBinding.inflate(activity.layoutInflater, column, true)
        // The chat code finds its views by the numbers in ViewIds: public_ids.xml must keep them.
        assertEquals(ViewIds.agent_icon, R.id.agent_icon)
        assertSame(agent.agentIcon, agent.root.findViewById(ViewIds.agent_icon))

        for (root in listOf(splash.root, success.root, agent.root)) {
            root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            label(root)
        }
        column.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY))
        column.layout(0, 0, 800, 1400)
        val bitmap = Bitmap.createBitmap(800, 1400, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply { drawColor(Color.WHITE); column.draw(this) }
        File("target/bindings.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Shows each bound view in the picture: texts carry their id name, images a grey square. */
    private fun label(v: View) {
        if (v.id != View.NO_ID && v is TextView) v.text = v.resources.getResourceEntryName(v.id)
        if (v is ImageView) v.setImageDrawable(android.graphics.drawable.ColorDrawable(Color.GRAY).apply { setBounds(0, 0, 48, 48) }).also { v.minimumWidth = 48; v.minimumHeight = 48 }
        if (v is ViewGroup) for (i in 0 until v.childCount) label(v.getChildAt(i))
    }
}
