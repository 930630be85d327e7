/*
 * Lists offers and lets the user open one for confirmation with a tap or for details with a long
 * press. The list comes either from CampaignItem objects put into the arguments or, when the
 * deep-link flag is set, from a BillValidationState view model. That view model's loader,
 * campaigns and error LiveData drive the progress overlay, onOffersLoaded and the base error
 * display. onViewCreated reads the arguments, binds views and sets labels, then takes one of the
 * two paths and records analytics. Each follow-up screen is added on top of this one in
 * fragmentContainer under the back stack name "IOCM_BACK_STACK", so back navigation returns here,
 * and a campaign id in the arguments makes onOffersLoaded open that campaign's confirmation
 * directly or show an expired dialog.
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm;

import android.os.Bundle;
import android.os.Parcelable;
import android.transition.Fade;
import android.transition.Slide;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.campaigns.CampaignItem;

import app.session.BillValidationState;

import app.ui.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;

import error.ErrorUI;

import kotlin.Unit;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap;
import gr.fenvomex.vodafone.common.tealium.TealiumHelper;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorFragmentLegacyCode;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.confirmation.IOCMConfirmationFragment;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.details.IOCMDetailsFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.campaigns.CampaignsEnvelope;

import app.ui.listeners2.OnChildActionListener;
import app.ui.listeners2.OnChildLongActionListener;

import offers.OffersAdapter;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import transition.SharedElementTransition;

public class IOCMListFragment extends BaseErrorFragmentLegacyCode implements OnChildLongActionListener, OnChildActionListener {
    /**
     * Bundle key for the deep-link flag, written by newInstanceWithCampaign and
     * newInstanceWithDeepLink and read back in readArguments.
     */
    private static String deepLinkKey = "arguments_deep_link_iocm";
    /**
     * Bundle key for the campaign id, written only by newInstanceWithCampaign.
     */
    private static String campaignIdKey = "arguments_iocm_campaign_id";
    /**
     * Wrapped in a ScaleInAnimationAdapter before it reaches the RecyclerView, so the
     * RecyclerView's own adapter is the wrapper, not this object.
     */
    private OffersAdapter offersAdapter;
    /**
     * True selects the view-model load in onViewCreated; false builds the list straight from
     * offers. It is false when the key is absent, as Bundle.getBoolean returns false by default.
     */
    private boolean deepLink;
    /**
     * Null unless given through newInstanceWithCampaign; when non-null, every response that
     * onOffersLoaded processes is searched for this id.
     */
    private String campaignId;
    /**
     * Set from the arguments or from the first non-empty response; once it is non-null,
     * onOffersLoaded ignores further responses.
     */
    private List<CampaignItem> offers;
    /**
     * Created only on the deep-link path in onViewCreated, so it stays null otherwise.
     */
    private BillValidationState viewModel;

    @BindView(R.id.selsaFenEmptyView)
    View selsaFenEmptyView;

    @BindView(R.id.selsaFenEmptyTextView)
    AppCompatTextView selsaFenEmptyTextView;

    /**
     * Shows the number of listed offers: the list size from setupOffersList, or "0" for an empty
     * response.
     */
    @BindView(R.id.selsaFenCounterTextView)
    AppCompatTextView cuOfferPacketsCountTextView;

    @BindView(R.id.toolbarTitleTextView)
    AppCompatTextView toolbarTitleTextView;

    @BindView(R.id.cuIOCMOffersRecyclerView)
    RecyclerView cuIOCMOffersRecyclerView;

    /**
     * Progress overlay, shown and hidden through setNetworkingVisible.
     */
    @BindView(R.id.networkingRelativeLayout)
    View networkingRelativeLayout;

    /**
     * Absent keys leave offers and campaignId null and deepLink false. Must run before
     * onViewCreated branches on deepLink.
     */
    private void readArguments() {
        if (getArguments() != null) {
            offers = getArguments().getParcelableArrayList("arguments_data");
            deepLink = getArguments().getBoolean(deepLinkKey);
            campaignId = getArguments().getString(campaignIdKey);
        }
    }

    /**
     * No offers are stored, so offers starts null and onOffersLoaded can fill it from the loaded
     * response before looking up campaignId.
     */
    public static IOCMListFragment newInstanceWithCampaign(String campaignId, boolean deepLink) {
        Bundle args = new Bundle();
        IOCMListFragment fragment = new IOCMListFragment();
        args.putString(campaignIdKey, campaignId);
        args.putBoolean(deepLinkKey, deepLink);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The list must not be null, since addAll would throw. Items are copied into an
     * ArrayList<Parcelable> because Bundle.putParcelableArrayList takes that type; no deep-link
     * flag is stored, so the fragment lists these items directly.
     */
    public static IOCMListFragment newInstanceWithOffers(List<CampaignItem> offers) {
        Bundle args = new Bundle();
        ArrayList<Parcelable> offersArg = new ArrayList<>();
        offersArg.addAll(offers);
        args.putParcelableArrayList("arguments_data", offersArg);
        IOCMListFragment fragment = new IOCMListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores only the flag; with true the offers come from the view model, and no campaign lookup
     * follows because campaignId stays null.
     */
    public static IOCMListFragment newInstanceWithDeepLink(boolean deepLink) {
        Bundle args = new Bundle();
        IOCMListFragment fragment = new IOCMListFragment();
        args.putBoolean(deepLinkKey, deepLink);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Observers use this fragment as lifecycle owner and are registered before load() is called in
     * onViewCreated. Errors go through forwardUpdate to the base showError.
     */
    private void observeViewModel() {
        viewModel.getLoaderData().observe(this, this::setNetworkingVisible);
        viewModel.getCampaignsLiveData().observe(this, this::onOffersLoaded);
        viewModel.getErrorData().observe(this, error -> forwardUpdate(this, error));
    }

    /**
     * Needs offers to be non-null; with three items the counter reads "3". This fragment is passed
     * twice to the adapter and implements both listener interfaces, whose callbacks open the
     * confirmation and details screens. The LinearLayoutManager gives a vertical list.
     */
    private void setupOffersList() {
        cuOfferPacketsCountTextView.setText(String.valueOf(offers.size()));
        offersAdapter = new OffersAdapter(getContext(), offers, this, this, textConstantsManagerCU);
        cuIOCMOffersRecyclerView.setAdapter(new ScaleInAnimationAdapter(offersAdapter));
        cuIOCMOffersRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Sends a page view with a fixed name, section and type, after calling setVolatileDataSources
     * on the same application object. Nothing is sent while the fragment has no activity or
     * application.
     */
    private void trackPageView() {
        if (getActivity() != null && getActivity().getApplication() != null) {
            ((CuApplication) getActivity().getApplication()).setVolatileDataSources();
            Map<String, Object> pageData = new TealiumDataMap();
            pageData.put(TealiumHelper.EventKey.EVENT.toString(), TealiumHelper.EventKey.PAGE_VIEW.toString());
            pageData.put(TealiumHelper.PageKey.PAGE_NAME.toString(), "IOCM Offers");
            pageData.put(TealiumHelper.PageKey.PAGE_SECTION.toString(), "CU Offers");
            pageData.put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "Product Listing");
            ((CuApplication) getActivity().getApplication()).trackPageView(pageData);
        }
    }

    private void showExpiredDialog() {
        if (getActivity() == null) {
            return;
        }
        // Texts come from the text constants with "" as fallback. The dialog cannot be cancelled
        // by back or an outside touch, so only its button, through dismissDialog, closes it.
        MaterialDialog dialog =
                new MaterialDialog(getActivity(), MaterialDialog.getDEFAULT_BEHAVIOR())
                        .message(
                                null,
                                textConstantsManagerCU.getConstant("PushNotifications_Interim_PopUp_Expired_Message", ""),
                                null)
                        .cancelable(false)
                        .positiveButton(
                                null,
                                textConstantsManagerCU.getConstant("PushNotifications_Interim_PopUp_Expired_Button_Label", ""),
                                shownDialog -> dismissDialog(shownDialog));
        dialog.show();
    }

    @Override
    public int getLayoutResId() {
        return 4;
    }

    @Override
    protected void initViews() {

    }

    /**
     * Each label prefers the text constant and falls back to a string resource. Returns early when
     * not attached, since getResources needs an attached context.
     */
    public void setupLabels() {
        if (getActivity() == null) {
            return;
        }
        toolbarTitleTextView.setText(
                textConstantsManagerCU.getConstant("SelsaFen_IOCM_Button_Label",
                        getResources().getString(R.string.SelsaFen_IOCM_Button_Label_text)));

        selsaFenEmptyTextView.setText(
                textConstantsManagerCU.getConstant("GetOffers_NOOffers",
                        getResources().getString(R.string.SelsaFen_IOCM_empty_text)));
    }

    @Override
    protected void observeData() {

    }

    @OnClick(R.id.backArrowImageView)
    void onBackArrowImageViewClicked() {
        // Same back handling as onBackPressed.
        popBackStackIfNeeded();
    }

    @Override
    public void onChildLongAction(View view, int position, CampaignItem data) {
        // Skips the event when detached or without a fragment manager, since the transaction below
        // needs both.
        if (!isAdded() || getFragmentManager() == null) {
            return;
        }
        Fragment fragment = IOCMDetailsFragment.newInstance(data);

        // The details screen shares the pressed row through a shared-element transition on both
        // enter and return and slides its other views in, while this list fades out.
        fragment.setSharedElementEnterTransition(new SharedElementTransition());
        fragment.setEnterTransition(new Slide());                                       // entering views

        setExitTransition(new Fade());                                                  // exiting views
        fragment.setSharedElementReturnTransition(new SharedElementTransition());

        // The row's transition name must equal the name given to addSharedElement below, or the
        // shared-element transition cannot pair the views.
        view.setTransitionName(getResources().getString(R.string.transition_name));

        // add rather than replace keeps this list in the container beneath the details screen;
        // popping the back stack removes the details and shows the list again.
        getFragmentManager()
                .beginTransaction()
                .addSharedElement(view, getResources().getString(R.string.transition_name))
                .add(R.id.fragmentContainer, fragment)
                .addToBackStack("IOCM_BACK_STACK")
                .commit();
    }

    @Override
    public void onChildAction(View view, int position, CampaignItem data) {
        if (!isAdded() || getFragmentManager() == null) {
            return;
        }
        // A plain tap opens the confirmation with slide and fade only, without a shared element.
        Fragment fragment = IOCMConfirmationFragment.newInstanceWithOffer(data);
        fragment.setEnterTransition(new Slide()); // entering views
        setExitTransition(new Fade()); // exiting views

        getFragmentManager()
                .beginTransaction()
                .add(R.id.fragmentContainer, fragment)
                .addToBackStack("IOCM_BACK_STACK")
                .commit();
    }

    /**
     * Runs for each campaigns emission and returns at once when offers is already non-null, so the
     * first non-empty response wins. Example: a missing or empty item list shows the empty view
     * and the counter "0" and leaves offers null, so a later response is still processed; a list
     * of five items hides the empty view, stores the items and builds the list.
     */
    public void onOffersLoaded(CampaignsEnvelope envelope) {
        if (offers != null) {
            return;
        }
        if (envelope.getResponse() == null
                || envelope.getResponse().getItems() == null
                || envelope.getResponse().getItems().size() <= 0) {
            selsaFenEmptyView.setVisibility(View.VISIBLE);
            cuOfferPacketsCountTextView.setText("0");
        } else {
            selsaFenEmptyView.setVisibility(View.GONE);
            offers = envelope.getResponse().getItems();
            setupOffersList();
        }
        // The campaign lookup runs whether or not the list was empty. A found id opens its
        // confirmation on top of the list; any other outcome with a campaign id, including a null
        // response, shows the expired dialog.
        if (campaignId != null
            && envelope.getResponse() != null
            && envelope.getResponse().getItemById(campaignId) != null
            && getFragmentManager() != null) {
            Fragment fragment = IOCMConfirmationFragment.newInstanceWithOffer(
                    envelope.getResponse().getItemById(campaignId));
            fragment.setEnterTransition(new Slide()); // entering views
            setExitTransition(new Fade()); // exiting views
            getFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragmentContainer, fragment)
                    .addToBackStack("IOCM_BACK_STACK")
                    .commit();
        } else if (campaignId != null) {
            // A campaign that the response no longer holds has expired.
            showExpiredDialog();
        }
    }

    /**
     * Static bridge used by the error observer to hand the ErrorUI to the base showError.
     */
    private static void forwardUpdate(IOCMListFragment fr, ErrorUI errorUi) {
        fr.showError(errorUi);
    }

    // Button callback of the expired-offer dialog: closes it.
    private static Unit dismissDialog(MaterialDialog dialog) {
        dialog.dismiss();
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates without attaching; the fragment manager adds the view to the container.
        return inflater.inflate(R.layout.layout_cu_offers_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are read first so deepLink and offers are ready for the branch below;
        // ButterKnife binds the views before super.onViewCreated and before setupLabels or the
        // list code write to them.
        readArguments();
        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
        setupLabels();
        // In deep-link mode the view model is scoped to this fragment and observed before load()
        // starts the request.
        if (deepLink) {
            viewModel = new ViewModelProvider(this, viewModelFactory).get(BillValidationState.class);
            observeViewModel();
            viewModel.load();
        } else {
            setupOffersList();
        }
        // Screen logging is skipped while no activity or application is available.
        if (getActivity() != null && getActivity().getApplication() != null) {
            ((CuApplication) getActivity().getApplication()).logScreenView(getResources().getString(R.string.screen_name_offers_iocm));
        }
        trackPageView();
    }

    @Override
    public boolean onBackPressed(BaseActivity baseActivity) {
        // Back presses use the same handling as the back arrow and return its result.
        return popBackStackIfNeeded();
    }

    public void setNetworkingVisible(boolean visible) {
        // False uses GONE, so the overlay also gives up its layout space.
        networkingRelativeLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
