/*
 * Shows the confirmation screen after a bundle is activated, filling title, price, success message
 * and a balance hint from a BundleModel passed in the fragment arguments. newInstance packs the
 * arguments, and onViewCreated binds the views, unpacks the arguments in getPassData, fills the
 * views in initLayout and then runs the inherited refresh calls. onStart logs a screen name and
 * sends analytics that depend on bundleType. Close and back both switch HomeActivity to tab 1,
 * while the top-up button puts a DashboardFragment in the container and selects tab 0.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.success;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obredor.network.messages.cu.parser.bundles.bundle.BundleModel;
import com.obredor.utils.StringUtils;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.common.tealium.TealiumHelper;
import gr.fenvomex.vodafone.common.tealium.TealiumMap;
import gr.fenvomex.vodafone.ui.activity.base.BaseActivity;
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragment;
import app.dashboard.DashboardFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BundleSuccessFragment extends BaseErrorCardFragment {
    /**
     * These keys are shared by newInstance, which writes them, and getPassData, which reads them
     * back, so the two must use the same strings.
     */
    private static String ARGUMENT_SELECTED_BUNDLE = "arguments_bundle";
    private static String ARGUMENT_SUCCESS_MESSAGE = "arguments_success_message";
    private static String ARGUMENT_IS_ACTIVATION = "arguments_is_activation";
    private static String ARGUMENT_SELECTED_BUNDLE_TYPE = "arguments_bundle_type";
    /**
     * In initLayout every literal occurrence of COLOR_CYAN in the price string is replaced by
     * COLOR_GREY; String.replace is case-sensitive, so a lowercase "07dfdc" would be left
     * unchanged.
     */
    private static String COLOR_CYAN = "07DFDC";
    private static String COLOR_GREY = "8D9095";
    /**
     * These fields are set only by getPassData; without arguments they keep their defaults of
     * null, false and 0.
     */
    private BundleModel bundleModel;
    private String successMessage;
    private boolean hasActivationFlow;
    /**
     * A value of 1 selects the recurring screen names and the "Recurrence Auto" variant; any other
     * value takes the one-off branch.
     */
    private int bundleType;

    @BindView(R.id.closeImageView)
    AppCompatImageView closeImageView;

    @BindView(R.id.bundleTitleTextView)
    AppCompatTextView bundleTitleTextView;

    @BindView(R.id.bundlePriceTextView)
    AppCompatTextView bundlePriceTextView;

    @BindView(R.id.successTextView)
    AppCompatTextView successTextView;

    @BindView(R.id.checkBalanceTextView)
    AppCompatTextView checkBalanceTextView;

    @OnClick(R.id.closeImageView)
    public void onClosedClicked() {
        exit();
    }

    @OnClick(R.id.topUpButton)
    public void onTopUpButtonClicked() {
        // This guard comes before the cast of getActivity() to HomeActivity further down.
        if (getActivity()==null)
            return;

        // The fragment transaction runs only while the fragment is added, but the tab switch below
        // still runs either way. commitAllowingStateLoss lets the replace go through even after
        // state has been saved.
        if(isAdded()) {
            DashboardFragment dashboardSimpleFragment = DashboardFragment.Companion.newInstance();
            getFragmentManager().beginTransaction().replace(R.id.fragmentContainer, dashboardSimpleFragment).commitAllowingStateLoss();
        }

        ((HomeActivity) getActivity()).selectTab(0, true);
    }

    /**
     * The arguments are read back in onViewCreated, not here. The bundle type is the int later
     * compared with 1.
     */
    public static BundleSuccessFragment newInstance(BundleModel bundleModel, String successMessage, int bundleType) {

        final Bundle args = new Bundle();
        args.putParcelable(ARGUMENT_SELECTED_BUNDLE, bundleModel);
        args.putString(ARGUMENT_SUCCESS_MESSAGE, successMessage);
        args.putInt(ARGUMENT_SELECTED_BUNDLE_TYPE, bundleType);

        final BundleSuccessFragment fragment = new BundleSuccessFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_bundles_success, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding has to happen before initLayout, which writes to the bound text views; if it ran
        // later those fields would still be null.
        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);

        // getPassData has to run before initLayout because initLayout reads bundleModel and
        // successMessage.
        getPassData();
        initLayout();

        refreshBundles();
        refreshDashboard(true);
        refreshTopUp();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The screen name is chosen case by case: bundleType 1 with recurring type "topup" gives
        // the top-up success string formatted with the title, bundleType 1 with any other
        // recurring type gives the monthly one, and any other bundleType gives the generic
        // activation string.
        if (getActivity() != null && getActivity().getApplication() != null) {
            String screenNameString = "";
            if(bundleType == 1) {
                if(bundleModel.getRecurringType().equals("topup")) {
                    screenNameString = getResources().getString(R.string.screen_name_active_bundle_activation_recurring_type_top_up_success,bundleModel.getTitle());
                } else {
                    screenNameString = getResources().getString(R.string.screen_name_active_bundle_activation_recurring_type_monthly_success, bundleModel.getTitle());
                }
            }else {
                screenNameString = getResources().getString(R.string.screen_name_bundle_activation_success);
            }
            ((CuApplication) getActivity().getApplication()).logScreenView(screenNameString);
        }

        // This call sits outside the guard above because setTealiumAnalytics checks the activity
        // and application itself.
        setTealiumAnalytics(bundleType);

    }

    @Override
    public boolean onBackPressed(BaseActivity activity) {
        exit();
        return true;
    }

    @Override
    public int getBottomTabIndex() {
        return -1;
    }

    /**
     * These overrides are empty because this screen uses no view model and works only from its
     * arguments.
     */
    @Override
    protected void onDismissErrorView() {}
    @Override
    protected void initViewModel() {}
    @Override
    protected void observeViewModel() {}

    @Override
    public void initLayout()  {
        if (getActivity() == null) {
            return;
        }
        // initLayout returns early when the fragment is detached, because it needs the resources
        // and a HomeActivity-hosted context.
        bundleTitleTextView.setText(StringUtils.INSTANCE.getContent(bundleModel.getTitle()));

        bundlePriceTextView.setText(StringUtils.INSTANCE.getContent(bundleModel.getPricePerMonth().replace(COLOR_CYAN, COLOR_GREY)));

        successTextView.setText(getTextConstantErrorString(successMessage));

        // The label is looked up in textConstantsManagerCU by key, and the string resource is
        // passed along as the second argument.
        checkBalanceTextView.setText(textConstantsManagerCU.getText("Bundles_Activate_Bundles_Success_Message_Label", getResources().getString(R.string.bundle_screen_success_check_balance_text)));
    }

    private void getPassData() {
        final Bundle bundle = getArguments();

        if (bundle != null) {
            bundleModel = bundle.getParcelable(ARGUMENT_SELECTED_BUNDLE);
            successMessage = bundle.getString(ARGUMENT_SUCCESS_MESSAGE);
            hasActivationFlow = bundle.getBoolean(ARGUMENT_IS_ACTIVATION);
            bundleType = bundle.getInt(ARGUMENT_SELECTED_BUNDLE_TYPE);
        }
    }
    

    private void exit() {
        // The catch covers both a null activity and a host that is not a HomeActivity. When that
        // happens the failure is only logged and the screen stays where it is.
        try {
            ((HomeActivity) getActivity()).selectTab(1, true);
        } catch (Exception e) {
            Log.e("BundleSuccessFragment", e.getMessage(), e);
        }
    }


    /**
     * Analytics go out in two calls: first an event map listing PAGE_VIEW and
     * TRANSACTION_COMPLETE, then a page-view map describing the purchase. setVolatileDataSources
     * runs before both.
     */
    private void setTealiumAnalytics(int bundleType) {
        if (getActivity() != null && getActivity().getApplication() != null) {
            ((CuApplication) getActivity().getApplication()).setVolatileDataSources();

            //Add events
            List<String> events = new ArrayList();
            Map<String, Object> dataEvent = new TealiumMap();
            events.add(TealiumHelper.EventKey.PAGE_VIEW.toString());
            events.add(TealiumHelper.EventKey.TRANSACTION_COMPLETE.toString());
            dataEvent.put(TealiumHelper.EventKey.EVENT.toString(), events);
            ((CuApplication) getActivity().getApplication()).trackEvent2(dataEvent);

            //Add page
            Map<String, Object> dataView = new TealiumMap();
            dataView.put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Bundle Activation Complete");
            dataView.put(TealiumHelper.ProductKey.TRANSACTION_PAYMENT_TYPE.toString(),"Bundle Activation Complete");
            dataView.put(TealiumHelper.PageKey.PAGE_SECTION.toString(), "Bundles");
            dataView.put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "Transaction Complete");
            // All four monetary fields use the same getPriceOnly value, while quantity and
            // shipping are fixed at "1" and "0.00".
            dataView.put(TealiumHelper.ProductKey.PRODUCT_BALANCE_CREDIT.toString(), bundleModel.getPriceOnly());
            dataView.put(TealiumHelper.ProductKey.PRODUCT_BRAND.toString(), "Vodafone");
            dataView.put(TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString(), "Bundles");
            dataView.put(TealiumHelper.ProductKey.PRODUCT_ID.toString(), bundleModel.getCode());
            dataView.put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), bundleModel.getTitle());
            dataView.put(TealiumHelper.ProductKey.PRODUCT_PRICE.toString(), bundleModel.getPriceOnly());
            dataView.put(TealiumHelper.ProductKey.PRODUCT_QUANTITY.toString(), "1");
            dataView.put(TealiumHelper.ProductKey.TRANSACTION_BALANCE_CREDIT.toString(), bundleModel.getPriceOnly());
            dataView.put(TealiumHelper.ProductKey.TRANSACTION_CURRENCY.toString(), "EUR");
            dataView.put(TealiumHelper.ProductKey.TRANSACTION_METHOD.toString(), "Online");
            dataView.put(TealiumHelper.ProductKey.TRANSACTION_SHIPPING.toString(), "0.00");
            dataView.put(TealiumHelper.ProductKey.TRANSACTION_TOTAL.toString(), bundleModel.getPriceOnly());

            // The variant follows the same rule as the screen name, where 1 means auto-recurring
            // and anything else means once.
            if (bundleType == 1) {
                dataView.put(TealiumHelper.ProductKey.PRODUCT_VARIANT.toString(), "Recurrence Auto");
            } else {
                dataView.put(TealiumHelper.ProductKey.PRODUCT_VARIANT.toString(), "Recurrence Once");
            }

            ((CuApplication) getActivity().getApplication()).trackPageView(dataView);
        }
    }
}
