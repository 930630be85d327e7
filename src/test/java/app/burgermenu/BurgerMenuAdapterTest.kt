/*
 * Puts a BurgerMenuAdapter with one ordinary row and one language row into a RecyclerView in a
 * plain activity, lays the list out by hand, and checks the language row's texts and ticks and the
 * events its callbacks report. The Greek name is saved through StorageManagerCU before the adapter
 * is made, and the row shows that saved text through the PreferenceTextProvider it is given. The
 * "el" argument matches the row that gets its tick. Both callbacks append to one list, so the
 * final assertion checks the order of all three events.
 */
package app.burgermenu

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.menu2.BurgerMenuItem
import app.menu2.BurgerMenuViewType
import app.settings.PreferenceTextProvider
import com.obredor.storage.cu.StorageManagerCU
import gr.fenvomex.vodafone.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BurgerMenuAdapterTest {

    @Test
    fun theLanguageRowShowsTheServersNamesTicksTheCurrentOneAndReportsAChoice() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The row layouts inflate under AppTheme.
        activity.setTheme(R.style.AppTheme)
        StorageManagerCU(activity.application).saveText("app_language_greek", "Ελληνικά")
        val settings = BurgerMenuItem(title = "Settings", sectionId = "settings")
        val items = listOf(settings, BurgerMenuItem(title = "Language", sectionId = "language", viewType = BurgerMenuViewType.LANGUAGE))
        val clicked = mutableListOf<Any>()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            // The first callback's first argument is ignored and only the item is recorded; the
            // second records the language event.
            adapter = BurgerMenuAdapter(items, { _, item -> clicked += item }, { clicked += it }, PreferenceTextProvider(activity), "el")
        }
        activity.setContentView(list)
        // An exact 480 px width and an unspecified height, so both rows are measured and laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 480, list.measuredHeight)
        // Runs the main looper's posted work for up to two seconds so the rows settle before they
        // are read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)

        val languageRow = list.getChildAt(1)
        assertEquals("Settings", list.getChildAt(0).findViewById<TextView>(R.id.categoryTextView).text.toString())
        assertEquals("Ελληνικά", languageRow.findViewById<TextView>(R.id.burgerMenuLanguageGreekTextView).text.toString())
        assertEquals(View.VISIBLE, languageRow.findViewById<View>(R.id.burgerMenuLanguageGreekTickImageView).visibility)
        assertEquals(View.GONE, languageRow.findViewById<View>(R.id.burgerMenuLanguageEnglishTickImageView).visibility)

        // A tap on the ordinary row reports the item itself.
        list.getChildAt(0).findViewById<View>(R.id.cardView).performClick()
        // A tap on the language row's card expands it and reports Expand(1), with 1 matching the
        // row's index in items.
        languageRow.findViewById<View>(R.id.cardView).performClick()
        assertEquals(View.VISIBLE, languageRow.findViewById<View>(R.id.languageExpandLayout).visibility)
        languageRow.findViewById<View>(R.id.burgerMenuLanguageEnglishClickView).performClick()

        // The clicks arrive in order: settings, expand, then the English choice.
        assertEquals(listOf(settings, LanguageEvent.Expand(1), LanguageEvent.English), clicked)
    }
}
