/*
 * Shows one burger-menu entry as a header card above a list of its children. newInstance parcels
 * the item into the arguments, and onViewCreated reads it back, styles the card, fills the list
 * through ItemListAdapter, then logs analytics. Row clicks and header-card clicks reach the parent
 * only when that parent is a BurgerMenuFragment.
 */
package app.injection2

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.tealium.AnalyticsTracker
import app.binding.BaseBindingFragment2
import app.theme.CardTheme
import burgermenu.BurgerMenuFragment
import app.extensions.setOnSafeClick
import app.menu2.BurgerMenuItem
import gr.fenvomex.vodafone.R
import ui.binding.BurgerMenuDetailsBinding as LayoutBurgerMenuDetailsBinding

class DetailsFragment :
    BaseBindingFragment2<LayoutBurgerMenuDetailsBinding>(LayoutBurgerMenuDetailsBinding::inflate) {

    companion object {
        /**
         * The "arguments_data" key must match the one readArguments uses, or item comes back null.
         */
        fun newInstance(item : BurgerMenuItem): DetailsFragment{
            val detailsFragment = DetailsFragment()
            val bundle = Bundle()
            bundle.putParcelable("arguments_data", item)
            detailsFragment.arguments = bundle
            return detailsFragment
        }
    }

    /**
     * Must be assigned before onViewCreated when the item's sectionId is "cu-service", since
     * reading an unset lateinit throws.
     */
    lateinit var analytics: AnalyticsTracker

    /**
     * Stays null when no arguments were set; every use below goes through safe calls and falls
     * back.
     */
    private var item: BurgerMenuItem? = null

    override val layoutResId: Int = 4
    override fun initViews() {
    }

    override fun observeData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first because setUpViews and trackServiceOpened both read item.
        readArguments()
        setUpViews()
        trackServiceOpened()
    }

    private fun readArguments() {
        item = arguments?.getParcelable("arguments_data")
    }


    private fun trackServiceOpened() {
        if (item?.sectionId == "cu-service"){
            analytics.trackServicesMenu()
        }
    }

    protected fun setUpViews() {
        with(binding2) {
            ViewCompat.setTransitionName(this.groupCardView, item?.title)
            moreMainCategoryTextView.text = item?.title
            // Only the "bundle-checker" section hides the collapse icon; every other section, and
            // a null item, shows it.
            collapseExpandImageView.visibility = if (item?.sectionId == "bundle-checker") View.GONE else View.VISIBLE
            // A null item or any non-dark theme takes the light branch.
            if (item?.theme == CardTheme.DarkCardTheme) {
                groupCardView.setCardBackgroundColor(ContextCompat.getColor(root.context, R.color.colorBlack))
                moreMainCategoryTextView.setTextColor(ContextCompat.getColor(root.context, R.color.colorWhite))
                collapseExpandImageView.setImageResource(R.drawable.ic_close_light_blue30)
            } else {
                groupCardView.setCardBackgroundColor(ContextCompat.getColor(root.context, R.color.color_white_50))
                moreMainCategoryTextView.setTextColor(ContextCompat.getColor(root.context, R.color.colorBlack))
                collapseExpandImageView.setImageResource(R.drawable.ic_close_blue_30)
            }
            // Missing children give an empty list, so no rows show; the lambda's item is the
            // clicked child and shadows the field.
            val itemListAdapter = ItemListAdapter(item?.children?: listOf()) {
                    view, item ->  (parentFragment as? BurgerMenuFragment)?.onMenuItemClick(view, item)
            }
            detailsRecyclerView.apply {
                adapter = itemListAdapter
                layoutManager = LinearLayoutManager(activity)
                // Though set inside the list's apply block, this targets the header card: a click
                // asks the parent to showChildFragment(true).
                groupCardView.setOnSafeClick {
                    (parentFragment as? BurgerMenuFragment)?.showChildFragment(true)
                }
            }
        }
    }
}
