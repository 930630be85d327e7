/*
 * Confirms and purchases a single offer passed in the arguments. initViews creates an
 * IocmConfirmationViewModel, reads the offer and fills the title, message and button texts.
 * observeData hooks the view model's loader, purchase result and error LiveData to the progress
 * overlay, showSuccess and handleResult. A tap on the activation button sends the offer's campaign
 * id to purchaseIocmOffer, and the outcome adds a SuccessFragment or a FailFragment on top under
 * the "IOCM_BACK_STACK" back stack name. Analytics record the checkout page when the view is
 * created, a checkout step on each activation tap, and then a completed transaction or an error.
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.confirmation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.campaigns.CampaignItem;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import error.ErrorUI;

import iocm.confirmation.viewmodel.IocmConfirmationViewModel;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap;
import gr.fenvomex.vodafone.common.tealium.TealiumHelper;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragmentLegacyCode;
import gr.fenvomex.vodafone.ui.fragment.base.fail.FailFragment;
import gr.fenvomex.vodafone.ui.fragment.base.success.SuccessFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IOCMConfirmationFragment extends BaseErrorCardFragmentLegacyCode {
    /**
     * Read from the arguments in initViews; populateViews, the tracking methods and the activation
     * click all dereference it.
     */
    private CampaignItem offer;
    /**
     * Created in initViews; observeViewModel dereferences it, so initViews must have run before
     * observeData.
     */
    private IocmConfirmationViewModel viewModel;
    Fragment parentFragment;

    /**
     * Progress overlay toggled by setNetworkingVisible.
     */
    @BindView(R.id.networkingRelativeLayout)
    View networkingRelativeLayout;

    @BindView(R.id.selsaFenActivationMessageTextView)
    AppCompatTextView selsaFenActivationMessageTextView;

    @BindView(R.id.cuOfferTitleTextView)
    AppCompatTextView cuOfferTitleTextView;

    @BindView(R.id.cuOfferActivationButton)
    AppCompatTextView cuOfferActivationButton;

    /**
     * Leaves offer null when there are no arguments.
     */
    private void readArguments() {
        if (getArguments() != null) {
            offer = getArguments().getParcelable("arguments_data");
        }
    }

    /**
     * An ErrorUI with show set opens the failure screen with its title as the message; otherwise
     * the error card is hidden.
     */
    private void handleResult(ErrorUI error) {
        if(error.getShow()) {
            showFailure(error.getTitle());
        } else {
            hideErrorCard();
        }
    }

    /**
     * Writes the same key that readArguments reads.
     */
    public static IOCMConfirmationFragment newInstanceWithOffer(CampaignItem offer) {
        Bundle args = new Bundle();
        args.putParcelable("arguments_data", offer);
        IOCMConfirmationFragment fragment = new IOCMConfirmationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * All observers are tied to this fragment's lifecycle. Every purchase result reaches
     * showSuccess, whatever its Boolean value.
     */
    private void observeViewModel() {
        viewModel.getLoaderData().observe(this, this::setNetworkingVisible);
        viewModel.getPurchaseResult().observe(this, this::showSuccess);
        viewModel.getErrorData().observe(this, errorUI -> handleResult(errorUI));
    }

    @Override
    public int getLayoutResId() {
        return 4;
    }

    @Override
    protected void initViews() {
        // The order matters: the offer must be read before populateViews uses it.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(IocmConfirmationViewModel.class);
        readArguments();
        populateViews();
    }

    /**
     * The event key holds a list of two events, page view and checkout start. With a campaign id
     * of 42 the section reads "CU Offers: 42"; without an id it is "CU Offers". The offer title is
     * sent as the product name.
     */
    private void trackCheckoutPage() {
        if (getActivity() != null && getActivity().getApplication() != null) {
            ((CuApplication) getActivity().getApplication()).setVolatileDataSources();
            List<String> events = new ArrayList<>();
            events.add(TealiumHelper.EventKey.PAGE_VIEW.toString());
            events.add(TealiumHelper.EventKey.CHECKOUT_START.toString());
            Map<String, Object> pageData = new TealiumDataMap();
            pageData.put(TealiumHelper.EventKey.EVENT.toString(), events);
            pageData.put(TealiumHelper.PageKey.PAGE_NAME.toString(), "CU Offers Activation Checkout");
            if (offer != null && offer.getCampaignsId() != null) {
                pageData.put(TealiumHelper.PageKey.PAGE_SECTION.toString(), "CU Offers: " + offer.getCampaignsId());
            } else {
                pageData.put(TealiumHelper.PageKey.PAGE_SECTION.toString(), "CU Offers");
            }
            pageData.put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "Checkout");
            pageData.put(TealiumHelper.ProductKey.PRODUCT_BRAND.toString(), "Vodafone");
            pageData.put(TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString(), "CU Offers");
            pageData.put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), offer.getTitle());
            ((CuApplication) getActivity().getApplication()).trackPageView(pageData);
        }
    }

    /**
     * Sent once per activation tap; the offer title is sent as the product id.
     */
    private void trackCheckoutStep() {
        if (getActivity() != null && getActivity().getApplication() != null) {
            Map<String, Object> stepData = new TealiumDataMap();
            stepData.put(TealiumHelper.EventKey.EVENT.toString(), TealiumHelper.EventKey.CHECKOUT_STEP_ONE.toString());
            stepData.put(TealiumHelper.ProductKey.PRODUCT_BRAND.toString(), "Vodafone");
            stepData.put(TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString(), "CU Offers");
            stepData.put(TealiumHelper.ProductKey.PRODUCT_ID.toString(), offer.getTitle());
            ((CuApplication) getActivity().getApplication()).trackEvent2(stepData);
        }
    }

    /**
     * The PAGE_ERROR name serves both as the event value and as the key carrying the message.
     */
    private void trackError(String errorMessage) {
        if (getActivity() != null && getActivity().getApplication() != null) {
            Map<String, Object> errorData = new TealiumDataMap();
            errorData.put(TealiumHelper.EventKey.EVENT.toString(), TealiumHelper.EventKey.PAGE_ERROR.toString());
            errorData.put(TealiumHelper.EventKey.PAGE_ERROR.toString(), errorMessage);
            ((CuApplication) getActivity().getApplication()).trackEvent2(errorData);
        }
    }

    /**
     * Sends the page view and transaction complete events together, with fixed product and
     * transaction fields; no field from the offer is included.
     */
    private void trackSuccessPage() {
        if (getActivity() != null && getActivity().getApplication() != null) {
            ((CuApplication) getActivity().getApplication()).setVolatileDataSources();
            List<String> oneTimeEvents = new ArrayList<>();
            oneTimeEvents.add(TealiumHelper.EventKey.PAGE_VIEW.toString());
            oneTimeEvents.add(TealiumHelper.EventKey.TRANSACTION_COMPLETE.toString());
            Map<String, Object> successData = new TealiumDataMap();
            successData.put(TealiumHelper.EventKey.EVENT.toString(), oneTimeEvents);
            successData.put(TealiumHelper.PageKey.PAGE_NAME.toString(), "IOCM Offers Activation Complete");
            successData.put(TealiumHelper.ProductKey.TRANSACTION_PAYMENT_TYPE.toString(), "IOCM Offers");
            successData.put(TealiumHelper.PageKey.PAGE_SECTION.toString(), "CU Offers:IOCM Offers");
            successData.put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "Transaction Complete");
            successData.put(TealiumHelper.ProductKey.PRODUCT_BRAND.toString(), "Vodafone");
            successData.put(TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString(), "IOCM Offers");
            successData.put(TealiumHelper.ProductKey.PRODUCT_PRICE.toString(), "0.00");
            successData.put(TealiumHelper.ProductKey.PRODUCT_QUANTITY.toString(), "1");
            successData.put(TealiumHelper.ProductKey.TRANSACTION_CURRENCY.toString(), "EUR");
            successData.put(TealiumHelper.ProductKey.TRANSACTION_METHOD.toString(), "Online");
            successData.put(TealiumHelper.ProductKey.TRANSACTION_SHIPPING.toString(), "0.00");
            ((CuApplication) getActivity().getApplication()).trackPageView(successData);
        }
    }

    @Override
    protected void observeData() {
        observeViewModel();
    }

    @Override
    protected void retryLoad() {

    }

    /**
     * The view binding attaches this to closeImageView. Popping the top back stack entry removes
     * this screen.
     */
    @OnClick
    void onCloseImageViewClicked() {
        if (getFragmentManager() == null) {
            return;
        }
        getFragmentManager().popBackStack();
    }

    /**
     * The message uses a fixed text-constant key, while the button label is looked up by the
     * offer's own button text; both fall back to a string resource. Needs offer to be non-null.
     */
    public void populateViews() {
        cuOfferTitleTextView.setText(offer.getTitle());
        selsaFenActivationMessageTextView.setText(textConstantsManagerCU.getConstant("SelsaFen_Confirmation_Msg",
                getResources().getString(R.string.cu_offers_confirmation_message_text)));

        cuOfferActivationButton.setText(textConstantsManagerCU.getConstant(offer.getButtonText(),
                getResources().getString(R.string.cu_offers_activation_button_offer_text)));
    }

    /**
     * The view binding attaches this to cuOfferActivationButton. It starts the purchase and then
     * shows the overlay on the fragment in fragmentContainer when that fragment is a confirmation
     * screen; the loader observer toggles the same overlay.
     */
    @OnClick
    void onCuOfferActivationButtonClicked() {
        if (getFragmentManager() == null) {
            return;
        }
        long offerId = offer.getCampaignsId();
        viewModel.purchaseIocmOffer(offerId);
        // findFragmentById returns the fragment last added to the container, which is this screen
        // while nothing is above it.
        Fragment fragment = getFragmentManager().findFragmentById(R.id.fragmentContainer);
        if (fragment != null && fragment instanceof IOCMConfirmationFragment) {
            ((IOCMConfirmationFragment) fragment).setNetworkingVisible(true);
        }
        trackCheckoutStep();
    }

    /**
     * The failure screen is added only while attached, but the error event is tracked in every
     * case.
     */
    public void showFailure(String message) {
        if (isAdded() && getFragmentManager() != null) {
            FailFragment fragment = FailFragment.newInstanceWithBackStack(getContext(), message, "", 3, "IOCM_BACK_STACK");
            getFragmentManager().beginTransaction()
                    .add(R.id.fragmentContainer, fragment)
                    .addToBackStack("IOCM_BACK_STACK")
                    .commit();
        }
        if(parentFragment != null && parentFragment instanceof IOCMConfirmationFragment) {
            ((IOCMConfirmationFragment) parentFragment).setNetworkingVisible(false);
        }
        trackError(message);
    }

    /**
     * Refreshes the dashboard, bundles and usage data through the base class, adds the success
     * screen for this offer on top when attached, and then tracks the completed transaction.
     */
    public void showSuccess(Boolean success) {
        refreshDashboard(true);
        refreshBundles();
        refreshUsage(false);
        if (isAdded() && getFragmentManager() != null) {
            SuccessFragment fragment = SuccessFragment.newInstanceWithOffer(getContext(), 3, "IOCM_BACK_STACK", offer);
            getFragmentManager().beginTransaction()
                    .add(R.id.fragmentContainer, fragment)
                    .addToBackStack("IOCM_BACK_STACK")
                    .commit();
        }
        if(parentFragment != null && parentFragment instanceof IOCMConfirmationFragment) {
            ((IOCMConfirmationFragment) parentFragment).setNetworkingVisible(false);
        }
        trackSuccessPage();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching; the fragment manager adds the view to the container.
        return inflater.inflate(R.layout.layout_cu_other_offer_activation, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views are bound before super.onViewCreated runs. The screen name is formatted with the
        // offer title, so offer must already be set here.
        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null && getActivity().getApplication() != null) {
            ((CuApplication) getActivity().getApplication()).logScreenView(getResources().getString(R.string.screen_name_offer_confirmation, offer.getTitle()));
        }
        trackCheckoutPage();
    }

    public void setNetworkingVisible(boolean visible) {
        // False uses GONE, so the overlay also gives up its layout space.
        networkingRelativeLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
