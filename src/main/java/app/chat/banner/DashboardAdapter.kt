/*
 * Binds the dashboard's HomeModule list, choosing each card's holder from the module's viewType;
 * an unknown type falls back to the pocket card. Each holder casts the module to its own kind and
 * fills its texts from the TextProvider, where a missing key shows as empty. Taps become
 * BannerState values for onAction. The active bundle is held in the adapter rather than in the
 * modules, so updateBundle can change it and redraw that one card. The smart banner card pages its
 * banners through a nested adapter and swipes them in the given lifecycle scope.
 */
package app.chat.banner

import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.bucket2.BucketModel
import app.bucket2.BucketStatus
import app.extensions.setOnSafeClick
import app.feed.HomeModule
import app.format.DateFormatPattern
import app.format.convertPattern
import app.modules2.SmartBannerModuleResponse
import app.settings.TextProvider
import gr.fenvomex.vodafone.R
import ui.binding.ActiveBundleBinding
import ui.binding.ActiveCodeItemBinding
import ui.binding.GiftingModuleBinding
import ui.binding.ItemModuleBigBangNewBinding
import ui.binding.ItemModulePre2CartBinding
import ui.binding.ModuleIocmItemBinding
import ui.binding.SmartBannerBinding
import ui.binding.SmartBannerItemBinding

/**
 * The dashboard's module cards, one view type per HomeModule kind. A tap on a card (or one of its
 * buttons) is handed to [onAction] as the BannerState that names where it leads.
 */
