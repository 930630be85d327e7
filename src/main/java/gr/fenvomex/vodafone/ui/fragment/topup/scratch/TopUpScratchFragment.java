/*
 * Lets the user top up with a 12-digit scratch-card number, grouping the digits in fours as they
 * are typed and validating the number on submit. A valid number first fills the progress bar over
 * one second; only when that animation ends is the number sent to ScratchCardViewModel.
 * observeData wires the view model's LiveData back to the screen: a loading overlay, a success
 * path that checks bundle eligibility before opening SuccessFragment, and a failure path that
 * opens FailFragment. scratchCardNumber and newBalance carry values between the submit step and
 * the animation callback, and between the success step and the eligibility callback.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.scratch;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.transition.Fade;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.afollestad.materialdialogs.MaterialDialog;
import com.obredor.network.connectivity.Connectivity;
import shake.EligibleShakeBundlesResponse;
import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.utils.VodafoneAppUtils;
import gr.fenvomex.vodafone.views.generic.AnimateHorizontalProgressBar;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.common.tealium.TealiumHelper;
import gr.fenvomex.vodafone.common.tealium.TealiumMap;
import gr.fenvomex.vodafone.ui.activity.base.BaseActivity;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragment;
import gr.fenvomex.vodafone.ui.fragment.base.fail.FailFragment;
import gr.fenvomex.vodafone.ui.fragment.base.success.SuccessFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Fragment for topping up with a scratch card number.
 *
 * @see BaseErrorCardFragment
 */
public class TopUpScratchFragment extends BaseErrorCardFragment {

    @BindView(R.id.scratchCardLinearLayout)
    LinearLayout scratchCardLinearLayout;
    @BindView(R.id.closeScratchCardRight)
    AppCompatImageView closeScratchCardRight;
    @BindView(R.id.scratchCardTextView)
    AppCompatTextView scratchCardTextView;
    @BindView(R.id.scratchCardSubTitleTextView)
    AppCompatTextView scratchCardSubTitleTextView;
    @BindView(R.id.scannerDescTextView)
    AppCompatTextView scannerDescTextView;
    @BindView(R.id.iconScratchCardLeft)
    AppCompatImageView iconScratchCardLeft;
    @BindView(R.id.scratchCardEditText)
    AppCompatEditText scratchCardEditText;
    @BindView(R.id.scratchCardErrorTextView)
    AppCompatTextView scratchCardErrorTextView;
    @BindView(R.id.arrowScratchCardRight)
    AppCompatImageView arrowScratchCardRight;
    @BindView(R.id.scratchCardSubmitButton)
    AppCompatTextView scratchCardSubmitButton;
    /**
     * Overlay toggled by showLoading while the view model reports that a request is running.
     */
    @BindView(2131297321)
    View networkingRelativeLayout;
    @BindView(R.id.scratchCardProgressBar) AnimateHorizontalProgressBar scratchCardProgressBar;

    /**
     * Created in initViewModel; submitClicked, onSuccessTopUp and observeData all use it, so it
     * must exist before they run.
     */
    private ScratchCardViewModel viewModel;

    @Inject
    ProfileStorageManagerCU profileStorageManagerCU;
    @Inject
    Connectivity connectivity;
    /**
     * Digits only, with spaces removed; written by submitClicked and read later by the
     * animation-end callback.
     */
    String scratchCardNumber;
    /**
     * Written in onSuccessTopUp and read by checkUserEligibility to show the new balance on the
     * success screen.
     */
    String newBalance;

    // Text length seen on the previous change, tells typing from deleting
    private int count = 0;

    @Override public int getBottomTabIndex() {
        return 2;
    }

    public static TopUpScratchFragment newInstance() {
        return new TopUpScratchFragment();
    }

    @OnClick(R.id.closeImageView)
    public void onCloseImageViewClickListener() {
        // Closing the screen and pressing back both go through tryPopBackStack.
        tryPopBackStack();
    }

    @OnClick(2131296387)
    public void onArrowRightClicked() {
        // The keyboard is closed before submitting so it does not cover the error text or the
        // progress bar.
        VodafoneAppUtils.INSTANCE.closeSoftKeyboard(getActivity(), getActivity());
        submitClicked();
    }

    @Override
    protected void observeViewModel() {
        observeData();
    }

