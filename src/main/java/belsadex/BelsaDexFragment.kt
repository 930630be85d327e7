/*
 * The sheet hands its top-up options argument to the view model and starts the fetch, then reacts
 * only through observers. The loader flag swaps the shimmer for the carousel, an error fills the
 * error layout, and the summary builds the pager. Pass data and terms each open another sheet on
 * the activity's manager. The page buttons and links report to the summary model rather than to
 * the fragment.
 */
package belsadex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.viewmodels.LiquidActivationFragment
import app.errors.ErrorUiBinder
import app.extensions.setOnSafeClick
import app.extensions.toSiteUrl
import app.extensions.underline
import app.binding.BaseBottomSheetDialog
import app.settings.TextProvider
import app.theme.CardTheme
import app.topup.model.TopUpOptionModel
import gr.fenvomex.vodafone.R
import liquid.subscription.BelsaDexViewModel
import ui.binding.BelsaDexBinding
import ui.binding.BelsaDexRowBinding
import ui.sheet.InfoBottomSheet

/**
 * The Liquid subscription step: one page per monthly amount with what it includes; its button
 * hands the chosen amount and the saved cards on to the activation sheet.
 */
class BelsaDexFragment : BaseBottomSheetDialog<BelsaDexBinding>(BelsaDexBinding::inflate) {

    private lateinit var viewModel: BelsaDexViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, since a dialog style applies only to
        // dialogs created after it is set.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogThemeDarkGrey)
    }

    override fun isDraggable() = false

    override fun setupViews() {
        viewModel = ViewModelProvider(this, viewModelFactory)[BelsaDexViewModel::class.java]
        // Must be set before fetchNetworkCalls, which runs next; it is null when the sheet was
        // made without options.
        viewModel.topUpCardResponse = arguments?.getParcelable(ARG_TOP_UP_OPTIONS)
        viewModel.fetchNetworkCalls()
    }

    override fun setupListeners() {
        binding.headerTitle.text = textConstantManager.getText("liquid_subscription_screen_title")
    }

    override fun observeViewModel() {
        viewModel.loaderData.observe(viewLifecycleOwner) { loading ->
            binding.shimmerLayout.root.visibility = if (loading) View.VISIBLE else View.GONE
            binding.belsaDexCarouselContainer.visibility = if (loading) View.GONE else View.VISIBLE
        }
        viewModel.errorData.observe(viewLifecycleOwner) {
            // The primary button closes the sheet and the secondary repeats the same fetch as at
            // setup, drawn with the dark card theme.
            ErrorUiBinder.bind(
                errorView = binding.errorLayout,
                data = it,
                textProvider = textConstantManager,
                onPrimaryClick = { dismiss() },
                onSecondaryClick = { viewModel.fetchNetworkCalls() },
                theme = CardTheme.DarkCardTheme
            )
        }
        viewModel.summary.observe(viewLifecycleOwner) { model ->
            binding.belsaDexViewPager.adapter = SubscriptionPagesAdapter(model, textConstantManager)
            binding.belsaDexDotsIndicator.setViewPager2(binding.belsaDexViewPager)
        }
        viewModel.passData.observe(viewLifecycleOwner) { passData ->
            activity?.supportFragmentManager?.let {
                LiquidActivationFragment.newInstance(passData).show(it, "liquid-activation")
            }
        }
        viewModel.termsLiveData.observe(viewLifecycleOwner) { terms ->
            val manager = activity?.supportFragmentManager ?: return@observe
            terms?.run {
                InfoBottomSheet.newInstance(
                    getContentForKey("liquid_icon")?.toSiteUrl(),
                    getContentForKey("liquid_title").orEmpty(),
                    getContentForKey("liquid_content_subscription").orEmpty()
                ).show(manager, "InfoDarkFragment")
            }
        }
    }

    override fun setupArguments() {
        binding.exitImageView.setOnSafeClick { dismiss() }
    }

    /** One page per amount; the page's colour goes with the choice to the activation sheet. */
    private class SubscriptionPagesAdapter(
        private val model: BelsaDexModel,
        private val textProvider: TextProvider
    ) : RecyclerView.Adapter<SubscriptionPagesAdapter.PageHolder>() {

        class PageHolder(val binding: BelsaDexRowBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PageHolder(BelsaDexRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = model.subscriptions.size

        override fun onBindViewHolder(holder: PageHolder, position: Int) = with(holder.binding) {
            val item: BelsaDexItem = model.subscriptions[position]
            // Colours alternate by position: with two colours, pages 0, 2 and 4 get neon purple
            // and pages 1 and 3 the dark card colour.
            val color = PAGE_COLORS[position % PAGE_COLORS.size]
            amountLayout.setBackgroundColor(ContextCompat.getColor(root.context, color))
            titleText.text = textProvider.getText("liquid_subscription_title", "Liquid")
            amountText.text = item.topUpOption.amountText
            currencyText.text = "€"
            monthAmountText.text = textProvider.getText("liquid_subscription_month", "/month")
            subTitleText.text = textProvider.getText("liquid_subscription_subtitle", "")
            freeMonth.text = textProvider.getText("liquid_subscription_free_month", "")
            // Each bind sets a new layout manager and bullets adapter on the nested list, so a
            // recycled page shows only its own amount's lines.
            belsaDexRecyclerView.layoutManager = LinearLayoutManager(root.context)
            belsaDexRecyclerView.adapter = BulletsAdapter(item.bullets)
            subscriptionButton.text = textProvider.getText("liquid_subscription_cta_btn", "Subscribe")
            subscriptionButton.setOnSafeClick { model.onCtaButtonClicked(item.topUpOption, color) }
            tellMeMoreText.text = textProvider.getText("bundles_details_tell_me_more_title").underline()
            tellMeMoreText.setOnSafeClick { model.onTellMeMoreClicked() }
        }
    }

    /** The lines of what an amount includes, one text row each. */
    private class BulletsAdapter(private val bullets: List<String>) : RecyclerView.Adapter<BulletsAdapter.BulletHolder>() {
        class BulletHolder(val text: TextView) : RecyclerView.ViewHolder(text)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BulletHolder(
            TextView(parent.context).apply {
                setTextColor(ContextCompat.getColor(parent.context, R.color.colorWhite))
                /**
                 * Padding is in raw pixels, 8 above and below each line.
                 */
                setPadding(0, 8, 0, 8)
            }
        )

        override fun getItemCount() = bullets.size

        override fun onBindViewHolder(holder: BulletHolder, position: Int) {
            // Each line gets a bullet and a space in front, e.g. "Unlimited data" becomes "•
            // Unlimited data".
            holder.text.text = "• " + bullets[position]
        }
    }

    companion object {
        private const val ARG_TOP_UP_OPTIONS = "arg_top_up_options"
        private val PAGE_COLORS = listOf(R.color.neon_purple, R.color.card_background_dark)

        fun newInstance(topUpOptions: TopUpOptionModel?) = BelsaDexFragment().apply {
            // The options travel as a Parcelable in the arguments, so they come back with the
            // sheet when it is recreated.
            arguments = Bundle().apply { putParcelable(ARG_TOP_UP_OPTIONS, topUpOptions) }
        }
    }
}
