/*
 * Offers tab showing up to four summary cards, all hidden by initLayout until data arrives.
 * observeViewModel subscribes to the loader, error, campaign result, single-offer result and
 * countdown live data, then starts loadAllOffers. The campaign result drives the campaign and NPS
 * cards and their counts. The single-offer result decides between the Pega card and the
 * prepay-to-contract card and is kept in pegaOffer or pre2CartOffer for the click handlers. Clicks
 * replace the fragment container under GENERIC_BACK_STACK, except the Pega card, which shows a
 * dialog.
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.root;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obredor.network.messages.cu.parser.iocm.selsaFen.SelsaFenResult;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.model.events.base.ViewModelResult;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorFragment;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.IOCMListFragment;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pega.PegaOfferDialogFragment;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pega.PegaOfferModel;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pre2cart.Pre2CartFragment;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pre2cart.Pre2CartModel;

/**
 * The older offers tab: a card each for the in-app campaign offers (with their count), the
 * recommended offer and the prepay-to-contract offer, loaded together by SelsaFenViewModel. A card
 * opens its offer; pulling down loads them again. The views are bound by SelsaFenFragment_ViewBinding.
 */
public class SelsaFenFragment extends BaseErrorFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Package-visible so the ButterKnife binding can assign them. They are null until
     * onViewCreated binds the view.
     */
    SwipeRefreshLayout swipeToRefreshLayout;
    LinearLayout selsaFenLinearLayout, networkingLinearLayout;
    ShimmerFrameLayout iocmShimmerFrameLayout;
    CardView cuNPSOffersCardView, cuIOCMOffersCardView, cuP2COffersCardView, cuPegaOffersCardView, cuPegaOfferImageCardView;
    AppCompatTextView offersTitleTextView, selsaFenToolbarTextView, IOCMOffersLabelTextView, NPSOffersLabelTextView,
            cuNPSOffersTitleTextView, cuNPSOffersSubTitleTextView, cuNPSOffersCountTextView,
            cuIOCMOffersTitleTextView, cuIOCMOffersSubTitleTextView, cuIOCMOffersCountTextView,
            cuP2COffersCounterTextView, cuP2COffersLabelTextView, cuP2COffersTitleTextView, cuP2COffersSubTitleTextView,
            cuPegaOfferTitleTextView, cuPegaOfferSubtitleTextView;
    AppCompatImageView cuNPSOffersRedStarImageView, cuIOCMOffersRedStarImageView, cuPegaOfferImageView;

    private SelsaFenViewModel viewModel;
    /**
     * Both this field and pre2CartOffer are rewritten from the same result on every emission, and
     * a non-success result clears both.
     */
    private PegaOfferModel pegaOffer;
    private Pre2CartModel pre2CartOffer;

    public static SelsaFenFragment newInstance() {
        return new SelsaFenFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_selsa_fen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views are bound before super.onViewCreated, so any setup the base class runs from it
        // sees bound fields rather than nulls.
        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public int getBottomTabIndex() {
        return 4;
    }

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SelsaFenViewModel.class);
        initLayout();
    }

    @Override
    public void initLayout() {
        swipeToRefreshLayout.setOnRefreshListener(this);
        selsaFenToolbarTextView.setText(textConstantsManagerCU.getText("Bottom_Navigation_2nd_Label_Offers", getString(R.string.home_bottom_navigation_bundles)));
        // Every card starts hidden, and only the observers reveal them. A load that yields nothing
        // therefore leaves all four hidden.
        cuNPSOffersCardView.setVisibility(View.GONE);
        cuIOCMOffersCardView.setVisibility(View.GONE);
        cuP2COffersCardView.setVisibility(View.GONE);
        cuPegaOffersCardView.setVisibility(View.GONE);
    }

    @Override
    protected void observeViewModel() {
        viewModel.getShowLoader().observe(getViewLifecycleOwner(), this::showLoading);
        viewModel.iocmErrorLiveData().observe(getViewLifecycleOwner(), this::handleErrorUI);
        viewModel.getIocmOffers().observe(getViewLifecycleOwner(), this::showIocmOffers);
        viewModel.getPegaOfferModel().observe(getViewLifecycleOwner(), result -> {
            // Only a ViewModelResult.Success carries a value. Any other result leaves offer null,
            // which hides both cards below.
            Object offer = result instanceof ViewModelResult.Success ? ((ViewModelResult.Success<?>) result).getValue() : null;
            pegaOffer = offer instanceof PegaOfferModel ? (PegaOfferModel) offer : null;
            // One live data carries either offer type. A PegaOfferModel shows the Pega card, a
            // Pre2CartModel shows the prepay-to-contract card, and the other card is hidden.
            pre2CartOffer = offer instanceof Pre2CartModel ? (Pre2CartModel) offer : null;
            cuPegaOffersCardView.setVisibility(pegaOffer != null ? View.VISIBLE : View.GONE);
            cuP2COffersCardView.setVisibility(pre2CartOffer != null ? View.VISIBLE : View.GONE);
            if (pegaOffer != null) {
                cuPegaOfferTitleTextView.setText(pegaOffer.getTitle());
                cuPegaOfferSubtitleTextView.setText(pegaOffer.getShortDescription());
            }
        });
        viewModel.getPre2CartCountDown().observe(getViewLifecycleOwner(), cuP2COffersCounterTextView::setText);
        // Each observeViewModel call starts a fresh load after all observers are in place.
        viewModel.loadAllOffers();
    }

    private void showIocmOffers(SelsaFenResult offers) {
        // A null result leaves the cards and any shown error exactly as they were.
        if (offers == null) return;
        hideError();
        // Each card hides when its own list is empty, but the count labels are set either way.
        // offersTitleTextView gets the overall count.
        cuIOCMOffersCardView.setVisibility(offers.isIOCMOffersEmpty() ? View.GONE : View.VISIBLE);
        cuIOCMOffersCountTextView.setText(String.valueOf(offers.getiOCMCount()));
        cuNPSOffersCardView.setVisibility(offers.isNPSOffersEmpty() ? View.GONE : View.VISIBLE);
        cuNPSOffersCountTextView.setText(String.valueOf(offers.getnPSCount()));
        offersTitleTextView.setText(String.valueOf(offers.getCount()));
    }

    private void showLoading(boolean isLoading) {
        // The swipe spinner is always turned off, so the shimmer is the only loading sign for both
        // the first load and a pull-to-refresh.
        swipeToRefreshLayout.setRefreshing(false);
        showShimmer(isLoading, swipeToRefreshLayout, iocmShimmerFrameLayout, networkingLinearLayout);
    }

    @Override
    public void onRefresh() {
        viewModel.loadAllOffers();
    }

    /**
     * The NPS card and the campaign card open the same list screen with the same flag.
     */
    void onCuNPSOffersCardViewClicked() {
        open(IOCMListFragment.newInstanceWithDeepLink(true));
    }

    void onCuIOCMOffersCardViewClicked() {
        open(IOCMListFragment.newInstanceWithDeepLink(true));
    }

    void onCuP2COffersCardViewClicked() {
        // Does nothing until a prepay-to-contract result has arrived.
        if (pre2CartOffer != null) open(Pre2CartFragment.Companion.newInstance(pre2CartOffer.getOffer().getId()));
    }

    void onCuPegaOffersCardViewClicked() {
        // The dialog is shown on the manager that holds this fragment, under a fixed tag.
        if (pegaOffer != null && getFragmentManager() != null) {
            PegaOfferDialogFragment.Companion.newInstance(pegaOffer.getId()).show(getFragmentManager(), "PegaOfferDialogFragment");
        }
    }

    private void open(Fragment fragment) {
        // getFragmentManager returns null once the fragment is detached, so a late click is
        // dropped.
        if (getFragmentManager() == null) return;
        // replace swaps this fragment out of the container, and because the transaction is on the
        // back stack, back brings it back.
        getFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).addToBackStack("GENERIC_BACK_STACK").commit();
    }
}
