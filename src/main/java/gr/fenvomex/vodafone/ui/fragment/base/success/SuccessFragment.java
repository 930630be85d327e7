/*
 * Shows the result screen after a top-up, a credit extension, an offer activation or a coupon
 * claim, chosen by an integer origin code passed in the argument Bundle. Static factories pack
 * each flow's values into that Bundle. onViewCreated reads them back into fields, binds the views
 * with ButterKnife, fills or hides views for the origin, and sends a Tealium page view. The fields
 * filled by readArguments are shared state that every later step reads, so they must be loaded
 * before the views are set up or tracking runs. The buttons either pop the fragment back stack to
 * a tag or switch the home screen's bottom tab, and eligible top-ups can open a shake-bundle
 * dialog.
 */
package gr.fenvomex.vodafone.ui.fragment.base.success;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import app.ui.base.BaseActivity;
import app.bonuses.ShakeDetailsFragment;
import app.campaigns.CampaignItem;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import gr.fenvomex.vodafone.R;
import localization.LocalizationKeys;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap;
import gr.fenvomex.vodafone.common.tealium.TealiumHelper;
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragmentLegacyCode;

import app.buzzer.BuzzerEligibility;
import shake.EligibleShakeBundlesResponse;

import java.util.ArrayList;
import java.util.Map;

import com.obredor.network.messages.cu.parser.belreLin.coupon.ClaimCoupon;

import util.CommonUtils;
import util.HtmlHelper;

/**
 * Success screen whose content is driven by successOrigin. Origins 0, 1, 2, 4 and 5 show an
 * amount, origin 3 shows an offer title instead of an amount, and origin 6 shows a coupon code and
 * message.
 */
public class SuccessFragment extends BaseErrorCardFragmentLegacyCode {
    @BindView(R.id.balanceLinearLayout)
    LinearLayout balanceLinearLayout;
    @BindView(R.id.amountRelativeLayout)
    View amountRelativeLayout;
    @BindView(R.id.buzzerEuroTextView)
    AppCompatTextView buzzerEuroTextView;
    @BindView(R.id.buzzerNewBalanceTitleTextView)
    AppCompatTextView buzzerNewBalanceTitleTextView;
    @BindView(R.id.buzzerSelectedAmountTextView)
    AppCompatTextView buzzerSelectedAmountTextView;
    @BindView(R.id.buzzerSuccessMessageTextView)
    AppCompatTextView buzzerSuccessMessageTextView;
    @BindView(R.id.buzzerSuccessTitleTextView)
    AppCompatTextView buzzerSuccessTitleTextView;
    @BindView(R.id.buzzerTextView)
    AppCompatTextView buzzerTextView;
    @BindView(R.id.codeTextView)
    AppCompatTextView codeTextView;
    @BindView(R.id.buzzerImageView)
    AppCompatImageView buzzerImageView;
    @BindView(R.id.euroTextView)
    AppCompatTextView euroTextView;
    @BindView(R.id.buzzerSuccessRelativeLayout)
    RelativeLayout buzzerSuccessRelativeLayout;
    @BindView(R.id.newBalanceTitleTextView)
    AppCompatTextView newBalanceTitleTextView;
    /**
     * Balance kept as text and parsed as a double in setupViewsForOrigin; null or empty hides the
     * amount and its title.
     */
    private String newBalanceAmount;
    @BindView(R.id.selectedAmountTextView)
    AppCompatTextView selectedAmountTextView;
    @BindView(R.id.successButton)
    AppCompatTextView successButton;
    @BindView(R.id.successCodeMessageTextView)
    AppCompatTextView successCodeMessageTextView;
    @BindView(R.id.successImageView)
    AppCompatImageView successImageView;
    @BindView(R.id.successMessageTextView)
    AppCompatTextView successMessageTextView;
    @BindView(R.id.successTitleTextView)
    AppCompatTextView successTitleTextView;
    @BindView(R.id.genericSuccessRelativeLayout)
    RelativeLayout genericSuccessRelativeLayout;
    /**
     * Defaults to 0 when the argument is absent, because Bundle.getInt returns 0 for a missing
     * key, so a screen with no origin is handled like origin 0.
     */
    private int successOrigin;
    /**
     * Tag that navigateBack pops to; it becomes "ROOT_BACK_STACK" when the argument is absent,
     * null or when there are no arguments at all.
     */
    private String backStackTag;
    /**
     * Stored only by newInstanceWithOffer and read only by the origin 3 branch, which calls
     * getTitle on it, so origin 3 needs a non-null offer.
     */
    private CampaignItem offer;
    /**
     * Stored only by newInstanceWithCoupon; both the origin 6 view branch and the origin 6
     * tracking call methods on it, so origin 6 needs a non-null coupon.
     */
    private ClaimCoupon claimCoupon;
    /**
     * In origins 0, 1 and 4 this swaps the generic success layout for the buzzer layout and picks
     * the purple success icon.
     */
    private boolean eligibleUser;
    /**
     * Passed unchanged to ShakeDetailsFragment when the bonus button is tapped; it stays null when
     * the factory received no shake bundles.
     */
    private BuzzerEligibility buzzerEligibility;
    /**
     * Positional tracking data: index 0 holds the payment method name and index 1 the amount text.
     */
    private ArrayList<String> tealiumData;

