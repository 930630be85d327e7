/*
 * Builds a BurgerMenuListAdapter over menu items parsed from backend-shaped JSON and lays it out
 * in a real RecyclerView inside a Robolectric activity. It then checks row order, the sorting of
 * children, the language row's tick and how clicks reach the listener. The adapter is expected to
 * sort the list it is given in place by Ordering, at the top level and within children. The later
 * assertions rely on this: they index the same `items` list by sorted position.
 */
package gr.fenvomex.vodafone.adapter.burger.list

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obredor.network.messages.cu.parser.burger.menu.BurgerMenu
import com.squareup.picasso.PicassoProvider
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.callbacks.burger.OnBurgerMenuItemListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BurgerMenuListAdapterTest {

    @Test
    fun theMenuShowsTheBackendsItemsInOrderAndHandsOnClicks() {
        // The JSON is deliberately out of order: Language (3), Settings (1), FAQ (2). Settings
        // lists Notifications (2) before Consents (1).
        val items: MutableList<BurgerMenu> = Gson().fromJson(
            """[{"Title":"Language","SectionID":"language","Ordering":3},
                {"Title":"Settings","SectionID":"settings","Ordering":1,"Children":[{"Title":"Notifications","SectionID":"notifications","Ordering":2},{"Title":"Consents","SectionID":"gdpr","Ordering":1}]},
                {"Title":"FAQ","SectionID":"faq","Ordering":2}]""",
            object : TypeToken<MutableList<BurgerMenu>>() {}.type
        )
        val clicked = mutableListOf<String>()
        val listener = object : OnBurgerMenuItemListener {
            override fun onBurgerMenuItemClicked(view: View, itemPosition: Int, item: BurgerMenu) { clicked += item.sectionID }
            override fun onLanguageClicked(action: OnBurgerMenuItemListener.Action, itemPosition: Int) { clicked += "$action@$itemPosition" }
        }
        // The picasso AAR's manifest registers this provider on a device; here it is set up by hand.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The theme is set before the list is built, so rows inflated from this context use the
        // app's styles.
        activity.setTheme(R.style.AppTheme)
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            // "el" is the current language here, which is why the Greek tick on the language row
            // must be visible (checked below).
            adapter = BurgerMenuListAdapter(activity, items, listener, "el", "Ελληνικά", "English")
        }
        activity.setContentView(list)
        // The width is fixed at 480px and the height is unspecified, so the list measures all
        // three rows, and the layout at the measured height makes every row a child.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 480, list.measuredHeight)

        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.moreMainCategoryTextView).text.toString() }
        assertEquals(listOf("Settings", "FAQ", "Language"), titles)
        // items[0] is Settings only because of the in-place sort. Its children follow the same
        // rule: gdpr (Ordering 1) comes before notifications (Ordering 2).
        assertEquals(listOf("gdpr", "notifications"), items[0].children.map { it.sectionID })
        val languageRow = list.getChildAt(2)
        assertEquals(View.VISIBLE, languageRow.findViewById<View>(R.id.burgerMenuLanguageGreekTickImageView).visibility)

        // Row 1 is FAQ, so the generic callback receives "faq". Row 2 is Language, which instead
        // calls onLanguageClicked with EXPAND at position 2 and marks items[2] as expanded.
        list.getChildAt(1).findViewById<View>(R.id.rowBurgerMenuCardView).performClick()
        languageRow.findViewById<View>(R.id.rowBurgerMenuCardView).performClick()
        // Work posted to the main looper by the clicks runs here, before the recorded clicks are
        // checked.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("faq", "EXPAND@2"), clicked)
        assertEquals(true, items[2].isLanguageExpanded)
    }
}
