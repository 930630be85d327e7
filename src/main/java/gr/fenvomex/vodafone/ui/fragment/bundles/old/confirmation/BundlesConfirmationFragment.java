/*
 * Shows a confirmation screen for activating or deactivating one bundle, then reports the result.
 * onCreate reads the bundle, its type and its origin from the arguments; initViewModel gets the
 * view model and fills the layout, which needs those fields already set. Pressing the activate
 * button sends the chosen bundle code and a Y/N flag to the view model. observeData sends the
 * response to a not-eligible, success or failure screen, each added on top of fragmentContainer
 * with a fade. hasActivationFlow, built from type and the bundle, decides between activation and
 * deactivation for the wording, the flag and the analytics event.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.confirmation;

import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Fade;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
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
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragment;
import gr.fenvomex.vodafone.ui.fragment.base.fail.FailFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.BundlesConfirmationViewModel;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.eligible.BundleActivationNotEligibleFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.success.BundleSuccessFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.success.activated.ActivatedBundleSuccessFragment;

import java.util.Map;

public class BundlesConfirmationFragment extends BaseErrorCardFragment {

    @BindView(R.id.bundleConfirmationCardView)
    CardView bundleConfirmationCardView;
    @BindView(R.id.bundleConfirmationLinearLayout)
    LinearLayout bundleConfirmationLinearLayout;
    @BindView(R.id.bundleTitleTextView)
    AppCompatTextView bundleTitleTextView;
    @BindView(R.id.bundleSubtitleTextView)
    AppCompatTextView bundleSubtitleTextView;
    @BindView(R.id.bundlePriceTextView)
    AppCompatTextView bundlePriceTextView;
    @BindView(R.id.bundle_crystal_image_view)
    AppCompatImageView bundleCrystalImageView;
    @BindView(R.id.bundle_euro_symbol_text_view)
    AppCompatTextView bundleEuroSybmolTextView;
    @BindView(R.id.bundle_crystals_text_view)
    AppCompatTextView bundleCrystalsTextView;
    @BindView(R.id.bundle_plus_symbol_text_view)
    AppCompatTextView bundlePlusSybmolTextView;
    @BindView(R.id.confirmationTitleTextView)
    AppCompatTextView confirmationTitleTextView;
    @BindView(R.id.confirmationSubtitleTextView)
    AppCompatTextView confirmationSubtitleTextView;

    @BindView(R.id.networkingRelativeLayout)
    View networkingRelativeLayout;
    @BindView(R.id.activateButton)
    AppCompatTextView activateButton;

    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static String ARGUMENT_SELECTED_BUNDLE = "arguments_bundle";
    private static String ARGUMENT_ORIGIN = "arguments_origin";
    private static String ARGUMENT_SELECTED_BUNDLE_TYPE = "arguments_bundle_type";
    /**
     * The price markup contains the cyan value; initLayout swaps it for the grey value before
     * showing the price.
     */
    private static String COLOR_GREY = "8D9095";
    private static String COLOR_CYAN = "07DFDC";

    private BundlesConfirmationViewModel viewModel;
    private BundleModel bundleModel;
    /**
     * Holds ACTIVATION_CODE ("N") in the activation flow and DEACTIVATION_CODE ("Y") otherwise; it
     * is set only when the button is pressed.
     */
    private String isDeactivation;
    /**
     * 0 takes the path that uses the bundle's plain code; any other value takes the recurring
     * path, which uses the recurring code and type.
     */
    private int type;
    // origin from activating bundles and origin from my bundles
    private boolean isActivatedOrigin;
    /**
     * Set only by initLayout, either to the recurring code or to the plain code, so it stays null
     * until the layout has been filled.
     */
    private String bundleCode;
    private static final String ACTIVATION_CODE = "N";
    private static final String DEACTIVATION_CODE = "Y";

    @OnClick(R.id.activateButton)
    public void onActivateButtonClicked() {
        // Example: type 0 makes hasActivationFlow true, so "N" is sent; type 2 with recurring
        // enabled makes it false, so "Y" is sent.
        isDeactivation = hasActivationFlow() ? ACTIVATION_CODE : DEACTIVATION_CODE;
        // The deactivation code is always passed, whether the flow is activation or deactivation.
        viewModel.activateBundleOld(bundleCode, bundleModel.getDeactivationCode(), isDeactivation);
    }

    @OnClick(R.id.closeImageView)
    public void onCloseImageViewClickListener() {
        goBack();
    }

    /**
     * Packs the three values into the arguments Bundle so onCreate can restore them, including
     * after the fragment is recreated.
     */
    public static BundlesConfirmationFragment newInstance(BundleModel bundleModel, int type, boolean isActivatedOrigin) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARGUMENT_SELECTED_BUNDLE, bundleModel);
        arguments.putInt(ARGUMENT_SELECTED_BUNDLE_TYPE, type);
        arguments.putBoolean(ARGUMENT_ORIGIN,isActivatedOrigin);
        BundlesConfirmationFragment fragment = new BundlesConfirmationFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public int getBottomTabIndex() {
        return -1;
    }

    @Override
    protected void onDismissErrorView() {
        hideError();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_bundles_activate_confirmation_new, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The fields are bound before the super call, so any base-class setup run from it already
        // sees them.
        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initViewModel() {
        // initLayout writes into the bound views and reads bundleModel, so it depends on both
        // onViewCreated binding and onCreate having run.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BundlesConfirmationViewModel.class);

        initPresenter();
        initLayout();
    }

    @Override
    protected void observeViewModel() {
        observeData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();

        // Without arguments the fields keep their defaults: bundleModel null, type 0 and
        // isActivatedOrigin false.
        if (arguments != null) {
            bundleModel = arguments.getParcelable(ARGUMENT_SELECTED_BUNDLE);
            type = arguments.getInt(ARGUMENT_SELECTED_BUNDLE_TYPE);
            isActivatedOrigin = arguments.getBoolean(ARGUMENT_ORIGIN);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void initPresenter() {
    }

    public void showLoading(boolean show) {
        // The networking overlay follows the view model's loader flag: VISIBLE while true, GONE
        // while false.
        networkingRelativeLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Picks the success screen by origin: ActivatedBundleSuccessFragment gets the activation-flow
     * flag, and BundleSuccessFragment gets the type.
     */
    private void onActivationSucceed(String message) {
       //check which success activation page to display
        if(isActivatedOrigin) {
            ActivatedBundleSuccessFragment fragment = ActivatedBundleSuccessFragment.newInstance(bundleModel,message, hasActivationFlow());
            fragment.setEnterTransition(new Fade());
            setExitTransition(new Fade());
            // The screen is added rather than replaced and goes on the back stack, so going back
            // returns here; commitAllowingStateLoss lets it run even after state has been saved.
            getFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragmentContainer, fragment)
                    .addToBackStack("ACTIVATED_BUNDLE_BACK_STACK")
                    .commitAllowingStateLoss();

        } else {
            BundleSuccessFragment fragment = BundleSuccessFragment.newInstance(bundleModel, message,type);
            fragment.setEnterTransition(new Fade());
            setExitTransition(new Fade());
            getFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragmentContainer, fragment)
                    .addToBackStack("BUNDLE_PURCHASE_BACK_STACK")
                    .commitAllowingStateLoss();

        }
    }

    private void onActivationFailed(String message) {
        // The error type passed on depends on origin: 5 when the bundle came from an activated
        // origin, 7 otherwise.
        int errorType = isActivatedOrigin ? 5 : 7;
        FailFragment fragment = FailFragment.newInstanceBundleFailure(
                getContext(),
                message,
                errorType,
                null,
                type,
                bundleModel,
                hasActivationFlow(),
                "");
        fragment.setEnterTransition(new Fade());
        setExitTransition(new Fade());
        getFragmentManager()
                .beginTransaction()
                .add(R.id.fragmentContainer, fragment)
                .addToBackStack("GENERIC_BACK_STACK")
                .commitAllowingStateLoss();
    }

    private void onActivationFailedNotEligible(String message, float balance) {
        // Only this path checks isAdded; it skips the transaction when the fragment is no longer
        // attached.
        if(isAdded()) {
            BundleActivationNotEligibleFragment fragment = BundleActivationNotEligibleFragment.newInstance(bundleModel, message, balance);
            fragment.setEnterTransition(new Fade());
            setExitTransition(new Fade());
            getFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragmentContainer, fragment)
                    .addToBackStack("BUNDLE_PURCHASE_BACK_STACK")
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void initLayout() {
        // Returns without filling anything when the fragment has no activity.
        if (getActivity() == null)
            return;

        // screenName is set only in the monthly and topup branches; every other path keeps this
        // initial value.
        String confirmationTitle = " ";
        String confirmationMessage = " ";
        String buttonText = " ";
        String screenName = " ";
        String recurringType;

        bundleTitleTextView.setText(StringUtils.INSTANCE.getContent(bundleModel.getTitle()));
        bundleSubtitleTextView.setText(StringUtils.INSTANCE.getContent(bundleModel.getSubtitle()));
        // getPriceOnly must be non-null here, since replace is called on it directly.
        String pricePacket = bundleModel.getPriceOnly().replace(COLOR_CYAN, COLOR_GREY);
        bundlePriceTextView.setText(StringUtils.INSTANCE.getContent(pricePacket));

        // Each text is looked up in textConstantsManagerCU by key, with a string resource given as
        // the second argument; the button reads activate or deactivate depending on the flow.
        buttonText = hasActivationFlow() ? textConstantsManagerCU.getText("Bundles_Activate_Bundle_Label",
                getResources().getString(R.string.bundle_screen_activate_button_text)) : textConstantsManagerCU.getText("Bundles_Active_Bundles_Deactivate_Btn_Label",
                getResources().getString(R.string.bundle_screen_deactivate_button_text));
        activateButton.setText(buttonText);
        if(type != 0) {
            bundleCode = bundleModel.getRecurringCode();
            recurringType = bundleModel.getRecurringType();
            // recurringType must not be null, because a switch on a null String throws
            // NullPointerException.
            switch (recurringType) {
                case "monthly":
                    confirmationTitle = textConstantsManagerCU.getText("Bundles_Activate_Bundles_MonthlyRecurring_Label",
                            getResources().getString(R.string.bundle_screen_monthly_activation_text));
                    confirmationMessage = textConstantsManagerCU.getText("Bundles_Active_Bundles_Activate_Monthly_Recurring_Label",
                            getResources().getString(R.string.bundle_screen_confirmation_monthly_message));
                    // The title always uses the activation text; only the subtitle and the screen
                    // name change between the activation and deactivation flows.
                    confirmationSubtitleTextView.setText(hasActivationFlow() ? confirmationMessage : textConstantsManagerCU.getText("Bundles_Active_Bundles_Deactivate_Monthly_Recurring_Label",
                            getResources().getString(R.string.bundle_screen_deactivate_monthly_message)));

                    screenName = hasActivationFlow() ? getResources().getString(R.string.screen_name_active_bundle_activation_recurring_type_monthly,
                            bundleModel.getTitle()) : getResources().getString(R.string.screen_name_active_bundle_deactivation_recurring_type_monthly, bundleModel.getTitle());
                    break;
                case "topup":
                    confirmationTitle = textConstantsManagerCU.getText("Bundles_Activate_Bundles_TopUpRecurring_Label",
                            getResources().getString(R.string.bundle_screen_top_up_activation_text));
                    confirmationMessage = textConstantsManagerCU.getText("Bundles_Active_Bundles_Activate_TopUp_Recurring_Label",
                            getResources().getString(R.string.bundle_screen_confirmation_top_up_message));
                    confirmationSubtitleTextView.setText(hasActivationFlow() ? confirmationMessage : textConstantsManagerCU.getText("Bundles_Active_Bundles_Deactivate_TopUp_Recurring_Label",
                            getResources().getString(R.string.bundle_screen_deactivate_top_up_message)));

                    screenName = hasActivationFlow() ? getResources().getString(R.string.screen_name_active_bundle_activation_recurring_type_top_up,
                            bundleModel.getTitle()) : getResources().getString(R.string.screen_name_active_bundle_deactivation_recurring_type_top_up, bundleModel.getTitle());
                    break;
                // Any other recurring type gets plain activation wording whatever the flow, and no
                // screen name.
                default:
                    confirmationTitle = textConstantsManagerCU.getText("Bundles_Activate_Bundle_Label",
                            getResources().getString(R.string.bundle_screen_activate_button_text));
                    confirmationMessage = textConstantsManagerCU.getText("Bundles_Activate_Bundles_Confirmation_Label",
                            getResources().getString(R.string.bundle_screen_confirmation_message));
                    confirmationSubtitleTextView.setText(confirmationMessage);
                    break;
            }
        } else {
            // Type 0 always activates with the plain code, which agrees with hasActivationFlow
            // returning true for type 0.
            bundleCode = bundleModel.getCode();
            confirmationTitle = textConstantsManagerCU.getText("Bundles_Activate_Bundle_Label",
                    getResources().getString(R.string.bundle_screen_activate_button_text));
            confirmationMessage = textConstantsManagerCU.getText("Bundles_Activate_Bundles_Confirmation_Label",
                    getResources().getString(R.string.bundle_screen_confirmation_message));
            confirmationSubtitleTextView.setText(confirmationMessage);
        }
        confirmationTitleTextView.setText(confirmationTitle);

        // When crystals are present: an empty price hides the price, euro and plus views, so only
        // crystals show; a non-empty price shows the plus between price and crystals. Without
        // crystals, the crystal views and the plus are hidden.
        if (bundleModel.getCrystals() != null) {
            if (bundleModel.getPriceOnly().equals("")) {
                bundlePriceTextView.setVisibility(View.GONE);
                bundleEuroSybmolTextView.setVisibility(View.GONE);
                bundlePlusSybmolTextView.setVisibility(View.GONE);
            } else {
                bundlePlusSybmolTextView.setVisibility(View.VISIBLE);
            }
            bundleCrystalsTextView.setText(String.valueOf(bundleModel.getCrystals()));
            bundleCrystalImageView.setVisibility(View.VISIBLE);
            bundleCrystalsTextView.setVisibility(View.VISIBLE);
        } else {
            bundleCrystalImageView.setVisibility(View.GONE);
            bundleCrystalsTextView.setVisibility(View.GONE);
            bundlePlusSybmolTextView.setVisibility(View.GONE);
        }

        if (getActivity() != null )
            if(getActivity().getApplication() != null) {
                // A screen view is logged only when screenName holds a value that StringUtils does
                // not treat as empty.
                if (!StringUtils.INSTANCE.isEmptyOrNull(screenName)) {
                    ((CuApplication) getActivity().getApplication()).logScreenView(screenName);
                }
            }
        setTealiumAnalytics(hasActivationFlow());
    }

    private void observeData() {
        // Each observer is tied to this fragment's lifecycle, so updates stop when it is
        // destroyed.
        viewModel.getShowLoader().observe(this, this::showLoading);
        viewModel.getActivateBundleResponse().observe(this, bundlesActivationParser -> {
            // Success needs both isSuccess and a non-null response; a successful response marked
            // not eligible goes to its own screen with the balance.
            if (bundlesActivationParser.isSuccess() && bundlesActivationParser.getResponse() != null) {
                if (bundlesActivationParser.getResponse().isNotEligible()) {
                    onActivationFailedNotEligible(bundlesActivationParser.getResponse().getMessage(), bundlesActivationParser.getResponse().getBalance());
                } else {
                    onActivationSucceed(bundlesActivationParser.getResponse().getMessage());
                }
            } else {
                // Any other result, including success with a null response, goes to the failure
                // screen; the message may be null.
                onActivationFailed(getErrorMessage(bundlesActivationParser));
            }
        });
        viewModel.getShowErrorUI().observe(this, this::handleErrorUI);
    }

    /**
     * Returns the first error's message only when data is not null, not successful, and has a
     * non-empty error list whose first message is not empty; otherwise null. Example: a successful
     * parser always gives null.
     */
    public String getErrorMessage(CommonParser data) {
        if (data != null && !data.isSuccess() && data.getErrors() != null && !data.getErrors().isEmpty()
                && !TextUtils.isEmpty(data.getErrors().get(0).getErrorMessage()))
            return data.getErrors().get(0).getErrorMessage();

        return null;
    }

    private boolean hasActivationFlow() {
        // True for type 0; for other types, true only when recurring is not enabled on the bundle.
        // Example: type 1 with recurring enabled gives false, which means deactivation.
        return type == 0 || !bundleModel.isRecurringTypeEnabled();
    }

    private void goBack() {
        // Pops the top back-stack entry at once instead of scheduling it.
        getFragmentManager().popBackStackImmediate();
    }

    private void setTealiumAnalytics(boolean activation) {
        if (getActivity() == null)
            return;

        if (getActivity().getApplication() == null)
            return;

        Map<String, Object> tealiumMap = new TealiumMap();
        // Activation maps to the enable event and deactivation to the disable event.
        if(activation) {
            tealiumMap.put(TealiumHelper.EventKey.EVENT.toString(), TealiumHelper.EventKey.BUNDLE_AUTO_RECCURENCE_ENABLE.toString());
        } else {
            tealiumMap.put(TealiumHelper.EventKey.EVENT.toString(), TealiumHelper.EventKey.BUNDLE_AUTO_RECCURENCE_DISABLE.toString());

        }
        // The product id is always the plain code, even on the recurring path, where bundleCode is
        // the recurring code.
        tealiumMap.put(TealiumHelper.ProductKey.PRODUCT_ID.toString(), bundleModel.getCode());
        tealiumMap.put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), bundleModel.getTitle());

        ((CuApplication) getActivity().getApplication()).trackEvent2(tealiumMap);

    }

}
