/*
 * Shows a bottom sheet with usage glasses, fare texts and HTML terms for one usage model passed in
 * its arguments. newInstance stores the model in a bundle, and setupViews creates the view model
 * and asks it to fetch services for that model. observeViewModel binds the error and loader
 * LiveData and collects the state flow, rendering each UI model into the glasses, the three fare
 * fields and the terms text.
 */
package app.liquid.usage

import android.os.Bundle
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.BaseBottomSheetDialog
import app.theme.CardTheme
import app.errors.ErrorUiBinder as ErrorLayoutBinder
import app.extensions.setGone
import app.extensions.setOnSafeClick
import app.extensions.setVisible
import gr.fenvomex.vodafone.common.utils.html.HtmlContent as ListTagConverter
import gr.fenvomex.vodafone.common.utils.html.VodafoneHtmlHandler as ListTagHandler
import gr.fenvomex.vodafone.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import ui.binding.LiquidUsageBinding as FragmentLiquidUsageBinding
import usage2.UsageModel
import util.CommonUtils

class LiquidUsageFragment :
    BaseBottomSheetDialog<FragmentLiquidUsageBinding>(FragmentLiquidUsageBinding::inflate) {

    /**
     * Injected calculator handed to glassesView.bindUsage on every state emission.
     */
    @Inject
    lateinit var liquidUsageHelper: LiquidUsageCalculator

    private lateinit var viewModel: LiquidUsageViewModel

    companion object {
        /**
         * Stores the model under the key that setupViews and loadUsageData read back; a null model
         * is stored as null.
         */
        fun newInstance(usageModel: UsageModel?): LiquidUsageFragment {
            val fragmet = LiquidUsageFragment()
            val bundle = Bundle()
            bundle.putParcelable(
                "LIQUID_USAGE_PASS_DATA",
                usageModel
            )
            fragmet.arguments = bundle
            return fragmet
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.AppBottomSheetDialogThemeDarkGrey
        )
    }

    override fun setupViews() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(LiquidUsageViewModel::class.java)
        // A missing bundle or key yields null, which is passed to fetchServices unchanged.
        viewModel.fetchServices(arguments?.getParcelable("LIQUID_USAGE_PASS_DATA"))
    }

    override fun setupListeners() {
        setUsageTitle()
    }

    override fun setupArguments() {
        // The close icon only dismisses the sheet; its click goes through setOnSafeClick.
        binding.exitImageView.setOnSafeClick {
            dismiss()
        }
    }

    override fun isDraggable() = false

    override fun observeViewModel() {
        // Each error model rebinds the error layout with the dark card theme: the first callback
        // dismisses the sheet and the second retries the fetch.
        viewModel.errorData.observe(viewLifecycleOwner, Observer { errorUIModel ->
            ErrorLayoutBinder.bind(
                binding.errorLayout,
                errorUIModel,
                textConstantManager,
                { dismiss() },
                { loadUsageData() },
                CardTheme.DarkCardTheme
            )
        })

        viewModel.loaderData.observe(viewLifecycleOwner, Observer { show ->
            if (show) binding.loadingLayout.setVisible() else binding.loadingLayout.setGone()
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and restarts on return, so state
            // is applied only to a started view.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { uiModel ->
                    binding.let {
                        it.glassesView.bindUsage(
                            liquidUsageHelper = liquidUsageHelper,
                            usageModel = uiModel.usageModel,
                            textProvider = textConstantManager
                        )
                        it.dataFareText.text = uiModel.liquidUsageFare.data
                        it.smsFareText.text = uiModel.liquidUsageFare.sms
                        it.voiceFareText.text = uiModel.liquidUsageFare.voice
                        renderUsageText(uiModel.terms)
                    }
                }
            }
        }
    }

    private fun setUsageTitle() {
        binding.titleText.text = textConstantManager.getText("liquid_usage_title")
    }

    /**
     * Retry path from the error layout; it reads the same argument as setupViews, so the same
     * model is fetched again.
     */
    protected open fun loadUsageData() {
        viewModel.fetchServices(arguments?.getParcelable("LIQUID_USAGE_PASS_DATA"))
    }

    private fun renderUsageText(s: String) {
        val tagConverter =
            ListTagConverter(s)

        // Renders the converter's rewritten HTML rather than s itself, and the tag handler gets
        // that converter's customUL, customOL and customLI values.
        val modifiedInfoString: String =
            tagConverter.modifyHtmlContent

        val htmlListTagHandler =
            ListTagHandler(
                tagConverter.customUL,
                tagConverter.customOL,
                tagConverter.customLI
            )

        val description: Spanned =
            CommonUtils.toSpannedWithHandlers(
                modifiedInfoString,
                null,
                htmlListTagHandler
            )

        binding.moreInfoContentTextView.text = description
        // Lets taps on link spans in the rendered terms trigger those links.
        binding.moreInfoContentTextView.movementMethod = LinkMovementMethod.getInstance()
    }
}
