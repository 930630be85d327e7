/*
 * Shows the result screen after an online top-up, with one layout for the user's own line and
 * another for a friend's number, picked by whether a friend MSISDN argument is present.
 * newInstance packs every input into the fragment arguments, and the lifecycle methods, click
 * handlers and analytics all read them back from there. While started, the fragment is registered
 * on EventBus, so a sticky BalanceEventMessage can replace the balance taken from the arguments.
 * The exit button, the action button and the shake animation each dismiss the dialog stack and
 * then move the user elsewhere in the host activity.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.online.success

import android.animation.Animator
import android.os.Bundle
import android.transition.Fade
import android.transition.Slide
import android.view.View
import shake.EligibleShakeBundlesResponse
import com.obredor.storage.cu.ProfileStorageManagerCU
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.tealium.TealiumMap
import gr.fenvomex.vodafone.extensions.setSafeOnClickListener
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity
import gr.fenvomex.vodafone.ui.fragment.base.BaseStackableDialogFragment
import gr.fenvomex.vodafone.ui.fragment.buzzer.BuzzerFragment
import gr.fenvomex.vodafone.ui.fragment.topup.online.events.BalanceEventMessage
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_top_up_success.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TopUpSuccessFragment : BaseStackableDialogFragment() {

    /**
     * Argument keys. newInstance writes each one and the rest of the class reads it back from
     * arguments.
     */
    companion object {
        private const val ARG_HAS_SHAKE = "arg_has_shake"
        private const val ARG_SHAKE_ELIGIBILITY = "arg_shake_eligibility"
        private const val ARG_FROM_BUNDLE_FLOW = "arg_from_bundle_flow"
        private const val ARG_IS_SCRATCH_CARD = "arg_is_scratch_card"
        private const val ARG_NEW_BALANCE = "arg_new_balance"
        private const val ARG_AMOUNT = "arg_amount"
        private const val ARG_PAYMENT_TYPE = "arg_payment_type"
        private const val ARG_IS_RECONCILIATION = "arg_is_reconciliation"
        private const val ARG_PAY_A_FRIEND_MSISDN = "arg_pay_a_friend_msisdn"

        /**
         * Leaves arguments null, so each boolean check below reads false and each string reads
         * null. Initialising the layout then takes the own-line path with no shake, no balance and
         * a reconciliation-free title, and analytics sends an empty payment type.
         */
        fun newInstance(): TopUpSuccessFragment {
            return TopUpSuccessFragment()
        }

        /**
         * A null friendMsisdn selects the own-line layout, and any non-null value, even an empty
         * one, selects the friend layout. A null shakeEligibility is stored as a null parcelable.
         */
        fun newInstance(
            hasShake: Boolean,
            shakeEligibility: EligibleShakeBundlesResponse?,
            isBundleFlow: Boolean,
            isScratchCard: Boolean,
            newBalance: String?,
            amount: String?,
            paymentType: String,
            isReconciliation: Boolean,
            friendMsisdn: String? = null
        ): TopUpSuccessFragment {
            val fragment = TopUpSuccessFragment()
            val args = Bundle()
            args.putBoolean(ARG_HAS_SHAKE, hasShake)
            args.putParcelable(ARG_SHAKE_ELIGIBILITY, shakeEligibility)
            args.putBoolean(ARG_FROM_BUNDLE_FLOW, isBundleFlow)
            args.putBoolean(ARG_IS_SCRATCH_CARD, isScratchCard)
            args.putString(ARG_NEW_BALANCE, newBalance)
            args.putString(ARG_AMOUNT, amount)
            args.putString(ARG_PAYMENT_TYPE, paymentType)
            args.putBoolean(ARG_IS_RECONCILIATION, isReconciliation)
            args.putString(ARG_PAY_A_FRIEND_MSISDN, friendMsisdn)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Read by initSuccess for the MSISDN shown. Reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var profileStorageManager: ProfileStorageManagerCU

    /**
     * Used by onStart, onStop and onBalanceUpdated. Like the field above, it must be injected
     * before onStart runs.
     */
    @Inject
    lateinit var eventBus: EventBus

    override fun getLayoutId(): Int {
        return R.layout.fragment_top_up_success
    }

    override fun initViewModel() {
        // Do nothing
    }

    override fun observeViewModel() {
        // Do nothing
    }

    override fun refresh() {
        // Do nothing
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps no longer close the dialog. The user leaves only through
        // the exit button, the action button or the shake animation.
        isCancelable = false
        setTealiumAnalytics()
    }

    override fun onStart() {
        super.onStart()
        // A sticky subscriber gets the last posted BalanceEventMessage as soon as it registers, so
        // a balance sent before this screen started is still applied. The registration is paired
        // with the unregister in onStop, so views are not updated while the fragment is stopped.
        eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        eventBus.unregister(this)
    }

    override fun initLayout() {
        // Only the presence of this argument chooses between the two layouts. The same test
        // decides the action button's target tab.
        val friendMsisdn = arguments?.getString(ARG_PAY_A_FRIEND_MSISDN)
        if (friendMsisdn == null) {
            initSuccess()
        } else {
            initPayForFriendSuccess(friendMsisdn)
        }
    }

    private fun initPayForFriendSuccess(friendMsisdn: String) {
        // Own-line details are hidden for a friend payment. topUpSuccessBalanceTextView is not
        // changed here, so it keeps its layout default.
        topUpSuccessMsisdnTextView.visibility = View.GONE
        topUpSuccessBalanceTitleTextView.visibility = View.GONE
        topUpSuccessEuroSymbolTextView.visibility = View.GONE
        topUpSuccessShakeLottie.cancelAnimation()
        topUpSuccessShakeLottie.visibility = View.GONE
        topUpSuccessSubtitleTextView.visibility = View.VISIBLE

        if (arguments?.getBoolean(ARG_IS_RECONCILIATION) == true) {
            topUpSuccessTitleTextView.text = getTextConstantManager().getText(
                "top_up_success_pay_for_friend_recon_title",
                "Λάβαμε την πληρωμή σου, αλλά λόγω ενός τεχνικού προβλήματος, θα την δει σε 30' στην εφαρμογή"
            )
        } else {
            topUpSuccessTitleTextView.text = getTextConstantManager().getText(
                "top_up_success_pay_for_friend_title",
                "Η online ανανέωση ολοκληρώθηκε με επιτυχία!"
            )
        }

        // getText may return null. The ?: "" turns that into an empty subtitle before the
        // placeholder swap. For example, a template "Number __MSISDN__ updated" with friendMsisdn
        // "123" gives "Number 123 updated".
        topUpSuccessSubtitleTextView.text =
            (getTextConstantManager().getText(
                "top_up_success_pay_for_friend_subtitle",
                "Το νούμερο __MSISDN__ θα ενημερωθεί για το \nBonus Ανανέωσης και το Shake δώρο του"
            )
                ?: "").replace("__MSISDN__", friendMsisdn)

        topUpSuccessButton.text = getTextConstantManager().getText(
            "top_up_success_pay_for_friend_action_title",
            "Επιστροφή στην αρχική"
        )
    }

    private fun initSuccess() {
        // In a reconciliation, the balance title and euro symbol are hidden first.
        // updateNewBalance at the end shows them again if a new-balance argument is present.
        if (arguments?.getBoolean(ARG_IS_RECONCILIATION) == true) {
            topUpSuccessBalanceTitleTextView.visibility = View.GONE
            topUpSuccessEuroSymbolTextView.visibility = View.GONE
            topUpSuccessTitleTextView.text =
                getTextConstantManager().getText(
                    "Topup_Thankyou_Recon",
                    "Λάβαμε την πληρωμή σου, αλλά λόγω ενός τεχνικού προβλήματος, θα την δεις σε 30' στην εφαρμογή"
                )
        } else {
            topUpSuccessTitleTextView.text =
                getTextConstantManager().getText(
                    "top_up_success_title",
                    "Η online ανανέωση σου ολοκληρώθηκε με επιτυχία!"
                )
        }

        topUpSuccessMsisdnTextView.text = profileStorageManager.msisdn
        topUpSuccessButton.text =
            getTextConstantManager().getText("top_up_success_action_title", "Δες τα πακέτα")
        topUpSuccessBalanceTitleTextView.text =
            getTextConstantManager().getText("top_up_success_balance_title", "Νέο Υπόλοιπο")
        topUpSuccessSubtitleTextView.text =
            getTextConstantManager().getText(
                "top_up_success_subtitle",
                "Τώρα, μπορείς να ενεργοποιήσεις το δώρο σου!"
            )

        // The ?: false covers a fragment built without arguments.
        val hasShake: Boolean = arguments?.getBoolean(ARG_HAS_SHAKE) ?: false
        if (hasShake) {
            topUpSuccessShakeLottie.visibility = View.VISIBLE
            topUpSuccessSubtitleTextView.visibility = View.VISIBLE
        } else {
            topUpSuccessShakeLottie.cancelAnimation()
            topUpSuccessShakeLottie.visibility = View.GONE
            topUpSuccessSubtitleTextView.visibility = View.GONE
        }

        // The shake animation starts only after the main success animation ends. The hasShake
        // value is captured here, so the decision is made when the layout is built.
        topUpSuccessLottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
                // Do Nothing
            }

            override fun onAnimationEnd(animation: Animator) {
                if (hasShake) {
                    topUpSuccessShakeLottie.playAnimation()
                } else {
                    topUpSuccessShakeLottie.cancelAnimation()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                // Do Nothing
            }

            override fun onAnimationStart(animation: Animator) {
                // Do Nothing
            }
        })

        // Shows the balance passed in, if any. A later sticky BalanceEventMessage may overwrite
        // it.
        updateNewBalance(arguments?.getString(ARG_NEW_BALANCE))
    }

    override fun clickListeners() {
        topUpSuccessExitImageView.setSafeOnClickListener {
            dismissAll()
            if (arguments?.getBoolean(ARG_FROM_BUNDLE_FLOW) == true) {
                // Flag 0 keeps the "ROOT_BACK_STACK" entry and pops only the entries above it.
                activity?.supportFragmentManager?.popBackStack("ROOT_BACK_STACK", 0)
            }
        }

        // Outside the bundle flow, the target is tab 0 for a friend payment and tab 1 for the
        // user's own line. This branch needs the host to be HomeActivity, or the cast throws.
        topUpSuccessButton.setSafeOnClickListener {
            dismissAll()
            if (arguments?.getBoolean(ARG_FROM_BUNDLE_FLOW) == true) {
                activity?.supportFragmentManager?.popBackStack("ROOT_BACK_STACK", 0)
            } else {
                if (arguments?.getString(ARG_PAY_A_FRIEND_MSISDN) != null) {
                    (activity as HomeActivity).selectTab(0, true)
                } else {
                    (activity as HomeActivity).selectTab(1, true)
                }
            }
        }

        topUpSuccessShakeLottie.setSafeOnClickListener {
            dismissAll()
            // The eligibility parcel may be null when the fragment was created without one.
            BuzzerFragment.newInstance(activity, arguments?.getParcelable<EligibleShakeBundlesResponse>(ARG_SHAKE_ELIGIBILITY),
                "TOP_UP_BACK_STACK"
            ).also { buzzerFragment ->
                buzzerFragment.enterTransition = Slide()
                // This sets the exit transition of this fragment, not of BuzzerFragment.
                exitTransition = Fade()
                activity?.supportFragmentManager?.beginTransaction()?.replace(
                    R.id.fragmentContainer,
                    buzzerFragment
                )
                    ?.addToBackStack("GENERIC_BACK_STACK")?.commitAllowingStateLoss()
            }
        }
    }

    private fun setTealiumAnalytics() {
        // A missing payment type is reported as an empty string.
        val paymentType: String = arguments?.getString(ARG_PAYMENT_TYPE) ?: ""
        val app = activity?.application
        // Nothing is tracked if the fragment has no activity. The cast requires the application to
        // be a CuApplication.
        app?.let {
            (app as CuApplication).apply {
                setVolatilePageChannel()
                val eventMap = TealiumMap()
                // The event key maps to a list of two event names, so one track call reports both
                // a page view and a completed transaction.
                with(TealiumHelper.EventKey.EVENT) { eventMap.put(this.toString(), arrayListOf(
                    TealiumHelper.EventKey.PAGE_VIEW.toString(),
                    TealiumHelper.EventKey.TRANSACTION_COMPLETE.toString())) }
                with(TealiumHelper.PageKey.PAGE_NAME) { eventMap.put(this.toString(), "Top Up Complete") }
                with(TealiumHelper.PageKey.PAGE_SECTION) { eventMap.put(this.toString(), "Top Up") }
                with(TealiumHelper.PageKey.PAGE_TYPE) { eventMap.put(this.toString(), "Transaction Complete") }
                with(TealiumHelper.ProductKey.PRODUCT_BRAND) { eventMap.put(this.toString(), "Vodafone") }
                with(TealiumHelper.ProductKey.PRODUCT_CATEGORY) { eventMap.put(this.toString(), "Top Up") }
                with(TealiumHelper.ProductKey.PRODUCT_NAME) { eventMap.put(this.toString(), "Top Up") }
                with(TealiumHelper.ProductKey.PRODUCT_QUANTITY) { eventMap.put(this.toString(), "1") }
                // The amount keys are added only when an amount argument exists. The variant adds
                // the euro sign, so "10" becomes "10€".
                arguments?.getString(ARG_AMOUNT)?.let { amount ->
                    with(TealiumHelper.ProductKey.TRANSACTION_TOTAL) { eventMap.put(this.toString(), amount) }
                    with(TealiumHelper.ProductKey.PRODUCT_PRICE) { eventMap.put(this.toString(), amount) }
                    with(TealiumHelper.ProductKey.PRODUCT_VARIANT) { eventMap.put(this.toString(), amount.plus("€")) }
                }
                with(TealiumHelper.ProductKey.TRANSACTION_CURRENCY) { eventMap.put(this.toString(), "EUR") }
                with(TealiumHelper.ProductKey.TRANSACTION_METHOD) { eventMap.put(this.toString(), "Online") }
                with(TealiumHelper.ProductKey.TRANSACTION_SHIPPING) { eventMap.put(this.toString(), "0.00") }
                with(TealiumHelper.ProductKey.TRANSACTION_PAYMENT_TYPE) { eventMap.put(this.toString(), paymentType) }
                setTealiumTrackView(eventMap)
            }
        }
    }

    /**
     * Delivery on the main thread lets the handler touch views directly. Being sticky, it also
     * receives the last event posted before registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onBalanceUpdated(balanceEventMessage: BalanceEventMessage) {
        // Scratch-card and friend flows keep the balance as laid out. These early returns also
        // leave the sticky event in place for other subscribers.
        if (arguments?.getBoolean(ARG_IS_SCRATCH_CARD) == true) {
            return
        }
        if(arguments?.getString(ARG_PAY_A_FRIEND_MSISDN) != null) {
            return
        }
        updateNewBalance(balanceEventMessage.balance)
        // The sticky event is removed once it has been applied. Otherwise it would be delivered
        // again on the next onStart and could replace a newer value with a stale balance.
        val stickyEvent: BalanceEventMessage? = eventBus.getStickyEvent(BalanceEventMessage::class.java)
        if (stickyEvent != null) {
            eventBus.removeStickyEvent(stickyEvent)
        }
    }

    private fun updateNewBalance(newBalance: String?) {
        // A null balance leaves the views unchanged. Any non-null value, even an empty one, makes
        // the title, amount and euro symbol visible.
        newBalance?.let {
            topUpSuccessBalanceTitleTextView.visibility = View.VISIBLE
            topUpSuccessBalanceTextView.visibility = View.VISIBLE
            topUpSuccessEuroSymbolTextView.visibility = View.VISIBLE
            topUpSuccessBalanceTextView.text = newBalance
        }
    }
}
