/*
 * Shows a confirmation screen for sharing a data amount with a number, then hands the request to
 * DataSharingConfirmationViewModel and swaps in a result screen. The amount and number arrive as
 * fragment arguments built by newInstance and are read in onCreate, before onViewCreated fills the
 * texts, wires the clicks and sends an analytics page view. Tapping the enable button calls
 * activateDataSharingButton, and the observer on its result LiveData toggles the loading look and,
 * on success or error, pushes DataSharingResultFragment under the DATA_SHARING_RESULT_BACK_STACK
 * name.
 */
package app.presenters

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseBindingFragment2
import app.binding.replaceOrAddFragment
import app.extensions.setGoneWithoutTransition
import app.extensions.setOnSafeClick
import app.extensions.setVisibleWithoutTransition
import app.settings.ProfileStorageManager
import datasharing.DataSharingResultFragment
import datasharing.info.DataSharingInfoFragment
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import ui.binding.FragmentDataSharingConfirmationBinding
import ui.binding.ToolbarBinding3
import ui.datasharing.ProductOfferingsState

class DataSharingConfirmationFragment :
    BaseBindingFragment2<FragmentDataSharingConfirmationBinding>(FragmentDataSharingConfirmationBinding::inflate) {

    /**
     * Must be assigned before the enable button is tapped, because the click handler reads its
     * redirectUrl and reading an unset lateinit property throws.
     */
    lateinit var profileStorageManagerCU: ProfileStorageManager

    /**
     * The view comes from the binding inflate function passed to the base class, so no layout
     * resource id is given here.
     */
    override val layoutResId = 0

    private lateinit var viewModel: DataSharingConfirmationViewModel

    /**
     * Both stay null when the fragment has no arguments; each use turns null into an empty string.
     */
    private var dataAmount: String? = null
    private var msisdn: String? = null

    override fun initViews() {
        // Scoped to this fragment; the click handler and observeSharingState both read this
        // lateinit field, so it must be set here before either runs.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[DataSharingConfirmationViewModel::class.java]
    }

    private fun bindClickListeners() {
        ToolbarBinding3.bind(binding.root).apply {
            backArrowImageView.setOnSafeClick {
                popBackStackIfNeeded()
            }

            closeImageView.setOnSafeClick {
                // Close pops everything down to and including the GENERIC_BACK_STACK entry,
                // leaving the whole flow, while the back arrow only steps back once.
                fragmentManager?.popBackStack("GENERIC_BACK_STACK", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }

        binding.apply {

            sharingEnableButtonId.setOnSafeClick {
                // The amount sent is the first space-separated token of dataAmount, so "500 MB"
                // becomes "500"; a null amount, number or redirect URL is sent as an empty string.
                viewModel.activateDataSharingButton(
                    msisdnDonor = msisdn ?: "",
                    amount = dataAmount?.split(" ")?.firstOrNull() ?: "",
                    redirectUrl = profileStorageManagerCU.redirectUrl ?: ""
                )
            }

            sharingInfoId.setOnSafeClick {
                // The info screen gets its own back stack name, so going back from it returns to
                // this confirmation.
                replaceOrAddFragment("DATA_SHARING_INFO_BACK_STACK",
                    DataSharingInfoFragment(),
                    tag = "info")
            }
        }
    }

    private fun sendTealiumEvent() {
        val application: CuApplication? = appCompatActivity.application as CuApplication?
        application?.apply {
            setVolatileDataSources()
            // The event list holds only the form-step key; form and product name are both "Data
            // Sharing" and the category is "Buttons".
            trackPageView(TealiumDataMap().apply {
                put(TealiumHelper.EventKey.EVENT.toString(), listOf(TealiumHelper.EventKey.FORM_STEP.toString()))
                put(TealiumHelper.PageKey.FORM_NAME.toString(), "Data Sharing")
                put(TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString(), "Buttons")
                put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), "Data Sharing")
            })
        }
    }

    /**
     * While loading, the button loses its label and is disabled so it can't be tapped again; the
     * not-loading branch restores the same label that bindTexts sets.
     */
    private fun setLoading(isLoading: Boolean) = binding.apply {
        if (isLoading) {
            sharingEnableButtonId.text = ""
            sharingEnableButtonId.isEnabled = false

            sharingConfirmationLoader.playAnimation()
            sharingConfirmationLoader.setVisibleWithoutTransition()
        } else {
            sharingEnableButtonId.text = textConstantsManager.getTextConstant("buttons_confirmation_button_title", getString(R.string.data_sharing_confirm_button))
            sharingEnableButtonId.isEnabled = true

            sharingConfirmationLoader.cancelAnimation()
            sharingConfirmationLoader.setGoneWithoutTransition()
        }
    }

    private fun bindTexts() {
        binding.apply {
            sharingTitleCardId.text = textConstantsManager.getTextConstant("buttons_data_sharing_title", getString(R.string.data_sharing_2_title_text)) ?: ""
            // Uses the remote text if there is one, else the local string formatted with msisdn,
            // then fills the placeholders, so "__MB__" with dataAmount "500 MB" reads "500 MB"; a
            // missing value fills in as empty.
            sharingDescriptionCardId.text = (textConstantsManager.getTextConstant("buttons_confirmation_data_sharing_subtitle", getString(R.string.data_sharing_confirm_desc_text, msisdn)) ?: "")
                .replace("__MB__", dataAmount ?: "")
                .replace("__MSISDN__", msisdn ?: "")
            sharingInfoTextId.text = textConstantsManager.getTextConstant("buttons_confirmation_data_sharing_footnote", getString(R.string.data_sharing_confirm_bottom_text))
            sharingEnableButtonId.text = textConstantsManager.getTextConstant("buttons_confirmation_button_title", getString(R.string.data_sharing_confirm_button))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, so bindTexts and the click handler see the argument values.
        arguments?.apply {
            dataAmount = getString(DATA_AMOUNT_KEY)
            msisdn = getString(MSISDN_KEY)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindToolbarText(binding)
        bindTexts()
        bindClickListeners()
        sendTealiumEvent()
    }

    private fun observeSharingState() {
        // Both Success and Error stop the loader before swapping in the result screen, passing
        // true with the model or false with the error UI; any other state is ignored.
        viewModel.result.observe(this, { state ->
            when(state) {
                is ProductOfferingsState.ProductOfferingsLoading -> {
                    setLoading(true)
                }
                is ProductOfferingsState.ProductOfferingsSuccess -> {
                    setLoading(false)

                    replaceOrAddFragment("DATA_SHARING_RESULT_BACK_STACK",
                        DataSharingResultFragment.newInstance(true, state.productOfferingsModel))
                }
                is ProductOfferingsState.ProductOfferingsError -> {
                    setLoading(false)

                    replaceOrAddFragment("DATA_SHARING_RESULT_BACK_STACK",
                        DataSharingResultFragment.newInstance(false, errorUI = state.error))
                }

                else -> {}
            }
        })
    }

    override fun observeData() {
        observeSharingState()
    }

    companion object {

        /**
         * Stores both values under the private keys that onCreate reads back.
         */
        fun newInstance(dataAmount: String, msisdn: String): DataSharingConfirmationFragment {
            val fragment = DataSharingConfirmationFragment()
            val bundle = Bundle()
            bundle.putString(DATA_AMOUNT_KEY, dataAmount)
            bundle.putString(MSISDN_KEY, msisdn)
            fragment.arguments = bundle
            return fragment
        }

        private const val DATA_AMOUNT_KEY = "DATA_AMOUNT_KEY"
        private const val MSISDN_KEY = "MSISDN_KEY"
    }
}
