/*
 * Runs a dialog where the user enters a scratch-card PIN to top up the current number. initLayout
 * fills the labels and sends a page-view event, and clickListeners wires the exit button, the PIN
 * formatter and the submit button. A valid PIN goes to the view model, whose LiveData drives the
 * loader, the fail dialog, the eligibility check and the success dialog through observeViewModel.
 * prevEditTextLength carries the field length from one edit to the next, and initViewModel must
 * run before observeViewModel or the submit click, or the lateinit viewModel throws.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.scratch

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.os.Bundle
import com.airbnb.lottie.LottieAnimationView
import com.obredor.network.connectivity.Connectivity
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.tealium.TealiumMap
import gr.fenvomex.vodafone.extensions.hideKeyboard
import gr.fenvomex.vodafone.extensions.log
import gr.fenvomex.vodafone.extensions.setSafeOnClickListener
import gr.fenvomex.vodafone.ui.fragment.base.BaseStackableDialogFragment
import gr.fenvomex.vodafone.ui.fragment.topup.online.fail.TopUpFailFragment
import gr.fenvomex.vodafone.ui.fragment.topup.online.success.TopUpSuccessFragment
import javax.inject.Inject

class ScratchCardFragment : BaseStackableDialogFragment() {

    companion object {

        /**
         * Stores the deep-link flag in the arguments bundle, which the fragment keeps when it is
         * recreated.
         */
        fun newInstance(isDeepLink: Boolean = false) = ScratchCardFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_IS_DEEP_LINK, isDeepLink)
            }
        }

        private const val ARG_IS_DEEP_LINK = "arg_is_deep_link"
    }

    @Inject
    lateinit var connectivity: Connectivity

    /**
     * Field length after the last formatting pass; insertSpaceIfNeeded compares it with the new
     * length to tell a typed character from a deleted one.
     */
    private var prevEditTextLength: Int = 0

    private lateinit var viewModel: ScratchCardViewModel

    override fun getLayoutId(): Int = R.layout.fragment_scratch_card

    /**
     * Runs on every start, so the screen name is reported again each time the dialog becomes
     * visible, not just once.
     */
    override fun onStart() {
        super.onStart()
        activity?.application?.let {
            this.activity?.let { activity ->
                (it as CuApplication).trackScreenName(activity, resources.getString(R.string.screen_name_scratch_card_pin))
            }
        }
    }

    override fun initViewModel() {
        // Scoped to this fragment, so the same view model and its LiveData outlive a configuration
        // change.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ScratchCardViewModel::class.java)
    }

    override fun initLayout() {
        // Shows the subscriber number from the profile store so the user sees which line is topped
        // up.
        requireView().findViewById<TextView>(R.id.scratchCardMsisdnTextView).apply {
            text = profileStorageManagerCU.msisdn
        }

        requireView().findViewById<AppCompatButton>(R.id.scratchCardButton).apply {
            // Each label is looked up by its key in textConstantManager, with the bundled resource
            // string passed as the second argument.
            text = this@ScratchCardFragment.textConstantManager.getText(
                "TopUp_Method_ScratchCard_SubmitBtn_Label",
                resources.getString(R.string.top_up_screen_scratch_card_submit_button_text))
        }

        requireView().findViewById<TextView>(R.id.scratchCardTitleTextView).apply {
            text = this@ScratchCardFragment.textConstantManager.getText(
                "TopUp_Method_ScratchCard_Title",
                resources.getString(R.string.top_up_screen_scratch_card_title_text))
        }

        requireView().findViewById<TextView>(R.id.scratchCardSubtitleTextView).apply {
            text = this@ScratchCardFragment.textConstantManager.getText(
                "TopUp_Method_ScratchCard_Subtitle",
                resources.getString(R.string.top_up_screen_scratch_card_subtitle_text))
        }

        requireView().findViewById<TextView>(R.id.scratchCardInfoTextView).apply {
            text = this@ScratchCardFragment.textConstantManager.getText(
                "TopUp_Method_ScratchCard_Desc",
                resources.getString(R.string.top_up_screen_scratch_card_description_text))
        }
        // Unlike the screen name in onStart, this page-view event is sent once per layout setup.
        setTealiumAnalytics()
    }

    override fun observeViewModel() {
        viewModel.run {
            // true plays the Lottie animation and shows the overlay; false cancels the animation
            // and hides the overlay with GONE so it takes no space.
            showLoader.observe(this@ScratchCardFragment, Observer {
                if (it) {
                    requireView().findViewById<LottieAnimationView>(R.id.genericLoaderLottie)?.playAnimation()
                    requireView().findViewById<ConstraintLayout>(R.id.genericLoaderConstraintLayout)?.apply { visibility = View.VISIBLE }
                } else {
                    requireView().findViewById<LottieAnimationView>(R.id.genericLoaderLottie)?.cancelAnimation()
                    requireView().findViewById<ConstraintLayout>(R.id.genericLoaderConstraintLayout)?.apply { visibility = View.GONE }
                }
            })

            // Only errors with show set open the fail dialog; with no fragmentManager nothing is
            // shown.
            showErrorUI.observe(this@ScratchCardFragment, Observer { errorUI ->
                if (errorUI.show) {
                    fragmentManager?.let { fragmentManager ->
                        val topUpFailedFragment = TopUpFailFragment.newInstance(errorUI, false)
                        topUpFailedFragment.show(fragmentManager, null)
                    }
                }
            })

            // A completed top-up starts the eligibility check, whose answer arrives in
            // buzzerEligibilityResponse below, and then refreshes the top-up, dashboard and bundle
            // screens.
            scratchCardTopUpNewAmount.observe(this@ScratchCardFragment, Observer { backendAmount ->
                viewModel.checkUsersEligibility(backendAmount)
                refreshAllScreens()
            })

            // The triple holds the qualified flag first, the buzzer response second and the amount
            // from the backend third.
            buzzerEligibilityResponse.observe(this@ScratchCardFragment, Observer { qualificationResponseTripple ->
                fragmentManager?.let { fragmentManager ->
                    val isQualified = qualificationResponseTripple.first
                    val buzzerResponse = qualificationResponseTripple.second
                    val backEndCallAmount = qualificationResponseTripple.third

                    // The payment-method label lets the success screen report this as a
                    // scratch-card top-up.
                    val tealiumPaymentMethod = resources.getString(R.string.tealium_scratch_card_payment_method)
                    val topUpSuccessFragment = TopUpSuccessFragment.newInstance(isQualified, buzzerResponse, false, true, backEndCallAmount, null, tealiumPaymentMethod, false)
                    topUpSuccessFragment.show(fragmentManager, null)
                }
            })
        }
    }

    override fun clickListeners() {
        requireView().findViewById<ImageView>(R.id.scratchCardExitImageView).setOnClickListener {
            dismiss()
        }

        // Only afterTextChanged is used, because the formatter needs the final text of each edit.
        requireView().findViewById<EditText>(R.id.scratchCardEditText).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                insertSpaceIfNeeded()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Not needed
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Not needed
            }

        })

        requireView().findViewById<AppCompatButton>(R.id.scratchCardButton).setSafeOnClickListener {
            log("Submit Scratch Card Clicked")
            // Null means validation failed and an error is already on screen; otherwise this is
            // the 12-character PIN without spaces.
            val formattedScratchCardPin = isScratchCardValid()
            if (formattedScratchCardPin != null) {
                // All good
                it.hideKeyboard()
                requireView().findViewById<TextView>(R.id.scratchCardErrorTextView).apply {
                    visibility = View.GONE
                }
                // The view model gets the PIN without the display spaces.
                viewModel.scratchCardTopUp(formattedScratchCardPin)
            }
        }
    }

    /**
     * The balance changed, so the top-up, dashboard and bundle screens are all asked to reload.
     */
    private fun refreshAllScreens() {
        refreshTopUp()
        refreshDashboard()
        refreshBundles()
    }

    /**
     * Strips the spaces, then picks the first matching case: blank gives the empty message, any
     * length other than 12 gives the invalid message, and only an exact 12 is returned. For
     * example "1234 5678 9012" becomes "123456789012" (12, accepted), while "1234 567" becomes
     * "1234567" (7, rejected). The error view is hidden again only by the submit handler after a
     * valid PIN.
     */
    private fun isScratchCardValid(): String? {
        var formattedScratchCardPin: String? = null
        val scratchPin = requireView().findViewById<EditText>(R.id.scratchCardEditText).text.toString()
        // Only ordinary spaces are removed; any other character counts toward the 12.
        val formattedPin = scratchPin.trim().replace(" ", "")

        when {
            formattedPin.isBlank() -> {
                // Field is empty
                requireView().findViewById<TextView>(R.id.scratchCardErrorTextView).apply {
                    text = this@ScratchCardFragment.textConstantManager.getText(
                        "TopUp_Method_ScratchCard_Empty_Label",
                        resources.getString(R.string.top_up_screen_scratch_card_empty_text))
                    visibility = View.VISIBLE
                }
            }
            formattedPin.length != 12 -> {
                // Pin must be 12 characters long
                requireView().findViewById<TextView>(R.id.scratchCardErrorTextView).apply {
                    text = this@ScratchCardFragment.textConstantManager.getText(
                        "TopUp_Method_ScratchCard_NotValid_Label",
                        resources.getString(R.string.top_up_screen_scratch_card_invalid_text))
                    visibility = View.VISIBLE
                }
            }
            else -> formattedScratchCardPin = formattedPin
        }

        return formattedScratchCardPin
    }

    /**
     * Regroups the PIN while the user types. When the text reaches length 5 or 10 by adding, its
     * last character is split off and joined back through the insert_space_between format. When it
     * drops to 5 or 10 by deleting, its last character is cut too: going from 6 to 5 characters
     * keeps only the first 4. Equal lengths fall into the adding branch.
     */
    private fun insertSpaceIfNeeded() {
        requireView().findViewById<EditText>(R.id.scratchCardEditText)?.text?.apply {
            val editTextLength = requireView().findViewById<EditText>(R.id.scratchCardEditText).text.length
            if (prevEditTextLength <= editTextLength) {
                // User ADDED char, so check if length is 5 or 10 and insert a space if needed.
                if (editTextLength == 5 || editTextLength == 10) {
                    // setText fires this watcher again at once, before prevEditTextLength is
                    // updated, so the nested pass still compares against the old length.
                    requireView().findViewById<EditText>(R.id.scratchCardEditText).setText(resources.getString(R.string.insert_space_between, requireView().findViewById<EditText>(R.id.scratchCardEditText).text.subSequence(0, editTextLength - 1).toString(), requireView().findViewById<EditText>(R.id.scratchCardEditText).text.last()))
                    // Fix cursor to be at end instead of beginning
                    requireView().findViewById<EditText>(R.id.scratchCardEditText).setSelection(requireView().findViewById<EditText>(R.id.scratchCardEditText).text.length)
                }
            } else if (prevEditTextLength >= editTextLength) {
                // User REMOVED char, so check if length is 5 or 10 and remove a space if needed.
                if (editTextLength == 5 || editTextLength == 10) {
                    // Removing the character at the group boundary makes backspace skip over the
                    // separator instead of stopping on it.
                    requireView().findViewById<EditText>(R.id.scratchCardEditText).setText(requireView().findViewById<EditText>(R.id.scratchCardEditText).text.subSequence(0, editTextLength - 1).toString())
                    // Fix cursor to be at end instead of beginning
                    requireView().findViewById<EditText>(R.id.scratchCardEditText).setSelection(requireView().findViewById<EditText>(R.id.scratchCardEditText).text.length)
                }
            }
            // Runs after any nested pass and records the final length, which the next edit is
            // compared against.
            prevEditTextLength = requireView().findViewById<EditText>(R.id.scratchCardEditText).text.length
        }
    }

    override fun refresh() {
    }

    private fun setTealiumAnalytics() {
        activity?.application?.let {
            (it as CuApplication).apply {
                // The volatile page channel is set first, then the event map is built and sent.
                setVolatilePageChannel()
                var currentPageMap: MutableMap<String, Any> = TealiumMap()
                // One call reports both a page view and a product view.
                currentPageMap[TealiumHelper.EventKey.EVENT.toString()] = arrayListOf(TealiumHelper.EventKey.PAGE_VIEW.toString(), TealiumHelper.EventKey.PRODUCT_VIEW.toString())
                currentPageMap[TealiumHelper.PageKey.PAGE_NAME.toString()] = "Top Up Scratch Card"
                currentPageMap[TealiumHelper.PageKey.PAGE_SECTION.toString()] = "Top Up"
                currentPageMap[TealiumHelper.PageKey.PAGE_TYPE.toString()] = "Product Details"
                currentPageMap[TealiumHelper.ProductKey.PRODUCT_BRAND.toString()] = "Vodafone"
                currentPageMap[TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString()] = "Top Up"
                currentPageMap[TealiumHelper.ProductKey.PRODUCT_NAME.toString()] = "Top Up"
                setTealiumTrackView(currentPageMap)
            }
        }
    }
}
