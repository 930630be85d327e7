/*
 * Shows the bundles of one category: a header card with the category title, the balance and, for
 * some categories, crystals, above a list of the category's bundles. The arguments set by
 * newInstance carry the category, the balance data, an optional bundle code and a deep-link flag,
 * and getPassData reads them in initViewModel before initLayout uses them. Bundles come from an
 * activity-scoped BundlesViewModel and are filtered by category key in this fragment's own view
 * model. The observer then fills the list and, on a deep link with a code, opens the matching
 * bundle. Clicks, back presses and deep links go to the parent BundleContainerFragment, or to
 * HomeActivity when leaving a deep link.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.selected;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obredor.network.messages.cu.parser.bundles.bundle.BundleModel;
import com.obredor.network.messages.cu.parser.bundles.categories.BalanceAndCrystalsResponse;
import com.obredor.network.messages.cu.parser.bundles.categories.BundleCategory;
import com.obredor.network.messages.cu.parser.bundles.categories.bundleByCategory.BundlesByCategoryResponse;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.adapter.bundle.categories.item.BundlesByCategoryRecyclerViewAdapter;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.callbacks.bundles.categories.OnBundlesByCategoryListener;
import gr.fenvomex.vodafone.common.tealium.TealiumHelper;
import gr.fenvomex.vodafone.model.events.bundles.BundleSelectEvent;
import gr.fenvomex.vodafone.ui.activity.base.BaseActivity;
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity;
import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.BundlesViewModel;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.BundleContainerFragment;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import org.greenrobot.eventbus.EventBus;

public class SelectedBundleCategoryFragment extends BaseFragment implements OnBundlesByCategoryListener {

    /**
     * The four argument keys must match between newInstance and getPassData.
     */
    private static final String ARGUMENT_BUNDLE_CATEGORY = "arguments_data";

    @BindView(R.id.bundle_category_constraint_layout)
    ConstraintLayout bundleCategoryConstraintLayout;

    @BindView(R.id.bundle_category_title_text_view)
    AppCompatTextView bundleCategoryTitleTextView;

    @BindView(R.id.networking_layout)
    View networkingRelativeLayout;

    @BindView(R.id.bundle_card_constraint_layout)
    ConstraintLayout cardConstraintLayout;

    @BindView(R.id.bundle_category_balance_constraint_layout)
    ConstraintLayout balanceConstraintLayout;

    @BindView(R.id.bundle_category_balance_card_view)
    CardView balanceCardView;

    @BindView(R.id.bundle_category_balance_text_view)
    AppCompatTextView balanceTextView;

    @BindView(R.id.bundle_category_crystals_constraint_layout)
    ConstraintLayout crystalsConstraintLayout;

    @BindView(R.id.bundle_category_crystals_text_view)
    AppCompatTextView crystalsTextView;

    @BindView(R.id.bundlesRecyclerView)
    RecyclerView bundleByCategoryRecyclerView;

    @BindView(R.id.rowItemIndicatorImageView)
    AppCompatImageView rowItemIndicatorImageView;

    @BindView(R.id.vertical_line_view)
    View verticalLineView;

    private BundleCategory bundleCategory;

    private SelectedBundleCategoryViewModel viewModel;

    private static String ARGUMENT_ACTIVATED_BUNDLE_CODE = "argument_activated_bundle_code";

    private static String ARGUMENT_BUNDLES_DEEP_LINK_REDIRECTION = "arguments_bundles_deep_link";

    private static String ARGUMENT_BALANCE_AND_CRYSTALS = "arguments_balance_and_crystals";

    /**
     * Code of the bundle to open straight away; it is used only while isDeepLinkRedirection is
     * true.
     */
    private String bundleCode;

    private boolean isDeepLinkRedirection;

    /**
     * Obtained with activity scope, so it is shared with the other fragments of the same activity.
     */
    private BundlesViewModel bundlesViewModel;

    private BalanceAndCrystalsResponse balanceAndCrystalsResponse;


    /**
     * Entry for normal navigation: with a null code and a false flag, the list never opens a
     * bundle by itself.
     */
    public static SelectedBundleCategoryFragment newInstance(BundleCategory bundleCategory,
                                                             BalanceAndCrystalsResponse balanceAndCrystalsResponse) {
        return newInstance(bundleCategory, null, false, balanceAndCrystalsResponse);
    }


    public static SelectedBundleCategoryFragment newInstance(BundleCategory bundleCategory,
                                                             String bundleCode,
                                                             boolean isDeepLinkRedirection,
                                                             BalanceAndCrystalsResponse balanceAndCrystalsResponse) {
        SelectedBundleCategoryFragment fragment = new SelectedBundleCategoryFragment();
        Bundle args = new Bundle();
        // A null code and a null balance response are stored as they are; showBalanceAndCrystals
        // shows "-" when the balance response is missing.
        args.putParcelable(ARGUMENT_BUNDLE_CATEGORY, bundleCategory);
        args.putString(ARGUMENT_ACTIVATED_BUNDLE_CODE, bundleCode);
        args.putParcelable(ARGUMENT_BALANCE_AND_CRYSTALS, balanceAndCrystalsResponse);
        args.putBoolean(ARGUMENT_BUNDLES_DEEP_LINK_REDIRECTION, isDeepLinkRedirection);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViewModel() {
        this.bundlesViewModel = ViewModelProviders.of(appCompatActivity, viewModelFactory).get(BundlesViewModel.class);
        // The bundle view model is scoped to the activity, while this one is scoped to the
        // fragment and is discarded with it.
        this.viewModel = ViewModelProviders.of(this, viewModelFactory).get(SelectedBundleCategoryViewModel.class);

        // getPassData must run first, because initLayout returns early while bundleCategory is
        // still null.
        getPassData();
        initLayout();

    }

    @Override
    protected void observeViewModel() {
        observeData();
    }

    @Override
    public boolean onBackPressed(final BaseActivity context) {
        exit();
        // true is returned whichever branch of exit runs, even when neither one acts.
        return true;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_bundles_by_category_new, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
        // showBalanceAndCrystals calls a method on bundleCategory, so the arguments must already
        // have been read by this point.
        showBalanceAndCrystals();
        animateBalanceCardView();
        setTealiumAnalyticsForBundleCategoryList();
    }

    @Override
    public int getBottomTabIndex() {
        return 1;
    }

    private void showBalanceAndCrystals() {

        // The balance is formatted with two decimals in the Greek locale, which uses a comma as
        // the decimal separator: 12.5 becomes "12,50".
        this.balanceTextView.setText(balanceAndCrystalsResponse != null ? String.format(Locale.forLanguageTag("el"), "%.02f", balanceAndCrystalsResponse.balance) : "-");

        this.crystalsTextView.setText(balanceAndCrystalsResponse != null ? String.valueOf(balanceAndCrystalsResponse.crystals) : "-");

        // When crystals are hidden, the divider and the crystals block are removed, and the
        // balance block is pinned to both parent edges of the card, which centres it.
        if (!bundleCategory.shouldShowCrystals()) {
            verticalLineView.setVisibility(View.GONE);
            crystalsConstraintLayout.setVisibility(View.GONE);

            // Cloning the card's current constraints means that only the two connections below
            // change.
            final ConstraintSet set = new ConstraintSet();
            set.clone(this.cardConstraintLayout);
            set.connect(R.id.bundle_category_balance_constraint_layout, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
            set.connect(R.id.bundle_category_balance_constraint_layout, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
            set.applyTo(this.cardConstraintLayout);
        }
    }

    private void animateBalanceCardView() {
        // The card starts fully transparent and fades to opaque over 600 ms.
        balanceCardView.setAlpha(0.0f);
        balanceCardView.animate().alpha(1.0f).setDuration(600);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The screen view is logged only when the category and the application are available. Its
        // name is built from a string resource with the category title as the argument.
        if (this.bundleCategory != null && getActivity() != null && getActivity().getApplication() != null) {
            ((CuApplication) getActivity().getApplication()).logScreenView(getResources().getString(R.string.screen_name_bundles_by_category,
                    this.bundleCategory.getTitle())
            );
        }
    }

    @Override
    public void initLayout() {
        // Without an activity or a category, nothing is set up and no event is posted.
        if (getActivity() == null || this.bundleCategory == null) {
            return;
        }

        // Posts value 1, where the category list fragment posts 0.
        EventBus.getDefault().post(new BundleSelectEvent(1));

        ViewCompat.setTransitionName(bundleCategoryConstraintLayout, bundleCategory.getKey());
        bundleCategoryTitleTextView.setText(bundleCategory.getTitle());
    }

    /**
     * Tapping the header card leaves the screen in the same way as a back press.
     */
    @OnClick(R.id.bundle_category_constraint_layout)
    public void onBundlePacketCardViewClicked() {
        exit();
    }

    @OnClick(R.id.bundle_category_balance_constraint_layout)
    public void onBalanceClick() {
        if (getActivity() == null) {
            return;
        }
        ((HomeActivity) getActivity()).updateLastSelectedPosition(2);
    }

    @OnClick(R.id.bundle_category_crystals_info_clickable_view)
    public void onCrystalsInfoClick() {
        // Forwards the category's info title, description and icon to the container. The tap is
        // ignored under any other parent.
        if (getParentFragment() != null && getParentFragment() instanceof BundleContainerFragment) {
            ((BundleContainerFragment) getParentFragment()).onInfoCrystalsClicked(bundleCategory.getInfoTitle(), bundleCategory.getInfoDescription(), bundleCategory.getInfoIcon());
        }
    }


    /**
     * Does the same work as the observer in observeData, but for a response handed in directly.
     * With a null or empty list, no adapter is set and whatever the list showed before stays.
     */
    public void setUpBundlesByCategoryList(final BundlesByCategoryResponse bundlesByCategoryResponse) {

        if (bundlesByCategoryResponse.getBundlesList() != null && bundlesByCategoryResponse.getBundlesList().size() > 0) {
            final BundlesByCategoryRecyclerViewAdapter bundlesByCategoryRecyclerViewAdapter = new BundlesByCategoryRecyclerViewAdapter(getActivity(), bundlesByCategoryResponse.getBundlesList(), false, this);
            // The wrapper makes items scale in as they are shown.
            final ScaleInAnimationAdapter mScaleInAnimationAdapter = new ScaleInAnimationAdapter(bundlesByCategoryRecyclerViewAdapter);
            bundleByCategoryRecyclerView.setAdapter(mScaleInAnimationAdapter);
            bundleByCategoryRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            bundleByCategoryRecyclerView.setNestedScrollingEnabled(true);
        }

        // The deep-link check runs even when the list is empty. A code with no match gives null,
        // and deepLinkBundleDetails returns on null.
        if (isDeepLinkRedirection && this.bundleCode != null) {
            deepLinkBundleDetails(bundlesByCategoryResponse.getBundleByCode(bundleCode));
        }


    }

    public void showLoading(boolean show) {
        if (show) {
            // Fades the loading view in over 700 ms. setListener(null) clears any listener left on
            // this view's animator by an earlier animation.
            networkingRelativeLayout.setAlpha(0.0f);
            networkingRelativeLayout.setVisibility(View.VISIBLE);
            networkingRelativeLayout.animate().alpha(1.0f).setDuration(700).setListener(null);
        } else {
            // Hiding takes effect at once, without a fade.
            networkingRelativeLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBundlesByCategoryClicked(View view, int position, String tag, BundleModel bundleModel) {
        // The category title is passed on in place of the adapter's tag argument.
        if (getParentFragment() != null && getParentFragment() instanceof BundleContainerFragment) {
            ((BundleContainerFragment) getParentFragment()).onBundlesByCategoryClicked(view, position, bundleCategory.getTitle(), bundleModel);
        }
    }

    private void getPassData() {
        Bundle bundle = getArguments();
        // Without arguments, every field keeps its default: a null category, code and balance, and
        // false. initLayout then returns early.
        if (bundle != null) {
            bundleCategory = bundle.getParcelable(ARGUMENT_BUNDLE_CATEGORY);
            bundleCode = bundle.getString(ARGUMENT_ACTIVATED_BUNDLE_CODE);
            balanceAndCrystalsResponse = bundle.getParcelable(ARGUMENT_BALANCE_AND_CRYSTALS);
            isDeepLinkRedirection = bundle.getBoolean(ARGUMENT_BUNDLES_DEEP_LINK_REDIRECTION);
        }
    }

    public void deepLinkBundleDetails(BundleModel bundleModel) {
        // null arrives here when the deep-link code matched no bundle in the category.
        if (bundleModel == null) {
            return;
        }
        if (getParentFragment() != null && getParentFragment() instanceof BundleContainerFragment) {
            ((BundleContainerFragment) getParentFragment()).deepLinkBundleDetails(bundleModel, this.bundleCategory.getTitle());
        }
    }

    //Observers
    private void observeData() {
        // Asks the view model to pick this category's bundles, by key, out of the activity-wide
        // bundle data. This needs bundleCategory to be set, or the getKey call throws.
        this.viewModel.mapBundlesByCategoryAndPublish(this.bundlesViewModel.getBundles(), this.bundleCategory.getKey());
        // The observer is tied to the fragment's lifecycle. Each emission repeats the steps of
        // setUpBundlesByCategoryList: it builds a new adapter and layout manager and checks the
        // deep link again.
        this.viewModel.getBundlesByCategory().observe(this, bundlesByCategoryResponse -> {
            if (bundlesByCategoryResponse.getBundlesList() != null && bundlesByCategoryResponse.getBundlesList().size() > 0) {
                final BundlesByCategoryRecyclerViewAdapter bundlesByCategoryRecyclerViewAdapter = new BundlesByCategoryRecyclerViewAdapter(getActivity(), bundlesByCategoryResponse.getBundlesList(), false, SelectedBundleCategoryFragment.this);
                final ScaleInAnimationAdapter mScaleInAnimationAdapter = new ScaleInAnimationAdapter(bundlesByCategoryRecyclerViewAdapter);
                bundleByCategoryRecyclerView.setAdapter(mScaleInAnimationAdapter);
                bundleByCategoryRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                bundleByCategoryRecyclerView.setNestedScrollingEnabled(true);
            }

            if (isDeepLinkRedirection && bundleCode != null) {
                deepLinkBundleDetails(bundlesByCategoryResponse.getBundleByCode(bundleCode));
            }

        });
    }

    private void exit() {
        // After a deep link, the activity's bundles container is restored in place of the parent
        // fragment, as long as the activity is a HomeActivity that is not finishing.
        if (isDeepLinkRedirection && getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).setBundlesFragmentContainer();
            return;
        }

        // Otherwise the parent container is asked to show the category list again. If neither
        // condition holds, nothing happens.
        if (getActivity() != null && getParentFragment() != null && getParentFragment() instanceof BundleContainerFragment) {
            ((BundleContainerFragment) getParentFragment()).setSelectedBundleListFragment(true);
        }
    }

    private void setTealiumAnalyticsForBundleCategoryList() {
        if (getActivity() != null && getActivity().getApplication() != null) {
            ((CuApplication) getActivity().getApplication()).setVolatileDataSources();

            // A LinkedHashMap keeps insertion order, so the variables reach trackPageView in the
            // order they are put.
            final HashMap<String, Object> variables = new LinkedHashMap<>();

            // Records a page view named after the category title, with a fixed section and page
            // type. Volatile data sources are set just before it.
            variables.put(TealiumHelper.EventKey.EVENT.toString(), TealiumHelper.EventKey.PAGE_VIEW.toString());
            variables.put(TealiumHelper.PageKey.PAGE_NAME.toString(), this.bundleCategory.getTitle());
            variables.put(TealiumHelper.PageKey.PAGE_SECTION.toString(), "Bundles");
            variables.put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "Product Listing");

            ((CuApplication) getActivity().getApplication()).trackPageView(variables);
        }
    }

}
