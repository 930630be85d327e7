/*
 * Builds the offers list screen. initViews sets up the view model, toolbar title and list, then
 * starts a load. observeData turns the view model's loader, error and offer streams into the
 * refresh spinner, the error card and a new adapter. A tap on an offer comes back through
 * onOfferClick, which opens a dialog or a screen depending on the offer's model type.
 */
package selsafen.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BindingBaseFragment
import app.offers.pre2cart.Pre2CartFragment
import app.offers.pre2cart.Pre2CartModel
import gr.fenvomex.vodafone.R
import offers.OfferListAdapter
import pega.PegaOfferFragment
import pega.PegaOfferModel
import product.price.ProductItem
import product.price.PriceFormatter
import java.util.Locale
import ui.binding.SelsaFenBinding

/**
 * The offers tab (tab 1 for customers with offers): every offer the customer can take, in one
 * list; pulling down loads them again.
 */
class OffersFragment : BindingBaseFragment<SelsaFenBinding>(SelsaFenBinding::inflate), OfferListAdapter.OnOfferClickListener {

    private lateinit var viewModel: SelsaFenViewModel

    override val layoutResId: Int = 0

    /**
     * Falls back to 1 when the fragment was made without arguments.
     */
    override fun getTabIndex(): Int = arguments?.getInt(ARG_TAB_INDEX, 1) ?: 1

    override fun initViews() {
        // The view model is scoped to this fragment, so it outlives a configuration change of the
        // view.
        viewModel = ViewModelProvider(this, viewModelFactory)[SelsaFenViewModel::class.java]
        // The title comes from the text provider, with the bottom-navigation label as fallback.
        binding.toolbar.selsaFenToolbarTextView.text =
            textConstantsManagerCU.getText("Bottom_Navigation_2nd_Label_Offers", getString(R.string.home_bottom_navigation_bundles))
        binding.offersRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.loadAllOffers() }
        // Analytics are reported each time the views are set up, before the first load.
        viewModel.onSelsaFenAnalyticsRequested()
        viewModel.loadAllOffers()
    }

    override fun observeData() {
        viewModel.loaderData.observe(viewLifecycleOwner) { binding.swipeRefreshLayout.isRefreshing = it }
        viewModel.errorData.observe(viewLifecycleOwner) { showError(it, binding.genericError) }
        // Each new list replaces the adapter instead of updating it and hides any error shown
        // before; the adapter's own callback reloads all offers.
        viewModel.offers.observe(viewLifecycleOwner) { offers ->
            hideError(binding.genericError)
            binding.selsaFenCounterTextView.text = offers.size.toString()
            binding.offersRecycler.adapter = OfferListAdapter(
                PriceFormatter(Locale.getDefault()),
                textConstantsManagerCU,
                viewLifecycleOwner.lifecycleScope,
                offers
            ) { viewModel.loadAllOffers() }.apply { setOnOfferClickListener(this@OffersFragment) }
        }
    }

    /**
     * A recommended (prepay) offer opens its details dialog, where the customer accepts it; a
     * prepay-to-contract offer opens its screen on top of the list.
     */
    override fun onOfferClick(offer: ProductItem) {
        // An offer of any other model type does nothing on tap.
        when (val item = offer.offer) {
            is PegaOfferModel -> PegaOfferFragment.newInstance(item.id).show(parentFragmentManager, null)
            is Pre2CartModel -> parentFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, Pre2CartFragment.newInstance(item.offer.id))
                .addToBackStack("GENERIC_BACK_STACK")
                .commit()
        }
    }

    companion object {
        private const val ARG_SHOW_AS_TAB = "arg_show_as_tab"
        private const val ARG_TAB_INDEX = "arg_tab_index"

        fun newInstance(showAsTab: Boolean = false, tabIndex: Int = 1) = OffersFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_SHOW_AS_TAB, showAsTab)
                putInt(ARG_TAB_INDEX, tabIndex)
            }
        }
    }
}
