/*
 * Shows an intro bottom sheet for liquid amounts. It builds its view model in setupViews and
 * starts the first load. It then fills the layout from the view model's LiveData: the selected
 * amount, the full amount list, the loading state, errors, and info content. The static texts come
 * from the text provider by key. The buttons either forward to the view model or open further
 * sheets. Because viewModel is lateinit, every method that touches it relies on setupViews having
 * run first.
 */
package pelribex

import android.os.Bundle
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import amounts.LiquidIntroAmount
import app.binding.BaseBottomSheetDialog
import app.extensions.setGone
import app.extensions.setOnSafeClick
import app.extensions.setVisible
import app.extensions.toSiteUrl
import app.extensions.underline
import app.liquid.usage.LiquidUsageCalculator
import app.settings.TextProvider
import app.ui.theme.CuTheme
import app.theme.CardTheme
import app.errors.ErrorUiBinder
import gr.fenvomex.vodafone.R
import javax.inject.Inject
import belsadex.BelsaDexFragment as BelsaDexSheet
import bravovo.PelriBexAmounts
import ui.binding.PelriBexBinding
import ui.sheet.InfoBottomSheet

class PelriBexBottomSheet : BaseBottomSheetDialog<PelriBexBinding>(
    PelriBexBinding::inflate
){

    /**
     * Only the selected item's amounts go to the glasses view, while the compose view renders the
     * whole list and receives the view model's animateList as its callback.
     */
    private fun bindContent(list: List<LiquidIntroAmount>, item: LiquidIntroAmount) {
        binding.includedView.glassesView.bindModel(
            item.amounts,
            textConstantsManagerCU,
            item.unlimitedVoice
        )
        binding.amountsComposeView.apply {
            // Ties the composition to the view tree's lifecycle, so it is disposed with the
            // fragment's view rather than with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                CuTheme {
                    PelriBexAmounts(list, viewModel::animateList)
                }
            }
        }
    }

    /**
     * The sheet cannot be dragged, so it closes only through the exit icon, the error action or
     * another dismiss call.
     */
    override fun isDraggable(): Boolean = false

    private fun setTexts() {
        binding.headerTitle.text = textConstantManager.getText("liquid_intro_screen_description")
        binding.firstSection.text = textConstantManager.getText("liquid_intro_screen_first_section")
        binding.secondSection.text = textConstantManager.getText("liquid_intro_screen_second_section")

        binding.thirdSection.apply {
            text = textConstantManager.getText("liquid_intro_screen_third_section")
            description = textConstantManager.getText("liquid_intro_screen_third_desc")
        }

        binding.subscriptionButton.text = textConstantManager.getText("liquid_intro_screen_cta_btn")
        // Only the tell-me-more text is underlined, marking it as the link that opens the info
        // sheet.
        binding.tellMeMoreText.text = textConstantManager.getText("bundles_details_tell_me_more_title").underline()
    }

    private lateinit var viewModel: PelriBexViewModel

    @Inject lateinit var factory: LiquidUsageCalculator

    /**
     * Passed to the glasses view when binding content, apart from the inherited
     * textConstantManager used for the section texts.
     */
    @Inject lateinit var textConstantsManagerCU: TextProvider

    override fun setupListeners() {
        setTexts()
        // Runs once per setup call, not on a click.
        viewModel.trackDeclineClick()
    }

    override fun setupViews() {
        // The view model comes from the injected viewModelFactory and is scoped to this sheet, so
        // it outlives configuration changes of the view.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PelriBexViewModel::class.java)
        viewModel.fetchData()
    }

    override fun observeViewModel() {
        viewModel.selectedTermLiveData.observe(viewLifecycleOwner) { data ->

            if (activity?.supportFragmentManager == null) return@observe

            data?.run {
                // A missing title or content falls back to an empty string, but a missing icon
                // stays null.
                val title = getContentForKey("liquid_title") ?: ""
                val text = getContentForKey("liquid_content_intro") ?: ""
                val icon = getContentForKey("liquid_icon")?.toSiteUrl()

                InfoBottomSheet
                    .newInstance(icon, title, text)
                    .show(activity!!.supportFragmentManager, "InfoDarkFragment")
            }
        }

        // Binds the content for the currently selected amount; one is always expected to be selected
        viewModel.items.observe(viewLifecycleOwner) { list ->
            bindContent(list, list.first { it.card.isSelected })
        }

        viewModel.loaderData.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.loading.root.setVisible()
            } else {
                binding.loading.root.setGone()
            }
        }

        viewModel.errorData.observe(viewLifecycleOwner) {
            // The error view's primary action closes the sheet, and its secondary action reloads
            // through retry.
            ErrorUiBinder.bind(
                errorView = binding.errorLayout,
                data = it,
                textProvider = textConstantManager,
                onPrimaryClick = { dismiss() },
                onSecondaryClick = { retry() },
                theme = CardTheme.DarkCardTheme
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is the normal dialog style. It is set in onCreate so the theme applies before
        // the dialog is created.
        setStyle(0, R.style.AppBottomSheetDialogThemeDarkGrey)
    }

    override fun setupArguments() {
        binding.apply {
            exitImageView.setOnSafeClick { dismiss() }

            tellMeMoreText.setOnSafeClick { viewModel.publishSelectedTerm() }

            subscriptionButton.setOnSafeClick {
                viewModel.trackAcceptClick()
                // The subscription sheet is shown through childFragmentManager under the tag
                // liquid-sub, carrying the view model's current amount options.
                BelsaDexSheet.newInstance(viewModel.getAmountOptionsResult()).show(childFragmentManager, "liquid-sub")
            }
        }
    }

    protected fun retry() {
        // Repeats the initial load from setupViews, so the loading and error observers react
        // again.
        viewModel.fetchData()
    }

    companion object {
        fun newInstance() = PelriBexBottomSheet()
    }
}
