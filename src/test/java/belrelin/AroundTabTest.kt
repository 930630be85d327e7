package belrelin

import android.widget.TextView
import backend.Backend
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.categories.BelreLinOfferCategoriesFragment
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.categories.BelreLinOfferSubCategoriesFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowSystemClock
import testsupport.AppRunner
import testsupport.SignedInHome

@RunWith(AppRunner::class)
class AroundTabTest {

    /** The around tab lists the backend's partner-offer categories; a category opens its sub-categories, its card leads back. */
    @Test
    fun aroundTabBrowsesTheOfferCategories() {
        val home = SignedInHome.open()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        home.findViewById<BottomNavigationBar>(R.id.bottomNavigationBar).selectTab(3)
        SignedInHome.idle()
        val tab = home.supportFragmentManager.fragments.filterIsInstance<BelreLinFragment>().single()
        fun screen() = tab.childFragmentManager.findFragmentById(R.id.belreLinContainerFrameLayout)
        assertTrue(SignedInHome.texts(home).containsAll(listOf("Around", "Food", "1")))
        assertTrue(Backend.shared.received.any { it.path!!.endsWith("/BelreLin/GetCategories") })

        SignedInHome.tapText(home, "Food")
        assertTrue(screen() is BelreLinOfferSubCategoriesFragment)
        assertTrue(SignedInHome.texts(home).containsAll(listOf("Food", "Pizza")))
        // A sub-category names its category in the toolbar.
        SignedInHome.tapText(home, "Pizza")
        assertEquals("Food", tab.requireView().findViewById<TextView>(R.id.toolbarTitleTextView).text.toString())

        SignedInHome.tapText(home, "Food")
        assertTrue(screen() is BelreLinOfferCategoriesFragment)
        assertTrue(SignedInHome.texts(home).contains("Food"))
    }
}
