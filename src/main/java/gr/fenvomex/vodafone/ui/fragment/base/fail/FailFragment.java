/*
 * Shows a failure screen whose button label, message, logged screen name, analytics payment type
 * and back navigation are all chosen by an integer origin passed in the arguments. Callers build
 * it through newInstance or one of its three wrappers, which pack every value into the argument
 * Bundle. onViewCreated binds the views, then readArguments copies the Bundle into fields,
 * populateFailViews fills the views from those fields, and trackFailPage sends an analytics event
 * that reads the message text just set. The close icon, the button and the back key all go through
 * navigateBack, which either switches the home screen's bottom tab or pops the fragment back stack
 * to a named entry.
 */
package gr.fenvomex.vodafone.ui.fragment.base.fail;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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
import app.ui.base.BaseActivity;
import gr.fenvomex.vodafone.R;
import localization.LocalizationKeys;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap;
import gr.fenvomex.vodafone.common.tealium.TealiumHelper;
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragmentLegacyCode;

import java.util.Map;

import util.HtmlHelper;

public class FailFragment extends BaseErrorCardFragmentLegacyCode {

    private static String bundleTypeKey = "arguments_bundle_type";
    private static String bundleKey = "arguments_bundle";
    private static String activationFlowKey = "arguments_activation_flow";

    @BindView(R.id.closeImageView)
    AppCompatImageView closeImageView;
    @BindView(R.id.failTextView)
    AppCompatTextView failTextView;
    @BindView(R.id.failButton)
    AppCompatTextView failButton;
    /**
     * Passed through HtmlHelper.toDisplayText in every branch of populateFailViews before it is
     * shown.
     */
    private String failMessage;
    /**
     * Drives the button label, the screen name, the payment type sent by trackFailPage and the
     * path taken by navigateBack; 0 is a handled origin with its own case, not a fallback.
     */
    private int failOrigin;
    /**
     * Name of the back-stack entry navigateBack pops to; it holds "ROOT_BACK_STACK" whenever no
     * name was supplied.
     */
    private String clearBackStackName;

    private int bundleType;
    /**
     * Read only when bundleType is 1 and the origin is 5 or 7.
     */
    private BundleModel activationInfo;
    /**
     * Consulted only for origin 5 with bundleType 1, where it picks the activation or the
     * deactivation screen names.
     */
    private boolean activationFlow;
    /**
     * Sent as the payment type for origin 9 in trackFailPage.
     */
    private String topUpTransactionType;