    @OnClick(2131296630)
    public void resetEditTextClicked(){
        VodafoneAppUtils.INSTANCE.closeSoftKeyboard(getActivity(),getActivity());
        hideInvalidScratchCardError();
        // Clearing the text also fires the formatting watcher, which then records a length of
        // zero.
        scratchCardEditText.setText(null);
    }

    @OnTextChanged(R.id.scratchCardEditText)
    public void scratchCardTextChanged(){
        // Any edit clears a shown error, so the message never outlives the input that caused it.
        hideInvalidScratchCardError();
    }

    @OnClick(R.id.scratchCardSubmitButton)
    public void submitClicked() {
        // Spaces added by the formatter are removed, so "1234 5678 9012" becomes "123456789012"
        // (12 characters).
        scratchCardNumber = scratchCardEditText.getText().toString().replace(" ","");
        // An empty or all-space field such as "   " becomes "" here and gets the empty-input
        // message rather than the length message.
        if (TextUtils.isEmpty(scratchCardNumber)) {
            showScratchCardNumberEmptyInputError(true);
            return;
        }

        // Any length other than 12 is rejected. For example, "1234 5678" strips to 8 digits and
        // shows the invalid-length message.
        if (!(scratchCardNumber.trim().length() == 12)) {
            showScratchCardNumberInvalidLengthInputError(true);
            return;
        } else {
            hideInvalidScratchCardError();
            scratchCardProgressBar.setAnimDuration(1000);
            // The bar runs to 100 over 1000 ms; the request is held back until the animation ends.
            scratchCardProgressBar.setProgressWithAnim(100);
        }

        scratchCardProgressBar.setAnimateProgressListener(new AnimateHorizontalProgressBar.AnimateProgressListener() {
            @Override public void onAnimationStart(int progress, int maxProgress) {

            }

            @Override public void onAnimationEnd(int progress, int maxProgress) {
                // The top-up request is sent only from this callback, so the progress animation
                // always plays before the call. The result arrives through the LiveData observed
                // in observeData.
                viewModel.scratchCardTopUp(scratchCardNumber);
                hideInvalidScratchCardError();

            }
        });
    }

    @Override
    protected void onDismissErrorView() {
        // The error view stays up while there is no connection and is hidden only once
        // connectivity returns.
        if (connectivity.isConnected()) {
            hideError();
        }
    }

