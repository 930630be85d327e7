package burgermenu

import app.menu2.BurgerMenuItem
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import pelribex.PelriBexBottomSheet
import testsupport.AppRunner

/** The menu tab's Liquid entry opens the Liquid intro sheet, injected through the application's graph. */
@RunWith(AppRunner::class)
class BurgerMenuScreensTest {

    @Test
    fun liquidEntryOpensTheIntroSheet() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        activity.navigateToTab(4)
        ShadowLooper.idleMainLooper()
        val menu = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as BurgerMenuFragment
        menu.onMenuItemClick(menu.requireView(), BurgerMenuItem(title = "Liquid", sectionId = "liquid-onboarding"))
        ShadowLooper.idleMainLooper()
        val sheet = activity.supportFragmentManager.findFragmentByTag("liquid-intro") as PelriBexBottomSheet
        assertTrue(sheet.isAdded && sheet.requireView().isShown)
    }
}
