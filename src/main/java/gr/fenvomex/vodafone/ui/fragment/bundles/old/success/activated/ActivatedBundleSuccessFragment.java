/*
 * Shows a confirmation screen after a bundle change, reading the bundle, a message key and an
 * activation-or-deactivation flag from the fragment arguments that newInstance sets. onViewCreated
 * binds the views, loads the arguments into fields, fills the texts, triggers the inherited
 * refreshes and sends a Tealium transaction event. onStart then logs a screen name picked from the
 * same fields. Closing, back and the top-up button each cast the host to HomeActivity and switch
 * its tab.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.success.activated;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ActivatedBundleSuccessFragment extends BaseErrorCardFragment {


    /**
     * Keys shared by newInstance and getPassData; each value must be read back under the same key
     * and with the same type it was written with.
     */
    private static String ARGUMENT_SELECTED_BUNDLE = "arguments_bundle";
    private static String ARGUMENT_SUCCESS_MESSAGE = "arguments_success_message";
    private static String ARGUMENT_HAS_ACTIVATION_FLOW = "arguments_has_activation_flow";


    /**
     * Filled by getPassData from the arguments; initLayout, onStart and setTealiumAnalytics all
     * read bundleModel, so it must be present in the arguments.
     */
    private BundleModel bundleModel;
    private String successMessage;
    private boolean hasActivationFlow;

    @BindView(R.id.closeImageView)
    AppCompatImageView closeImageView;
    @BindView(R.id.bundleTitleTextView)
    AppCompatTextView bundleTitleTextView;
    @BindView(R.id.successMessageTextView)
    AppCompatTextView successMessageTextView;
    @BindView(R.id.successTextView)
    AppCompatTextView successTextView;
    @BindView(R.id.recurringTypeTitle)
    AppCompatTextView recurringTypeTitle;


    /**
     * Use this factory rather than the constructor: the values go into the arguments Bundle, which
     * Android keeps when it recreates the fragment, and getPassData reads them back from there.
     */
    public static ActivatedBundleSuccessFragment newInstance(BundleModel selectedBundleModel, String success, boolean hasActivationFlow) {

        Bundle args = new Bundle();
        args.putParcelable(ARGUMENT_SELECTED_BUNDLE, selectedBundleModel);
        args.putString(ARGUMENT_SUCCESS_MESSAGE, success);
        args.putBoolean(ARGUMENT_HAS_ACTIVATION_FLOW, hasActivationFlow);

        ActivatedBundleSuccessFragment fragment = new ActivatedBundleSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_bundles_activated_bundles_success, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Views are bound before super.onViewCreated and before initLayout, which writes to the
        // bound text views.
        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);

        // getPassData must run first, because initLayout and setTealiumAnalytics read the fields
        // it sets.
        getPassData();
        initLayout();

        // Inherited refresh calls, made once each time the view is created.
        refreshBundles();
        refreshDashboard(true);
        refreshTopUp();

        setTealiumAnalytics();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Logging needs the CuApplication instance, so it is skipped while the fragment is
        // detached.
        if(getActivity() != null && getActivity().getApplication() != null) {

            String page = "";

            // Picks one of four screen-name strings by crossing a recurring type of exactly
            // "topup" or anything else with activation or deactivation. For example, type "topup"
            // with hasActivationFlow false uses the deactivation top-up string, formatted with the
            // bundle title. The fields are already set because onViewCreated runs before onStart.
            if(bundleModel.getRecurringType().equals("topup")) {
                if(hasActivationFlow) {
                    page = getResources().getString(R.string.screen_name_active_bundle_activation_recurring_type_top_up_success,
                            bundleModel.getTitle());
                } else {
                    page = getResources().getString(R.string.screen_name_active_bundle_deactivation_recurring_type_top_up_success,
                            bundleModel.getTitle());
                }
            } else {
                if(hasActivationFlow) {
                    page = getResources().getString(R.string.screen_name_active_bundle_activation_recurring_type_monthly_success,
                            bundleModel.getTitle());
                } else {
                    page = getResources().getString(R.string.screen_name_active_bundle_deactivation_recurring_type_monthly_success,
                            bundleModel.getTitle());
                }
            }
            ((CuApplication)  getActivity().getApplication()).logScreenView(page);
        }
    }

    /**
     * No view model is used here, so this and observeViewModel are empty overrides of the base
     * class.
     */
    @Override
    protected void initViewModel() {

    }

    @Override
    protected void observeViewModel() {

    }

    @Override
    public boolean onBackPressed(BaseActivity activity) {
        // Returns true whether or not exit managed to switch tabs.
        exit();
        return true;
    }

    @Override
    public void initLayout() {

        // Without an activity the texts are left unfilled.
        if(getActivity() == null) {
            return;
        }

        bundleTitleTextView.setText(StringUtils.INSTANCE.getContent(bundleModel.getTitle()));
        // successMessage and the recurring-type title are passed to getTextConstantErrorString
        // rather than displayed as given, so a caller of newInstance passes whatever that lookup
        // expects.
        successTextView.setText(getTextConstantErrorString(successMessage));

        recurringTypeTitle.setText(getTextConstantErrorString(bundleModel.getRecurringTypeTitle()));
    }

    /**
     * Nothing to do when the inherited error view is dismissed.
     */
    @Override
    protected void onDismissErrorView() {

    }

    @OnClick(R.id.closeImageView)
    public void onClosedClicked() {
        exit();
    }

    private void getPassData() {

        // With no arguments the fields keep their defaults: null for the model and the message,
        // and false for the flag, which selects the deactivation branches in onStart.
        Bundle args = getArguments();

        if(args != null) {
            bundleModel = args.getParcelable(ARGUMENT_SELECTED_BUNDLE);
            successMessage = args.getString(ARGUMENT_SUCCESS_MESSAGE);
            hasActivationFlow = args.getBoolean(ARGUMENT_HAS_ACTIVATION_FLOW);
        }
    }


    private void exit() {
        // Selects tab 1 on the host. Any exception is logged and the screen stays as it is, such
        // as a ClassCastException when the host is another activity or a NullPointerException when
        // the fragment is detached.
        try {
            ((HomeActivity) getActivity()).selectTab(1, true);
        } catch (Exception ex) {
            Log.e("ActivatedBundleSuccessFragment", ex.getMessage(), ex);
        }
    }

    @Override
    public int getBottomTabIndex() {
        // -1 is outside the tab indices 0 and 1 that this class passes to selectTab.
        return -1;
    }

    /**
     * Switches the HomeActivity host to tab 0, whereas closing goes to tab 1.
     */
    @OnClick(R.id.topUpButton)
    public void onTopUpButtonClicked() {
        ((HomeActivity) getActivity()).selectTab(0, true);
    }

    private void setTealiumAnalytics() {

        if (getActivity() != null && getActivity().getApplication() != null) {

            ((CuApplication) getActivity().getApplication()).setVolatileDataSources();

            // One event carries both the page-view and transaction-complete keys, so a single
            // trackPageView call reports both.
            List<String> eventKey = new ArrayList<String>();
            eventKey.add(TealiumHelper.EventKey.PAGE_VIEW.toString());
            eventKey.add(TealiumHelper.EventKey.TRANSACTION_COMPLETE.toString());
            Map<String, Object> tealiumMap = new TealiumMap();
            tealiumMap.put(TealiumHelper.EventKey.EVENT.toString(), eventKey);
            tealiumMap.put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Bundle Activation Complete");
            tealiumMap.put(TealiumHelper.PageKey.PAGE_SECTION.toString(), "Bundles Active");
            tealiumMap.put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "Transaction Complete");
            // The value from getPriceOnly fills balance credit, product price, transaction balance
            // credit and transaction total alike. Shipping is fixed at "0.00" and quantity at "1",
            // so total equals price for one item.
            tealiumMap.put(TealiumHelper.ProductKey.PRODUCT_BALANCE_CREDIT.toString(), bundleModel.getPriceOnly());
            tealiumMap.put(TealiumHelper.ProductKey.PRODUCT_BRAND.toString(), "Vodafone");
            tealiumMap.put(TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString(), "Bundles");
            tealiumMap.put(TealiumHelper.ProductKey.PRODUCT_ID.toString(), bundleModel.getCode());
            tealiumMap.put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), bundleModel.getTitle());
            tealiumMap.put(TealiumHelper.ProductKey.PRODUCT_PRICE.toString(), bundleModel.getPriceOnly());
            tealiumMap.put(TealiumHelper.ProductKey.PRODUCT_QUANTITY.toString(), "1");
            tealiumMap.put(TealiumHelper.ProductKey.TRANSACTION_BALANCE_CREDIT.toString(), bundleModel.getPriceOnly());
            tealiumMap.put(TealiumHelper.ProductKey.TRANSACTION_CURRENCY.toString(), "EUR");
            tealiumMap.put(TealiumHelper.ProductKey.TRANSACTION_METHOD.toString(), "Online");
            tealiumMap.put(TealiumHelper.ProductKey.TRANSACTION_SHIPPING.toString(), "0.00");
            tealiumMap.put(TealiumHelper.ProductKey.TRANSACTION_TOTAL.toString(), bundleModel.getPriceOnly());
            tealiumMap.put(TealiumHelper.ProductKey.PRODUCT_VARIANT.toString(), "Recurrence Auto");

            ((CuApplication) getActivity().getApplication()).trackPageView(tealiumMap);
        }
    }
}
