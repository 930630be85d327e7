/*
 * Shows a dialog of the shake offers a customer can take. The eligible bundles come in as a
 * parcelable argument and fill a vertical offer list, and tapping an offer opens an activation
 * dialog. Header texts come from localized keys, with one set for hybrid customers and another for
 * everyone else. A details view and a terms view swap places, and opening the terms view also asks
 * the view model for the terms, which come back through a LiveData event and are rendered as HTML.
 * initViews must create the view model before the listener, observer and toolbar setup methods use
 * it.
 */
package app.bonuses

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BaseStackableDialogFragment
import app.buzzer.BuzzerEligibility
import app.extensions.setOnSafeClick
import gr.fenvomex.vodafone.common.utils.html.HtmlContent as ListTagConverter
import gr.fenvomex.vodafone.common.utils.html.VodafoneHtmlHandler as ListTagHandler
import app.settings.LocalizationHelper
import app.transition.TransitionHelper
import app.ui.spacing.SpacingItemDecoration
import billing.isHybrid
import billing.isPrePayNone
import shake.AvailableBundle
import shake.activation.ShakeActivationFragment
import ui.binding.ShakeDetailsBinding as FragmentShakeDetailsBinding
import util.CommonUtils

internal class ShakeDetailsFragment : BaseStackableDialogFragment<FragmentShakeDetailsBinding>(
    FragmentShakeDetailsBinding::inflate
) {

    /**
     * Assigned only in initViews; because it is lateinit, any read before that throws.
     */
    private lateinit var viewModel: ShakeDetailsViewModel
    /**
     * Stays null when the fragment is built without the argument; the adapter then gets null
     * bundles and the amount placeholder is replaced with an empty string.
     */
    private var eligibleBundles: BuzzerEligibility? = null

    companion object {

        @JvmStatic
        fun newInstance(bundles: BuzzerEligibility) = ShakeDetailsFragment().apply {
            val args = Bundle()
            args.putParcelable("ARG_ELIGIBLE_BUNDLES", bundles)
            this.arguments = args
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eligibleBundles = arguments?.getParcelable("ARG_ELIGIBLE_BUNDLES")
    }

    private fun setDetailsText(details: String) {
        // The modified HTML and the three list values passed to the handler must come from the
        // same parser instance.
        val parser = ListTagConverter(details)
        val setHtmlStr = parser.modifyHtmlContent
        binding.termsContent.text = CommonUtils.toSpannedWithHandlers(
            setHtmlStr, null,
            ListTagHandler(parser.customUL, parser.customOL, parser.customLI)
        )
        // Without a LinkMovementMethod, links in the spanned terms text would not respond to taps.
        binding.termsContent.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupOffersList() {
        binding.detailsRecycler.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            // Each row click passes its AvailableBundle to showOfferDialog.
            adapter = BonusAdapter(eligibleBundles?.bundles) { showOfferDialog(it) }
            // A null animator turns off item change animations.
            itemAnimator = null
            addItemDecoration(
                SpacingItemDecoration(
                    15f,
                    0f,
                    context
                )
            )

        }
    }

    /**
     * Makes the same call as showTermsPanel, with the two views in reversed order.
     */
    private fun showDetailsPanel() =
        binding.root.context?.let {
            TransitionHelper.switchPanels(it, binding.detailsView, binding.termsView)
        }

    private fun showOfferDialog(bundle: AvailableBundle?) {
        // Uses the activity's fragment manager rather than a child manager; nothing is shown while
        // the fragment is detached.
        activity?.supportFragmentManager?.let {
            ShakeActivationFragment.newInstance(bundle)
                .show(it, null)
        }
    }

    private fun showTermsPanel() =
        binding.root.context?.let {
            TransitionHelper.switchPanels(it, binding.termsView, binding.detailsView)
        }

    private fun bindHybridTexts() {
        binding.subtitle.text =
            LocalizationHelper.getText(manager = textConstantManager, key = "hybrid_Shake_Prompt_Shake_Description")
        binding.detailsTitle.text =
            LocalizationHelper.getText(
                manager = textConstantManager,
                key = "hybrid_Shake_Select_Offer_Title"
            )
        binding.detailsSubtitle.text =
            LocalizationHelper.getText(
                manager = textConstantManager,
                key = "hybrid_Shake_Select_Offer_Description"
            )
    }

    private fun bindTexts() {
        binding.subtitle.text =
            LocalizationHelper.getText(manager = textConstantManager, key = "shake_info_subtitle")

        // The amount goes through toInt before it replaces the placeholder, so no fractional part
        // appears; a missing localized text leaves the title empty.
        binding.detailsTitle.text =
            LocalizationHelper.getText(
                manager = textConstantManager,
                key = "shake_details_title"
            )
                ?.replace("{amount}", eligibleBundles?.amount?.toInt()?.toString() ?: "") ?: ""

        binding.detailsSubtitle.text = LocalizationHelper.getText(
            manager = textConstantManager,
            key = "shake_details_subtitle"
        )
    }

    override fun setupListeners() {
        binding.exitIcon.setOnSafeClick { dismiss() }

        // The panel switches before the fetch starts, so the terms view is already visible when
        // termsLoader appears.
        binding.detailsInfo.setOnSafeClick {
            showTermsPanel()
            viewModel.fetchShakeTerms()
        }

        binding.termsBack.setOnSafeClick {
            showDetailsPanel()
        }
    }

    override fun setupObservers() {
        binding.title.text =
            LocalizationHelper.getText(manager = textConstantManager, key = "shake_info_title")
        // The payment plan decides which text set is bound; setupOffersList relies on
        // eligibleBundles, which onCreate has already read.
        when (viewModel.getCustomerSegment().isHybrid) {
            true -> bindHybridTexts()
            else -> bindTexts()
        }
        setupOffersList()
    }

    override fun setupToolbar() {
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed.
        viewModel.loaderData.observe(viewLifecycleOwner) { loaderVisible ->
            setProgressVisible(loaderVisible)
        }
        viewModel.getShakeState().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                setDetailsText(
                    it.getContentForKey(when (viewModel.getCustomerSegment().isHybrid) {
                        true -> "hybrid_shake_info"
                        else -> "shake_info"
                    }) ?: ""
                )
            }
        }
    }

    override fun initViews() {
        // Scoped to this fragment, so the terms state lives as long as the fragment does.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ShakeDetailsViewModel::class.java)
    }

    override fun onRetry() {
        //nothing here
    }

    private fun setProgressVisible(visible: Boolean) {
        // GONE, unlike INVISIBLE, also frees the loader's space in the layout.
        binding.termsLoader.visibility = if (visible) View.VISIBLE else View.GONE
    }

}
