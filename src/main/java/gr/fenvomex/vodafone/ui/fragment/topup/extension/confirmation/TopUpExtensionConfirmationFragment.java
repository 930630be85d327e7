/*
 * Confirmation screen for a credit extension top-up. It reads the chosen amount and an origin code
 * from its arguments and shows the amount with looked-up texts; the activate button asks its view
 * model to load the extension. Three view-model LiveData streams drive the screen: a loader flag
 * toggles the networking overlay, any top-up emission opens a success screen, and error state
 * either opens a fail screen or hides the error card. The origin code decides which success and
 * fail screens are built and whether they are added over this fragment or replace it. Analytics
 * cover the page view, the activate click and the screen name.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.extension.confirmation;

import android.content.Context;
import android.os.Bundle;
import android.transition.Fade;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.common.tealium.TealiumHelper;
import gr.fenvomex.vodafone.common.tealium.TealiumMap;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragment;
import gr.fenvomex.vodafone.ui.fragment.base.fail.FailFragment;
import gr.fenvomex.vodafone.ui.fragment.base.success.SuccessFragment;

import java.util.ArrayList;
import java.util.Map;

public class TopUpExtensionConfirmationFragment extends BaseErrorCardFragment {

    @BindView(R.id.activateButton)
    AppCompatTextView activateButton;

    @BindView(R.id.closeImageView)
    AppCompatImageView closeImageView;

    @BindView(R.id.selectedAmountTextView)
    AppCompatTextView selectedAmountTextView;

    @BindView(R.id.titleTextView)
    AppCompatTextView titleTextView;

    @BindView(R.id.confirmationTextView)
    AppCompatTextView confirmationTextView;

    @BindView(R.id.extensionLinearLayout)
    LinearLayout extensionLinearLayout;

    /**
     * Loading overlay that showLoading switches between VISIBLE and GONE.
     */
    @BindView(R.id.networkingRelativeLayout)
    View networkingRelativeLayout;

    /**
     * Set per instance by getPassData, and left at its default when there are no arguments.
     */
    private int origin;

    private TopUpExtensionConfirmationViewModel viewModel;

    /**
     * Per instance like origin. The activate click and both analytics calls read this instance's
     * amount.
     */
    private String selectedAmount;

    @OnClick(R.id.closeImageView)
    void onCloseClicked() {
        tryPopBackStack();
    }

    /**
     * The load request goes out before the click event is logged, and both use the same
     * selectedAmount.
     */
    @OnClick(R.id.activateButton)
    public void activateButtonClicked() {
        viewModel.loadTopUpCalreTra(selectedAmount);
        setTealiumAnalyticsForActivateButton();
    }

    /**
     * Both values are stored under keys taken from string resources, so getPassData must read them
     * with the same resource keys.
     */
    public static TopUpExtensionConfirmationFragment newInstance(Context context, String selectedAmount, int origin) {
        Bundle bundle = new Bundle();

        bundle.putString(context.getResources().getString(R.string.bundle_card_extension_amount), selectedAmount);
        bundle.putInt(context.getResources().getString(R.string.bundle_origin), origin);

        TopUpExtensionConfirmationFragment fragment = new TopUpExtensionConfirmationFragment();

        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * No origin is stored, so getPassData's Bundle.getInt reads 0, which sends failures down the
     * replace path and successes down the non-5 path.
     */
    public static TopUpExtensionConfirmationFragment newInstance(Context context, String selectedAmount) {
        Bundle bundle = new Bundle();

        bundle.putString(context.getResources().getString(R.string.bundle_card_extension_amount), selectedAmount);

        TopUpExtensionConfirmationFragment fragment = new TopUpExtensionConfirmationFragment();

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void initViewModel() {
        // getPassData runs before initLayout because initLayout writes selectedAmount into the
        // amount view; in the other order that view would get no amount.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TopUpExtensionConfirmationViewModel.class);
        getPassData();
        initPresenter();
        initLayout();
    }

    @Override
    protected void observeViewModel() {
        observeData();
    }

    /**
     * Sends the page-view and checkout-start events, and does nothing when the fragment has no
     * activity or application. It sets the volatile page channel before tracking, which the click
     * event does not do. The variant joins the id with the text stored under Euro_Sign, with the
     * string resource as fallback, so an id of "5" and a sign of "€" give "5€".
     */
    private void setTealiumAnalytics(String id) {

        if(getActivity() == null || getActivity().getApplication() == null)
            return;

        ((CuApplication) getActivity().getApplication()).setVolatilePageChannel();


        Map<String, Object> data = new TealiumMap();

        ArrayList<String> eventArrayList = new ArrayList<String>();
        eventArrayList.add(TealiumHelper.EventKey.PAGE_VIEW.toString());
        eventArrayList.add(TealiumHelper.EventKey.CHECKOUT_START.toString());

        data.put(TealiumHelper.EventKey.EVENT.toString(), eventArrayList);
        data.put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Top Up Checkout");
        data.put(TealiumHelper.PageKey.PAGE_SECTION.toString(), "Top Up");
        data.put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "Checkout");
        data.put(TealiumHelper.ProductKey.PRODUCT_BRAND.toString(), "Vodafone");
        data.put(TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString(), "Top Up");
        data.put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), "Top Up");
        data.put(TealiumHelper.ProductKey.PRODUCT_ID.toString(), "");
        data.put(TealiumHelper.ProductKey.PRODUCT_VARIANT.toString(), id + textConstantsManagerCU.getText("Euro_Sign", getResources().getString(R.string.euro_sign_text)));

        ((CuApplication) getActivity().getApplication()).setTealiumTrackView(data);
    }

    /**
     * Logs the checkout-step-one event with Top Up Complete as the next page, using the same
     * amount-plus-sign variant as the page view.
     */
    private void setTealiumAnalyticsForActivateButton() {

        if(getActivity() == null || getActivity().getApplication() == null)
            return;

        Map<String, Object> data = new TealiumMap();
        data.put(TealiumHelper.EventKey.EVENT.toString(), TealiumHelper.EventKey.CHECKOUT_STEP_ONE.toString());
        data.put(TealiumHelper.EventKey.PAGE_NAME_NEXT.toString(), "Top Up Complete");
        data.put(TealiumHelper.ProductKey.PRODUCT_BRAND.toString(), "Vodafone");
        data.put(TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString(), "Top Up");
        data.put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), "Top Up");
        data.put(TealiumHelper.ProductKey.PRODUCT_VARIANT.toString(), selectedAmount + textConstantsManagerCU.getText("Euro_Sign", getResources().getString(R.string.euro_sign_text)));

        ((CuApplication) getActivity().getApplication()).setTealiumTrackEvent(data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_top_up_extension_confirmation, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views are bound before super.onViewCreated, so the bound fields are already set for any
        // base-class work there; the page view is then sent with the current selectedAmount.
        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);

        setTealiumAnalytics(selectedAmount);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Screen-name tracking is skipped when no activity or application is attached, the same
        // guard the analytics helpers use.
        if(getActivity() != null && getActivity().getApplication() != null)
            ((CuApplication) getActivity().getApplication()).trackScreenName(getActivity(), getResources().getString(R.string.screen_name_credit_extension_activation));
    }

    @Override
    public void initLayout() {
        // Each text below is looked up by key in the text constants manager, with the string
        // resource passed as the fallback.
        selectedAmountTextView.setText(selectedAmount);
        confirmationTextView.setText(textConstantsManagerCU.getText(
                "TopUp_Method_CreditsExtension_Confirmation_Msg",
                getResources().getString(R.string.top_up_extension_confirmation_title)));
        activateButton.setText(textConstantsManagerCU.getText(
                "TopUp_Method_CreditsExtension_Confirmation_Label",
                getResources().getString(R.string.top_up_extension_confirmation_activation_button_text)));

        titleTextView.setText(textConstantsManagerCU.getText(
                "TopUp_Method_CreditsExtension_Title",
                getResources().getString(R.string.top_up_screen_extension_title_text)));
    }

    private void getPassData() {
        Bundle bundle = getArguments();

        if(bundle != null) {
            selectedAmount = bundle.getString(getResources().getString(R.string.bundle_card_extension_amount));
            // The origin key is read through getString and the amount key through
            // getResources().getString; both resolve the same resource strings that newInstance
            // wrote under.
            origin = bundle.getInt(getString(R.string.bundle_origin));
        }
    }

    @Override
    public int getBottomTabIndex() {
        return -1;
    }

    /**
     * Runs on each emission of the top-up LiveData; the isAdded check stops it once the fragment
     * is detached, when getContext and getFragmentManager can return null.
     */
    public void hasExtensionSucceed() {
        if(!isAdded())
            return;

        SuccessFragment fragment;

        // Origin 5 gets a success screen tied to the bundle-purchase back stack. Every other
        // origin, including 0 from the two-argument newInstance, gets the generic screen with code
        // 2 and no extra data.
        if (origin == 5) {
            fragment = SuccessFragment.newInstance(getContext(), selectedAmount, origin, "BUNDLE_PURCHASE_BACK_STACK");
        } else {
            fragment = SuccessFragment.newInstance(getContext(), selectedAmount, 2, false, null, null);
        }
        refreshDashboard(true);
        refreshBundles();
        refreshTopUp();
        fragment.setEnterTransition(new Fade());

        setExitTransition(new Fade());
        // The success screen is added on top, so this fragment stays in the container beneath it
        // and reappears when that entry is popped.
        getFragmentManager()
                .beginTransaction()
                .add(R.id.fragmentContainer, fragment)
                .addToBackStack("GENERIC_BACK_STACK")
                .commit();
    }

    public void hasExtensionFailed(String message) {
        if(!isAdded())
            return;

        // Origins 4 and 5 add a fail screen with code 6 on top of this fragment. Any other origin,
        // such as 0, replaces this fragment with a fail screen using code 0; both use the error
        // title as the message.
        if (origin != 5 && origin != 4) {
            FailFragment fragment = FailFragment.newInstanceWithMessage(getContext(), message, "", 0);
            fragment.setEnterTransition(new Fade());

            setExitTransition(new Fade());
            getFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragmentContainer, fragment)
                    .addToBackStack("GENERIC_BACK_STACK")
                    .commit();
        } else {
            FailFragment fragment = FailFragment.newInstanceWithMessage(getContext(), message, "", 6);
            fragment.setEnterTransition(new Fade());

            setExitTransition(new Fade());
            getFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragmentContainer, fragment)
                    .addToBackStack("GENERIC_BACK_STACK")
                    .commit();
        }
    }

    public void showLoading(boolean showLoading) {
        networkingRelativeLayout.setVisibility(showLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDismissErrorView() {
        hideError();
    }

    public void initPresenter() {
    }

    private void observeData() {
        viewModel.getShowLoader().observe(this, this::showLoading);

        // The emitted value is not read, so each emission, whatever it holds, leads to
        // hasExtensionSucceed.
        viewModel.getTopUpCalreTra().observe(this, hasSuccessfulExtension -> {
            hasExtensionSucceed();
        });

        viewModel.getShowErrorUI().observe(this, errorUI -> {
            // A shown error opens the fail flow with its title as the message; a hidden one clears
            // the error card.
            if(errorUI.getShow()){
                hasExtensionFailed(errorUI.getTitle());
            } else {
                hideError();
            }
        });
    }
}
