/*
 * Builds the top-up home tab, which shows a balance header, up to four top-up method rows and a
 * field for topping up another number. An activity-scoped TopUpViewModel feeds the screen through
 * three LiveData streams: loader state, error state and the top-up info response. Each response
 * shows or hides the method rows, stores server texts, stamps the update time, animates the
 * balance and then reapplies every label. Tapping a row opens a dialog fragment, and the
 * pay-for-friend row either opens a web page or checks the typed number before opening the amount
 * dialog. Pull-to-refresh reloads the data and resets the friend input.
 */
package gr.fenvomex.vodafone.ui.fragment.topup

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obredor.utils.DateUtils
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.tealium.TealiumMap
import gr.fenvomex.vodafone.custom.textView.riseNumber.RiseNumberTextView
import gr.fenvomex.vodafone.extensions.hideKeyboard
import gr.fenvomex.vodafone.extensions.setSafeOnClickListener
import gr.fenvomex.vodafone.ui.fragment.base.home.BaseHomeTabFragmentNew
import gr.fenvomex.vodafone.ui.fragment.topup.extension.TopUpCalreTraFragment
import gr.fenvomex.vodafone.ui.fragment.topup.online.amount.TopUpAmountFragment
import gr.fenvomex.vodafone.ui.fragment.topup.scratch.ScratchCardFragment
import gr.fenvomex.vodafone.ui.fragment.webview.GenericWebViewFragment
import kotlinx.android.synthetic.main.fragment_top_up.view.*

class TopUpFragment : BaseHomeTabFragmentNew(), SwipeRefreshLayout.OnRefreshListener {
    // Position of this screen in the home bottom bar, used by the base tab fragment.
    override fun getBottomTabIndex(): Int = 2

    companion object {
        fun newInstance() = TopUpFragment()
    }

