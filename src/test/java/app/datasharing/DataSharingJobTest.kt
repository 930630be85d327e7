package app.datasharing

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.presenters.DataSharingConfirmationFragment
import backend.Backend
import datasharing.DataSharingResultFragment
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowSystemClock
import testsupport.AppRunner
import testsupport.SignedInHome

/** Data sharing from its deep link: the line asks another line for some of its data. */
@RunWith(AppRunner::class)
class DataSharingJobTest {

    private lateinit var home: HomeActivity

    private inline fun <reified T : Fragment> shown(): View = home.supportFragmentManager.fragments.filterIsInstance<T>().last().requireView()

    private fun click(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        check(view.performClick())
        SignedInHome.idle()
    }

    @Test
    fun askAnotherLineForDataThenAStrangerNumber() {
        val donor = Backend.shared.addAccount("+3069" + (10_000_000 + (Math.random() * 89_999_999).toLong()), "pw")
        home = SignedInHome.open()
        SignedInHome.deepLink(home, "cu://app/dataSharing")
        // the info icon shows and opens the request's terms, read inside their card
        val icon = shown<DataSharingFragment>().findViewById<View>(R.id.unlDataInfoId)
        assertTrue(icon.width > 0 && icon.height > 0)
        click(icon)
        val info = shown<datasharing.info.DataSharingInfoFragment>()
        assertTrue(SignedInHome.readsInsideItsCard(info))
        // the request's own terms, not the general ones
        assertTrue(SignedInHome.allTexts(info).joinToString(" ").contains("Ο αριθμός λαμβάνει SMS για να δεχτεί το αίτημα"))
        home.onBackPressed()
        SignedInHome.idle()
        var screen = shown<DataSharingFragment>()
        // no error line before a number is refused
        assertEquals(View.GONE, screen.findViewById<View>(R.id.errorTextView).visibility)
        val amounts = screen.findViewById<AutoCompleteTextView>(R.id.menuAutocomplete)
        // the amounts the backend offers, the first one preselected
        assertEquals(Backend.shared.dataSharingAmounts.size, amounts.adapter.count)
        amounts.setText(amounts.adapter.getItem(1).toString(), false)
        // the line's own number: the screen's error, nothing to confirm
        screen.findViewById<EditText>(R.id.msisdnEditText).setText(SignedInHome.msisdn.removePrefix("+30"))
        click(screen.findViewById(R.id.askButtonId))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.errorTextView).visibility)
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(screen.findViewById<android.widget.TextView>(R.id.errorTextView).currentTextColor, android.graphics.Color.WHITE) >= 4.5)
        assertEquals("Γράψε έναν άλλο έγκυρο αριθμό κινητού", screen.findViewById<android.widget.TextView>(R.id.errorTextView).text.toString())
        assertTrue(home.supportFragmentManager.fragments.none { it is DataSharingConfirmationFragment })
        screen.findViewById<EditText>(R.id.msisdnEditText).setText(donor.msisdn.removePrefix("+30"))
        click(screen.findViewById(R.id.askButtonId))
        click(shown<DataSharingConfirmationFragment>().findViewById(R.id.sharingEnableButtonId))
        // the result names the amount and the line asked; the donor got the request and an SMS with where to answer
        val result = SignedInHome.allTexts(shown<DataSharingResultFragment>()).joinToString(" ")
        val asked = donor.dataRequests.single()
        assertEquals("500", asked["amount"])
        assertEquals(SignedInHome.msisdn, asked["from"])
        assertTrue(result, result.contains("500") && result.contains(donor.msisdn) && !result.contains(SignedInHome.msisdn))
        assertTrue(Backend.shared.outbox.any { it.first == donor.msisdn && it.second.contains(Backend.shared.url("data-sharing")) })
        assertTrue(result, result.contains("500 MB"))
        // the title shows on its card, and the texts keep off the screen's left edge
        val card = shown<DataSharingResultFragment>()
        val title = card.findViewById<android.widget.TextView>(R.id.titleCardId)
        assertNotEquals((card.findViewById<View>(R.id.resultCardId).background as android.graphics.drawable.GradientDrawable).color!!.defaultColor, title.currentTextColor)
        assertTrue(listOf(R.id.toolbarTitle, R.id.titleCardId, R.id.resultBottomTextCardId).all { IntArray(2).also { xy -> card.findViewById<View>(it).getLocationOnScreen(xy) }[0] > 0 })

        // a number that is not a customer's: the app's error, nothing asked
        home.supportFragmentManager.popBackStackImmediate("DATA_SHARING_CONFIRMATION_BACK_STACK", androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        SignedInHome.idle()
        screen = shown<DataSharingFragment>()
        screen.findViewById<EditText>(R.id.msisdnEditText).setText("6900000999")
        click(screen.findViewById(R.id.askButtonId))
        click(shown<DataSharingConfirmationFragment>().findViewById(R.id.sharingEnableButtonId))
        val error = SignedInHome.allTexts(shown<DataSharingResultFragment>()).joinToString(" ")
        assertTrue(error, error.contains("Αυτός ο αριθμός δεν είναι δικός μας."))
        // the refusal reads clearly on its white card
        val refused = shown<DataSharingResultFragment>()
        val ground = (refused.findViewById<View>(R.id.resultCardId).background as android.graphics.drawable.GradientDrawable).color!!.defaultColor
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(refused.findViewById<android.widget.TextView>(R.id.resultDescriptionCardId).currentTextColor, ground) >= 4.5)
        assertEquals(1, donor.dataRequests.size)
    }
}
