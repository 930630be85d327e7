/*
 * Shows the credit-extension top-up dialog for the user's number. Its titles come from a
 * text-constant lookup that falls back to local strings. The view model's loader flag drives a
 * Lottie spinner. Its top-up info response fills the terms link and up to three extension slots.
 * Tapping a slot opens a confirmation dialog for that CalreTra, and tapping the terms link opens a
 * terms dialog built from the same cached response.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.extension

import android.graphics.Paint
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import rt.CalreTra
import com.obredor.utils.StringUtils
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.application.CuApplication
import gr.fenvomex.vodafone.common.tealium.TealiumHelper
import gr.fenvomex.vodafone.common.tealium.TealiumMap
import gr.fenvomex.vodafone.extensions.setSafeOnClickListener
import gr.fenvomex.vodafone.ui.fragment.base.BaseStackableDialogFragment
import gr.fenvomex.vodafone.ui.fragment.terms.TermsDialogFragment
import gr.fenvomex.vodafone.ui.fragment.topup.TopUpViewModel
import gr.fenvomex.vodafone.ui.fragment.topup.extension.confirmation.TopUpCalreTraConfirmationFragment
import kotlinx.android.synthetic.main.layout_top_up_extension.*

class TopUpCalreTraFragment : BaseStackableDialogFragment() {

    // Lateinit, so initViewModel must run before observeViewModel, refresh or the terms tap touch
    // it, or Kotlin throws an uninitialized-property exception.
    private lateinit var viewModel: TopUpCalreTraViewModel

    private var topUpViewModel: TopUpViewModel? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_top_up_extension
    }

    override fun initViewModel() {
        // The view model is scoped to this fragment and built through the injected
        // viewModelFactory.
        viewModel = ViewModelProviders.of(this,viewModelFactory).get(TopUpCalreTraViewModel::class.java)
    }

    override fun initLayout() {
        topUpCalreTraMsisdnTextView.text = profileStorageManagerCU.msisdn
        // Each lookup passes a key and a fallback string resource. The result is parsed as HTML so
        // markup in the text renders.
        calreTraTextView.text = StringUtils.getHtmlContent(
            textConstantManager.getText(
            "TopUp_Method_CreditsExtension_Title",
            resources.getString(R.string.top_up_screen_extension_title_text)))
        calreTraSubtitleTextView.text = StringUtils.getHtmlContent(
            textConstantManager.getText(
           "TopUp_Method_CreditsExtension_InnerPage_Subtitle",
            resources.getString(R.string.top_up_screen_extension_subtitle_text)))

        // The same Euro_Sign key is looked up once for each of the three currency labels.
        euroFirstTextView.text = textConstantManager.getText("Euro_Sign",
                "€")
        euroSecondTextView.text =
            textConstantManager.getText("Euro_Sign",
                "€")
        euroThirdTextView.text =
            textConstantManager.getText("Euro_Sign",
                "€")

        calreTraInfoTitleTextView.text =
            textConstantManager.getText("top_up_credit_extension_extra_charge_title",
                "Extra χρέωση υπηρεσίας")
        // The fallback fee text is fixed and is not built from the response's extension list.
        calreTraInfoSubtitleTextView.text =
            textConstantManager.getText("top_up_credit_extension_extra_charge_subtitle",
                "€0,75 για €4, €1 για €6 και €1,5 για €10")

        // OR-ing in the underline flag keeps the paint flags already set on the view.
        termsTextView.paintFlags = termsTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Analytics are sent each time the layout is initialised.
        setTealiumAnalytics()
    }

    internal fun navigateToConfirmation(calreTra: CalreTra) {
        // When the fragment is detached, fragmentManager is null and no confirmation is shown.
        fragmentManager?.let {
            val fragment = TopUpCalreTraConfirmationFragment.newInstance(calreTra)
            fragment.show(it,null)
        }
    }

    fun showLoading(isShown: Boolean) {
        // Shown means play and VISIBLE. Hidden means cancel and GONE, so a hidden spinner neither
        // keeps animating nor takes up layout space.
        if (isShown) {
            topUpExtensionLoaderLottie.playAnimation()
            topUpExtensionLoaderLottie.visibility = View.VISIBLE
        } else {
            topUpExtensionLoaderLottie.cancelAnimation()
            topUpExtensionLoaderLottie.visibility = View.GONE
        }
    }

    override fun observeViewModel() {
        viewModel.showLoader.observe(this, Observer {
            showLoading(it)
        })

        viewModel.topUpInfoResponse.observe(this, Observer {
            // The page is read without a null check, while creditExtensions below is optional.
            termsTextView.text = it.page.title
            // A null list leaves the slots as they were.
            it.creditExtensions?.let { calreTraList ->
                showAvailableCreditExtensions(calreTraList)
            }
        })
    }

    private fun showAvailableCreditExtensions(calreTraList: List<CalreTra>) {
        // Only indexes 0 to 2 map to slots, so extra items are ignored. With two items, only the
        // first and second slots are filled and the third keeps its layout visibility.
        calreTraList.forEachIndexed { index, calreTra ->
            when (index) {
                0 -> {
                    // The lambda captures this item, so each slot confirms its own extension, and
                    // the slot's value label shows its key.
                    calreTraFirstTextLayout.setSafeOnClickListener { navigateToConfirmation(calreTra) }
                    calreTraFirstValueTextView.text = calreTra.key
                    calreTraFirstTextLayout.visibility = View.VISIBLE
                }
                1 -> {
                    calreTraSecondTextLayout.setSafeOnClickListener { navigateToConfirmation(calreTra) }
                    calreTraSecondValueTextView.text = calreTra.key
                    calreTraSecondTextLayout.visibility = View.VISIBLE
                }
                2 -> {
                    calreTraThirdTextLayout.setSafeOnClickListener { navigateToConfirmation(calreTra) }
                    calreTraThirdValueTextView.text = calreTra.key
                    calreTraThirdTextLayout.visibility = View.VISIBLE
                }
            }
        }
     }

    override fun clickListeners() {
        topUpCalreTraExitImageView.setOnClickListener {
            dismiss()
        }
        termsTextView.setSafeOnClickListener {
            // This reads the latest cached response. Before one arrives, or when it has no page,
            // the tap does nothing.
            viewModel.topUpInfoResponse.value?.page?.let {
                fragmentManager?.let { fragmentManager ->
                    val termsDialogFragment =
                            TermsDialogFragment.newInstance(it.title, it.content,resources.getString(R.string.screen_name_online_top_up_limits))
                    termsDialogFragment.show(fragmentManager,null)
                }
            }
        }
    }

    override fun refresh() {
        // This only triggers a reload. New data reaches the views through the observers in
        // observeViewModel.
        viewModel.loadTopUpInfoResponse()
    }

    private fun setTealiumAnalytics() {
        (activity?.application as? CuApplication)?.let {
            it.setVolatilePageChannel()
            var data = TealiumMap()
            // The event key holds both page-view and product-view, so one tracking call reports
            // the two events.
            data[TealiumHelper.EventKey.EVENT.toString()] =
                    arrayListOf(TealiumHelper.EventKey.PAGE_VIEW.toString(),TealiumHelper.EventKey.PRODUCT_VIEW.toString())
            data[TealiumHelper.PageKey.PAGE_NAME.toString()] = "Top Up Credit Extension"
            data[TealiumHelper.PageKey.PAGE_SECTION.toString()] = "Top Up"
            data[TealiumHelper.PageKey.PAGE_TYPE.toString()] = "Product Details"
            data[TealiumHelper.ProductKey.PRODUCT_BRAND.toString()] = "ExampleBrand"
            data[TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString()] = "Top Up"
            data[TealiumHelper.ProductKey.PRODUCT_NAME.toString()] = "Top Up"

            it.setTealiumTrackView(data)
        }
    }

    companion object {
        fun newInstance(): TopUpCalreTraFragment {
            return TopUpCalreTraFragment()
        }
    }
}
