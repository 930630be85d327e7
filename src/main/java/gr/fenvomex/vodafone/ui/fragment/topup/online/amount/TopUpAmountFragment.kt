/*
 * Shows the online top-up amount picker as a stackable dialog: it asks TopUpAmountViewModel for
 * the top-up options of the user's own number or of a friend's number. Once the options arrive it
 * fills a snapping vertical wheel of amounts and reports a view to Tealium. Scrolling the wheel
 * tells the adapter which row is centred, redraws it and gives a short vibration. The adapter's
 * callbacks either scroll to a tapped row or hide and restore the shake bonus area. The amount
 * button passes the loaded options response and the selected amount to TopUpPaymentMethodFragment,
 * and the two terms labels open TermsDialogFragment with texts from the view model's terms
 * response. An activity-scoped TopUpViewModel reports deleted saved cards, which are then dropped
 * from the cached options response.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.online.amount

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.obredor.network.messages.dxl.payment.TopUpOptionsCard
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.tealium.TealiumMap
import gr.fenvomex.vodafone.extensions.log
import gr.fenvomex.vodafone.extensions.logE
import gr.fenvomex.vodafone.extensions.getSnapPosition
import gr.fenvomex.vodafone.extensions.smoothSnapToPosition
import gr.fenvomex.vodafone.extensions.setSafeOnClickListener
import gr.fenvomex.vodafone.ui.fragment.base.BaseStackableDialogFragment
import gr.fenvomex.vodafone.ui.fragment.terms.TermsDialogFragment
import gr.fenvomex.vodafone.ui.fragment.topup.TopUpViewModel
import gr.fenvomex.vodafone.ui.fragment.topup.online.method.TopUpPaymentMethodFragment
import gr.fenvomex.vodafone.views.login.DividerView
import app.feature.injection.WheelSnapHelper as NoJumpLinearSnapHelper

/**
 * Views are looked up with requireView on every use, so each layout, observer, click and animation
 * method here assumes the fragment's view already exists.
 */
class TopUpAmountFragment : BaseStackableDialogFragment() {

    companion object {
        /**
         * Bundle keys written by newInstance and read back by initPayForFriendFlow and the amount
         * button listener.
         */
        private const val ARG_PAY_A_FRIEND_MSISDN = "arg_pay_a_friend_msisdn"
        private const val ARG_FROM_BUNDLE_FLOW = "arg_from_bundle_flow"
        private const val ARG_IS_DEEP_LINK = "arg_is_deep_link"

        /**
         * Stores both flags and the optional friend number in the arguments bundle; a null
         * friendMsisdn is stored as null, which later selects the own-number flow.
         */
        fun newInstance(
            isBundleFlow: Boolean = false,
            isDeepLink: Boolean = false,
            friendMsisdn: String? = null
        ) = TopUpAmountFragment().apply {

            val args = Bundle()
            args.putBoolean(ARG_FROM_BUNDLE_FLOW, isBundleFlow)
            args.putBoolean(ARG_IS_DEEP_LINK, isDeepLink)
            args.putString(ARG_PAY_A_FRIEND_MSISDN, friendMsisdn)
            arguments = args
        }
    }

    /**
     * Fragment-scoped view model holding the loader flag, error state, options response and terms
     * response.
     */
    private lateinit var viewModel: TopUpAmountViewModel
    /**
     * Taken from the activity, so fragments of the same activity share one instance; this is how a
     * card deletion made elsewhere reaches this screen.
     */
    private lateinit var topUpViewModel: TopUpViewModel
    /**
     * Stays null until initLayout calls initPayForFriendFlow; null means the user tops up their
     * own number.
     */
    private var friendMsisdn: String? = null

