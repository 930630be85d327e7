/*
 * Binds a fixed list of bundles into RecyclerView rows for a category's details screen and
 * forwards row taps to a callback. Each view holder looks its views up once and keeps them
 * nullable, so a layout without one of them just skips that field. Binding toggles the social,
 * video and active indicators and sets the title and subtitle. It renders the teaser with an icon
 * in place of a placeholder token and hands the initial price and crystals to the price view.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.categories.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.obredor.data.model.bundles.Bundle
import com.obredor.utils.StringUtils
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.extensions.setSafeOnClickListener
import formatting.CrystalTextFormatter as BundlesUtils
import gr.fenvomex.vodafone.views.bundles.BundlesPriceView

class BundlesCategoriesDetailsAdapter(
    private val bundleList: List<Bundle>,
    private val onBundleClicked: (bundle: Bundle) -> Unit
) : RecyclerView.Adapter<BundlesCategoriesDetailsAdapter.BundlesCategoriesDetailsViewHolder>() {

    class BundlesCategoriesDetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val socialImagesLinearLayout: LinearLayout? =
            itemView.findViewById(R.id.socialImagesLinearLayout)
        val videoImagesLinearLayout: LinearLayout? =
            itemView.findViewById(R.id.videoImagesLinearLayout)
        val activeImageView: AppCompatImageView? =
            itemView.findViewById(R.id.itemBundleDetailsActiveImageView)
        val titleTextView: AppCompatTextView? =
            itemView.findViewById(R.id.itemBundleDetailsTitleTextView)
        val bundlePriceView: BundlesPriceView? =
            itemView.findViewById(R.id.itemBundleDetailsPriceView)
        val descriptionTextView: AppCompatTextView? =
            itemView.findViewById(R.id.itemBundleDetailsDescriptionTextView)
        val specialDescriptionTextView: AppCompatTextView? =
            itemView.findViewById(R.id.itemBundleDetailsSpecialTextView)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BundlesCategoriesDetailsViewHolder {
        return BundlesCategoriesDetailsViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_bundles_categories_details,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BundlesCategoriesDetailsViewHolder, position: Int) {
        val bundle = bundleList[position]
        // GONE rather than INVISIBLE, so hidden indicator groups take no room in the row.
        holder.socialImagesLinearLayout?.visibility =
            if (bundle.data.showSocial) View.VISIBLE else View.GONE
        holder.videoImagesLinearLayout?.visibility =
            if (bundle.data.showVideo) View.VISIBLE else View.GONE
        holder.activeImageView?.visibility = if (bundle.isActive) View.VISIBLE else View.GONE
        holder.titleTextView?.text = bundle.name
        // A null subtitle becomes an empty string, so a reused holder does not keep the previous
        // bundle's text.
        holder.descriptionTextView?.text = bundle.subtitle ?: ""
        // Swaps each "__CRYSTALS__" token in the teaser content for the crystal drawable. When
        // there is no teaser the text is cleared, so a reused holder shows nothing stale.
        bundle.teaser?.let { teaser ->
            holder.specialDescriptionTextView?.text =
                BundlesUtils.replaceWithIcon(
                    R.drawable.ic_crystal_13,
                    "__CRYSTALS__",
                    StringUtils.getContent(teaser),
                    holder.specialDescriptionTextView?.context
                )
        } ?: run { holder.specialDescriptionTextView?.text = "" }
        // Both values may be null when the bundle has no price; the price view receives them as
        // they are.
        holder.bundlePriceView?.setPrice(
            initialPrice = bundle.price?.initialPrice,
            crystals = bundle.price?.crystals
        )
        holder.itemView.setSafeOnClickListener {
            onBundleClicked(bundleList[position])
        }
    }

    override fun getItemCount(): Int {
        return bundleList.count()
    }
}
