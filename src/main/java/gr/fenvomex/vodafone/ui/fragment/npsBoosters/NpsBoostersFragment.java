/*
 * Shows a list of bundle offers from NpsBoostersViewModel and opens a details screen when one is
 * tapped. Once the views are bound in onViewCreated, the view model is obtained with the injected
 * factory and the toolbar and empty-state texts are set. Three LiveData streams then drive the
 * screen: a loader flag toggles the progress view, each bundles response rebuilds the list and its
 * count, and error states go to the base class's handleErrorUI. A page-view analytics event is
 * sent on every view creation, and both the back arrow and back presses pop the fragment back
 * stack.
 */
package gr.fenvomex.vodafone.ui.fragment.npsBoosters;

import android.os.Bundle;
import android.transition.Fade;
import android.transition.Slide;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obredor.network.messages.cu.parser.bundles.bundle.BundleModel;
import com.obredor.network.messages.cu.parser.bundles.categories.bundleByCategory.BundlesByCategoryResponse;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.adapter.bundle.categories.item.BundlesByCategoryRecyclerViewAdapter;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.callbacks.bundles.categories.OnBundlesByCategoryListener;
import gr.fenvomex.vodafone.common.tealium.TealiumHelper;
import gr.fenvomex.vodafone.common.tealium.TealiumMap;
import gr.fenvomex.vodafone.ui.activity.base.BaseActivity;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.details.BundleDetailsFragment;

import java.util.Map;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

/**
 * The Nps Boosters screen.
 * <p>
 * This fragment shows the Nps Boosters.
 */
public class NpsBoostersFragment extends BaseErrorFragment implements OnBundlesByCategoryListener {

    // Views Bind
    @BindView(R.id.npsBoostersRecyclerView)
    RecyclerView npsBoostersRecyclerView;

    @BindView(R.id.cuOfferPacketsCountTextView)
    AppCompatTextView cuOfferPacketsCountTextView;

    @BindView(R.id.networkingRelativeLayout)
    View networkingRelativeLayout;

    @BindView(R.id.toolbarTitleTextView)
    AppCompatTextView toolbarTitleTextView;

    @BindView(R.id.selsaFenEmptyTextView)
    AppCompatTextView selsaFenEmptyTextView;

    @BindView(R.id.selsaFenEmptyView)
    View selsaFenEmptyView;

    // Class variables.
    private NpsBoostersViewModel viewModel;
    /**
     * Built anew on every bundles emission, so each response replaces the whole list rather than
     * updating it in place.
     */
    private BundlesByCategoryRecyclerViewAdapter npsBoostersRecyclerViewAdapter;

    @OnClick(R.id.backArrowImageView)
    void onBackArrowImageViewClicked() {
        tryPopBackStack();
    }

    /**
     * Reports to the activity whatever tryPopBackStack returns, the same path the toolbar back
     * arrow takes.
     */
    @Override
    public boolean onBackPressed(BaseActivity baseActivity) {
        return tryPopBackStack();
    }

    /**
     * Mandatory static constructors.
     */
    public static NpsBoostersFragment newInstance() {
        return new NpsBoostersFragment();
    }