    /**
     * Origins 5, 6 and 7 switch the home activity to bottom tab 1 instead of popping, and every
     * other origin pops the back stack. Origin 5 casts without checking inside a try, so in any
     * other activity the ClassCastException is logged and nothing navigates. Origins 6 and 7 test
     * the type first and fall through to the pop when the activity is not a HomeActivity.
     */
    private void navigateBack() {
        if (failOrigin == 5) {
            try {
                ((HomeActivity) getActivity()).selectBottomTab(1, true);
            } catch (Exception e) {
                Log.e("FailFragment", e.getMessage(), e);
            }
        } else if ((failOrigin == 6 || failOrigin == 7)
                && getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).selectBottomTab(1, true);
        } else {
            // Pops back to the named entry, also removing it unless it is the root entry
            getActivity().getSupportFragmentManager().popBackStack(clearBackStackName,
                    TextUtils.equals("ROOT_BACK_STACK", clearBackStackName) ? 0 : 1);
        }
    }

    /**
     * Must run before populateFailViews and trackFailPage, which read only these fields.
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        // Set before the null check so a fragment with no arguments still pops to the root entry.
        clearBackStackName = "ROOT_BACK_STACK";
        if (bundle != null) {
            // Four keys are looked up from string resources and three use the static constants,
            // matching exactly the keys newInstance writes.
            failMessage = bundle.getString(getResources().getString(R.string.bundle_fail_message));
            // getInt yields 0 when the key is missing, which selects origin 0's texts and payment
            // type rather than the default branch.
            failOrigin = bundle.getInt(getResources().getString(R.string.bundle_fail_origin));
            // newInstanceWithMessage stores a null name, and getString with a default returns the
            // default for a null value, so clearBackStackName becomes "ROOT_BACK_STACK".
            clearBackStackName = bundle.getString(getResources().getString(R.string.bundle_fail_clear_backstack), "ROOT_BACK_STACK");
            bundleType = bundle.getInt(bundleTypeKey);
            activationInfo = bundle.getParcelable(bundleKey);
            activationFlow = bundle.getBoolean(activationFlowKey);
            topUpTransactionType = bundle.getString(getResources().getString(R.string.bundle_top_up_on_line_transaction_type));
        }
    }

    /**
     * Stores every value in the fragment's arguments rather than in fields, so readArguments can
     * restore them when the fragment is recreated.
     */
    public static FailFragment newInstance(Context context, String failMessage,
                                           int failOrigin, String clearBackStackName, int bundleType, BundleModel activationInfo,
                                           boolean activationFlow, String topUpTransactionType) {
        Bundle args = new Bundle();
        args.putString(context.getResources().getString(R.string.bundle_fail_message), failMessage);
        args.putInt(context.getResources().getString(R.string.bundle_fail_origin), failOrigin);
        args.putString(context.getResources().getString(R.string.bundle_fail_clear_backstack), clearBackStackName);
        args.putInt(bundleTypeKey, bundleType);
        args.putParcelable(bundleKey, activationInfo);
        args.putBoolean(activationFlowKey, activationFlow);
        args.putString(context.getResources().getString(R.string.bundle_top_up_on_line_transaction_type), topUpTransactionType);
        FailFragment fragment = new FailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //TEALIUM
    private void trackFailPage() {
        // Sends nothing when the fragment is detached or the activity has no application.
        if (getActivity() != null && getActivity().getApplication() != null) {
            Map<String, Object> eventMap = new TealiumDataMap();
            eventMap.put(TealiumHelper.EventKey.EVENT.toString(), TealiumHelper.EventKey.PAGE_ERROR.toString());
            // Reads the text populateFailViews just set, so this method must run after it.
            eventMap.put(TealiumHelper.EventKey.PAGE_ERROR.toString(), failTextView.getText().toString());
            // Payment Method
            if (failOrigin != 0) {
                switch (failOrigin) {
                    case 8:
                        eventMap.put(TealiumHelper.ProductKey.TRANSACTION_PAYMENT_TYPE.toString(), getResources().getString(R.string.tealium_scratch_card_payment_method));
                        break;
                    case 9:
                        eventMap.put(TealiumHelper.ProductKey.TRANSACTION_PAYMENT_TYPE.toString(), topUpTransactionType);
                        break;
                }
            } else {
                eventMap.put(TealiumHelper.ProductKey.TRANSACTION_PAYMENT_TYPE.toString(), getResources().getString(R.string.tealium_card_extension_payment_method));
            }

            ((CuApplication) getActivity().getApplication()).trackEvent2(eventMap);
        }
    }

    /**
     * The view is inflated from layout_fail in onCreateView instead of through this id.
     */
    @Override
    public int getLayoutResId() {
        return -1;
    }

    @Override
    protected void initViews() {
        // Nothing here
    }

    @Override
    protected void observeData() { }

    /**
     * Each branch sets the button label, usually a localized label with a resource string as
     * fallback, sets the message, and mostly picks a screen name. The name is logged as a screen
     * view only when isEmptyContent finds content in it. Origin 2 and unknown origins leave
     * screenName empty.
     */
    public void populateFailViews() {
        if (getActivity() == null) {
            return;
        }

        String screenName = "";
        switch (failOrigin) {
            case 1:
                failButton.setText(LocalizationKeys.getLabel("Gifting_Fail_Btn_Label",
                        getResources().getString(R.string.gifting_screen_fails_button)));
                failTextView.setText(HtmlHelper.INSTANCE.toDisplayText(failMessage));
                screenName = getResources().getString(R.string.screen_name_gifting_add_error);
                break;
            case 2:
                failButton.setText(LocalizationKeys.getLabel("TopUp_Bonus_Fail_Btn_Label",
                        getResources().getString(R.string.gifting_screen_fails_button)));
                failTextView.setText(HtmlHelper.INSTANCE.toDisplayText(failMessage));
                break;
            case 0:
                failButton.setText(LocalizationKeys.getLabel("TopUp_Method_Fail_Btn_Label",
                        getResources().getString(R.string.top_up_screen_balance_extension_fail_button_text)));
                failTextView.setText(HtmlHelper.INSTANCE.toDisplayText(failMessage));
                screenName = getResources().getString(R.string.screen_name_credit_extension_failure);
                break;
            case 3:
                failButton.setText(LocalizationKeys.getLabel("SelsaFen_IOCM_Fail_Back_Button_Label",
                        getResources().getString(R.string.cu_offers_success_button_text)));
                failTextView.setText(HtmlHelper.INSTANCE.toDisplayText(failMessage));
                screenName = getResources().getString(R.string.screen_name_offer_activation_failure);
                break;
            case 4:
                failButton.setText(getResources().getString(R.string.welcome_screen_back_button_text));
                failTextView.setText(HtmlHelper.INSTANCE.toDisplayText(failMessage));
                screenName = getResources().getString(R.string.screen_name_cu_around_activate_offer_failure);
                break;
            // With bundleType 1, a recurring type of "monthly" and activationFlow false, the else
            // branches pick the monthly deactivation name, formatted with the bundle title. Any
            // recurring type other than "topup" takes the monthly names.
            case 5:
                failButton.setText(LocalizationKeys.getLabel("",
                        getResources().getString(R.string.welcome_screen_back_button_text)));
                failTextView.setText(HtmlHelper.INSTANCE.toDisplayText(failMessage));
                // With bundleType 1, activationInfo and its recurring type are dereferenced.
                // Callers passing 1 must also pass a BundleModel; the convenience factories pass
                // 0 and null.
                if (bundleType == 1) {
                    if (activationInfo.getRecurringType().equals("topup")) {
                        if (activationFlow) {
                            screenName = getResources().getString(R.string.screen_name_active_bundle_activation_recurring_type_top_up_failure, activationInfo.getTitle());
                        } else {
                            screenName = getResources().getString(R.string.screen_name_active_bundle_deactivation_recurring_type_top_up_failure, activationInfo.getTitle());
                        }

                    } else {
                        if (activationFlow) {
                            screenName = getResources().getString(R.string.screen_name_active_bundle_activation_recurring_type_monthly_failure, activationInfo.getTitle());
                        } else {
                            screenName = getResources().getString(R.string.screen_name_active_bundle_deactivation_recurring_type_monthly_failure, activationInfo.getTitle());
                        }
                    }
                } else {
                    screenName = getResources().getString(R.string.screen_name_bundle_activation_failure);
                }
                break;
            // Same as origin 5 except that activationFlow is ignored and only the activation names
            // are used.
            case 7:
                failButton.setText(LocalizationKeys.getLabel("",
                        getResources().getString(R.string.welcome_screen_back_button_text)));
                failTextView.setText(HtmlHelper.INSTANCE.toDisplayText(failMessage));
                if (bundleType == 1) {
                    if (activationInfo.getRecurringType().equals("topup")) {
                        screenName = getResources().getString(R.string.screen_name_active_bundle_activation_recurring_type_top_up_failure, activationInfo.getTitle());
                    } else {
                        screenName = getResources().getString(R.string.screen_name_active_bundle_activation_recurring_type_monthly_failure, activationInfo.getTitle());
                    }
                } else {
                    screenName = getResources().getString(R.string.screen_name_bundle_activation_failure);
                }
                break;
            case 8:
                failButton.setText(LocalizationKeys.getLabel("TopUp_Method_Fail_Btn_Label",
                        getResources().getString(R.string.top_up_screen_balance_extension_fail_button_text)));
                failTextView.setText(HtmlHelper.INSTANCE.toDisplayText(failMessage));
                screenName = getResources().getString(R.string.screen_name_scratch_card_failure);
                break;
            case 9:
                failButton.setText(LocalizationKeys.getLabel("TopUp_Method_Fail_Btn_Label",
                        getResources().getString(R.string.top_up_screen_balance_extension_fail_button_text)));
                failTextView.setText(HtmlHelper.INSTANCE.toDisplayText(failMessage));
                screenName = getResources().getString(R.string.screen_name_online_top_up_failure);
                break;
            // Shares its screen name with origin 9 but uses the back label, and navigateBack sends
            // it to the bottom tab rather than popping.
            case 6:
                failButton.setText(LocalizationKeys.getLabel("",
                        getResources().getString(R.string.welcome_screen_back_button_text)));
                failTextView.setText(HtmlHelper.INSTANCE.toDisplayText(failMessage));
                screenName = getResources().getString(R.string.screen_name_online_top_up_failure);
                break;
            // Unknown origins get a blank button label and no logged screen name.
            default:
                failButton.setText(" ");
                failTextView.setText(HtmlHelper.INSTANCE.toDisplayText(failMessage));
        }
        if (getActivity() != null && getActivity().getApplication() != null && !HtmlHelper.INSTANCE.isEmptyContent(screenName)) {
            ((CuApplication) getActivity().getApplication()).logScreenView(screenName);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates without attaching; the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.layout_fail, container, false);
    }

    protected void initListener() {
        // Nothing here
    }

    /**
     * Reports the press as handled after navigating. Unlike the click handlers, it does not check
     * getActivity() first.
     */
    @Override
    public boolean onBackPressed(BaseActivity activityInstance) {
        navigateBack();
        return true;
    }

    /**
     * Returns early when detached, because the pop path of navigateBack dereferences
     * getActivity().
     */
    @OnClick(R.id.closeImageView)
    public void onCloseImageViewClickListener() {
        if (getActivity() == null) {
            return;
        }
        navigateBack();
    }

    @Override
    protected void retryLoad() {
        // Nothing to do here
    }

    /**
     * Behaves exactly like the close icon.
     */
    @OnClick(R.id.failButton)
    public void onFailButtonClicked() {
        if (getActivity() == null) {
            return;
        }
        navigateBack();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding comes first so the view fields exist before populateFailViews writes to them.
        // readArguments must precede populateFailViews, which must precede trackFailPage, because
        // each reads what the step before it set.
        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        populateFailViews();
        trackFailPage();
    }

    /** The bundle screens' name for newInstance: a failed activation of the given bundle. */
    public static FailFragment newInstanceBundleFailure(Context context, String failMessage,
                                                        int failOrigin, String clearBackStackName, int bundleType, BundleModel activationInfo,
                                                        boolean activationFlow, String topUpTransactionType) {
        return newInstance(context, failMessage, failOrigin, clearBackStackName, bundleType, activationInfo, activationFlow, topUpTransactionType);
    }

    /**
     * With no back-stack name, readArguments falls back to "ROOT_BACK_STACK". With bundleType 0,
     * origins 5 and 7 log the generic activation-failure screen name.
     */
    public static FailFragment newInstanceWithMessage(Context context, String failMessage,
                                                      String topUpTransactionType, int origin) {
        return newInstance(context, failMessage, origin, null, 0, null, false, topUpTransactionType);
    }

    public static FailFragment newInstanceWithBackStack(Context context, String failMessage,
                                                        String topUpTransactionType, int failOrigin, String clearBackStackName) {
        // bundleType 0 with a null offer, so no BundleModel is needed for origins 5 or 7.
        return newInstance(context, failMessage, failOrigin, clearBackStackName, 0, null, false, topUpTransactionType);
    }


}
