/*
 * Drives the gift-number screen from the app's deep link: it adds a number, edits it and removes
 * it. After each step it checks both the card on screen and the friend list on the test backend.
 * The enter helper types into the add-number sheet and saves, returning the sheet if it is still
 * open, so null means the number was accepted. Clicks go through a helper that moves the clock
 * forward first, and each action is followed by idling the app.
 */
package app.gifting2

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import com.tealium.library.Tealium
import gifting.GiftingAddNumberFragment
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppRunner
import testsupport.SignedInHome

/** The number I gift to, from the `gifting` deep link: added (a wrong number shows the app's check), edited and removed. */
@RunWith(AppRunner::class)
class GiftingNumbersTest {

    /**
     * The first friend's card on the single GiftingFragment, looked up again on every call rather
     * than kept.
     */
    private fun card(home: HomeActivity) =
        home.supportFragmentManager.fragments.filterIsInstance<GiftingFragment>().single().requireView().findViewById<View>(R.id.firstFriendCard)

    /**
     * Returns the still-open sheet when the number is refused, so the caller can read its error,
     * or null once the sheet has closed after saving.
     */
    private fun enter(home: HomeActivity, number: String): GiftingAddNumberFragment? {
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<GiftingAddNumberFragment>().single()
        sheet.requireView().findViewById<EditText>(R.id.giftingUserNumberEditText).setText(number)
        click(sheet.requireView().findViewById(R.id.giftingSaveButton))
        SignedInHome.idle()
        return home.supportFragmentManager.fragments.filterIsInstance<GiftingAddNumberFragment>().singleOrNull()
    }

    @Test
    fun numberIsAddedEditedAndRemoved() {
        val home = SignedInHome.open()
        val account = Backend.shared.accounts[SignedInHome.msisdn]!!
        SignedInHome.deepLink(home, "cu://app/gifting")
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is GiftingFragment)

        card(home).findViewById<View>(R.id.giftingUserAddImageView).let(::click)
        SignedInHome.idle()
        // the tap is tracked as the form's start, under the event's bare name
        val start = Tealium.getInstance("vodafone").let { it.sent + it.queued }.last { it["form_step_name"] == listOf("Add number") }
        assertEquals("form_start", start["link_id"])
        // Five digits is refused, and the sheet stays open showing its error.
        val refused = enter(home, "12345")!!
        assertTrue(refused.requireView().findViewById<View>(R.id.giftingErrorTextView).isShown)
        assertEquals("Ο αριθμός κινητού δεν είναι έγκυρος", refused.requireView().findViewById<TextView>(R.id.giftingErrorTextView).text.toString())
        // A valid ten-digit number closes the sheet. The backend stores it with the +30 prefix,
        // while the card shows it without.
        assertNull(enter(home, "6912345678"))
        assertEquals(listOf("+306912345678"), account.friends.map { it["Msisdn"] })
        assertEquals("6912345678", card(home).findViewById<TextView>(R.id.giftingFriendMsisdnTextView).text.toString())

        card(home).findViewById<View>(R.id.giftingUserEditImageView).let(::click)
        SignedInHome.idle()
        // Editing replaces the one stored number rather than adding a second.
        assertNull(enter(home, "6987654321"))
        assertEquals(listOf("+306987654321"), account.friends.map { it["Msisdn"] })
        assertEquals("6987654321", card(home).findViewById<TextView>(R.id.giftingFriendMsisdnTextView).text.toString())

        card(home).findViewById<View>(R.id.giftingUserDeleteImageView).let(::click)
        SignedInHome.idle()
        // Removal asks for confirmation, and the confirming button is found by its visible text.
        withText(home.window.decorView, "Αφαίρεση")!!.let(::click)
        SignedInHome.idle()
        assertTrue(account.friends.isEmpty())
        assertTrue(card(home).findViewById<View>(R.id.giftingUserEmptyView).isShown)
    }

    private fun click(view: View) {
        // The app's buttons ignore a second tap within a second of the first.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2))
        view.performClick()
    }

    /**
     * Depth-first search for the first shown TextView with this text, compared ignoring case.
     * Hidden matches are skipped, so an invisible copy of the same label is never clicked.
     */
    private fun withText(root: View, text: String): View? = when {
        root is TextView && root.text.toString().equals(text, ignoreCase = true) && root.isShown -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { withText(root.getChildAt(it), text) }
        else -> null
    }
}