    // LifeCycle.

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_nps_boosters, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs before the super call so the view fields are already set for any base-class setup
        // that follows in super.onViewCreated.
        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);

        setTealiumAnalytics();
    }

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NpsBoostersViewModel.class);

        // initLayout writes into toolbarTitleTextView and selsaFenEmptyTextView, so this must run
        // only after ButterKnife.bind.
        initLayout();
    }

    @Override
    protected void observeViewModel() {
        observeData();
    }

    // Methods.

    @Override
    public void initLayout() {
        // Returns early when detached, since getResources() on a fragment with no host throws
        // IllegalStateException.
        if (getActivity() == null) {
            return;
        }

        // Each label is looked up in the text-constants manager by key, with a local string
        // resource passed alongside it.
        toolbarTitleTextView.setText(textConstantsManagerCU.getText("SelsaFen_NPS_Button_Label", getResources().getString(R.string.SelsaFen_NPS_Button_Label_text)));
        selsaFenEmptyTextView.setText(textConstantsManagerCU.getText("GetOffers_NOOffers", getResources().getString(R.string.SelsaFen_IOCM_empty_text)));
    }

    /**
     * Get bottom tab index.
     *
     * @return the index.
     */
    @Override
    public int getBottomTabIndex() {
        return 4;
    }

    /**
     * Show or hide the loading view.
     *
     * @param show whether to show the loading view.
     */
    public void showLoading(boolean show) {
        // GONE rather than INVISIBLE, so the hidden progress view takes no layout space.
        networkingRelativeLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows either the offer list or the empty state for one response, and a null response or null
     * bundle list throws NullPointerException at the size check. For three bundles, the count view
     * reads "3" and the recycler gets a fresh adapter over those three items. For an empty list,
     * the count reads "0" and the empty view shows, while the recycler keeps whatever adapter it
     * already had.
     */
    public void setUpNpsBoosterBundlesList(BundlesByCategoryResponse bundlesByCategoryResponse) {

        if (bundlesByCategoryResponse.getBundlesList().size() > 0) {
            selsaFenEmptyView.setVisibility(View.GONE);

            AppCompatTextView appCompatTextView = cuOfferPacketsCountTextView;
            appCompatTextView.setText(String.valueOf(bundlesByCategoryResponse.getBundlesList().size()));

            npsBoostersRecyclerViewAdapter = new BundlesByCategoryRecyclerViewAdapter(getContext(), bundlesByCategoryResponse.getBundlesList(), true, this);
            // The scale-in wrapper animates items as they are bound. The inner adapter gets this
            // fragment as its listener, which is how taps reach onBundlesByCategoryClicked.
            npsBoostersRecyclerView.setAdapter(new ScaleInAnimationAdapter(npsBoostersRecyclerViewAdapter));
            npsBoostersRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        } else {
            selsaFenEmptyView.setVisibility(View.VISIBLE);

            AppCompatTextView appCompatTextView = cuOfferPacketsCountTextView;
            appCompatTextView.setText("0");
        }
    }

    /**
     * Opens BundleDetailsFragment for the tapped bundle, passing null as its first argument. The
     * view, position and category type are not used.
     */
    @Override
    public void onBundlesByCategoryClicked(View view, int position, String categoryType, BundleModel bundleModel) {

        if (getActivity() == null) {
            return;
        }

        BundleDetailsFragment bundleDetailsFragment = BundleDetailsFragment.newInstance(null, bundleModel);
        Slide transition = new Slide();
        bundleDetailsFragment.setEnterTransition(transition);
        // Slide sets how the details screen enters, and Fade sets how this fragment leaves.
        this.setExitTransition(new Fade());

        // add keeps this fragment in the container under the details screen, and the named
        // back-stack entry lets a pop return to it. commitAllowingStateLoss avoids the exception a
        // plain commit throws after state is saved, at the cost that the transaction may be lost
        // if the activity is later restored.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragmentContainer, bundleDetailsFragment)
                .addToBackStack("GENERIC_BACK_STACK")
                .commitAllowingStateLoss();
    }

    private void setTealiumAnalytics() {
        // Skips tracking when detached or without an application, since both casts to
        // CuApplication below need it.
        if (getActivity() == null || getActivity().getApplication() == null) {
            return;
        }
        ((CuApplication) getActivity().getApplication()).setVolatilePageChannel();

        // Keys are the toString forms of the TealiumHelper enums, every value is a fixed label for
        // this screen, and the event entry marks the map as a page view.
        Map<String, Object> data = new TealiumMap();

        data.put(TealiumHelper.EventKey.EVENT.toString(), TealiumHelper.EventKey.PAGE_VIEW.toString());
        data.put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Bundle Offers");
        data.put(TealiumHelper.ProductKey.TRANSACTION_PAYMENT_TYPE.toString(), "Bundle Offers");
        data.put(TealiumHelper.PageKey.PAGE_SECTION.toString(), "CU Offers");
        data.put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "Product Listing");

        ((CuApplication) getActivity().getApplication()).setTealiumTrackView(data);
    }

    // Observers.

    private void observeData() {
        // Each observer uses the fragment as lifecycle owner, so LiveData delivers only while the
        // fragment is at least started and removes the observers when it is destroyed.
        viewModel.getShowLoader().observe(NpsBoostersFragment.this, NpsBoostersFragment.this::showLoading);
        viewModel.getNpsBundlesByCategory().observe(NpsBoostersFragment.this, NpsBoostersFragment.this::setUpNpsBoosterBundlesList);
        // Error states are forwarded unchanged to the base class's handleErrorUI.
        viewModel.getShowErrorUI().observe(NpsBoostersFragment.this, errorUI -> {
            handleErrorUI(errorUI);
        });
    }

    // Service calls.

    private void loadData() {
    }
}
