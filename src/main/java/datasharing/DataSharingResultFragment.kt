/*
 * Shows the outcome of a data-sharing request as a result card, in either a success or a failure
 * layout. newInstance packs a success flag, an optional plan list and an optional error into the
 * arguments, and onCreate reads them back into fields. onViewCreated then binds the toolbar text
 * and the card content, wires the click listeners, and sends one analytics page view, in that
 * order. On success the footnote is filled with the first allowance amount and the recipient
 * number. On failure the error title and subtitle are shown instead. The back arrow and system
 * back pop the confirmation back stack, while close pops the generic one.
 */
package datasharing

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.binding.BaseBindingFragment2
import app.binding.addFragment
import app.extensions.orElse
import app.extensions.resolveOr
import app.extensions.setInvisible
import app.extensions.setOnSafeClick
import app.extensions.setVisible
import app.extensions.withFlag
import app.ui.base.BaseActivity
import error.ErrorUI
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import datasharing.info.DataSharingInfoFragment as InfoFragment
import offerings.PlanListModel
import ui.binding.BaseResultCardBinding
import ui.binding.ToolbarBinding3

class DataSharingResultFragment :
    BaseBindingFragment2<BaseResultCardBinding>(BaseResultCardBinding::inflate) {
    private var index: Int = 0
    /**
     * Defaults to false, so a fragment created without arguments takes the failure branch with
     * empty error text.
     */
    private var isSuccess: Boolean = false
    /**
     * Read only on the success path, through the first product, its first offering and that
     * offering's first allowance.
     */
    private var sharingOfferings: PlanListModel? = null
    /**
     * Supplies the failure text and the FORM_ERROR analytics value, and is null on the success
     * path unless the caller passes one.
     */
    private var errorUi: ErrorUI? = null


    override val layoutResId: Int
        get() = index

    override fun initViews() {
    }

    private fun setupToolbarListeners() {
        val toolbarBinding = ToolbarBinding3.bind(binding2.root)
        toolbarBinding.backArrowImageView.setOnSafeClick {
            // The inclusive flag pops the named entry as well as everything above it, so the
            // confirmation screen is closed along with this result.
            activity?.supportFragmentManager?.popBackStack(
                "DATA_SHARING_CONFIRMATION_BACK_STACK",
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
        toolbarBinding.closeImageView.setOnSafeClick {
            activity?.supportFragmentManager?.popBackStack(
                "GENERIC_BACK_STACK",
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }

        // The info icon pushes the info screen onto its own named back stack entry, tagged "info",
        // on top of this fragment.
        binding2.resultInfo.setOnSafeClick {
            addFragment(
                "DATA_SHARING_INFO_BACK_STACK",
                InfoFragment(),
                tag = "info"
            )

        }
    }

    protected fun bindContent() {
        with(binding2) {
            resultCard.setBackgroundResource(R.drawable.drawable_rounded_corners_data_sharing)
            resultInfo.setImageResource(R.drawable.info_purple_30)
            title.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.color_data_sharing_purple)
            )
            // The title text comes from the remote text constants, with the local string resource
            // as the default, and orEmpty turns a null result into "".
            title.text = textConstantsManager.getText(
                "buttons_data_sharing_title",
                getString(R.string.data_sharing_2_title_text)
            ).orEmpty()

            if (isSuccess) {
                imageCard.setVisible()
                imageCard.setImageResource(R.drawable.ic_friends_success)
                resultDescription.text = textConstantsManager.getText(
                    "buttons_data_sharing_success_title",
                    getString(R.string.data_sharing_result_desc_text)
                )
                // Each getOrNull step returns null for an empty or missing list, so an incomplete
                // model gives a null amount instead of throwing.
                val dataStorage =
                    sharingOfferings?.products?.getOrNull(0)?.offerings?.getOrNull(0)?.allowances?.getOrNull(0)?.amount
                val recipientNumber = sharingOfferings?.products?.getOrNull(0)
                    ?.offerings?.getOrNull(0)
                    ?.recipient?.msisdn
                // The fallback resource is formatted with the raw, possibly null values, and then
                // the placeholders are replaced with values where null becomes "". For example,
                // "__MB__ to __MSISDN__" with amount "500" and no recipient becomes "500 to ".
                resultBottomText.text = textConstantsManager.getText(
                    "buttons_data_sharing_success_footnote",
                    getString(R.string.data_sharing_result_bottom_text, dataStorage, recipientNumber)
                ).orEmpty().replace(
                    "__MB__",
                    dataStorage.orEmpty()
                ).replace(
                    "__MSISDN__",
                    recipientNumber.orEmpty()
                )
            } else {
                imageCard.setInvisible()
                // Both failure texts come from errorUi, and each is empty when no error was
                // passed.
                resultDescription.text = errorUi?.title.orEmpty()
                resultDescription.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_result_failed
                    )
                )
                resultBottomText.text = errorUi?.subtitle.orEmpty()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When arguments is null, the fields keep their defaults, which means the failure layout
        // with no text.
        arguments?.let {
            sharingOfferings =
                it.getParcelable(DataSharingResultFragment.SHARING_OFFERINGS_KEY)
            errorUi = it.getParcelable(DataSharingResultFragment.ERROR_UI_KEY)
            isSuccess = it.getBoolean(DataSharingResultFragment.IS_SUCCESS_KEY)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindContent relies on the fields set in onCreate, and the analytics event reads the same
        // isSuccess value.
        bindToolbarText(binding2)
        bindContent()
        setupToolbarListeners()
        sendTealiumEvent(isSuccess)
    }

    override fun observeData() {
    }

    override fun handleBackPressed(baseActivity: BaseActivity): Boolean {
        // System back behaves like the toolbar back arrow, and the method returns true after
        // popping.
        activity?.supportFragmentManager?.popBackStack(
            "DATA_SHARING_CONFIRMATION_BACK_STACK",
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
        return true
    }

    private fun sendTealiumEvent(isSuccess: Boolean) {
        val mApplication = appCompatActivity.application

        if (mApplication != null) {
            // The cast throws ClassCastException if the application is not a CuApplication.
            val mPBApplication = mApplication as CuApplication
            mPBApplication.setVolatileDataSources()
            // The single-element event list is built from the success flag with withFlag and
            // resolveOr, using the FORM_END and FORM_ERROR event names.
            val formEventType = listOf(
                isSuccess.withFlag(TealiumHelper.EventKey.FORM_END.toString())
                    .resolveOr(TealiumHelper.EventKey.FORM_ERROR.toString())
            )

            // The two maps differ only in the FORM_ERROR entry, and the success flag picks between
            // them through withFlag and orElse.
            mPBApplication.trackPageView(
                isSuccess.withFlag(
                    TealiumDataMap().apply {
                        put(
                            TealiumHelper.EventKey.EVENT.toString(),
                            formEventType
                        )
                        put(TealiumHelper.PageKey.FORM_NAME.toString(), "Data Sharing")
                        put(TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString(), "Buttons")
                        put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), "Data Sharing")
                    }
                ).orElse(
                    TealiumDataMap().apply {
                        put(
                            TealiumHelper.EventKey.EVENT.toString(),
                            formEventType
                        )
                        // Records the error subtitle, which is an empty string when no errorUi was
                        // supplied.
                        put(TealiumHelper.PageKey.FORM_ERROR.toString(), errorUi?.subtitle.orEmpty())
                        put(TealiumHelper.PageKey.FORM_NAME.toString(), "Data Sharing")
                        put(TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString(), "Buttons")
                        put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), "Data Sharing")
                    }
                )
            )
        }
    }

    companion object {
        private const val SHARING_OFFERINGS_KEY = "SHARING_OFFERINGS_KEY"
        private const val ERROR_UI_KEY = "ERROR_UI_KEY"
        private const val IS_SUCCESS_KEY = "IS_SUCCESS_KEY"

        /**
         * Both parcelables default to null, and a null value is stored under its key, which leads
         * back to the field defaults in onCreate.
         */
        fun newInstance(
            isSuccess: Boolean,
            sharingProductOfferingsModel: PlanListModel? = null,
            errorUI: ErrorUI? = null,
        ): DataSharingResultFragment {
            return DataSharingResultFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_SUCCESS_KEY, isSuccess)
                    putParcelable(SHARING_OFFERINGS_KEY, sharingProductOfferingsModel)
                    putParcelable(ERROR_UI_KEY, errorUI)

                }
            }
        }
    }


}
