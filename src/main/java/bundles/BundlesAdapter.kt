/*
 * Adapter for a RecyclerView that shows an optional selector header row followed by one row per
 * bundle. Whether the header exists depends only on expandableSelectorData being non-null, and
 * getItemViewType, getItemCount and bundleAt all use that check to shift adapter positions by one.
 * updateBundles swaps in a new list and redraws every row. The header binding forwards the user's
 * selection to selectorSelectedPosition and stores updated selector data back into the adapter.
 * Item rows fill their views from one Bundle and send clicks to onBundleClicked.
 */
package bundles

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.bundle3.Bundle
import app.extensions.setOnSafeClick
import app.settings.TextProvider
import formatting.CrystalTextFormatter
import gr.fenvomex.vodafone.R
import gr.fenvomex.vodafone.views.generic.expandableSelector.ExpandableSelector
import ui.binding.BundlesSelectorBinding
import ui.binding.ItemBundleDetailsBinding
import util.HtmlHelper

class BundlesAdapter(
    private var expandableSelectorData: ExpandableSelector.ExpandableSelectorData? = null,
    private var bundleList: List<Bundle> = listOf(),
    private val selectorSelectedPosition :((position: Int)->Unit)? = null,
    private val onBundleClicked: (bundle: Bundle) -> Unit,
    private val textConstantsManagerCU: TextProvider
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ItemBundleViewHolder(val binding: ItemBundleDetailsBinding) : RecyclerView.ViewHolder(binding.root)
    class HeaderViewHolder(val binding: BundlesSelectorBinding) : RecyclerView.ViewHolder(binding.root)

    fun updateBundles(newData: List<Bundle>) {
        /**
         * Clearing a copy and adding newData leaves the adapter with its own list, so later
         * changes to the caller's list do not reach the adapter until the next call.
         */
        val updatedList = bundleList.toMutableList()
        updatedList.clear()
        updatedList.addAll(newData)
        bundleList = updatedList
        /**
         * Rows are not diffed, so every visible row, including the header, is rebound.
         */
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            HeaderViewHolder(
                    BundlesSelectorBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
        } else {
            ItemBundleViewHolder(ItemBundleDetailsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ))
        }
    }

    // Type 0 is the selector header, present only when selector data exists
    override fun getItemViewType(position: Int): Int {
        return if (position == 0 && expandableSelectorData!=null) 0 else 1
    }

    private fun bundleAt(position: Int): Bundle {
        // A view type of 0 at position 0 means a header is shown, so adapter position 1 maps to
        // bundleList[0]; without a header, positions map one to one.
        return if (getItemViewType(0) == 0) {
            bundleList[position - 1]
        } else {
            bundleList[position]
        }
    }

    override fun getItemCount(): Int {
        return if (getItemViewType(0) == 0) {
            // The header adds one row: three bundles give four rows.
            bundleList.count() + 1
        } else {
            bundleList.count()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is HeaderViewHolder) {
            bindHiObHolder(holder)
        } else if (holder is ItemBundleViewHolder) {
            bindItemBundleHolder(holder, position, onBundleClicked)
        }
    }

    private fun bindHiObHolder(holder: HeaderViewHolder) {
        with(holder.binding) {
            // With no selector data the selector keeps whatever state its views already had.
            expandableSelectorData?.let {
                selector.setSelectors(it.genericSelectorsHeader, it.header, it.selectorList){ selectedPosition ->
                    selectorSelectedPosition?.invoke(selectedPosition)
                }
            }
            selector.setExpandableSelectorListener(object :
                ExpandableSelector.ExpandableSelectorListener {
                override fun onDataChanged(updatedData: ExpandableSelector.ExpandableSelectorData) {
                    // A copy of the reported data becomes the adapter's selector state, so the
                    // next header bind shows the latest selection. No notify call is made here.
                    expandableSelectorData = ExpandableSelector.ExpandableSelectorData(
                        updatedData.genericSelectorsHeader,
                        updatedData.header,
                        updatedData.selectorList
                    )
                }
            })
        }
    }

    private fun bindItemBundleHolder(
    holder: ItemBundleViewHolder,
    position: Int,
    onBundleClicked: (bundle: Bundle) -> Unit
    ) {
        with(holder.binding) {
            val bundle = bundleAt(position)
            socialImagesLayout.isVisible = bundle.data.showSocial
            videoImagesLayout.isVisible = bundle.data.showVideo
            activeImageView.isVisible = bundle.isActive
            titleTextView.text = bundle.name
            // A null subtitle clears the text, so a recycled row never keeps an earlier bundle's
            // subtitle.
            descriptionTextView.text = bundle.subtitle ?: ""

            // The teaser is parsed as HTML and the "__CRYSTALS__" placeholder is replaced with the
            // crystal icon. A null teaser gives empty text.
            val specialText = bundle.teaser?.let {
                CrystalTextFormatter.replaceWithIcon(
                        R.drawable.ic_crystal_13,
                        "__CRYSTALS__",
                        HtmlHelper.fromHtmlCompat(it),
                        root.context
                )
            } ?: ""
            specialTextView.text = specialText

            // Both values are null when the bundle has no price.
            priceView.setPrice(bundle.price?.initialPrice, bundle.price?.crystals)

            root.setOnSafeClick {
                // The click reports the bundle that was bound to this holder at bind time.
                onBundleClicked(bundle)
            }
        }
    }
}
