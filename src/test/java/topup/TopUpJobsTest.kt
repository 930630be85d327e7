/*
 * Runs the top-up tab's jobs end to end against the backend replacement: online payment through a
 * bank page driven over HTTP, the wheel's bonus, the terms, deleting a saved card, scratch cards,
 * paying for another line, the history deep link, the credit extension and the token refresh. Each
 * test signs in a fresh line through openTopUpTab or SignedInHome.open, which sets home. The
 * helpers then take the last fragment of a type in its manager as the one showing. After each
 * click they move the clock and drain the looper so the next screen is in place. Balances are
 * compared with the account that the backend holds.
 */
package topup

import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.feature.injection.TopUpAmountFragment
import app.settings.PreferenceProfileStorageManager
import app.topup.TopUpWebViewFragment2
import app.topup.error.TopUpFailFragment
import backend.Account
import backend.Backend
import com.tealium.library.Tealium
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import java.time.Duration
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import testsupport.AppRunner
import testsupport.SignedInHome
import topup.success.TopUpSuccessFragment
import topuppayment.TopUpPaymentFragment

/** The top-up jobs from the program's start: the top-up tab (tab 2) of a freshly signed-in line. */
@RunWith(AppRunner::class)
class TopUpJobsTest {

    private lateinit var home: HomeActivity
    /**
     * The account is looked up again on each read, by the signed-in line's msisdn, so it reflects
     * what the backend holds at that moment.
     */
    private val account: Account get() = Backend.shared.accounts.values.first { it.msisdn == SignedInHome.msisdn }

    private inline fun <reified T : Fragment> shown(): T = home.supportFragmentManager.fragments.filterIsInstance<T>().last()

    private fun click(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        // Unlike the recurring test's helper, every click here must be handled by a listener, or
        // check fails.
        check(view.performClick())
        SignedInHome.idle()
    }

    private fun openTopUpTab(): TopUpFragment {
        home = SignedInHome.open()
        home.navigateToTab(2)
        SignedInHome.idle()
        return shown()
    }

