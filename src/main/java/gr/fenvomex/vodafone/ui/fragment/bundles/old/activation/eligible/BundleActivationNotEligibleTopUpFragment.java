/*
 * Shows a bundle the user cannot activate, with the current balance and a button to top up.
 * newInstance packs the top-up type, bundle, error text and balance into arguments. initViewModel
 * reads them back with getPassData and only then calls initLayout to fill the views, so that order
 * must hold. The button opens either an online top-up amount dialog or a credit extension dialog,
 * chosen by the type. Loader, top-up options and error state come from the view model through
 * LiveData; loader and error state reach the screen only when the parent is a
 * BundleActivationNotEligibleFragment.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.eligible;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.obredor.network.messages.cu.parser.bundles.bundle.BundleModel;
import com.obredor.network.messages.cu.parser.terms.pageGroup.PageGroup;
import com.obredor.network.messages.cu.parser.topUp.options.TopUpOptionsJalsafenResponse;
import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.utils.StringUtils;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.common.tealium.TealiumHelper;
import gr.fenvomex.vodafone.common.tealium.TealiumMap;
import gr.fenvomex.vodafone.errors.ErrorUI;
import gr.fenvomex.vodafone.ui.activity.base.BaseActivity;
import gr.fenvomex.vodafone.ui.activity.splash.SplashActivity;
import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.extension.TopUpCalreTraFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.online.amount.TopUpAmountFragment;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class BundleActivationNotEligibleTopUpFragment extends BaseFragment {

    /**
     * Top-up type that selects the online path; every other value selects the credit extension
     * path, both for the texts in initLayout and for the click handler.
     */
    private final static int TYPE_ONLINE = 0;

    //region variables
    private static String ARGUMENT_TOP_UP_TYPE = "arguments_top_up_type";
    /**
     * Argument keys shared by newInstance and getPassData; if only one side changes, the value is
     * read back as its default.
     */
    private static String ARGUMENT_SELECTED_BUNDLE = "arguments_bundle";
    private static String ARGUMENT_ERROR_MESSAGE = "arguments_error_message";
    private static String ARGUMENT_BALANCE = "arguments_balance";

    /**
     * Colour codes swapped in the bundle price HTML by initLayout: each COLOR_CYAN substring is
     * replaced with COLOR_GREY before the HTML is rendered.
     */
    private static String COLOR_GREY = "8D9095";
    private static String COLOR_CYAN = "07DFDC";
    //endregion variables

    //region views
    @BindView(R.id.bundleTitleTextView)
    AppCompatTextView bundleTitleTextView;
    @BindView(R.id.bundleNotEligibleRelativeLayout)
    RelativeLayout bundleNotEligibleRelativeLayout;
    @BindView(R.id.bundleNotEligibleLinearLayout)
    LinearLayout bundleNotEligibleLinearLayout;
    @BindView(R.id.bundlePriceTextView)
    AppCompatTextView bundlePriceTextView;
    @BindView(R.id.notEligibleMessageTextView)
    AppCompatTextView notEligibleMessageTextView;
    @BindView(R.id.balanceTitleTextView)
    AppCompatTextView balanceTitleTextView;
    @BindView(R.id.balanceValueTextView)
    AppCompatTextView balanceValueTextView;
    @BindView(R.id.notEligibleDescriptionTextView)
    AppCompatTextView notEligibleDescriptionTextView;
    @BindView(R.id.topUpButtonTextView)
    AppCompatTextView topUpButtonTextView;
    //endregion views

    //region injection
    @Inject
    ProfileStorageManagerCU profileStorageManagerCU;
    //endregion injection

    //region listeners

    @OnClick(R.id.topUpButton)
    public void onTopUpButtonClicked(){

        // Ignores the click once the fragment is detached, because both branches need a fragment
        // manager from the host.
        if (!isAdded())return;

        // Any type other than TYPE_ONLINE falls through to the credit extension dialog.
        if (topUpType == TYPE_ONLINE){

            // getFragmentManager() is null when the fragment has no manager; the dialog is then
            // not shown.
            if (getFragmentManager() != null) {
                TopUpAmountFragment topUpAmountFragment = TopUpAmountFragment.Companion.newInstance(true, false, null);
                topUpAmountFragment.show(getFragmentManager(), null);
            }
        }
        else{

            TopUpCalreTraFragment topUpCalreTraFragment = TopUpCalreTraFragment.Companion.newInstance();
            // Uses the activity's support FragmentManager cached by initLayout, so this path
            // relies on initLayout having run while an activity was attached.
            topUpCalreTraFragment.show(fragmentManager, null);
        }
    }

    //endregion listeners

    //region variables
    private int topUpType = 0;
    /**
     * Balance taken from the arguments; initLayout divides it by 100 for display.
     */
    private float balance = 0f;
    /**
     * Created in initViewModel; onDestroyView and logoutUser rely on it being set by then.
     */
    private BundleActivationNotEligibleTopUpViewModel viewModel;

    /**
     * Activity-level FragmentManager set in initLayout and used to show the credit extension
     * dialog.
     */
    FragmentManager fragmentManager;
    private BundleModel bundleModel;
    private String errorMessage;
    //endregion variables

    //region constructor
    public BundleActivationNotEligibleTopUpFragment() {
    }

    /**
     * Stores the inputs as fragment arguments, which the system keeps when it re-creates the
     * fragment; getPassData reads them back.
     */
    public static BundleActivationNotEligibleTopUpFragment newInstance(int type, BundleModel bundleModel, String errorMessage, float balance) {
        Bundle args = new Bundle();
        args.putInt(ARGUMENT_TOP_UP_TYPE, type);
        args.putParcelable(ARGUMENT_SELECTED_BUNDLE, bundleModel);
        args.putString(ARGUMENT_ERROR_MESSAGE, errorMessage);
        args.putFloat(ARGUMENT_BALANCE, balance);

        BundleActivationNotEligibleTopUpFragment fragment = new BundleActivationNotEligibleTopUpFragment();
        fragment.setArguments(args);
        return fragment;
    }
    //endregion constructor

    //region lifecycle
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false so the inflater does not attach the view; the fragment manager adds it to
        // the container itself.
        return inflater.inflate(R.layout.layout_bundles_activation_top_up, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Bind views
        ButterKnife.bind(this, view);

        // ButterKnife binds first, so the view fields are already set when the superclass method
        // runs.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initViewModel() {
        // Scoped to this fragment and built by the injected factory, so the same view model
        // instance is returned for this fragment until it is destroyed.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BundleActivationNotEligibleTopUpViewModel.class);
        // Must run before initLayout, which reads bundleModel, errorMessage, balance and topUpType
        // set here.
        getPassData();
        initLayout();
    }

    @Override
    protected void observeViewModel() {
        observeData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears view-model data after the view is destroyed; viewModel must already have been
        // created by initViewModel.
        viewModel.clearData();
    }

    @Override
    public void onResume() {
        // Hides any parent loader each time this fragment resumes.
        showLoading(false);
       super.onResume();
    }

    //endregion lifecycle

    @Override
    public boolean onBackPressed(BaseActivity activity) {
        // The back press counts as handled only if tryPopBackStack reports that a pop happened.
        return tryPopBackStack();
    }

    public void initPresenter() {

    }

    @Override
    public int getBottomTabIndex() {
        return -1;
    }

    //region layout
    @Override
    public void initLayout(){

        // Without an activity, no fragment manager is cached and none of the views are filled.
        if (getActivity() == null)return;

        fragmentManager = getActivity().getSupportFragmentManager();

        // bundleModel must be non-null here; if the bundle argument is missing, this line throws.
        bundleTitleTextView.setText(bundleModel.getTitle());
        // A null monthly price shows an empty string; otherwise the price HTML is recoloured and
        // then rendered.
        bundlePriceTextView.setText(bundleModel.getPricePerMonth() != null?StringUtils.INSTANCE.getHtmlContent(bundleModel.getPricePerMonth().replace(COLOR_CYAN, COLOR_GREY)):"");

        notEligibleMessageTextView.setText(getTextConstantErrorString(errorMessage));
        // Example: a balance argument of 1250 divided by 100f gives 12.5, shown after the euro
        // sign text; String.valueOf keeps no fixed decimals, so 1200 shows as 12.0.
        balanceValueTextView.setText(textConstantsManagerCU.getText("Euro_Sign", getResources().getString(R.string.euro_sign_text)) + String.valueOf(balance / 100f));

        // Replaces the plain text set above with the same error text rendered as HTML.
        notEligibleMessageTextView.setText(StringUtils.INSTANCE.getHtmlContent(getTextConstantErrorString(errorMessage)));

        // Textviews text
        balanceTitleTextView.setText(textConstantsManagerCU.getText("Bundles_NotEnoughCredits_Balance_Label", getResources().getString(R.string.bundle_screen_active_bundle_balance_title_text)));
        // The type picks both the button label and the description below it; each text constant
        // falls back to a string resource.
        topUpButtonTextView.setText(topUpType == TYPE_ONLINE?textConstantsManagerCU.getText("Bundles_NotEnoughCredits_TopBar_OnlineTopUp_Label", getResources().getString(R.string.bundle_screen_online_top_up_text))
                :textConstantsManagerCU.getText("Bundles_NotEnoughCredits_TopBar_CreditsExtension_Label", getResources().getString(R.string.bundle_screen_balance_extension_text)));
        notEligibleDescriptionTextView.setText(topUpType == TYPE_ONLINE?textConstantsManagerCU.getText("Bundles_NotEnoughCredits_OnlineTopUp_Desc_Label", getResources().getString(R.string.bundle_screen_online_top_up_description_text))
                :textConstantsManagerCU.getText("Bundles_NotEnoughCredits_CreditsExtension_Desc_Label", getResources().getString(R.string.bundle_screen_extension_description_text)));
    }
    //endregion layout

    //region methods

    public void showLoading(boolean show){
        showLoadingScreen(show);
    }

    public void setTopUpOptions(TopUpOptionsJalsafenResponse topUpOptions){

        // A null response, or one whose options are null, leaves the screen unchanged.
        if (topUpOptions == null) return;

        if (topUpOptions.getTopUpOptions() != null) {

            // When the options report a blocked UI, a non-cancelable dialog is shown instead of
            // continuing to the top-up.
            if (topUpOptions.getTopUpOptions().hasBlockedUI()){

                showDialogBlockUi();
            }
            else {

                setTopUpFragment();
            }
        }
    }

    public void setTermsOnline(PageGroup pageGroup){
        // Only hides the loader when terms arrive.
        showLoading(false);
    }

    private void showLoadingScreen(boolean show){

        // Loader visibility belongs to a parent BundleActivationNotEligibleFragment; under any
        // other parent, or with none, this call does nothing.
        if (getParentFragment() != null && getParentFragment() instanceof BundleActivationNotEligibleFragment){

            ((BundleActivationNotEligibleFragment)getParentFragment()).showLoading(show);
        }
    }

    private void setTopUpFragment(){
    }

    private void getPassData(){

        Bundle bundle = getArguments();

        // With no arguments, the fields keep their initial values: online type, zero balance, null
        // bundle and null message. Keys missing from a present bundle give the same defaults of 0,
        // null, null and 0f.
        if (bundle != null) {
            topUpType = bundle.getInt(ARGUMENT_TOP_UP_TYPE);
            bundleModel = bundle.getParcelable(ARGUMENT_SELECTED_BUNDLE);
            errorMessage = bundle.getString(ARGUMENT_ERROR_MESSAGE);
            balance = bundle.getFloat(ARGUMENT_BALANCE);
        }
    }
    //endregion methods

    //region dialog
    private void showDialogBlockUi(){

        // The dialog needs the context of an attached activity; a detached fragment shows nothing.
        if (getActivity() == null) return;

        // Non-cancelable, so the only way out is OK, which hides the parent loader and then
        // dismisses the dialog.
        MaterialDialog dialog = new MaterialDialog(getContext(), MaterialDialog.getDEFAULT_BEHAVIOR())
                .message(null, textConstantsManagerCU.getText("Topup_Max_Limit_Reached", ""), null)
                .cancelable(false)
                .positiveButton(null, getContext().getResources().getString(android.R.string.ok), which -> {
                        showLoadingScreen(false);
                        which.dismiss();
                        // Callbacks passed to the dialog library must return kotlin Unit.
                        return Unit.INSTANCE;
                });
        dialog.show();
    }

    private void showDialog(){

        if (getActivity() == null) return;

        // Also non-cancelable: the positive button logs the user out, and the negative button only
        // dismisses the dialog.
        MaterialDialog dialog = new MaterialDialog(getContext(), MaterialDialog.getDEFAULT_BEHAVIOR())
                .title(null, textConstantsManagerCU.getText("TopUp_Method_Online_Widget_Proxy_Title", ""))
                .message(null, textConstantsManagerCU.getText("TopUp_Method_Online_Widget_Proxy_Desc", ""), null)
                .cancelable(false)
                .positiveButton(null, textConstantsManagerCU.getText("TopUp_Method_Online_Widget_Proxy_Submit_Btn", ""), which -> {
                        logoutUser();
                        return Unit.INSTANCE;
                })
                .negativeButton(null, textConstantsManagerCU.getText("TopUp_Method_Online_Widget_Proxy_Cancel_Btn", ""), which -> {
                        which.dismiss();
                        return Unit.INSTANCE;
                });
        dialog.show();
    }

    private void logoutUser(){

        // Order: log out through the view model, update the widget, start SplashActivity with the
        // login form flag set, then finish the current activity.
        viewModel.logout();

        updateWidgetLogout();

        Intent intent = new Intent(getActivity(), SplashActivity.class);
        intent.putExtra("display_login_form", true);
        startActivity(intent);
        appCompatActivity.finish();
        // overridePendingTransition called right after startActivity and finish replaces the
        // default transition with a fade.
        appCompatActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    //endregion dialog

    //region tealium
    private void setTealiumAnalytics(boolean isAutoRecurrence) {

        // Skips tracking when there is no activity or application to report through.
        if (getActivity() == null || getActivity().getApplication() == null) return;

        ((CuApplication) getActivity().getApplication()).setVolatileDataSources();
        // Both the page view and transaction complete events are sent in a single tracking call.
        final List<String> events = new ArrayList<>();
        events.add(TealiumHelper.EventKey.PAGE_VIEW.toString());
        events.add(TealiumHelper.EventKey.TRANSACTION_COMPLETE.toString());
        Map<String, Object> data = new TealiumMap();
        data.put(TealiumHelper.EventKey.EVENT.toString(), events);
        data.put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Bundle Activation Complete");
        data.put(TealiumHelper.PageKey.PAGE_SECTION.toString(), "Bundles");
        data.put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "Transaction Complete");
        // bundleModel must be non-null; the balance credit, price, transaction credit and total
        // fields all use getPriceOnly.
        data.put(TealiumHelper.ProductKey.PRODUCT_BALANCE_CREDIT.toString(), bundleModel.getPriceOnly());
        data.put(TealiumHelper.ProductKey.PRODUCT_BRAND.toString(), "Vodafone");
        data.put(TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString(), "Bundles");
        data.put(TealiumHelper.ProductKey.PRODUCT_ID.toString(), bundleModel.getCode());
        data.put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), bundleModel.getTitle());
        data.put(TealiumHelper.ProductKey.PRODUCT_PRICE.toString(), bundleModel.getPriceOnly());
        data.put(TealiumHelper.ProductKey.PRODUCT_QUANTITY.toString(), "1");
        data.put(TealiumHelper.ProductKey.TRANSACTION_BALANCE_CREDIT.toString(), bundleModel.getPriceOnly());
        data.put(TealiumHelper.ProductKey.TRANSACTION_CURRENCY.toString(), "EUR");
        data.put(TealiumHelper.ProductKey.TRANSACTION_METHOD.toString(), "Online");
        data.put(TealiumHelper.ProductKey.TRANSACTION_PAYMENT_TYPE.toString(), "with_Topup");
        data.put(TealiumHelper.ProductKey.TRANSACTION_SHIPPING.toString(), "0.00");
        data.put(TealiumHelper.ProductKey.TRANSACTION_TOTAL.toString(), bundleModel.getPriceOnly());

        // The flag only selects the product variant value, auto or once.
        if (isAutoRecurrence){

            data.put(TealiumHelper.ProductKey.PRODUCT_VARIANT.toString(), "Recurrence Auto");
        }
        else{

            data.put(TealiumHelper.ProductKey.PRODUCT_VARIANT.toString(), "Recurrence Once");
        }

        ((CuApplication)getActivity().getApplication()).trackPageView(data);
    }
    //endregion tealium

    //region observers
    private void observeData(){

        // Observers are tied to this fragment's lifecycle, so updates arrive only while it is at
        // least started and stop when it is destroyed.
        viewModel.getShowLoader().observe(this, this::showLoading);
        viewModel.getTopUpOptionsResponse().observe(this, this::setTopUpOptions);

        // Error state goes to a BundleActivationNotEligibleFragment parent: show calls
        // handleErrorUI and hide calls onDismissErrorView. Other parents receive nothing, and
        // errorUI is expected to be non-null.
        viewModel.getShowErrorUI().observe(this, (ErrorUI errorUI)-> {
            if (errorUI.getShow()){
                if (getParentFragment() != null && getParentFragment() instanceof BundleActivationNotEligibleFragment){
                    ((BundleActivationNotEligibleFragment) getParentFragment()).handleErrorUI(errorUI);
                }
            }
            else{
                if (getParentFragment() != null && getParentFragment() instanceof BundleActivationNotEligibleFragment){
                    ((BundleActivationNotEligibleFragment) getParentFragment()).onDismissErrorView();
                }
            }
        });
    }
    //endregion observers

}