    /**
     * Created by initWheelRecyclerView only after options load, which is why the amount button
     * checks isInitialized first.
     */
    internal lateinit var wheelAdapter: TopUpAmountWheelAdapter
    /**
     * Adapter position last seen at the snap point; starting at NO_POSITION makes the first scroll
     * with a real snap position count as a change.
     */
    internal var snapPosition = RecyclerView.NO_POSITION

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses friendMsisdn as it stands now; if initLayout has not run yet it is still null and
        // the own number's options are requested.
        viewModel.loadTopUpOptions(friendMsisdn)
    }

    // region BASE FRAGMENT

    override fun getLayoutId() = R.layout.fragment_top_up_amount

    override fun initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TopUpAmountViewModel::class.java)

        activity?.let {
            topUpViewModel = ViewModelProviders.of(it, viewModelFactory).get(TopUpViewModel::class.java)
        }
    }

    override fun initLayout() {
        // Runs first because it sets friendMsisdn and, in the friend flow, writes the friend
        // number and subtitle, which the own-number block would otherwise overwrite.
        val usePayForFriendFlow = initPayForFriendFlow()
        if (!usePayForFriendFlow) {
            requireView().findViewById<TextView>(R.id.topUpAmountMsisdnTextView).text =
                profileStorageManagerCU.msisdn
            requireView().findViewById<TextView>(R.id.topUpAmountSubtitleTextView).text = textConstantManager.getText(
                "top_up_online_amount_selection_subtitle",
                "Ανανέωσε και πάρε δώρο ΜΒ & 2X Shake"
            )
        }
        // Title, shake title and both terms labels are set in both flows.
        requireView().findViewById<TextView>(R.id.topUpAmountTitleTextView).text = textConstantManager.getText(
            "top_up_online_amount_selection_title",
            "Online Ανανέωση"
        )
        requireView().findViewById<TextView>(R.id.topUpAmountShakeTitleTextView).text = textConstantManager.getText(
            "top_up_online_amount_selection_shake_title",
            "Μετά την ανανέωση ενεργοποιήσε το δώρο σου!"
        )
        requireView().findViewById<TextView>(R.id.topUpAmountTermsAndConditions).text = textConstantManager.getText(
            "op_up_online_amount_selection_terms_conditions_button",
            "Όροι και προϋποθέσεις"
        )
        requireView().findViewById<TextView>(R.id.topUpAmountTerms).text = textConstantManager.getText(
            "top_up_online_amount_selection_usage_terms_button",
            "Όροι Χρήσης"
        )
    }

    override fun observeViewModel() {
        // Plays and shows the Lottie loader while loading is flagged; otherwise it cancels the
        // animation and removes the loader from layout with GONE.
        viewModel.showLoader.observe(this, Observer {
            if (it) {
                requireView().findViewById<LottieAnimationView>(R.id.topUpAmountLoaderLottie).playAnimation()
                requireView().findViewById<LottieAnimationView>(R.id.topUpAmountLoaderLottie).visibility = View.VISIBLE
            } else {
                requireView().findViewById<LottieAnimationView>(R.id.topUpAmountLoaderLottie).cancelAnimation()
                requireView().findViewById<LottieAnimationView>(R.id.topUpAmountLoaderLottie).visibility = View.GONE
            }
        })

        viewModel.showErrorUI.observe(this, Observer {
            handleErrorUI(it)
        })

        // A response with null options is ignored and the wheel stays as it was; each non-null
        // list rebuilds the wheel and sends one Tealium view, so a refresh reports again.
        viewModel.topUpOptionsResponse.observe(this, Observer { response ->
            response?.topUpOptions?.let {
                initWheelRecyclerView(it)
                setTealiumAnalytics()
            }
        })

        topUpViewModel.creditCardDeleted.observe(this, Observer {
            it?.let {
                // The deleted card is rebuilt as a TopUpOptionsCard so contains and remove can
                // compare it against the cached list. That list is edited in place, so a payment
                // method screen built later from this response no longer offers the card.
                val card = TopUpOptionsCard(it.savedCardType, it.lastFourDigits, it.savedCardToken)
                if (viewModel.topUpOptionsResponse.value?.cards?.contains(card) == true) {
                    viewModel.topUpOptionsResponse.value?.cards?.remove(card)
                    log("Saved Credit Card ${card.panLast} Deleted...")
                }
            }
        })
    }

    override fun clickListeners() {
        // Close
        requireView().findViewById<ImageView>(R.id.topUpAmountExitImageView).setOnClickListener {
            dismiss()
        }

        // Amount Button
        requireView().findViewById<AppCompatButton>(R.id.topUpAmountButton).setSafeOnClickListener {
            // Missing arguments count as false; the flag is handed on as the payment screen's
            // new-card option.
            val getNewCard = arguments?.getBoolean(ARG_FROM_BUNDLE_FLOW) ?: false
            fragmentManager?.let { fm ->
                // The wheel adapter exists only after the top up options have loaded
                if (::wheelAdapter.isInitialized) {
                    // Returns without action when no amount is selected; the selected value is
                    // converted to Int before it is passed on.
                    val amount = wheelAdapter.selectedAmount()?.toInt() ?: return@setSafeOnClickListener
                    // Nothing opens until an options response has arrived; the whole response goes
                    // along with its vault fields and the friend number.
                    viewModel.topUpOptionsResponse.value?.let {
                        val fragment = TopUpPaymentMethodFragment.newInstance(
                            it, amount,
                            it.vaulted, it.vaultEmail, getNewCard, friendMsisdn
                        )
                        fragment.show(fm, null)
                    }
                }
            }
        }

        // Terms and conditions button
        requireView().findViewById<TextView>(R.id.topUpAmountTermsAndConditions).setSafeOnClickListener {
            // Opens only when both the terms response and the options response are loaded, so a
            // tap before then does nothing.
            viewModel.termsResponse.value?.let { termsResponse ->
                viewModel.topUpOptionsResponse.value?.let {
                    fragmentManager?.let { fm ->
                        val fragment =
                            TermsDialogFragment.newInstance(
                                termsResponse.pageGroup.onlineTopUpTermsTitle,
                                termsResponse.pageGroup.onlineTopUpTermsContent,
                                resources.getString(R.string.screen_name_online_top_up_terms)
                            )

                        fragment.show(fm, null)
                    }
                }
            }
        }

        // Usage Terms
        requireView().findViewById<TextView>(R.id.topUpAmountTerms).setSafeOnClickListener {
            // Same guard as the terms button, but shows the limits title and content under the
            // limits screen name.
            viewModel.termsResponse.value?.let { termsResponse ->
                viewModel.topUpOptionsResponse.value?.let {
                    fragmentManager?.let { fm ->
                        val fragment =
                            TermsDialogFragment.newInstance(
                                termsResponse.pageGroup.onlineTopUpLimitsTitle,
                                termsResponse.pageGroup.onlineTopUpLimitsContent,
                                resources.getString(R.string.screen_name_online_top_up_limits)
                            )

                        fragment.show(fm, null)
                    }
                }
            }
        }
    }

    override fun refresh() {
        // Re-requests options with the current friend number, so a refresh stays in the same flow
        // as the first load.
        viewModel.loadTopUpOptions(friendMsisdn)
    }

    /**
     * Returns true for the friend flow after swapping the own-number label for the friend number
     * and setting the friend subtitle. When no friend number was passed it returns false and
     * leaves the views unchanged.
     */
    private fun initPayForFriendFlow(): Boolean {
        friendMsisdn = arguments?.getString(ARG_PAY_A_FRIEND_MSISDN)

        friendMsisdn?.run {
            requireView().findViewById<TextView>(R.id.topUpAmountMsisdnTextView).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.topUpAmountFriendMsisdnTextView).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.topUpAmountFriendMsisdnTextView).text = friendMsisdn
            requireView().findViewById<TextView>(R.id.topUpAmountSubtitleTextView).text = textConstantManager.getText(
                "top_up_online_amount_selection_pay_for_friend_subtitle",
                "Διάλεξε το ποσό ανανέωσης που θέλεις να κάνεις στο "
            )

            return true
        }

        return false
    }

    // endregion

    // region CLICK EVENTS

    private fun onTopUpAmountClicked(amount: String, position: Int) {
        val wheelRecycler = requireView().findViewById<RecyclerView>(R.id.topUpAmountWheelRecyclerView)
        // Scrolls so that the position two past the tapped row lands at the snap point; the scroll
        // listener then picks up the new selection, vibrates and redraws.
        wheelRecycler.smoothSnapToPosition(position + 2)
    }

    private fun initWheelRecyclerView(amountList: ArrayList<Int>) {
        // Styles rows by index: the second amount is PRIMARY, the first and third are SECONDARY
        // and all later ones TERTIARY. For [5, 10, 15, 20] this gives SECONDARY, PRIMARY,
        // SECONDARY, TERTIARY, and an empty list gives an empty wheel.
        val topUpAmountList: ArrayList<TopUpAmountWheelModel> = ArrayList(amountList.mapIndexed { index, amount ->

            when (index) {
                0 -> TopUpAmountWheelModel(
                    amount.toString(),
                    WheelDisplayStyle.SECONDARY
                )

                1 -> TopUpAmountWheelModel(
                    amount.toString(),
                    WheelDisplayStyle.PRIMARY
                )

                2 -> TopUpAmountWheelModel(
                    amount.toString(),
                    WheelDisplayStyle.SECONDARY
                )

                else -> TopUpAmountWheelModel(
                    amount.toString(),
                    WheelDisplayStyle.TERTIARY
                )
            }
        })

        requireView().findViewById<RecyclerView>(R.id.topUpAmountWheelRecyclerView).apply {

            layoutManager = LinearLayoutManager(context)

            // RecyclerView holds a single fling listener, so any listener left from an earlier
            // load is cleared before this load's snap helper attaches and takes it over.
            onFlingListener = null
            val snapHelper = NoJumpLinearSnapHelper()
            snapHelper.attachToRecyclerView(this)
            onFlingListener = snapHelper

            // The adapter gets the view model and two callbacks: a row tap that scrolls the wheel,
            // and a hide flag that drives the shake bonus animation.
            adapter = TopUpAmountWheelAdapter(topUpAmountList, viewModel, textConstantManager, context,
                { amount, position ->
                    onTopUpAmountClicked(amount.amount, position)
                },
                { hide ->
                    onHideShakeBonus(hide)
                }).also {
                wheelAdapter = it
            }


            addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // onScrolled fires on every scroll step, so the work below runs only when the
                    // snapped row actually changes.
                    val newSnapPosition = snapHelper.getSnapPosition(recyclerView)

                    if (snapPosition != newSnapPosition) {
                        snapPosition = newSnapPosition
                        (adapter as TopUpAmountWheelAdapter).updateSelectedItem(snapPosition)

                        // The redraw is posted because RecyclerView rejects notifyDataSetChanged
                        // while it is scrolling or computing layout, which is the state inside
                        // onScrolled.
                        recyclerView.post {
                            (adapter as TopUpAmountWheelAdapter).notifyDataSetChanged()
                        }

                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                // Gives a 20 ms one-shot pulse at amplitude 30 on the 1 to 255
                                // scale. VibrationEffect exists only from API 26, so older devices
                                // get no pulse, and any failure is logged instead of stopping
                                // scroll handling.
                                val vibrationEffect = VibrationEffect.createOneShot(20, 30)
                                val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

                                vibrator.vibrate(vibrationEffect)
                            }
                        } catch (e: Exception) {
                            logE(e)
                        }
                    }
                }
            })

            // Starts with the adapter's primary row at the snap point, scrolling smoothly on API
            // 22 and below and jumping there on newer versions.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1)
                smoothSnapToPosition((adapter as TopUpAmountWheelAdapter).primaryScrollPosition())
            else
                layoutManager?.scrollToPosition((adapter as TopUpAmountWheelAdapter).primaryScrollPosition())
        }
    }

    /**
     * Hiding slides the divider right by its width and the shake area down by its height, fading
     * both over 400 ms, then marks them INVISIBLE so they keep their layout space. Showing
     * reverses this and sets VISIBLE as the animation starts, so the fade-in can be seen.
     */
    private fun onHideShakeBonus(hide: Boolean) {
        if (hide) {
            requireView().findViewById<TextView>(R.id.topUpAmountSubtitleTextView).text = textConstantManager.getText(
                "top_up_online_amount_selection_subtitle_shake_hidden",
                "Ανανέωσε και πάρε δώρο ΜΒ"
            )

            // Width and height are read at call time, so the slide distance follows the views'
            // current measured size.
            requireView().findViewById<DividerView>(R.id.topUpAmountDividerView).animate()
                .translationX(requireView().findViewById<DividerView>(R.id.topUpAmountDividerView).width.toFloat())
                .alpha(0.0f)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        requireView().findViewById<DividerView>(R.id.topUpAmountDividerView).visibility = View.INVISIBLE
                    }
                })
                .setDuration(400)

            requireView().findViewById<ConstraintLayout>(R.id.topUpAmountShakeConstraintLayout).animate()
                .translationY(requireView().findViewById<ConstraintLayout>(R.id.topUpAmountShakeConstraintLayout).height.toFloat())
                .alpha(0f)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        requireView().findViewById<ConstraintLayout>(R.id.topUpAmountShakeConstraintLayout).visibility =
                            View.INVISIBLE
                    }
                })
                .setDuration(400)
        } else {
            requireView().findViewById<TextView>(R.id.topUpAmountSubtitleTextView).text = textConstantManager.getText(
                "top_up_online_amount_selection_subtitle",
                "Ανανέωσε και πάρε δώρο ΜΒ & shake x2"
            )

            // Each show animator gets a new listener, which replaces the end listener set by the
            // hide branch on the same view.
            requireView().findViewById<DividerView>(R.id.topUpAmountDividerView).animate()
                .translationX(0f)
                .alpha(1f)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        requireView().findViewById<DividerView>(R.id.topUpAmountDividerView).visibility = View.VISIBLE
                    }
                })
                .setDuration(400)

            requireView().findViewById<ConstraintLayout>(R.id.topUpAmountShakeConstraintLayout).animate()
                .translationY(0f)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        requireView().findViewById<ConstraintLayout>(R.id.topUpAmountShakeConstraintLayout).visibility =
                            View.VISIBLE
                    }
                })
                .alpha(1f)
                .setDuration(400)
        }
    }

    // endregion

    // region TEALIUM

    private fun setTealiumAnalytics() {
        // Does nothing if the fragment has no activity; otherwise the application is cast to
        // CuApplication to send the view through it.
        activity?.let {
            it.application?.let { app ->
                (app as CuApplication).setTealiumTrackView(TealiumMap().apply {

                    // One call reports both a page view and a product view, using fixed page and
                    // product values.
                    this[TealiumHelper.EventKey.EVENT.toString()] = arrayListOf(
                        TealiumHelper.EventKey.PAGE_VIEW.toString(),
                        TealiumHelper.EventKey.PRODUCT_VIEW.toString()
                    )
                    this[TealiumHelper.PageKey.PAGE_NAME.toString()] = "Top Up Online"
                    this[TealiumHelper.PageKey.PAGE_SECTION.toString()] = "Top Up"
                    this[TealiumHelper.PageKey.PAGE_TYPE.toString()] = "Product Details"
                    this[TealiumHelper.ProductKey.PRODUCT_BRAND.toString()] = "Vodafone"
                    this[TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString()] = "Top Up"
                    this[TealiumHelper.ProductKey.PRODUCT_NAME.toString()] = "Top Up"
                })
            }
        }
    }

    // endregion
}
