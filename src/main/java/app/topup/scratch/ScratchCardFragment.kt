/*
 * Lets the user type a 12-character scratch card code, submits it through ScratchCardViewModel,
 * and shows a loader, a failure dialog or a success dialog from the view model's LiveData. A text
 * watcher passes every edit to formatScratchCardInput, which groups the code with spaces. The
 * submit button strips the spaces, checks the length and calls scratchCardTopUp. setupToolbar
 * subscribes to the view model: a balance result starts the eligibility check and a profile
 * refresh, and an eligibility result opens TopUpSuccessFragment. The view model is created in
 * initViews, so that must run before setupToolbar or any button tap.
 */
package app.topup.scratch

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseStackableDialogFragment
import app.extensions.hideKeyboard
import app.extensions.setOnSafeClick
import app.extensions.showToast
import app.topup.error.TopUpFailFragment
import connectivity.ConnectivityChecker
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.EventKey.EVENT
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.EventKey.PAGE_VIEW
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.EventKey.PRODUCT_VIEW
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.PageKey.PAGE_NAME
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.PageKey.PAGE_SECTION
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.PageKey.PAGE_TYPE
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.ProductKey.PRODUCT_BRAND
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.ProductKey.PRODUCT_CATEGORY
import gr.fenvomex.vodafone.common.tealium.TealiumHelper.ProductKey.PRODUCT_NAME
import javax.inject.Inject
import topup.success.TopUpSuccessFragment
import ui.binding.ScratchCardBinding

/**
 * Shown as a stackable dialog whose views come from ScratchCardBinding.
 */
class ScratchCardFragment : BaseStackableDialogFragment<ScratchCardBinding>(ScratchCardBinding::inflate) {

    private lateinit var viewModel: ScratchCardViewModel

    @Inject
    lateinit var eventTracker: ConnectivityChecker
    /**
     * Text length at the end of the last formatting pass; comparing it with the current length
     * tells typing apart from deleting.
     */
    private var previousLength = 0

    companion object {
        /**
         * The flag goes into the arguments under "arg_is_deep_link" so it survives fragment
         * recreation.
         */
        fun newInstance(isDeepLink: Boolean = false) = ScratchCardFragment().apply {
            val bundle = Bundle()
            bundle.putBoolean("arg_is_deep_link", isDeepLink)
            arguments = bundle
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    /**
     * Runs after every edit, including the edits it makes itself. Those nested calls see lengths
     * such as 6, 4, 11 or 9, match neither branch and only update previousLength. Example: typing
     * "12345" gives length 5 with previousLength 4, so the text becomes "1234", the format
     * string's separator, then "5", and the cursor moves to the end.
     */
    private fun formatScratchCardInput() {

        val text = binding.editText.text
        if (text != null) {
            val length = text.length

            // Because the check is <=, an unchanged length of 5 or 10 counts as typing.
            if (previousLength <= length && (length == 5 ||
                    length== 10)
            ) {

                // Insert a space before the last typed character
                binding.editText.setText(
                    resources.getString(
                        R.string.insert_space_between,
                        binding.editText.text.subSequence(
                            0, length - 1
                        ).toString(), binding.editText.text.last()
                    )
                )

                binding.editText.setSelection(binding.editText.text.length)

            } else if (previousLength >= length && (length == 5 ||
                    length== 10)
            ) {

                // Deleting from "1234 5" to "1234 " gives length 5 with previousLength 6. The
                // trailing space is dropped as well, leaving "1234".
                binding.editText.setText(
                    binding.editText.text.subSequence(
                        0, length - 1
                    ).toString()
                )
                binding.editText.setSelection(binding.editText.text.length)
            }

            // Read after any setText, so it holds the reformatted length and not the length that
            // started this pass.
            previousLength = binding.editText.text.length
        }

    }

    private fun validateScratchCardNumber(): String? {
        // "1234 5678 9012" becomes "123456789012". The blank check runs first so an empty field
        // gets its own message.
        val scratchCard = binding.editText.text.toString().trim().replace(" ", "")

        if (scratchCard.isBlank()) {
            binding.errorTextView.text =
                textConstantManager.getText(
                    "TopUp_Method_ScratchCard_Empty_Label",
                    resources.getString(R.string.top_up_screen_scratch_card_empty_text)
                )
            binding.errorTextView.visibility = View.VISIBLE
            return null
        }
        // Any count other than exactly 12 after removing spaces shows the invalid message. The
        // error stays visible until a later valid submit hides it.
        if (scratchCard.length != 12) {
            binding.errorTextView.text =
                textConstantManager.getText(
                    "TopUp_Method_ScratchCard_NotValid_Label",
                    resources.getString(R.string.top_up_screen_scratch_card_invalid_text)
                )
            binding.errorTextView.visibility = View.VISIBLE
            return null
        }
        return scratchCard

    }

    /**
     * Same loader teardown as the false branch of loaderData, followed by a profile refresh.
     */
    private fun hideProgress() {
        binding.loaderLottie.cancelAnimation()
        binding.loaderLayout.visibility = View.GONE
        refreshProfile()
    }

    private fun trackPageView() {
        activity?.apply {
            application?.let {
                // The cast throws if the application is not a CuApplication.
                val cuApplication = it as CuApplication
                cuApplication.setVolatileDataSources()

                // A single call reports both a page view and a product view with fixed page and
                // product fields; setVolatileDataSources is called just before it each time.
                cuApplication.trackPageView(TealiumDataMap().apply {
                    this[EVENT.toString()] = listOf(
                        PAGE_VIEW.toString(),
                        PRODUCT_VIEW.toString()
                    )
                    this[PAGE_NAME.toString()] = "Top Up Scratch Card"
                    this[PAGE_SECTION.toString()] = "Top Up"
                    this[PAGE_TYPE.toString()] = "Product Details"
                    this[PRODUCT_BRAND.toString()] = "Brightline"
                    this[PRODUCT_CATEGORY.toString()] = "Top Up"
                    this[PRODUCT_NAME.toString()] = "Top Up"
                })
            }
        }
    }

    override fun setupListeners() {
        with(binding) {
            exitImageView.setOnClickListener(this@ScratchCardFragment::onCloseClicked)

            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Reformats on every change; formatScratchCardInput ends its own setText loop
                // because the reformatted lengths match neither branch.
                override fun afterTextChanged(s: Editable?) {
                    formatScratchCardInput()
                }

            })

            button.setOnSafeClick {
                showToast("Submit Scratch Card Clicked")
                // On bad input validateScratchCardNumber has already shown an error, so the
                // handler stops here and the view model is not called.
                val scratchCard = validateScratchCardNumber() ?: return@setOnSafeClick
                it.hideKeyboard()
                errorTextView.visibility = View.GONE
                viewModel.scratchCardTopUp(scratchCard)
            }
        }
    }