    /** Taps [amount] on a wheel and lets it turn until it rests. */
    private fun tap(wheel: RecyclerView, amount: String) {
        // Only the wheel's laid-out children are searched, so the amount has to be on a visible
        // row; first throws when none shows it.
        click((0 until wheel.childCount).map { wheel.getChildAt(it).findViewById<TextView>(R.id.itemWheelAmountTextView) }.first { it.text.toString() == amount })
        // Four seconds of looper time let the wheel's scroll come to rest before the next step.
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS)
        SignedInHome.idle()
    }

    /** Online top-up up to the ways to pay: the tab's online row, the wheel's amount ([amount] tapped, if given), continue. */
    private fun payments(amount: String? = null): RecyclerView {
        click(shown<TopUpFragment>().requireView().findViewById(R.id.onlineTopUpTypeView))
        // With no amount given, the wheel keeps the amount it offers first.
        amount?.let { tap(shown<TopUpAmountFragment>().requireView().findViewById(R.id.topUpAmountWheelRecyclerView), it) }
        click(shown<TopUpAmountFragment>().requireView().findViewById(R.id.topUpAmountButton))
        return shown<TopUpPaymentFragment>().requireView().findViewById(R.id.topUpMethodRecyclerView)
    }

    /**
     * The !! fails the test when the row at that position is not laid out.
     */
    private fun row(list: RecyclerView, position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView

    /** The bank's page, as its browser would use it: the order the app posts, the card typed in, and the address it is sent back to. */
    private fun payOnBankPage(cardNumber: String?) {
        val page = shown<TopUpWebViewFragment2>()
        val webView = page.requireView().findViewById<WebView>(R.id.topUpWebView)
        // The fragment's argument holds the order form as a URI's query. Its encoded query is
        // posted unchanged as the form body, as the page in the WebView would post it.
        val order = Uri.parse(page.requireArguments().getString("arg_alpha_form_data")).encodedQuery!!
        val bankUrl = PreferenceProfileStorageManager(home).getTopUpMethodOnlineChannelBankUrl()!!
        // Redirects are not followed, so the pay response's Location header can be passed to the
        // WebView's client as the return address.
        val browser = OkHttpClient.Builder().followRedirects(false).build()
        val form = browser.newCall(Request.Builder().url(bankUrl).post(order.toByteArray().toRequestBody("application/x-www-form-urlencoded".toMediaType())).build()).execute()
        val formPage = form.body!!.string()
        assertTrue(formPage, formPage.contains("Pay"))
        // The order id is read by parsing the posted query as "?"+order. With no card number, the
        // pay request goes without one, as for the saved card.
        val pay = FormBody.Builder().add("orderid", Uri.parse("?$order").getQueryParameter("orderid")!!).add("action", "pay")
        cardNumber?.let { pay.add("cardNumber", it) }
        // The pay URL comes from the bank URL by swapping that path segment.
        val result = browser.newCall(Request.Builder().url(bankUrl.replace("shophandlermpi", "pay")).post(pay.build()).build()).execute()
        // The return address is handed to the WebView's client as a navigation would be, which is
        // how the app learns the payment's outcome.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, result.header("Location"))
        SignedInHome.idle()
        // The result screen's follow-up calls get four seconds of looper time, then one more idle
        // shows their results.
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS)
        SignedInHome.idle()
    }

    private fun balanceShown() = shown<TopUpSuccessFragment>().requireView().findViewById<TextView>(R.id.topUpSuccessBalanceTextView).text.toString()

    @Test
    fun topUpOnlineWithANewCardThenWithTheSavedOneAndARefusedCard() {
        openTopUpTab()
        val start = account.balance
        // a new card: an amount tapped on the wheel (it offers 15 first), paid on the bank's page
        var list = payments("20")
        // Three ways to pay are offered for a fresh line, so row 1 is the new card and row 0 the
        // saved one.
        assertEquals(3, list.adapter!!.itemCount) // the saved card, a new card, PayPal
        val amountShown = shown<TopUpPaymentFragment>().requireView().findViewById<TextView>(R.id.topUpMethodAmountTextView).text.toString()
        click(row(list, 1))
        payOnBankPage("4111111111111111")
        // The fresh line has no other top-ups, so the first one is this payment.
        val paid = account.topUps.first()
        assertEquals("CreditCard", paid.method)
        assertEquals(start + paid.amount, account.balance, 0.001)
        // The amount on the payment step is compared as a whole number with the amount charged:
        // "20" against 20.0.toInt().
        assertEquals("$amountShown", "${paid.amount.toInt()}")
        assertEquals(20.0, paid.amount, 0.001)
        // The success screen shows the balance as the account's Double prints it.
        assertEquals("${account.balance}", balanceShown())
        // the saved card
        dismissAll()
        list = payments("20")
        click(row(list, 0))
        payOnBankPage(null)
        // Two payments of the same amount have now reached the balance.
        assertEquals(start + 2 * paid.amount, account.balance, 0.001)
        assertEquals("${account.balance}", balanceShown())
        // a refused card: the fail screen, nothing charged, and no bill payment's error tracked
        dismissAll()
        // No amount is tapped, so the wheel's first offer is tried with a card the bank page
        // refuses.
        list = payments()
        click(row(list, 1))
        payOnBankPage("4111111111111112")
        assertTrue(shown<TopUpFailFragment>().isResumed)
        // The Tealium events, sent and queued, are searched for any value containing "payment
        // error", and none may be found.
        assertTrue(Tealium.getInstance("vodafone").let { it.sent + it.queued }.none { d -> d.values.any { "payment error" in "$it" } })
        assertEquals(start + 2 * paid.amount, account.balance, 0.001)
    }

    @Test
    fun theWheelOffersTheAmountsBonusAndThePaymentStepConfirmsIt() {
        openTopUpTab()
        click(shown<TopUpFragment>().requireView().findViewById(R.id.onlineTopUpTypeView))
        val wheel = shown<TopUpAmountFragment>().requireView().findViewById<RecyclerView>(R.id.topUpAmountWheelRecyclerView)
        // Only bonus labels that are shown and not empty count, so the single expected entry means
        // just one visible row offers a bonus.
        val offered = (0 until wheel.childCount).map { wheel.getChildAt(it).findViewById<TextView>(R.id.itemWheelBonusTextView) }
            .filter { it.isShown && it.text.isNotEmpty() }.map { it.text.toString() }
        click(shown<TopUpAmountFragment>().requireView().findViewById(R.id.topUpAmountButton))
        val payment = shown<TopUpPaymentFragment>().requireView()
        val euros = payment.findViewById<TextView>(R.id.topUpMethodAmountTextView).text.toString().toInt()
        // The bonus is expected as 100 MB per euro of the amount paid: 15 on the payment step
        // gives "+1500MB δώρο".
        assertEquals(listOf("+${euros * 100}MB δώρο"), offered)
        assertEquals(offered.single(), payment.findViewById<TextView>(R.id.topUpMethodBonusTextView).text.toString())
    }

    @Test
    fun theTermsShowTheirTitleAboveTheirText() {
        openTopUpTab()
        click(shown<TopUpFragment>().requireView().findViewById(R.id.onlineTopUpTypeView))
        click(shown<TopUpAmountFragment>().requireView().findViewById(R.id.topUpAmountTermsAndConditions))
        val terms = shown<app.terms.TermsDialogFragment>().requireView()
        assertEquals("Όροι ανανέωσης", terms.findViewById<TextView>(R.id.termsTitleTextView).text.toString())
        assertEquals("Η ανανέωση προστίθεται αμέσως στο υπόλοιπο και δεν ακυρώνεται.", terms.findViewById<TextView>(R.id.termsContentTextView).text.toString().trim())
    }

    @Test
    fun deleteASavedCard() {
        openTopUpTab()
        val list = payments()
        // A width above zero shows that the delete icon is laid out, not only present in the row.
        assertTrue(row(list, 0).findViewById<View>(R.id.itemPaymentMethodDelete).width > 0)
        click(row(list, 0).findViewById(R.id.itemPaymentMethodDelete))
        // The row leaves the list at once. The backend's deletion is checked only after four
        // seconds of looper time.
        assertEquals(2, list.adapter!!.itemCount)
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS)
        SignedInHome.idle()
        assertTrue(account.savedCards.isEmpty())
    }

    @Test
    fun topUpWithAScratchCardAndAWrongCode() {
        openTopUpTab()
        val start = account.balance
        click(shown<TopUpFragment>().requireView().findViewById(R.id.scratchCardTopUpTypeView))
        val card = shown<app.topup.scratch.ScratchCardFragment>().requireView()
        // A five-digit code is refused on the device, before any request, with the length error
        // below.
        card.findViewById<android.widget.EditText>(R.id.scratchCardEditText).setText("12345")
        click(card.findViewById(R.id.scratchCardButton))
        assertTrue(card.findViewById<View>(R.id.scratchCardErrorTextView).isShown) // too short: not sent
        assertEquals("Ο κωδικός πρέπει να έχει 12 ψηφία", card.findViewById<TextView>(R.id.scratchCardErrorTextView).text.toString())
        // A random code with a leading 4 and 11 more digits is new on each run, so the backend
        // replacement has not seen it before.
        val code = "4" + (10_000_000_000L + (Math.random() * 89_999_999_999L).toLong())
        card.findViewById<android.widget.EditText>(R.id.scratchCardEditText).setText(code)
        click(card.findViewById(R.id.scratchCardButton))
        assertTrue(shown<TopUpSuccessFragment>().isResumed)
        assertEquals(start + 10, account.balance, 0.001)
        // The balance is shown with two decimals and a comma, so 10.5 reads "10,50".
        assertEquals("%.2f".format(account.balance).replace('.', ','), balanceShown())
        assertEquals("ScratchCard", account.topUps.first().method)
        // the same card again: the backend refuses it and the app shows its error screen
        dismissAll()
        click(shown<TopUpFragment>().requireView().findViewById(R.id.scratchCardTopUpTypeView))
        val again = shown<app.topup.scratch.ScratchCardFragment>().requireView()
        again.findViewById<android.widget.EditText>(R.id.scratchCardEditText).setText(code)
        click(again.findViewById(R.id.scratchCardButton))
        val fail = shown<TopUpFailFragment>().requireView()
        assertEquals("Αυτή η κάρτα ανανέωσης έχει ήδη χρησιμοποιηθεί.", fail.findViewById<TextView>(R.id.topUpErrorTitleTextView).text.toString())
        assertEquals(start + 10, account.balance, 0.001)
    }

    @Test
    fun aLineWithABundleTopsUpWithAScratchCard() {
        openTopUpTab()
        // a line with an active bundle may not shake: the eligibility asked after the top-up is refused
        account.activeBundles["TALK100"] = System.currentTimeMillis() + 86_400_000
        click(shown<TopUpFragment>().requireView().findViewById(R.id.scratchCardTopUpTypeView))
        val card = shown<app.topup.scratch.ScratchCardFragment>().requireView()
        // Another fresh 12-digit code, this one with a leading 5.
        card.findViewById<android.widget.EditText>(R.id.scratchCardEditText).setText("5" + (10_000_000_000L + (Math.random() * 89_999_999_999L).toLong()))
        click(card.findViewById(R.id.scratchCardButton))
        // the top-up is still confirmed, with the new balance
        assertTrue(shown<TopUpSuccessFragment>().isResumed)
        assertEquals("%.2f".format(account.balance).replace('.', ','), balanceShown())
    }

    @Test
    fun payForAFriend() {
        // The friend's account is added before sign-in, and its number is typed later without the
        // +30 prefix.
        val friend = Backend.shared.addAccount("+306912345678", "friend-pass")
        val friendStart = friend.balance
        openTopUpTab()
        val start = account.balance
        val row = shown<TopUpFragment>().requireView().findViewById<View>(R.id.payForFriendTopUpTypeView)
        // Four digits are too few, so the error line shows and the amount step does not open.
        row.findViewById<android.widget.EditText>(R.id.cvTopUpEditText).setText("6912")
        click(row.findViewById(R.id.cvTopUpPayForFriendImageView))
        assertTrue(row.findViewById<View>(R.id.cvTopUpPayForFriendErrorTextView).isShown)
        row.findViewById<android.widget.EditText>(R.id.cvTopUpEditText).setText("6912345678")
        click(row.findViewById(R.id.cvTopUpPayForFriendImageView))
        val amount = shown<TopUpAmountFragment>()
        assertEquals("6912345678", amount.requireView().findViewById<TextView>(R.id.topUpAmountFriendMsisdnTextView).text.toString())
        click(amount.requireView().findViewById(R.id.topUpAmountButton))
        val list = shown<TopUpPaymentFragment>().requireView().findViewById<RecyclerView>(R.id.topUpMethodRecyclerView)
        click(row(list, 1))
        payOnBankPage("4111111111111111")
        assertTrue(shown<TopUpSuccessFragment>().isResumed)
        // The payer's own balance stays the same, and only the friend's grows.
        assertEquals(start, account.balance, 0.001)
        assertTrue(friend.balance > friendStart)
    }

    @Test
    fun topUpHistoryFromItsDeepLink() {
        openTopUpTab()
        // The top-up is added to the backend after sign-in, so the history screen has to load it
        // when the deep link opens it.
        account.topUps.add(backend.TopUp("t-1", 5.0, "CreditCard", System.currentTimeMillis()))
        SignedInHome.deepLink(home, "cu://app/galtarex")
        val history = shown<topup.history.GaltaRexFragment>()
        // The view model is read from the fragment's own store, so the provider returns the
        // instance the screen uses.
        val state = androidx.lifecycle.ViewModelProvider(history)[topup.history.GaltaRexViewModel::class.java].uiState.value
        // The history lists each amount as text, so the 5.0 top-up shows as "5.0".
        assertEquals(listOf("5.0"), state.content.map { it.amount })
    }

    @Test
    fun creditExtension() {
        openTopUpTab()
        // A balance of 0.4 leaves the line without enough credit, so the tab offers the credit
        // extension.
        account.balance = 0.4 // a line that has run out of credit
        click(shown<TopUpFragment>().requireView().findViewById(R.id.calreTraTopUpTypeView))
        val info = shown<topup.calretra.TopUpExtensionFragment>()
        tap(info.requireView().findViewById(R.id.topUpCalreTraList), "3") // the wheel offers 2 first
        click(info.requireView().findViewById(R.id.continueButton))
        val confirm = shown<app.topup4.TopUpExtensionConfirmationFragment>().requireView()
        val amount = confirm.findViewById<TextView>(R.id.selectedAmountTextView).text.toString()
        assertEquals("3", amount)
        click(confirm.findViewById(R.id.activateButton))
        assertTrue(shown<TopUpSuccessFragment>().isResumed)
        assertEquals("CreditExtension", account.topUps.first().method)
        // The extension is added to the balance: 0.4 plus 3 gives 3.4.
        assertEquals(0.4 + amount.toDouble(), account.balance, 0.001)
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // the new balance is asked for after a moment
        SignedInHome.idle()
        assertEquals("${account.balance}", balanceShown())
        // the credit extension screen's info icon, and its confirmation step's, show the button's own terms
        fun opensTheButtonsTerms(icon: android.view.View) {
            assertTrue(icon.width > 0)
            click(icon)
            val terms = SignedInHome.allTexts(shown<creditinfo.CalreTraInfoFragment>().requireView()).joinToString(" ")
            assertTrue(terms, terms.contains("Το ποσό αφαιρείται από την επόμενη ανανέωση"))
        }
        // The extension screen is opened by its deep link and its icon checked. Back then returns
        // to it, so continue opens the confirmation step with its own icon.
        SignedInHome.deepLink(home, "cu://app/calretra")
        opensTheButtonsTerms(shown<ui.calretra.CalreTraFragment>().requireView().findViewById(R.id.credExtensionInfoId))
        home.onBackPressedDispatcher.onBackPressed()
        SignedInHome.idle()
        click(shown<ui.calretra.CalreTraFragment>().requireView().findViewById(R.id.continueButton))
        opensTheButtonsTerms(shown<calretra.CalreTraConfirmationFragment>().requireView().findViewById(R.id.creditExtButtonInfoId))
    }

    /** The access tokens lapse while the refresh tokens stay good: the top-up tab (backend CU) and the bundles tab (DXL) still load. */
    @Test
    fun lapsedAccessTokensAreRefreshed() {
        home = SignedInHome.open()
        // The access tokens lapse before either tab loads, so each tab's first calls must go
        // through a token refresh.
        Backend.shared.expireAccessTokens()
        home.navigateToTab(2)
        SignedInHome.idle()
        assertTrue(SignedInHome.texts(home).toString(), shown<TopUpFragment>().isResumed && SignedInHome.texts(home).none { it == "Something went wrong" })
        home.navigateToTab(1)
        SignedInHome.idle()
        assertTrue(SignedInHome.texts(home).toString(), SignedInHome.texts(home).none { it == "Something went wrong" })
    }

    private fun dismissAll() {
        // Every DialogFragment in the manager is dismissed, which closes the flow's screens back
        // to the tab.
        home.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().forEach { it.dismiss() }
        SignedInHome.idle()
    }
}