    // Assigned in initViewModel, so every observer and listener that reads it must run after that
    // call.
    private lateinit var viewModel: TopUpViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_top_up, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Labels are set here from stored or default texts so the rows are not blank before the
        // first response arrives. The listeners are attached once per view.
        initLayout()
        clickListeners()
        setTealiumAnalytics()
    }

    override fun onStart() {
        super.onStart()
        // Screen-name tracking runs on every onStart, so returning to this tab logs it again. It
        // is skipped when the activity has no application.
        appCompatActivity.application?.let {
            (it as CuApplication).trackScreenName(
                appCompatActivity,
                resources.getString(R.string.screen_name_top_up)
            )
        }
    }

    override fun initViewModel() {
        // Scoped to the activity, not the fragment, so other fragments in the same activity that
        // request TopUpViewModel get the same instance and its cached data.
        viewModel = ViewModelProviders.of(appCompatActivity, viewModelFactory).get(TopUpViewModel::class.java)
    }

    override fun observeViewModel() {
        viewModel.showLoader.observe(this, Observer {
            // The pull-to-refresh spinner is stopped on both true and false, because loading is
            // shown by the shimmer placeholder instead of the swipe indicator.
            view!!.topUpSwipeRefreshLayout.isRefreshing = false
            if (it) {
                view!!.shimmerTopUpShimmerFrameLayout.startShimmer()
                view!!.shimmerTopUpConstraintLayout.visibility = View.VISIBLE
            } else {
                view!!.shimmerTopUpShimmerFrameLayout.stopShimmer()
                view!!.shimmerTopUpConstraintLayout.visibility = View.GONE
            }
        })

        // The base class decides how the error state is rendered.
        viewModel.showErrorUI.observe(this, Observer {
            handleErrorUI(it)
        })

        // A null response, or null parts of it, leave the matching views unchanged.
        viewModel.topUpInfoResponse.observe(this, Observer { response ->
            response?.topUpMethods?.let {
                // Each of the four method rows is shown or hidden on its own by a separate server
                // flag. Any combination is possible, including no rows at all.
                view!!.onlineTopUpTypeView.visibility = if (it.isOnlineEnabled) View.VISIBLE else View.GONE
                view!!.scratchCardTopUpTypeView.visibility =
                    if (it.isScratchCardEnabled) View.VISIBLE else View.GONE
                view!!.calreTraTopUpTypeView.visibility =
                    if (it.isCreditExtentionEnabled) View.VISIBLE else View.GONE
                view!!.payForFriendTopUpTypeView.visibility =
                    if (it.payForFriendIsActive) View.VISIBLE else View.GONE
            }

            // Entries with a null key are skipped. Saved values take priority over the built-in
            // defaults the next time initTextConstants runs.
            response?.resources?.forEach { res ->
                res.key?.let { key ->
                    textConstantsManagerCU.saveText(key, res.value)
                }
            }

            response?.timestamp?.let { timestamp ->
                view!!.lastUpdateTimeStamp.text =
                    DateUtils.format(timestamp, "dd.MM  HH:mm")
                view!!.lastUpdateTimeStamp.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_update_12,
                    0
                )
            }

            // The raw value is divided by 100 before the count-up animation runs for 1500 ms.
            response?.balance?.let { balance ->
                view!!.topUpHeaderView.findViewById<RiseNumberTextView>(R.id.cvTopUpHeaderBalanceTextView)
                    .withNumber(balance.value / 100)
                    .setDuration(1500)
                    .start()
            }

            // This runs even when the response or balance is null, so the expiry line then falls
            // back to the dash.
            displayExpirationDate(response?.balance?.expireDate)

            // Must run after the resources loop above so that freshly saved server texts replace
            // the ones applied during initLayout.
            initTextConstants()
        })
    }

    override fun initLayout() {
        // This fragment is its own refresh listener, so a swipe reaches onRefresh.
        view!!.topUpSwipeRefreshLayout.setOnRefreshListener(this)
        initTextConstants()
    }

    // For every label, a text stored under the key wins and the second argument is the fallback.
    // The same item layout ids are reused inside each method row.
    private fun initTextConstants() {
        view!!.topUpHeaderView.findViewById<TextView>(R.id.cvTopUpHeaderTitleTextView).text =
            textConstantsManagerCU.getText(
                "Balance_Remaining_Title",
                resources.getString(R.string.top_up_screen_balance_remaining_text)
            )

        view!!.onlineTopUpTypeView.findViewById<TextView>(R.id.cvTopUpTitleTextView).text =
            textConstantsManagerCU.getText("TopUp_Method_Online_Title", "Online Ανανέωση")

        view!!.onlineTopUpTypeView.findViewById<TextView>(R.id.cvTopUpSubtitleTextView).text =
            textConstantsManagerCU.getText(
                "top_up_home_online_subtitle",
                "Με πιστωτική, χρεωστική κάρτα ή Paypal"
            )

        view!!.scratchCardTopUpTypeView.findViewById<TextView>(R.id.cvTopUpTitleTextView).text =
            textConstantsManagerCU.getText("TopUp_Method_ScratchCard_Title", "Κάρτα Ανανέωσης")

        view!!.scratchCardTopUpTypeView.findViewById<TextView>(R.id.cvTopUpSubtitleTextView).text =
            textConstantsManagerCU.getText(
                "TopUp_Method_ScratchCard_Subtitle",
                "Ανανέωση με 12-ψήφιο κωδικό"
            )

        view!!.calreTraTopUpTypeView.findViewById<TextView>(R.id.cvTopUpTitleTextView).text =
            textConstantsManagerCU.getText(
                "TopUp_Method_CreditsExtension_Title",
                "Επέκταση Υπολοίπου"
            )

        view!!.calreTraTopUpTypeView.findViewById<TextView>(R.id.cvTopUpSubtitleTextView).text =
            textConstantsManagerCU.getText(
                "TopUp_Method_CreditsExtension_Subtitle",
                "Ξέμεινες; Κάνε επέκταση με 1 κλικ"
            )

        // This title is kept as a String so it can get its prefix coloured before it is set.
        val title = textConstantsManagerCU.getText(
            "top_up_home_pay_for_friend_title",
            "\u039d\u03ad\u03bf! Online Ανανέωση σε άλλον"
        )

        // A null title becomes an empty string, which gets no colouring.
        view!!.payForFriendTopUpTypeView.findViewById<TextView>(R.id.cvTopUpTitleTextView).text =
            colorNewPrefixKeywordIfNeeded(title ?: "")

        view!!.payForFriendTopUpTypeView.findViewById<TextView>(R.id.cvTopUpSubtitleTextView).text =
            textConstantsManagerCU.getText(
                "top_up_home_pay_for_friend_subtitle",
                "Με πιστωτική ή χρεωστική κάρτα"
            )

        view!!.payForFriendTopUpTypeView.findViewById<EditText>(R.id.cvTopUpEditText).hint =
            textConstantsManagerCU.getText("top_up_home_pay_for_friend_hint", "CU ΝΟΥΜΕΡΟ")
    }

    override fun onRefresh() {
        // The false argument is passed to the view model's loader. Its meaning is set there.
        viewModel.loadTopUpInfoResponse(false)
        // Clearing the friend field on refresh also hides any stale validation error.
        clearPayForFriend()
    }

    // The expiry label and the formatted date, or " -", are joined into one string. The date
    // pattern starts with a space so the label and the date stay apart.
    private fun displayExpirationDate(expirationDate: Long?) {
        val expirationDateText =
            textConstantsManagerCU.getText(
                "Balance_Expires_Title",
                resources.getString(R.string.top_up_screen_balance_expires_text)
            ) +
                    // an expiration of 0 means there is no expiration date
                    (if (expirationDate != null && expirationDate != 0L) {
                        DateUtils.format(expirationDate, " dd.MM.yyyy")
                    } else {
                        " -"
                    })
        view!!.topUpHeaderView.findViewById<TextView>(R.id.cvTopUpHeaderExpiresTextView).text =
            expirationDateText
    }

    private fun clickListeners() {
        view!!.onlineTopUpTypeView.setSafeOnClickListener {
            // If the fragment has no fragment manager, for example because it is detached, the tap
            // does nothing.
            fragmentManager?.let { fm ->
                TopUpAmountFragment.newInstance().show(fm, null)
            }
        }
        view!!.scratchCardTopUpTypeView.setSafeOnClickListener {
            fragmentManager?.let { fm ->
                ScratchCardFragment.newInstance().show(fm, null)
            }
        }
        view!!.calreTraTopUpTypeView.setSafeOnClickListener {
            fragmentManager?.let { fm ->
                TopUpCalreTraFragment.newInstance().show(fm, null)
            }
        }

        payForFriendListeners()
    }

    private fun payForFriendListeners() {
        view!!.payForFriendTopUpTypeView.setSafeOnClickListener {
            // When the view model has no URL yet, tapping the row does nothing. Only the arrow
            // image below starts the number flow.
            val currentUrl = viewModel.payForFriendUrl
            currentUrl?.let {
                fragmentManager?.let { fm ->
                    GenericWebViewFragment.newInstance(
                            url = it,
                            title= "top_up_pay_for_friend_title"
                    ).show(fm, null)
                }
            }
        }

        view!!.payForFriendTopUpTypeView.findViewById<ImageView>(R.id.cvTopUpPayForFriendImageView)
            .setSafeOnClickListener {
                // The number is read when the arrow is tapped, not as the user types.
                val clText: String =
                    view!!.payForFriendTopUpTypeView.findViewById<EditText>(R.id.cvTopUpEditText).text.toString()
                it.hideKeyboard()

                // Length is checked before the prefix. So "69123" gets the length error,
                // "2101234567" gets the prefix error, and "6912345678" passes both checks.
                if (clText.isBlank() || clText.length != 10) {
                    view!!.payForFriendTopUpTypeView
                        .findViewById<TextView>(R.id.cvTopUpPayForFriendErrorTextView).text =
                        textConstantsManagerCU.getText(
                            "top_up_home_pay_for_friend_error_length",
                            "Ο αριθμός πρέπει να ειναι 10 χαρακτήρες..."
                        )
                    view!!.payForFriendTopUpTypeView
                        .findViewById<TextView>(R.id.cvTopUpPayForFriendErrorTextView).visibility = View.VISIBLE
                } else if (!clText.startsWith("69")) {
                    view!!.payForFriendTopUpTypeView
                        .findViewById<TextView>(R.id.cvTopUpPayForFriendErrorTextView).text =
                        textConstantsManagerCU.getText(
                            "top_up_home_pay_for_friend_error_start_with_69",
                            "Ο αριθμός πρέπει να αρχίζει απο 69..."
                        )
                    view!!.payForFriendTopUpTypeView
                        .findViewById<TextView>(R.id.cvTopUpPayForFriendErrorTextView).visibility = View.VISIBLE
                } else {
                    // On valid input any earlier error is hidden before the amount dialog opens
                    // with the number attached as friendMsisdn.
                    view!!.payForFriendTopUpTypeView
                        .findViewById<TextView>(R.id.cvTopUpPayForFriendErrorTextView).visibility = View.GONE
                    fragmentManager?.let { fm ->
                        TopUpAmountFragment.newInstance(friendMsisdn = clText).show(fm, null)
                    }
                }
            }

        view!!.payForFriendTopUpTypeView.findViewById<EditText>(R.id.cvTopUpEditText)
            .setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // The keyboard's Done action goes through the same path as tapping the arrow,
                    // so validation is not duplicated. Returning true consumes the action.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        view!!.payForFriendTopUpTypeView.findViewById<ImageView>(R.id.cvTopUpPayForFriendImageView)
                            .performClick()
                        return true
                    }
                    return false
                }
            })
    }

    // Hides the error, empties the field and drops focus so the field is back to its starting
    // state.
    private fun clearPayForFriend() {
        view!!.payForFriendTopUpTypeView
            .findViewById<TextView>(R.id.cvTopUpPayForFriendErrorTextView).visibility = View.GONE
        view!!.payForFriendTopUpTypeView.findViewById<EditText>(R.id.cvTopUpEditText).text.clear()
        view!!.payForFriendTopUpTypeView.findViewById<EditText>(R.id.cvTopUpEditText).clearFocus()
    }

    // Returns a span-capable copy of the text. Only text starting with one of the two exact
    // prefixes checked below is changed.
    private fun colorNewPrefixKeywordIfNeeded(text: String): SpannableString {
        val spannableString = SpannableString(text)
        if (text.startsWith("\u039d\u03ad\u03bf!") || text.startsWith("\u039d\u0395\u039f!")) {
            val red: Int = Color.parseColor("#c90d2d")
            // Indices 0 to 4 cover exactly the four characters of the matched prefix, so only that
            // prefix turns red and the rest keeps the view's colour.
            spannableString.setSpan(ForegroundColorSpan(red), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    // Sends one page-view event with fixed page name and type when the view is created. It does
    // not run again on onStart.
    private fun setTealiumAnalytics() {
        appCompatActivity.application?.let {
            val application = it as CuApplication
            // Called before the event is built, so the channel setting applies to this page view.
            application.setVolatilePageChannel()

            val valueMap = TealiumMap()
            valueMap[TealiumHelper.EventKey.EVENT.toString()] = TealiumHelper.EventKey.PAGE_VIEW.toString()
            valueMap[TealiumHelper.PageKey.PAGE_NAME.toString()] = "Top Up"
            valueMap[TealiumHelper.PageKey.PAGE_TYPE.toString()] = "Top Up"

            application.setTealiumTrackView(valueMap)
        }
    }
}