    @Override
    protected void initViewModel() {
        // The view model is scoped to this fragment and built by the injected factory. The layout
        // texts, input formatting and analytics are set up right after it.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ScratchCardViewModel.class);
        initLayout();
        setScratchCardEditTextPattern();
        setTealiumAnalytics();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The screen name is tracked only when an activity and its application are present. The
        // cast assumes that application is a CuApplication.
        if (getActivity() != null && getActivity().getApplication() != null)
            ((CuApplication) getActivity().getApplication())
                    .trackScreenName(getActivity(), getResources().getString(R.string.screen_name_scratch_card_pin));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.layout_top_up_scratch_card, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views are bound before super.onViewCreated, so any setup the base class runs from there
        // can already use the bound fields.
        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public boolean onBackPressed(BaseActivity activity) {
        return tryPopBackStack();
    }

    @Override
    public void initLayout() {
        // Each label is looked up by key in textConstantsManagerCU, with the bundled string
        // resource passed as the fallback.
        scratchCardSubmitButton.setText(textConstantsManagerCU.getText("TopUp_Method_ScratchCard_SubmitBtn_Label",getResources().getString(R.string.top_up_screen_scratch_card_submit_button_text)));
        scratchCardTextView.setText(textConstantsManagerCU.getText("TopUp_Method_ScratchCard_Title",getResources().getString(R.string.top_up_screen_scratch_card_title_text)));
        scratchCardSubTitleTextView.setText(textConstantsManagerCU.getText("TopUp_Method_ScratchCard_Subtitle",getResources().getString(R.string.top_up_screen_scratch_card_subtitle_text)));
        scannerDescTextView.setText(textConstantsManagerCU.getText("TopUp_Method_ScratchCard_Desc", getResources().getString(R.string.top_up_screen_scratch_card_description_text)));
    }

    public void showLoading(boolean toShow) {
        // GONE rather than INVISIBLE, so the overlay takes no layout space when it is hidden.
        networkingRelativeLayout.setVisibility(toShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Clears the input and saves the balance for the success screen. It then asks the view model
     * for eligibility, whose answer reaches checkUserEligibility, and refreshes the dashboard,
     * bundles and top-up data.
     */
    private void onSuccessTopUp(String balance) {
        this.newBalance = balance;
        hideInvalidScratchCardError();
        scratchCardEditText.setText(null);
        viewModel.checkUsersEligibility(newBalance);
        refreshDashboard(false);
        refreshBundles();
        refreshTopUp();
    }

    private void onFailTopUp(String errorMessage) {
        hideInvalidScratchCardError();
        scratchCardEditText.setText(null);
        // Fragment-manager and context calls require the fragment to be attached, so a result that
        // arrives after detaching is dropped.
        if(isAdded()) {
            // The view model's error title becomes the failure message, and the screen is replaced
            // on the shared back stack so back returns here.
            FailFragment failFragment =
                FailFragment.newInstanceWithMessage(getContext(), errorMessage, "", 8);
            getFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, failFragment)
                .addToBackStack("GENERIC_BACK_STACK")
                .commit();
        }
    }

    private void showScratchCardNumberEmptyInputError(boolean hasError) {
        if (hasError) {
            showInvalidScratchCardError(textConstantsManagerCU.getText("TopUp_Method_ScratchCard_Empty_Label",
                    getResources().getString(R.string.top_up_screen_scratch_card_empty_text)));
        } else {
            hideInvalidScratchCardError();
        }
    }

    private void showScratchCardNumberInvalidLengthInputError(boolean hasError) {
        if (hasError) {
            showInvalidScratchCardError(textConstantsManagerCU.getText("TopUp_Method_ScratchCard_NotValid_Label",
                    getResources().getString(R.string.top_up_screen_scratch_card_invalid_text)));
        } else {
            hideInvalidScratchCardError();
        }
    }

    /**
     * Inserts a space after each group of four digits. Typing the fourth character (previous
     * length 3, now 4) appends a space, giving length 5, and the same happens at 9 and 14.
     * Deleting the space after a group (previous length 5, now 4) also drops the last digit, so
     * "1234 " becomes "123".
     */
    private void setScratchCardEditTextPattern(){
        scratchCardEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The second branch needs an equal-or-shorter length, but the equal case at 4, 9
                // or 14 is caught by this first branch and gets a space added.
                if (count <= scratchCardEditText.getText().toString().length() &&
                        (scratchCardEditText.getText().toString().length() == 4 ||
                                scratchCardEditText.getText().toString().length() == 9 ||
                                scratchCardEditText.getText().toString().length() == 14)) {
                    // setText calls afterTextChanged again from inside itself. The new length (5,
                    // 10 or 15) matches neither branch, so that nested call only updates count.
                    scratchCardEditText.setText(scratchCardEditText.getText().toString() + " ");
                    int pos = scratchCardEditText.getText().length();
                    // Replacing the text would move the cursor, so it is put back at the end.
                    scratchCardEditText.setSelection(pos);
                } else if (count >= scratchCardEditText.getText().toString().length() &&
                        (scratchCardEditText.getText().toString().length() == 4 ||
                                scratchCardEditText.getText().toString().length() == 9 ||
                                scratchCardEditText.getText().toString().length() == 14)) {
                    scratchCardEditText.setText(scratchCardEditText.getText().toString().
                            substring(0, scratchCardEditText.getText().toString().length() - 1));
                    int pos = scratchCardEditText.getText().length();
                    scratchCardEditText.setSelection(pos);
                }
                // Runs after both branches, so count holds the length after any change this
                // watcher made.
                count = scratchCardEditText.getText().toString().length();

            }
        });
    }

    private void showInvalidScratchCardError(String errorText) {
        // Resetting the progress to 0 means a failed check leaves no partly filled bar. The close
        // icon then replaces the submit arrow.
        scratchCardProgressBar.setProgress(0);
        scratchCardErrorTextView.setVisibility(View.VISIBLE);
        closeScratchCardRight.setVisibility(View.VISIBLE);
        arrowScratchCardRight.setVisibility(View.GONE);
        iconScratchCardLeft.setVisibility(View.VISIBLE);
        scratchCardErrorTextView.setVisibility(View.VISIBLE);
        scratchCardErrorTextView.setText(errorText);
    }

    private void hideInvalidScratchCardError() {
        scratchCardProgressBar.setProgress(0);
        arrowScratchCardRight.setVisibility(View.VISIBLE);
        iconScratchCardLeft.setVisibility(View.GONE);
        closeScratchCardRight.setVisibility(View.GONE);
        // INVISIBLE keeps the error line's space, so the layout does not shift when the error
        // shows or hides.
        scratchCardErrorTextView.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the success screen together with the user's ShakeBundles eligibility
     */
    private void checkUserEligibility(boolean isEligible, EligibleShakeBundlesResponse eligibleShakeBundlesResponse) {

        // The eligibility flag and response come from the view model's eligibility LiveData;
        // newBalance was stored by onSuccessTopUp.
        if(isAdded()) {
            SuccessFragment successFragment =
                SuccessFragment.newInstance(getContext(), newBalance, 1,
                    isEligible, eligibleShakeBundlesResponse, null);

            // A fade on both this fragment's exit and the success screen's entry makes the two
            // screens cross-fade.
            successFragment.setEnterTransition(new Fade());
            setExitTransition(new Fade());

            getFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, successFragment)
                .addToBackStack("GENERIC_BACK_STACK")
                .commit();
        }
    }

    private void setTealiumAnalytics() {
        // Reports a page view and a product view to the application's analytics tracker; nothing
        // is sent when there is no activity or application.
        if (getActivity() != null && getActivity().getApplication() != null) {
            ((CuApplication) getActivity().getApplication()).setVolatilePageChannel();

            List<String> events = new ArrayList<>();
            events.add(TealiumHelper.EventKey.PAGE_VIEW.toString());
            events.add(TealiumHelper.EventKey.PRODUCT_VIEW.toString());

            Map<String, Object> variables = new TealiumMap();

            variables.put(TealiumHelper.EventKey.EVENT.toString(), events);
            variables.put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Top Up Scratch Card");
            variables.put(TealiumHelper.PageKey.PAGE_SECTION.toString(), "Top Up");
            variables.put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "Product Details");
            variables.put(TealiumHelper.ProductKey.PRODUCT_BRAND.toString(), "Vodafone");
            variables.put(TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString(), "Top Up");
            variables.put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), "Top Up");

            ((CuApplication) getActivity().getApplication()).setTealiumTrackView(variables);
        }
    }

    /**
     * The message is looked up under its text-constant key, with the inline text as the fallback.
     */
    private void show4GDialog() {
        new MaterialDialog(getContext(), MaterialDialog.getDEFAULT_BEHAVIOR())
                .title(null, "\u0391\u03bd\u03b1\u03bd\u03ad\u03c9\u03c3\u03b7")
                .message(null, textConstantsManagerCU.getText("top_up_scratch_card_enable_wifi","'\u0391\u03bd\u03bf\u03b9\u03be\u03b5 \u03c4\u03bf 4G \u03ba\u03b1\u03b9 \u03ba\u03bb\u03ad\u03b9\u03c3\u03b5 \u03c4\u03bf WiFi \u03ba\u03b1\u03b9 \u03be\u03b1\u03bd\u03b1\u03c0\u03c1\u03bf\u03c3\u03c0\u03ac\u03b8\u03b7\u03c3\u03b5"), null)
                .cancelable(true)
                .positiveButton(null, "\u039f\u039a", dialog -> {
                    dialog.dismiss();
                    // MaterialDialog takes a Kotlin function type, so the Java lambda must return
                    // Unit.INSTANCE.
                    return kotlin.Unit.INSTANCE;
                })
                .show();
    }


    /**
     * Every observer uses this fragment as the lifecycle owner, so updates stop when the fragment
     * is destroyed.
     */
    private void observeData(){
        viewModel.getShowLoader().observe(this, this::showLoading);
        viewModel.getScratchCardTopUpNewAmount().observe(this, resultAmount -> onSuccessTopUp(resultAmount));
        viewModel.getShowErrorUI().observe(this, errorUI -> {
            // A shown error replaces the screen with FailFragment, using its title as the message;
            // otherwise any error view is hidden.
            if(errorUI.getShow()){
                onFailTopUp(errorUI.getTitle());
            }else{
                hideError();
            }
        });
        // The response is a pair: first is the eligibility flag, second is the eligible-bundles
        // response.
        viewModel.getBuzzerEligibilityResponse().observe(this,
                response -> checkUserEligibility(response.getFirst(), response.getSecond()));
    }

}
