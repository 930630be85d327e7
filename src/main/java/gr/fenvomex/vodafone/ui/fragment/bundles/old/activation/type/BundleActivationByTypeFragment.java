/*
 * Shows one activation option for a bundle, ad hoc or recurring, and starts its activation.
 * newInstance packs the type and bundle into arguments. initViewModel reads them, gets a
 * BundlesConfirmationViewModel and fills the layout, which also picks bundleCode. A click sends
 * bundleCode to the view model, and observeData turns the result into a success, not-eligible or
 * failure screen stacked over this one. Loading is forwarded to the parent
 * BundleActivationFragment, and analytics are sent on view creation, on click and when the tab
 * becomes visible.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.type;

import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Fade;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obredor.network.messages.cu.parser.bundles.bundle.BundleModel;
import com.obredor.network.messages.cu.parser.common.CommonParser;
import com.obredor.utils.StringUtils;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.common.tealium.TealiumHelper;
import gr.fenvomex.vodafone.common.tealium.TealiumMap;
import gr.fenvomex.vodafone.errors.ErrorUI;
import gr.fenvomex.vodafone.ui.activity.base.BaseActivity;
import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment;
import gr.fenvomex.vodafone.ui.fragment.base.fail.FailFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.BundlesConfirmationViewModel;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.eligible.BundleActivationNotEligibleFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.success.BundleSuccessFragment;
import formatting.CrystalTextFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BundleActivationByTypeFragment extends BaseFragment {
    @BindView(R.id.bundleDescriptionTextView)
    AppCompatTextView bundleDescriptionTextView;
    @BindView(R.id.bundleBottomDescTextView)
    AppCompatTextView bundleBottomDescTextView;
    @BindView(R.id.bundleTitleTextView)
    AppCompatTextView bundleTitleTextView;
    @BindView(R.id.bundlePriceTextView)
    AppCompatTextView bundlePriceTextView;
    @BindView(R.id.bundleHorizontalLineView)
    View bundleHorizontalLineView;
    @BindView(R.id.activateButton)
    AppCompatTextView activateButton;
    /**
     * Argument keys that newInstance writes and getPassData reads back; both must use the same
     * keys.
     */
    private static String ARGUMENT_SELECTED_BUNDLE_TYPE = "arguments_bundle_type";
    private static String ARGUMENT_SELECTED_BUNDLE = "arguments_bundle";
    /**
     * 0 selects the ad hoc path and any other value the recurring path, for the layout, the
     * activation code, screen logging and analytics.
     */
    private int bundleType;
    private BundleModel bundleModel;
    private BundlesConfirmationViewModel viewModel;
    /**
     * Set only by initLayout, so it stays null until the layout has been filled once; the activate
     * click sends it as the activation code.
     */
    private String bundleCode;
    // Price HTML is recoloured from cyan to grey
    private static String COLOR_CYAN = "07DFDC";
    private static String COLOR_GREY = "8D9095";
    Fragment parentFragment;

    @OnClick(R.id.activateButton)
    public void onActivateButtonClicked() {
        setTealiumAnalyticsForActivationButtonClicked(bundleModel);
        // The bundle's deactivation code is sent along with the chosen code, and the third
        // argument is null; the outcome arrives later through getActivateBundleResponse in
        // observeData.
        viewModel.activateBundleOld(bundleCode, bundleModel.getDeactivationCode(), null);
        // The loader is shown right after the request; the view model's loader LiveData, observed
        // in observeData, can switch it off again.
        showLoading(true);
    }


    /**
     * The type and bundle travel as arguments, the bundle as a Parcelable, so they can be read
     * back after the fragment is recreated.
     */
    public static BundleActivationByTypeFragment newInstance(int bundleType, BundleModel bundleModel) {
        Bundle args = new Bundle();
        args.putInt(ARGUMENT_SELECTED_BUNDLE_TYPE, bundleType);
        args.putParcelable(ARGUMENT_SELECTED_BUNDLE, bundleModel);
        BundleActivationByTypeFragment fragment = new BundleActivationByTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_bundles_activation_by_type, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Views are bound first because initLayout writes to the bound text views;
        // setTealiumAnalytics needs bundleModel, which only getPassData sets.
        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
        setTealiumAnalytics(bundleModel);
    }

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BundlesConfirmationViewModel.class);
        // Arguments must be read first, because initLayout dereferences bundleModel and branches
        // on bundleType.
        getPassData();
        initLayout();
    }

    @Override
    protected void observeViewModel() {
        observeData();
    }

    @Override
    public void onBackStackResume() {
        super.onBackStackResume();
        // Refills every view and recomputes bundleCode from the unchanged arguments when this
        // fragment comes back on top.
        initLayout();
    }

    /**
     * This fragment has no overlay of its own. It forwards to the hosting BundleActivationFragment
     * and does nothing when the parent is missing or of another type.
     */
    public void showLoading(boolean isLoading) {
        Fragment frag = getParentFragment();
        if (frag != null && frag instanceof BundleActivationFragment) {
            BundleActivationFragment bundleActivationFragment = (BundleActivationFragment) frag;
            bundleActivationFragment.showLoading(isLoading);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isFragmentVisible_) {
        super.setUserVisibleHint(isFragmentVisible_);
        // Logs a screen view only when the tab becomes visible and an activity with an application
        // is attached.
        if (isFragmentVisible_) {
            if (getActivity() != null && getActivity().getApplication() != null) {
                // Ad hoc (type 0) logs the ad hoc screen name with the bundle title. On the
                // recurring path only a type exactly equal to "topup" logs the top-up name; every
                // other value, "monthly" included, logs the monthly name.
                if (bundleType == 0) {
                    ((CuApplication) getActivity().getApplication()).logScreenView(getResources().getString(R.string.screen_name_bundle_ad_hoc_type, bundleModel.getTitle()));
                } else {
                    if (bundleModel.getRecurringType().equals("topup")) {
                        ((CuApplication) getActivity().getApplication()).logScreenView(getResources().getString(R.string.screen_name_bundle_recurring_type_top_up, bundleModel.getTitle()));
                    } else {
                        ((CuApplication) getActivity().getApplication()).logScreenView(getResources().getString(R.string.screen_name_bundle_recurring_type_monthly, bundleModel.getTitle()));
                    }
                }
            }
        }
    }

    @Override
    public boolean onBackPressed(BaseActivity baseActivity) {
        return this.tryPopBackStack();
    }

    @Override
    public void initLayout() {
        // Without an activity the resources and text constants below cannot be read, so the views
        // are left as they are.
        if (getActivity() == null) {
            return;
        }
        parentFragment = getParentFragment();
        bundleTitleTextView.setText(StringUtils.INSTANCE.getContent(bundleModel.getTitle()));
        // A null price gives empty text. Otherwise the price is trimmed, every "07DFDC" becomes
        // "8D9095", and the result is rendered as HTML.
        bundlePriceTextView.setText(bundleModel.getPricePerMonth() != null ? StringUtils.INSTANCE.getHtmlContent(bundleModel.getPricePerMonth().trim().replace(COLOR_CYAN, COLOR_GREY)) : "");
        String activationText = "";
        // Ad hoc path: uses the plain code and the ad hoc label. Each "__CRYSTALS__" placeholder
        // in the special description is replaced by the crystal icon, the ad hoc message goes
        // below, and the divider is shown.
        if (bundleType == 0) {
            bundleCode = bundleModel.getCode();
            // The label is looked up in the text constants manager by key, with the resource
            // string as the default.
            activationText = textConstantsManagerCU.getText("Bundles_Activate_Bundles_Adhoc_Label", getResources().getString(R.string.bundle_screen_simple_activation_text));
            bundleDescriptionTextView.setText(CrystalTextFormatter.replaceWithIcon(R.drawable.ic_crystal_13, "__CRYSTALS__", StringUtils.INSTANCE.getContent(bundleModel.getSpecialDescription()), getContext()));
            bundleBottomDescTextView.setText(bundleModel.getAdhocMessage() != null ? StringUtils.INSTANCE.getHtmlContent(bundleModel.getAdhocMessage()) : "");
            bundleHorizontalLineView.setVisibility(View.VISIBLE);
        } else {
            // Recurring path: uses the recurring code, and the description view is not written
            // here. The divider is INVISIBLE, so it keeps its space.
            bundleCode = bundleModel.getRecurringCode();
            // Only a recurring type equal to "monthly" gets the monthly label; any other value
            // gets the top-up label.
            activationText = bundleModel.getRecurringType().equals("monthly") ? textConstantsManagerCU.getText("Bundles_Activate_Bundles_MonthlyRecurring_Label", getResources().getString(R.string.bundle_screen_monthly_activation_text)) : textConstantsManagerCU.getText("Bundles_Activate_Bundles_TopUpRecurring_Label", getResources().getString(R.string.bundle_screen_top_up_activation_text));
            bundleBottomDescTextView.setText(bundleModel.getRecurringMessage() != null ? StringUtils.INSTANCE.getHtmlContent(bundleModel.getRecurringMessage()) : "");
            bundleHorizontalLineView.setVisibility(View.INVISIBLE);
        }
        activateButton.setText(activationText);
    }

    private void observeData() {
        // A success with a body is split on isNotEligible: true opens the not-eligible screen with
        // the message and balance, false opens the success screen. Any other outcome opens the
        // failure screen. That includes a success with a null body, where getErrorMessage returns
        // null because it only reads errors of unsuccessful responses.
        viewModel.getActivateBundleResponse().observe(this, response -> {
            if (response.isSuccess() && response.getResponse() != null) {
                if (response.getResponse().isNotEligible()) {
                    onActivationFailedNotEligible(response.getResponse().getMessage(), response.getResponse().getBalance());
                } else {
                    onActivationSucceed(response.getResponse().getMessage());
                }
            } else {
                onActivationFailed(getErrorMessage(response));
            }
        });
        viewModel.getShowLoader().observe(this, this::showLoading);
        // Only error states flagged to show become the failure screen, titled with the error
        // title.
        viewModel.getShowErrorUI().observe(this, this::handleErrorUI);
    }

    public void handleErrorUI(ErrorUI errorUI) {
        if (errorUI.getShow()) {
            onActivationFailed(errorUI.getTitle());
        }
    }

    /**
     * Returns the first error's message only when the parser is non-null, unsuccessful, has a
     * non-empty error list and that first message is not empty. Later errors are ignored, and
     * every other case yields null.
     */
    public String getErrorMessage(CommonParser commonParser) {
        if (commonParser != null && !commonParser.isSuccess()
                && commonParser.getErrors() != null && !commonParser.getErrors().isEmpty()
                && !TextUtils.isEmpty(commonParser.getErrors().get(0).getErrorMessage())) {
            return commonParser.getErrors().get(0).getErrorMessage();
        }
        return null;
    }

    public void onActivationSucceed(String message) {
        // Skipped when the fragment is not added, since getActivity would then give no activity.
        if (isAdded()) {
            BundleSuccessFragment bundleSuccessFragment;
            bundleSuccessFragment = BundleSuccessFragment.newInstance(bundleModel, message, bundleType);
            bundleSuccessFragment.setEnterTransition(new Fade());
            setExitTransition(new Fade());
            // The success screen is added over this fragment in the activity's fragmentContainer
            // instead of replacing it, and pushed on the back stack, so back returns here.
            // Allowing state loss lets the commit go through after the activity has saved its
            // state.
            getActivity().getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragmentContainer, bundleSuccessFragment)
                    .addToBackStack("GENERIC_BACK_STACK")
                    .commitAllowingStateLoss();
        }
    }

    public void onActivationFailedNotEligible(String message, float balance) {
        if (isAdded()) {
            BundleActivationNotEligibleFragment notEligibleFragment;
            notEligibleFragment = BundleActivationNotEligibleFragment.newInstance(bundleModel, message, balance);
            notEligibleFragment.setEnterTransition(new Fade());
            setExitTransition(new Fade());
            // Same pattern as the success screen, but the transaction is recorded under
            // "BUNDLE_PURCHASE_BACK_STACK" instead of "GENERIC_BACK_STACK", so popping by that
            // name targets it.
            getActivity().getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragmentContainer, notEligibleFragment)
                    .addToBackStack("BUNDLE_PURCHASE_BACK_STACK")
                    .commitAllowingStateLoss();
        }
    }

    public void onActivationFailed(String message) {
        FailFragment failFragment;
        // The message may be null when no error text was found; the type and bundle go to the
        // failure screen along with it.
        failFragment = FailFragment.newInstanceBundleFailure(getContext(), message, 7, null, bundleType, bundleModel, false, "");
        failFragment.setEnterTransition(new Fade());
        setExitTransition(new Fade());
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.fragmentContainer, failFragment)
                .addToBackStack("GENERIC_BACK_STACK")
                .commitAllowingStateLoss();
    }

    private void getPassData() {
        // With no arguments the type stays 0 and bundleModel stays null.
        Bundle transferBundle = getArguments();
        if (transferBundle != null) {
            bundleType = transferBundle.getInt(ARGUMENT_SELECTED_BUNDLE_TYPE);
            bundleModel = transferBundle.getParcelable(ARGUMENT_SELECTED_BUNDLE);
        }
    }

    @Override
    public int getBottomTabIndex() {
        return -1;
    }

    /**
     * Records the checkout step for the click. The product ID is the plain code from getCode even
     * on the recurring path, where bundleCode holds the recurring code.
     */
    private void setTealiumAnalyticsForActivationButtonClicked(final BundleModel bundleModel) {
        if (getActivity() == null || getActivity().getApplication() == null)
            return;

        final Map<String, Object> map = new TealiumMap();
        map.put(TealiumHelper.EventKey.EVENT.toString(), TealiumHelper.EventKey.CHECKOUT_STEP_ONE.toString());
        map.put(TealiumHelper.EventKey.PAGE_NAME_NEXT.toString(), "Bundle Activation Complete");
        map.put(TealiumHelper.ProductKey.PRODUCT_BRAND.toString(), "Vodafone");
        map.put(TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString(), "Bundles");
        map.put(TealiumHelper.ProductKey.PRODUCT_ID.toString(), bundleModel.getCode());
        map.put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), bundleModel.getTitle());
        ((CuApplication) getActivity().getApplication()).trackEvent2(map);
    }

    private void setTealiumAnalytics(final BundleModel bundleModel) {

        if (getActivity() == null || getActivity().getApplication() == null) {
            return;
        }
        ((CuApplication) getActivity().getApplication()).setVolatileDataSources();
        if (bundleType == 0) {
            // Ad hoc sends two calls in order: first one event whose value lists both the
            // page-view and checkout-start markers, then a page view describing the checkout page
            // and the product.
            final Map<String, Object> eventMap = new TealiumMap();
            List<String> eventList = new ArrayList<>();
            eventList.add(TealiumHelper.EventKey.PAGE_VIEW.toString());
            eventList.add(TealiumHelper.EventKey.CHECKOUT_START.toString());
            eventMap.put(TealiumHelper.EventKey.EVENT.toString(), eventList);
            ((CuApplication) getActivity().getApplication()).trackEvent2(eventMap);

            final Map<String, Object> map = new TealiumMap();
            map.put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Bundle Activation Checkout");
            map.put(TealiumHelper.PageKey.PAGE_SECTION.toString(), "Bundles");
            map.put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "Checkout");
            map.put(TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString(), "Bundles");
            map.put(TealiumHelper.ProductKey.PRODUCT_ID.toString(), bundleModel.getCode());
            map.put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), bundleModel.getTitle());
            ((CuApplication) getActivity().getApplication()).trackPageView(map);
        }
    }
}
