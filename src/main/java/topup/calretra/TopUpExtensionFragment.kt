/*
 * Shows a dialog where the user picks a credit-extension amount on a wheel and continues to a
 * confirmation dialog. The view model supplies loader state, wheel entries, terms and error data,
 * and setupToolbar subscribes to all four. Because viewModel is lateinit, initViews must run
 * before setupToolbar or any click handler reads it. setupObservers fills the static texts from
 * text constants, falling back to string resources or literals, and sends one page-view analytics
 * event. Continue reads the wheel's selected amount, divides it by 100 and opens the confirmation
 * dialog.
 */
package topup.calretra

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseStackableDialogFragment
import app.extensions.setOnSafeClick
import app.extensions.smoothScrollToPosition as smoothScrollToItem
import app.feature.injection.TopUpAmountWheelAdapter
import app.feature.injection.TopUpAmountWheelModel
import app.feature.injection.TopUpBonusHelper
import app.terms.TermsDialogFragment
import app.topup4.TopUpExtensionConfirmationFragment
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import javax.inject.Inject
import ui.binding.TopUpExtensionBinding
import util.HtmlHelper

class TopUpExtensionFragment : BaseStackableDialogFragment<TopUpExtensionBinding>(TopUpExtensionBinding::inflate) {



    companion object FACTORY {
        /**
         * ORed into the terms text's paint flags to underline it; 8 is the value of Android's
         * Paint.UNDERLINE_TEXT_FLAG.
         */
        private const val PAINT_UNDERLINE_FLAG = 8

        fun newInstance(): TopUpExtensionFragment {
            return TopUpExtensionFragment()
        }
    }

    @Inject
    lateinit var topUpBonusHelper: TopUpBonusHelper

    /**
     * Stays null until creditExtensions first emits, so Continue does nothing before the wheel is
     * built.
     */
    private var wheelAdapter: TopUpAmountWheelAdapter? = null

    private lateinit var viewModel: TopUpCalreTraViewModel



    /**
     * Takes a View so it can be passed as a click-listener method reference; the argument is
     * ignored.
     */
    private fun dismissOnClick(view: View) {
        dismiss()
    }

    private fun showCreditDialog(creditAmount: Int) {
        // A null fragmentManager (fragment not attached) means no dialog is shown.
        fragmentManager?.let {
            TopUpExtensionConfirmationFragment.newInstance(creditAmount).show(it, null)
        }
    }

    private fun trackPageView() {

        (activity?.application as? CuApplication)?.run {

            setVolatileDataSources()

            val customData = TealiumDataMap().apply {
                this[TealiumHelper.EventKey.EVENT.toString()] = arrayListOf(
                    TealiumHelper.EventKey.PAGE_VIEW.toString(),
                    TealiumHelper.EventKey.PRODUCT_VIEW.toString()
                )
                this[TealiumHelper.PageKey.PAGE_NAME.toString()] = "Top Up Credit Extension"
                this[TealiumHelper.PageKey.PAGE_SECTION.toString()] = "Top Up"
                this[TealiumHelper.PageKey.PAGE_TYPE.toString()] = "Product Details"
                this[TealiumHelper.ProductKey.PRODUCT_BRAND.toString()] = "Northwind"
                this[TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString()] = "Top Up"
                this[TealiumHelper.ProductKey.PRODUCT_NAME.toString()] = "Top Up"
            }
            // Resolves to CuApplication's one-argument trackPageView (the run receiver), not to
            // this no-argument method, so there is no recursion.
            trackPageView(customData)
        }
    }

    private fun setUpWheel(values: ArrayList<TopUpAmountWheelModel>) {

        val wheel = binding.topUpCalreTraList
        // Each emission builds a new adapter and replaces the stored one. Tapping an item scrolls
        // the wheel to two positions past it.
        wheel.setUp(TopUpAmountWheelAdapter(values, topUpBonusHelper, false, { _, position ->

            wheel.smoothScrollToItem(position + 2)

        }, {

        }).also { wheelAdapter = it })
    }

    override fun initViews() {
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(TopUpCalreTraViewModel::class.java)


    }

    override fun setupListeners() {
        with(binding) {

            topUpCalreTraExitImageView.setOnClickListener(::dismissOnClick)

            termsTextView.setOnSafeClick {
                // If terms have not loaded yet, the tap does nothing.
                viewModel.terms.value?.let { terms ->
                    fragmentManager?.let {
                        TermsDialogFragment.newInstance(
                            terms.title,
                            terms.content,
                            resources.getString(R.string.screen_name_online_top_up_limits)
                        ).show(it, null)

                    }
                }
            }

            continueButton.setOnSafeClick {
                wheelAdapter?.getSelectedAmount()?.let { masterAmount ->
                    showCreditDialog(masterAmount.toInt() / 100)
                }
            }
        }
    }

    override fun setupObservers() {
        with(binding) {

            topUpCalreTraMsisdnTextView.setText(profileStorageManagerCU.getMsisdn())

            calreTraTextView.setText(HtmlHelper.fromHtmlCompat(
                textConstantManager.getConstant(
                    "TopUp_Method_CreditsExtension_Title",
                    resources.getString(R.string.top_up_screen_extension_title_text)
                )))
            calreTraSubtitleTextView.setText(HtmlHelper.fromHtmlCompat(
                textConstantManager.getConstant(
                    "TopUp_Method_CreditsExtension_InnerPage_Subtitle",
                    resources.getString(R.string.top_up_screen_extension_subtitle_text)
                )))

            calreTraInfoTitleTextView.setText(
                textConstantManager.getConstant(
                    "top_up_credit_extension_extra_charge_title",
                    "Extra χρέωση υπηρεσίας"
                )
            )
            calreTraInfoSubtitleTextView.setText(
                textConstantManager.getConstant(
                    "top_up_credit_extension_extra_charge_subtitle",
                    "€0,75 για €4, €1 για €6 και €1,5 για €10"
                )
            )

            // The OR keeps the existing flags and adds underlining.
            termsTextView.apply { paintFlags = paintFlags or PAINT_UNDERLINE_FLAG }

            trackPageView()
        }

    }

    override fun setupToolbar() {

        // Each observer is tied to this fragment's lifecycle, so updates stop once it is
        // destroyed.
        viewModel.loaderData.observe(this, Observer(::setLoadingVisible))
        viewModel.creditExtensions.observe(this, Observer(::setUpWheel))
        viewModel.terms.observe(this, Observer { terms ->

            binding.termsTextView.setText(terms?.title ?: "")
        })
        viewModel.errorData.observe(this, Observer { errorData ->

            binding.errorLayout.apply {
                errorCard.visibility = if (errorData.show) View.VISIBLE else View.GONE
                titleTextView.text = errorData.title
                subtitleTextView.text = errorData.subtitle
                errorImage.setImageResource(errorData.drawableId)
                // The listener is set again on every emission, replacing the previous one. A retry
                // reloads through the view model.
                reloadButton.setOnClickListener { onRetry() }
            }

        })


    }

    fun setLoadingVisible(visible: Boolean) {
        with(binding) {

            if (visible) {

                // Progress is reset in both branches, so the animation always restarts from its
                // first frame when shown again.
                topUpExtensionLoaderLottie.progress = 0f
                topUpExtensionLoaderLottie.visibility = View.VISIBLE

            } else {

                topUpExtensionLoaderLottie.progress = 0f
                topUpExtensionLoaderLottie.visibility = View.GONE

            }
        }
    }

    override fun onRetry() {
        // Results arrive through the observers registered in setupToolbar rather than being
        // returned here.
        viewModel.loadCalreTraInfo()
    }
}