    /**
     * Fills the static texts: the MSISDN comes from profile storage, and each label is looked up
     * by key in textConstantManager with a resource string passed alongside. It also sends the
     * page view.
     */
    override fun setupObservers() {
        with(binding) {
            msisdnTextView.text = profileStorageManagerCU.getMsisdn()
            binding.button.text =
                textConstantManager.getText("TopUp_Method_ScratchCard_SubmitBtn_Label", resources.getString(R.string.top_up_screen_scratch_card_submit_button_text))
            titleTextView.text =
                textConstantManager.getText("TopUp_Method_ScratchCard_Title", resources.getString(R.string.top_up_screen_scratch_card_title_text))
            subtitleTextView.text =
                textConstantManager.getText("TopUp_Method_ScratchCard_Subtitle", resources.getString(R.string.top_up_screen_scratch_card_subtitle_text))
            infoTextView.text =
                textConstantManager.getText("TopUp_Method_ScratchCard_Desc", resources.getString(R.string.top_up_screen_scratch_card_description_text))
            trackPageView()
        }
    }

    /**
     * Subscribes to the view model's LiveData with the fragment as lifecycle owner, so updates
     * arrive only while the fragment is at least started.
     */
    override fun setupToolbar() {
        with(viewModel) {
            loaderData.observe(this@ScratchCardFragment) {
                if (it) {
                    binding.loaderLottie.playAnimation()
                    binding.loaderLayout.visibility = View.VISIBLE
                } else {
                    binding.loaderLottie.cancelAnimation()
                    binding.loaderLayout.visibility = View.GONE
                }

            }

            errorData.observe(this@ScratchCardFragment) { data ->
                if (data.show) {
                    // The failure dialog is shown only while a fragmentManager exists; with none,
                    // the event is dropped.
                    fragmentManager?.let {
                        TopUpFailFragment.factory.newInstance(data, false).show(it, null)
                    }
                }
            }

            // A balance result first asks the view model to check eligibility, then hideProgress
            // hides the loader and refreshes the profile.
            getBalanceResult().observe(this@ScratchCardFragment) {
                viewModel.checkUsersEligibility(it)
                hideProgress()

            }

            // The triple's first, second and third values fill the first, second and fifth
            // arguments of the success dialog; the payment method label comes from a resource
            // string.
            getEligibilityResult().observe(this@ScratchCardFragment) {
                fragmentManager?.let { fragment ->
                    TopUpSuccessFragment.createInstance(
                        it.first,
                        it.second,
                        false,
                        true,
                        it.third,
                        null,
                        resources.getString(R.string.tealium_scratch_card_payment_method),
                        false
                    ).show(fragment, null)
                }
            }
        }
    }

    /**
     * Logs the scratch card screen name on every start, including a return from the background.
     */
    override fun onStart() {
        super.onStart()
        activity?.apply {
            application?.let {
                val cuApplication = it as CuApplication
                activity?.let {
                    cuApplication.logScreenView(this@ScratchCardFragment.resources.getString(R.string.screen_name_scratch_card_pin))
                }
            }
        }
    }

    override fun onRetry() {
    }

    override fun initViews() {
        // The view model is scoped to this fragment and built by viewModelFactory. Because
        // viewModel is lateinit, any access before this assignment throws.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(ScratchCardViewModel::class.java)
    }

}