class DashboardAdapter(
    private val textConstantsManager: TextProvider,
    private val modules: List<HomeModule>?,
    private var activeBundle: BucketModel?,
    private val scope: LifecycleCoroutineScope,
    private val onAction: (BannerState) -> Unit
) : RecyclerView.Adapter<DashboardAdapter.ModuleHolder>() {

    /**
     * This is the base of every card holder, so onBindViewHolder can bind any module without
     * knowing its kind.
     */
    abstract class ModuleHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(module: HomeModule)
    }

    /** The active-bundles card shows [bundle] from now on. */
    fun updateBundle(bundle: BucketModel?) {
        // The bundle card reads this field when it is bound, so the field must be set before the
        // redraw is requested.
        activeBundle = bundle
        // Only the first ActivatedBundlesModule is redrawn. With no modules, or none of that kind,
        // nothing is notified.
        val position = modules?.indexOfFirst { it is HomeModule.ActivatedBundlesModule } ?: -1
        if (position >= 0) notifyItemChanged(position)
    }

    override fun getItemCount(): Int = modules?.size ?: 0

    /**
     * modules is not null here: with a null list the item count is 0, so no position is ever asked
     * for.
     */
    override fun getItemViewType(position: Int): Int = modules!![position].viewType

    override fun onBindViewHolder(holder: ModuleHolder, position: Int) = holder.bind(modules!![position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModuleHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view type must match the module's kind, because each holder casts the module it is
        // given to one kind.
        return when (viewType) {
            HomeModule.BUNDLES -> BundleHolder(ActiveBundleBinding.inflate(inflater, parent, false))
            HomeModule.BELRELIN_OFFERS -> CodesHolder(ActiveCodeItemBinding.inflate(inflater, parent, false))
            HomeModule.ACTIVE_OFFERS -> OffersHolder(ModuleIocmItemBinding.inflate(inflater, parent, false))
            HomeModule.GIFTING -> GiftingHolder(GiftingModuleBinding.inflate(inflater, parent, false))
            HomeModule.BIG_BANGS -> BigBangHolder(ItemModuleBigBangNewBinding.inflate(inflater, parent, false))
            HomeModule.PRE2CART -> Pre2CartHolder(ItemModulePre2CartBinding.inflate(inflater, parent, false))
            HomeModule.SMARTBANNER -> SmartBannerHolder(SmartBannerBinding.inflate(inflater, parent, false))
            else -> PocketHolder(inflater.inflate(R.layout.item_module_pocket, parent, false))
        }
    }

    private fun text(key: String): String = textConstantsManager.getText(key).orEmpty()

    /**
     * This card shows the adapter's active bundle and nothing from the module; setTextAndLoader
     * gets null while there is no bundle.
     */
    private inner class BundleHolder(private val b: ActiveBundleBinding) : ModuleHolder(b.root) {
        override fun bind(module: HomeModule) {
            val bundle = activeBundle
            b.bundleNameTextView.setTextAndLoader(bundle?.title)
            // The end date as the app's other end dates show it; a placeholder text is shown as it is.
            b.expirationTextView.setTextAndLoader(bundle?.validFor?.let { it.convertPattern(DateFormatPattern.SERVER_ZULU_MILLIS_WITH_Z_FORMAT.pattern, "dd/MM/yyyy") ?: it })
            b.cardView.setOnSafeClick {
                // The flag is true only when there is a bundle and its status is not EMPTY; with
                // no bundle it is false.
                onAction(BannerState.ActiveBundleState(bundle != null && bundle.status != BucketStatus.EMPTY))
            }
        }
    }

    private inner class CodesHolder(private val b: ActiveCodeItemBinding) : ModuleHolder(b.root) {
        override fun bind(module: HomeModule) {
            val codes = module as HomeModule.ActiveBelreLinOffersModule
            // A null count is treated as zero, which hides the code and shows the empty title. A
            // count of 2, for example, shows the offer's code.
            val count = codes.count ?: 0
            b.activeCodesTitle.text = text("dashboard_module_active_codes_title")
            b.countText.text = count.toString()
            b.codeText.text = codes.offer?.offerCode.orEmpty()
            b.codeLayout.visibility = if (count > 0) View.VISIBLE else View.GONE
            b.emptyCodeTitleLayout.visibility = if (count > 0) View.GONE else View.VISIBLE
            b.emptyCodesTitleText.text = text("dashboard_module_active_codes_empty_title")
            b.cardView.setOnSafeClick { onAction(BannerState.BelreLinState(count > 0)) }
        }
    }

    private inner class OffersHolder(private val b: ModuleIocmItemBinding) : ModuleHolder(b.root) {
        override fun bind(module: HomeModule) {
            val offers = module as HomeModule.ActiveOffersModule
            b.cuOfferTextView.text = offers.title
            b.cuOfferSubTitleTextView.text = offers.subTitle
            b.countTextView.text = offers.count.toString()
            b.iocmTitleTextView.text = text("dashboard_module_offers_title")
            // Every tap on this card sends LoadingState, whatever the count is.
            b.cardView.setOnSafeClick { onAction(BannerState.LoadingState) }
        }
    }

    private inner class GiftingHolder(private val b: GiftingModuleBinding) : ModuleHolder(b.root) {
        override fun bind(module: HomeModule) {
            val friends = (module as HomeModule.GiftingModule).friendList
            b.giftingModuleTitle.text = text("dashboard_module_gifting_title")
            // There are three fixed friend slots, filled by index, and friends beyond the third
            // are not shown. With one friend, slot one shows a name and slots two and three show
            // their empty view.
            listOf(
                Triple(b.firstUserView, b.firstUserNameView, b.firstUserEmptyView),
                Triple(b.secondUserView, b.secondUserNameView, b.secondUserEmptyView),
                Triple(b.thirdUserView, b.thirdUserNameView, b.thirdUserEmptyView)
            ).forEachIndexed { i, (_, name, empty) ->
                val friend = friends.getOrNull(i)
                name.text = friend?.name.orEmpty()
                name.visibility = if (friend != null) View.VISIBLE else View.GONE
                empty.visibility = if (friend != null) View.GONE else View.VISIBLE
            }
            // A tap sends EmptyState, whether or not there are friends.
            b.cardView.setOnSafeClick { onAction(BannerState.EmptyState) }
        }
    }

    private inner class BigBangHolder(private val b: ItemModuleBigBangNewBinding) : ModuleHolder(b.root) {
        override fun bind(module: HomeModule) {
            val data = (module as HomeModule.BigBangModule).data
            b.moduleBbTitleTextView.text = data.title.orEmpty()
            b.moduleBbSubtitleTextView.text = data.text.orEmpty()
            b.moduleBbIconTextView.text = data.imageTitle.orEmpty()
            // Both buttons and the card body send the same module data; only the ButtonType tells
            // them apart.
            b.moduleBbButton1TextView.setOnSafeClick { onAction(BannerState.BigBangState(ButtonType.BUTTON_1, data)) }
            b.moduleBbButton2TextView.setOnSafeClick { onAction(BannerState.BigBangState(ButtonType.BUTTON_2, data)) }
            b.cardView.setOnSafeClick { onAction(BannerState.BigBangState(ButtonType.CARD, data)) }
        }
    }

    private inner class Pre2CartHolder(private val b: ItemModulePre2CartBinding) : ModuleHolder(b.root) {
        override fun bind(module: HomeModule) {
            val offerId = (module as HomeModule.Pre2CartModule).offerId
            b.pre2CartTitleTextView.text = text("dashboard_module_pre2cart_title")
            b.pre2CartSubtitleTextView.text = text("dashboard_module_pre2cart_subtitle")
            b.pre2CartActionTextView.text = text("dashboard_module_pre2cart_action")
            // The card's action carries only the module's offer id.
            b.cardView.setOnSafeClick { onAction(BannerState.Pre2CartState(offerId)) }
        }
    }

    private inner class SmartBannerHolder(private val b: SmartBannerBinding) : ModuleHolder(b.root) {
        override fun bind(module: HomeModule) {
            // A new page adapter is set on each bind, so a recycled card shows this module's
            // banners.
            b.smartBannerView.setSmartBanners(BannerPagesAdapter((module as HomeModule.SmartBannerModule).banners))
            // The pages swipe every 5000 ms in the scope the adapter was given.
            b.smartBannerView.startAutomaticallySwipe(scope, 5000L)
        }
    }

    /** One page per smart banner; its button (or the page) follows the banner's link. */
    private inner class BannerPagesAdapter(private val banners: List<SmartBannerModuleResponse>) :
        RecyclerView.Adapter<BannerPagesAdapter.Page>() {

        inner class Page(val b: SmartBannerItemBinding) : RecyclerView.ViewHolder(b.root)

        override fun getItemCount(): Int = banners.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Page(SmartBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Page, position: Int) {
            val banner = banners[position]
            holder.b.bannerTitle.text = banner.title.orEmpty()
            holder.b.bannerSubTitle.text = banner.subTitle.orEmpty()
            holder.b.bannerButton.text = banner.buttonText.orEmpty()
            holder.b.bannerButton.visibility = if (banner.showButton) View.VISIBLE else View.GONE
            // Color.parseColor throws on a colour it cannot read; runCatching swallows that, and
            // the title keeps its current colour.
            banner.titleColor?.let { runCatching { holder.b.bannerTitle.setTextColor(Color.parseColor(it)) } }
            banner.imageUrl?.let { holder.b.smartBannerImage.setImageURI(Uri.parse(it)) }
            // One handler serves both the button and the whole page, so either sends the banner's
            // action URL, which may be null.
            val open = { _: View -> onAction(BannerState.SmartBannerState(banner.actionUrl)) }
            holder.b.bannerButton.setOnSafeClick(open)
            holder.b.root.setOnSafeClick(open)
        }
    }

    private inner class PocketHolder(view: View) : ModuleHolder(view) {
        override fun bind(module: HomeModule) {
            itemView.findViewById<TextView>(R.id.pocketModuleTitle).text = text("dashboard_module_pocket_title")
            // The pocket card passes its own view in PocketState.
            itemView.setOnSafeClick { onAction(BannerState.PocketState(itemView)) }
        }
    }
}