    /**
     * Handles the main success button. Its target depends on the origin, unlike the close and back
     * actions, which always return to the root entry.
     */
    private void navigateBack() {
        // For origins 3 to 6, the ROOT_BACK_STACK tag is popped with flag 0, which removes only
        // the entries above it. Any other tag is popped inclusively, which removes that entry too.
        // All other origins switch HomeActivity to bottom tab 1, and the cast fails if the host
        // activity is not a HomeActivity.
        if (successOrigin == 4 ||
                successOrigin == 3 ||
                successOrigin == 5 ||
                successOrigin == 6) {
            // The root back stack entry itself is kept, any other tag is popped inclusively
            getActivity().getSupportFragmentManager().popBackStack(backStackTag, TextUtils.equals("ROOT_BACK_STACK", backStackTag) ? 0 : FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            ((HomeActivity)getActivity()).selectBottomTab(1, true);
        }
    }

    /**
     * Bundle keys are string resources, so the factories and this reader stay matched only while
     * they use the same resource ids.
     */
    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            newBalanceAmount = args.getString(getResources().getString(R.string.bundle_new_balance_amount));
            successOrigin = args.getInt(getResources().getString(R.string.bundle_success_origin));
            // Bundle.getString with a default also returns the default when a null value was
            // stored explicitly. As a result, the null tag put in by the shake-bundle factory
            // still resolves to ROOT_BACK_STACK.
            backStackTag = args.getString(getResources().getString(R.string.bundle_fail_clear_backstack), "ROOT_BACK_STACK");
            offer = args.getParcelable(getResources().getString(R.string.bundle_cu_iocm_offer));
            claimCoupon = args.getParcelable(getResources().getString(R.string.bundle_claim_coupon));
            eligibleUser = args.getBoolean(getResources().getString(R.string.bundle_eligible_user));
            buzzerEligibility = args.getParcelable(getResources().getString(R.string.bundle_buzzer_eligibility));
            // Stays null for every factory except the shake-bundle one; the tracking helpers check
            // for null before reading it.
            tealiumData = args.getStringArrayList(getResources().getString(R.string.bundle_top_up_online_tealium_data));
        } else {
            backStackTag = "ROOT_BACK_STACK";
        }
    }

    /**
     * No balance is stored, so newBalanceAmount reads back as null. Origin 3 returns from
     * setupViewsForOrigin before the balance would be used.
     */
    public static SuccessFragment newInstanceWithOffer(Context context, int successOrigin,
                                                       String backStackTag, CampaignItem offer) {
        Bundle args = new Bundle();
        args.putString(context.getResources().getString(R.string.bundle_fail_clear_backstack), backStackTag);
        args.putInt(context.getResources().getString(R.string.bundle_success_origin), successOrigin);
        args.putParcelable(context.getResources().getString(R.string.bundle_cu_iocm_offer), offer);
        SuccessFragment fragment = new SuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Base factory for amount-based results; the shake-bundle overload calls it and then adds more
     * entries to the same Bundle.
     */
    public static SuccessFragment newInstance(Context context, String newBalance, int successOrigin, String backStackTag) {
        Bundle args = new Bundle();
        args.putString(context.getResources().getString(R.string.bundle_new_balance_amount), newBalance);
        args.putInt(context.getResources().getString(R.string.bundle_success_origin), successOrigin);
        args.putString(context.getResources().getString(R.string.bundle_fail_clear_backstack), backStackTag);
        SuccessFragment fragment = new SuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** The top-up result: the new balance, and the shake bundles the top-up earned when eligibleUser. */
    public static SuccessFragment newInstance(Context context, String newBalance, int successOrigin, boolean eligibleUser,
                                              EligibleShakeBundlesResponse shakeBundles, ArrayList<String> tealiumData) {
        // Passes a null tag, which readArguments turns into ROOT_BACK_STACK. The Bundle returned
        // by getArguments is the one just attached, so the entries added below reach the fragment.
        SuccessFragment fragment = newInstance(context, newBalance, successOrigin, null);
        Bundle args = fragment.getArguments();
        args.putBoolean(context.getResources().getString(R.string.bundle_eligible_user), eligibleUser);
        // The eligibility object is built only from the response's top-up amount and available
        // bundle list; with no response, the key is left out and reads back as null.
        if (shakeBundles != null) {
            args.putParcelable(context.getResources().getString(R.string.bundle_buzzer_eligibility),
                    new BuzzerEligibility(shakeBundles.getTopUpAmount(), shakeBundles.getAvailableBundleList()));
        }
        // A null list is stored as-is; every reader checks for null before indexing.
        args.putStringArrayList(context.getResources().getString(R.string.bundle_top_up_online_tealium_data), tealiumData);
        return fragment;
    }

    /**
     * Neither a tag nor a balance is stored, so navigateBack for this screen pops to
     * ROOT_BACK_STACK and keeps the root entry.
     */
    public static SuccessFragment newInstanceWithCoupon(Context context, int successOrigin, ClaimCoupon claimCoupon) {
        Bundle args = new Bundle();
        args.putInt(context.getResources().getString(R.string.bundle_success_origin), successOrigin);
        args.putParcelable(context.getResources().getString(R.string.bundle_claim_coupon), claimCoupon);
        SuccessFragment fragment = new SuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs once from onViewCreated after the views are set up; it quits silently when the fragment
     * has no activity or application.
     */
    private void trackScreen() {
        if (getActivity() == null || getActivity().getApplication() == null) {
            return;
        }
        ((CuApplication) getActivity().getApplication()).setVolatileDataSources();
        // Every tracked origin sends both a page view and a transaction complete event in one
        // call.
        ArrayList<String> eventsList = new ArrayList<>();
        eventsList.add(TealiumHelper.EventKey.PAGE_VIEW.toString());
        eventsList.add(TealiumHelper.EventKey.TRANSACTION_COMPLETE.toString());
        Map<String, Object> data = new TealiumDataMap();
        data.put(TealiumHelper.EventKey.EVENT.toString(), eventsList);

        // Origins 4 and 5 match no case, so their map reaches trackPageView with only the event
        // list in it.
        switch (successOrigin) {
            case 1:
                putTopUpPageData(data);
                putTopUpProductData(data);
                data.put(TealiumHelper.ProductKey.TRANSACTION_PAYMENT_TYPE.toString(), getResources().getString(R.string.tealium_scratch_card_payment_method));
                break;
            case 2:
                putTopUpPageData(data);
                putTopUpProductData(data);
                data.put(TealiumHelper.ProductKey.TRANSACTION_PAYMENT_TYPE.toString(), getResources().getString(R.string.tealium_card_extension_payment_method));
                break;
            case 0:
                putTopUpPageData(data);
                putTopUpProductData(data);
                // Example: tealiumData ["Paypal", "15"] sets the PayPal payment type string
                // resource. A method name matching none of the three branches leaves the payment
                // type key out.
                if (tealiumData != null && !tealiumData.isEmpty()) {
                    String paymentMethod = tealiumData.get(0);
                    if (paymentMethod.equals("Alpha")) {
                        data.put(TealiumHelper.ProductKey.TRANSACTION_PAYMENT_TYPE.toString(), getResources().getString(R.string.tealium_credit_debit_payment_method));
                    } else if (paymentMethod.equals("Paypal")) {
                        data.put(TealiumHelper.ProductKey.TRANSACTION_PAYMENT_TYPE.toString(), getResources().getString(R.string.tealium_paypal_payment_method));
                    } else if (paymentMethod.equals("OneClickPaypal")) {
                        data.put(TealiumHelper.ProductKey.TRANSACTION_PAYMENT_TYPE.toString(), getResources().getString(R.string.tealium_paypal_one_click_payment_method));
                    }
                }
                break;
            // Returning here skips trackPageView, so origin 3 sends no page view from this method.
            case 3:
                // Offer activations are not tracked here
                return;
            // Coupon claim tracking; putBelreLinTracking reads claimCoupon, so it must not be null
            // here.
            case 6: {
                putBelreLinTracking(data);
                break;
            }
        }

        ((CuApplication) getActivity().getApplication()).trackPageView(data);
    }

    /**
     * Fills page and product keys with fixed values. The coupon string serves as both product name
     * and id, and the price stays "0.00".
     */
    private void putBelreLinTracking(Map<String, Object> data) {
        data.put(TealiumHelper.PageKey.PAGE_NAME.toString(), "CU Around Activation Complete");
        data.put(TealiumHelper.PageKey.PAGE_SECTION.toString(), "CU Around");
        data.put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "Transaction Complete");

        data.put(TealiumHelper.ProductKey.PRODUCT_BRAND.toString(), "ExampleTel");
        data.put(TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString(), "CU Around");
        data.put(TealiumHelper.ProductKey.PRODUCT_QUANTITY.toString(), "1");
        data.put(TealiumHelper.ProductKey.PRODUCT_PRICE.toString(), "0.00");
        data.put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), claimCoupon.getCoupon());
        data.put(TealiumHelper.ProductKey.PRODUCT_ID.toString(), claimCoupon.getCoupon());
        data.put(TealiumHelper.ProductKey.TRANSACTION_CURRENCY.toString(), "EUR");
        data.put(TealiumHelper.ProductKey.TRANSACTION_METHOD.toString(), "Online");
        data.put(TealiumHelper.ProductKey.TRANSACTION_SHIPPING.toString(), "0.00");

    }

    /**
     * Shared product block for origins 0, 1 and 2. The amount keys need at least two entries in
     * tealiumData.
     */
    private void putTopUpProductData(Map<String, Object> data) {
        data.put(TealiumHelper.ProductKey.PRODUCT_BRAND.toString(), "ExampleTel");
        data.put(TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString(), "Top Up");
        data.put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), "Top Up");
        data.put(TealiumHelper.ProductKey.PRODUCT_QUANTITY.toString(), "1");
        // Example: ["Alpha", "20"] sets the total and price to "20" and the variant to "20€". With
        // a single entry, all three amount keys are left out.
        if (tealiumData != null && tealiumData.size() > 1) {
            data.put(TealiumHelper.ProductKey.TRANSACTION_TOTAL.toString(), tealiumData.get(1));
            data.put(TealiumHelper.ProductKey.PRODUCT_PRICE.toString(), tealiumData.get(1));
            data.put(TealiumHelper.ProductKey.PRODUCT_VARIANT.toString(), tealiumData.get(1) + "\u20AC");
        }
        data.put(TealiumHelper.ProductKey.TRANSACTION_CURRENCY.toString(), "EUR");
        data.put(TealiumHelper.ProductKey.TRANSACTION_METHOD.toString(), "Online");
        data.put(TealiumHelper.ProductKey.TRANSACTION_SHIPPING.toString(), "0.00");
    }

    /**
     * Same page name, section and type for every top-up origin; the payment type is added later by
     * the caller's case.
     */
    private void putTopUpPageData(Map<String, Object> data) {
        data.put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Top Up Complete");
        data.put(TealiumHelper.PageKey.PAGE_SECTION.toString(), "Top Up:Top Up Complete");
        data.put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "Transaction Complete");
    }

    /**
     * Needs readArguments and ButterKnife.bind to have run first, because every branch reads
     * fields and bound views. Origins 3 and 6 return early. All other origins share the amount
     * formatting, button label, screen logging and buzzer animation at the end.
     */
    public void setupViewsForOrigin() {
        if (getActivity() == null) {
            return;
        }
        // A single space marks "no screen name"; the default branch keeps it, and the logging
        // check below judges it with HtmlHelper.
        String screenName = " ";
        switch (successOrigin) {
            // A switch picks its case by value, so listing default first changes nothing; unknown
            // origins get blank texts and the plain success icon.
            default:
                newBalanceTitleTextView.setText(" ");
                successMessageTextView.setText(" ");
                successTitleTextView.setText(" ");
                successImageView.setImageResource(R.mipmap.ic_success);
                break;
            case 1:
                newBalanceTitleTextView.setText(LocalizationKeys.getLocalizedText("TopUp_Method_ScratchCard_New_Balance_Label",
                        getResources().getString(R.string.top_up_screen_new_balance_message)));
                buzzerNewBalanceTitleTextView.setText(LocalizationKeys.getLocalizedText("TopUp_Method_Online_Success_New_Balance_Label",
                        getResources().getString(R.string.top_up_screen_new_balance_message)));
                successMessageTextView.setText(LocalizationKeys.getLocalizedText("TopUp_Method_ScratchCard_Success_Bundle_Activation_Label",
                        getResources().getString(R.string.top_up_screen_new_bundle_message)));
                buzzerSuccessTitleTextView.setText(LocalizationKeys.getLocalizedText("TopUp_Method_ScratchCard_Success_Title",
                        getResources().getString(R.string.top_up_screen_new_bundle_message)));
                successTitleTextView.setText(LocalizationKeys.getLocalizedText("TopUp_Method_ScratchCard_Success_Title",
                        getResources().getString(R.string.top_up_screen_online_extension_success_message)));
                screenName = getResources().getString(R.string.screen_name_scratch_card_success);
                // The two layouts are set to opposite visibilities, so exactly one of the generic
                // and buzzer success views is shown.
                genericSuccessRelativeLayout.setVisibility(eligibleUser ? View.GONE : View.VISIBLE);
                buzzerSuccessRelativeLayout.setVisibility(!eligibleUser ? View.GONE : View.VISIBLE);
                // Only origin 1 makes the balance layout visible here; the other origins leave it
                // as the layout defines it.
                balanceLinearLayout.setVisibility(View.VISIBLE);
                successImageView.setImageResource(eligibleUser ? R.mipmap.ic_success_purple : R.mipmap.ic_success);
                break;
            case 4:
                newBalanceTitleTextView.setText(LocalizationKeys.getLocalizedText("TopUp_Method_Online_Success_New_Balance_Label",
                        getResources().getString(R.string.top_up_screen_new_balance_message)));
                successMessageTextView.setText(LocalizationKeys.getLocalizedText("TopUp_Method_Online_Success_Bundle_Activation_Label",
                        getResources().getString(R.string.top_up_screen_new_bundle_message)));
                successTitleTextView.setText(LocalizationKeys.getLocalizedText("TopUp_Method_Online_Success_Title",
                        getResources().getString(R.string.top_up_screen_online_extension_success_message)));
                successButton.setText(LocalizationKeys.getLocalizedText("TopUp_Method_Success_Btn_Label",
                        getResources().getString(R.string.top_up_screen_select_bundle_text)));
                buzzerNewBalanceTitleTextView.setText(LocalizationKeys.getLocalizedText("TopUp_Method_Online_Success_New_Balance_Label",
                        getResources().getString(R.string.top_up_screen_new_balance_message)));
                buzzerSuccessTitleTextView.setText(LocalizationKeys.getLocalizedText("TopUp_Method_Online_Success_Title",
                        getResources().getString(R.string.top_up_screen_new_bundle_message)));
                screenName = getResources().getString(R.string.screen_name_online_top_up_success);
                genericSuccessRelativeLayout.setVisibility(eligibleUser ? View.GONE : View.VISIBLE);
                buzzerSuccessRelativeLayout.setVisibility(!eligibleUser ? View.GONE : View.VISIBLE);
                // Unlike origins 0 and 1, non-eligible online results in this branch show the
                // bundles success icon.
                successImageView.setImageResource(eligibleUser ? R.mipmap.ic_success_purple : R.mipmap.ic_bundles_success);
                break;
            case 0:
                newBalanceTitleTextView.setText(LocalizationKeys.getLocalizedText("TopUp_Method_Online_Success_New_Balance_Label",
                        getResources().getString(R.string.top_up_screen_new_balance_message)));
                successMessageTextView.setText(LocalizationKeys.getLocalizedText("TopUp_Method_Online_Success_Bundle_Activation_Label",
                        getResources().getString(R.string.top_up_screen_new_bundle_message)));
                successTitleTextView.setText(LocalizationKeys.getLocalizedText("TopUp_Method_Online_Success_Title",
                        getResources().getString(R.string.top_up_screen_online_extension_success_message)));
                buzzerNewBalanceTitleTextView.setText(LocalizationKeys.getLocalizedText("TopUp_Method_Online_Success_New_Balance_Label",
                        getResources().getString(R.string.top_up_screen_new_balance_message)));
                buzzerSuccessTitleTextView.setText(LocalizationKeys.getLocalizedText("TopUp_Method_Online_Success_Title",
                        getResources().getString(R.string.top_up_screen_new_bundle_message)));
                screenName = getResources().getString(R.string.screen_name_online_top_up_success);
                genericSuccessRelativeLayout.setVisibility(eligibleUser ? View.GONE : View.VISIBLE);
                buzzerSuccessRelativeLayout.setVisibility(!eligibleUser ? View.GONE : View.VISIBLE);
                successImageView.setImageResource(eligibleUser ? R.mipmap.ic_success_purple : R.mipmap.ic_success);
                break;
            case 2:
                newBalanceTitleTextView.setText(LocalizationKeys.getLocalizedText("TopUp_Method_CreditsExtension_New_Balance_Label",
                        getResources().getString(R.string.top_up_screen_extension_selected_amount_text)));
                successMessageTextView.setText(LocalizationKeys.getLocalizedText("TopUp_Method_CreditsExtension_Success_Bundle_Activation_Label",
                        getResources().getString(R.string.top_up_screen_new_bundle_message)));
                successTitleTextView.setText(LocalizationKeys.getLocalizedText("TopUp_Method_CreditsExtension_Success_Title",
                        getResources().getString(R.string.top_up_screen_balance_extension_error_no_recharges_message)));
                screenName = getResources().getString(R.string.screen_name_credit_extension_success);
                // Credit extension origins never show the buzzer layout, whatever eligibleUser
                // holds.
                genericSuccessRelativeLayout.setVisibility(View.VISIBLE);
                buzzerSuccessRelativeLayout.setVisibility(View.GONE);
                successImageView.setImageResource(R.mipmap.ic_success);
                break;
            case 5:
                newBalanceTitleTextView.setText(LocalizationKeys.getLocalizedText("TopUp_Method_CreditsExtension_New_Balance_Label",
                        getResources().getString(R.string.top_up_screen_extension_selected_amount_text)));
                successMessageTextView.setText(LocalizationKeys.getLocalizedText("TopUp_Method_CreditsExtension_Success_Bundle_Activation_Label",
                        getResources().getString(R.string.top_up_screen_new_bundle_message)));
                successTitleTextView.setText(LocalizationKeys.getLocalizedText("TopUp_Method_CreditsExtension_Success_Title",
                        getResources().getString(R.string.top_up_screen_balance_extension_error_no_recharges_message)));
                screenName = getResources().getString(R.string.screen_name_credit_extension_success);
                genericSuccessRelativeLayout.setVisibility(View.VISIBLE);
                buzzerSuccessRelativeLayout.setVisibility(View.GONE);
                successImageView.setImageResource(R.mipmap.ic_bundles_success);
                break;
            // Offer activation hides the amount views and message, shows the offer title in place
            // of a balance, logs its own screen name, and returns before the shared tail. Its
            // button label therefore stays the offer text.
            case 3:
                successTitleTextView.setText(LocalizationKeys.getLocalizedText("SelsaFen_Success_Title",
                        getResources().getString(R.string.cu_offers_success_button_text)));
                successButton.setText(LocalizationKeys.getLocalizedText("SelsaFen_Success_Btn_Label",
                        getResources().getString(R.string.cu_offers_success_button_text)));
                newBalanceTitleTextView.setText(offer.getTitle());
                euroTextView.setVisibility(View.GONE);
                selectedAmountTextView.setVisibility(View.GONE);
                successMessageTextView.setVisibility(View.GONE);
                genericSuccessRelativeLayout.setVisibility(View.VISIBLE);
                buzzerSuccessRelativeLayout.setVisibility(View.GONE);
                if (getActivity().getApplication() != null) {
                    ((CuApplication) getActivity().getApplication()).logScreenView(getResources().getString(R.string.screen_name_offer_activation_success));
                }
                // MULTIPLY tints the existing success image with the top-up colour instead of
                // swapping the image resource.
                successImageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_top_up), PorterDuff.Mode.MULTIPLY);
                return;
            case 6:
                // The gift-code flag only picks which localized title key and fallback string are
                // used.
                if (claimCoupon.giftCodeEnabled) {
                    successTitleTextView.setText(LocalizationKeys.getLocalizedText("cu_around_success_title", getResources().getString(R.string.cu_around_success_activation_screen_code_title_text)));
                } else {
                    successTitleTextView.setText(LocalizationKeys.getLocalizedText("cu_around_success_title_cu_gift_code_disabled", getResources().getString(R.string.cu_around_success_activation_screen_code_title_text_digits)));
                }
                codeTextView.setVisibility(View.VISIBLE);
                codeTextView.setText(claimCoupon.getCoupon());
                successCodeMessageTextView.setVisibility(View.VISIBLE);
                successCodeMessageTextView.setText(claimCoupon.getMessage());
                successMessageTextView.setVisibility(View.GONE);
                newBalanceTitleTextView.setVisibility(View.GONE);
                amountRelativeLayout.setVisibility(View.GONE);
                successButton.setText(getResources().getString(R.string.cu_around_screen_offers_success_code_button_text));
                successImageView.setImageResource(R.mipmap.ic_cu_around_success);
                genericSuccessRelativeLayout.setVisibility(View.VISIBLE);
                buzzerSuccessRelativeLayout.setVisibility(View.GONE);
                // This guard only decides whether the screen view is logged; the coupon views
                // above are already filled.
                if (getActivity() == null || getActivity().getApplication() == null) {
                    return;
                }
                ((CuApplication) getActivity().getApplication()).logScreenView(getResources().getString(R.string.screen_name_cu_around_activate_offer_success));
                return;
        }

        // Shared tail for every origin that did not return above; an empty balance hides both the
        // amount and its title.
        if (TextUtils.isEmpty(newBalanceAmount)) {
            euroTextView.setVisibility(View.GONE);
            selectedAmountTextView.setVisibility(View.GONE);
            newBalanceTitleTextView.setVisibility(View.GONE);
        } else {
            // Double.parseDouble throws NumberFormatException on non-numeric text, so the balance
            // argument must be a number string such as "12.5". The same value fills both the
            // generic and buzzer amount views.
            selectedAmountTextView.setText(CommonUtils.INSTANCE.formatNumber(Double.parseDouble(newBalanceAmount), "%.2f"));
            buzzerSelectedAmountTextView.setText(CommonUtils.INSTANCE.formatNumber(Double.parseDouble(newBalanceAmount), "%.2f"));
        }

        // Sets the label for every origin that reaches this point, replacing what origin 4's
        // branch set earlier.
        successButton.setText(LocalizationKeys.getLocalizedText("TopUp_Method_Success_Btn_Label", getResources().getString(R.string.top_up_screen_select_bundle_text)));
        // Logs the screen name chosen by the branch, skipped for the default branch's blank name.
        if (getActivity() != null && getActivity().getApplication() != null && !HtmlHelper.INSTANCE.isEmptyContent(screenName)) {
            ((CuApplication) getActivity().getApplication()).logScreenView(screenName);
        }
        euroTextView.setText(LocalizationKeys.getLocalizedText("Euro_Sign", getResources().getString(R.string.euro_sign_text)));
        buzzerEuroTextView.setText(LocalizationKeys.getLocalizedText("Euro_Sign", getResources().getString(R.string.euro_sign_text)));
        // The description falls back to an empty string when no localized text exists, and the
        // HTML is converted before display.
        buzzerSuccessMessageTextView.setText(HtmlHelper.INSTANCE.fromHtmlCompat(LocalizationKeys.getLocalizedText("Shake_TopUp_Success_Description", "")));
        buzzerTextView.setText(HtmlHelper.INSTANCE.fromHtmlCompat(LocalizationKeys.getLocalizedText("Shake_TopUp_Success_Button_Label", getResources().getString(R.string.buzzer_screen_top_up_button_text))));
        // The resource set as background must be an animation list, because the next line casts
        // the background to AnimationDrawable and starts it.
        buzzerImageView.setBackgroundResource(R.drawable.shaker_small_animation_two_times);
        ((AnimationDrawable) buzzerImageView.getBackground()).start();
    }

    /**
     * Opens the shake details dialog over the activity with no tag, passing buzzerEligibility as
     * read from the arguments.
     */
    @OnClick(R.id.claimBonusTextView)
    public void onBuzzerButtonClicked() {
        if (this.getActivity() != null) {
            ShakeDetailsFragment.newInstance(buzzerEligibility).show(getActivity().getSupportFragmentManager(), null);
        }
    }

    /**
     * Left empty; view setup happens in onViewCreated after binding.
     */
    @Override
    protected void initViews() { }

    @Override
    protected void observeData() { }

    /**
     * Returns to the root entry, keeping it, for every origin, with no use of backStackTag.
     */
    @OnClick(R.id.closeImageView)
    public void onCloseImageViewClickListener() {
        if (getActivity() == null) {
            return;
        }
        getActivity().getSupportFragmentManager().popBackStack("ROOT_BACK_STACK", 0);
    }

    @OnClick(R.id.successButton)
    public void onSuccessButtonClicked() {
        navigateBack();
    }

    /**
     * The order matters: fields are read first, views bound next, the bound views filled from
     * those fields, and tracking sent last, once the origin is known.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        ButterKnife.bind(this, view);
        setupViewsForOrigin();
        trackScreen();
    }

    /**
     * The layout is inflated directly in onCreateView rather than chosen through this id.
     */
    @Override
    public int getLayoutResId() {
        return -1;
    }

    /**
     * Same pop as the close button, and returns true; the host activity must still be attached,
     * since getActivity is not checked here.
     */
    @Override
    public boolean onBackPressed(BaseActivity baseActivity) {
        getActivity().getSupportFragmentManager().popBackStack("ROOT_BACK_STACK", 0);
        return true;
    }

    @Override
    protected void retryLoad() {
    }

    /**
     * Inflates with attachToRoot false, so the returned view is not yet added to the container and
     * the fragment framework attaches it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_success, container, false);
    }
}
