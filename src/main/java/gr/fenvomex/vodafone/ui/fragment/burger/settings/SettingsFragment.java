/*
 * Runs the first screen of the GDPR settings flow, built on a view model that loads the user's
 * consent data and submits the accepted settings. getPassData reads the arguments before
 * inflation; initViewModel then lays out the screen and starts one load unless it has already run;
 * observeData feeds loader, content, result and error events back into the views. Whether the form
 * or a maintenance view is shown depends on areSettingsManageable, which compares a stored
 * timestamp with the current time. A successful submit moves the timestamp forward, and success,
 * failure or edit each replace this fragment in fragmentContainer with a back-stack entry.
 */
package gr.fenvomex.vodafone.ui.fragment.burger.settings;

import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obredor.network.messages.cu.common.settings.SettingsModel;
import com.obredor.network.messages.cu.parser.gdprSettings.userCpm.UserCpmResult;
import com.obredor.network.messages.cu.parser.resources.mobile.Resources;
import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.utils.VodafoneAppUtils;
import com.google.android.material.appbar.AppBarLayout;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.common.tealium.TealiumHelper;
import gr.fenvomex.vodafone.common.tealium.TealiumMap;
import gr.fenvomex.vodafone.ui.activity.base.BaseActivity;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.settings.content.SettingsContentFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.settings.fail.SettingsFailFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.settings.success.SettingsSuccessFragment;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SettingsFragment extends BaseErrorFragment {
    /**
     * newInstance writes only the first key. getPassData reads both, and a missing boolean reads
     * as false, so hasLoadedOnce starts false unless something else puts the second key into the
     * arguments.
     */
    private static String ARGUMENT_IS_VALID_USER_CPM = "arguments_is_valid_user_cmp";
    private static String ARGUMENT_HAS_LOADED = "arguments_has_loaded";
    @BindView(R.id.appBarLayout) AppBarLayout appBarLayout;
    @BindView(R.id.toolbarTitleTextView) AppCompatTextView toolbarTitleTextView;
    @BindView(R.id.arrowBackImageView) AppCompatImageView arrowBackImageView;
    @BindView(R.id.contentTextView) AppCompatTextView contentTextView;
    @BindView(R.id.editSettingsTextView) AppCompatTextView editSettingsTextView;
    @BindView(R.id.footerLinearLayout) LinearLayout footerLinearLayout;
    @BindView(R.id.acceptButton) AppCompatTextView acceptButton;
    @BindView(R.id.genericErrorConstraintLayout) ConstraintLayout genericErrorConstraintLayout;
    @BindView(R.id.genericErrorImageView) ImageView genericErrorImageView;
    @BindView(R.id.error_title_text_view) TextView genericErrorTitleTextView;
    @BindView(R.id.networking_relative_layout) View networkingRelativeLayout;
    @Inject
    ProfileStorageManagerCU profileStorageManagerCU;
    private SettingsViewModel viewModel;
    private boolean isValidUserCpm;
    private boolean hasLoadedOnce;
    private UserCpmResult userCpmResult;
    private SettingsModel settingsModel;
    /**
     * The last manage response already acted on. It is compared by reference so that the same
     * LiveData value delivered again, for example to a new view lifecycle, does not navigate
     * twice.
     */
    private Object handledManageResponse;
    public static SettingsFragment newInstance(boolean isValidUserCpm) {
        Bundle args = new Bundle();
        args.putBoolean(ARGUMENT_IS_VALID_USER_CPM, isValidUserCpm);
        SettingsFragment fragment = new SettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // This runs on every view creation, so hasLoadedOnce is reset from the arguments each
        // time; with the default false, initViewModel loads again after the view is recreated.
        getPassData();
        return inflater.inflate(R.layout.fragment_gdpr_blocking, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
        setTealiumAnalytics();
    }

    /**
     * The view model is scoped to this fragment. The layout is built before the first load, so the
     * loader and the content have views to act on.
     */
    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingsViewModel.class);
        initLayout();
        if (!hasLoadedOnce) {
            loadData();
        }
    }

    @Override
    protected void observeViewModel() {
        observeData();
    }

    @Override
    public boolean onBackPressed(BaseActivity activity) {
        return super.onBackPressed(activity);
    }

    @Override
    public void initLayout() {
        if (getActivity() == null) {
            return;
        }
        // A fresh SettingsModel is made on each layout. The accept button submits it and the edit
        // screen receives it, so both work on the same object until the next layout.
        settingsModel = new SettingsModel();
        // When settings are not manageable, the form and footer are hidden and the animated
        // maintenance view is shown in their place.
        if (!areSettingsManageable()) {
            genericErrorConstraintLayout.setVisibility(View.VISIBLE);
            footerLinearLayout.setVisibility(View.GONE);
            contentTextView.setVisibility(View.GONE);
            setServiceUnavailableView();
        } else {
            genericErrorConstraintLayout.setVisibility(View.GONE);
            footerLinearLayout.setVisibility(View.VISIBLE);
            contentTextView.setVisibility(View.VISIBLE);
            // Each getText call supplies the string resource as the fallback text for its key.
            acceptButton.setText(textConstantsManagerCU.getText("GDPR_Button_Label", getActivity().getString(R.string.settings_cpm_screen_accept_button_text)));
            editSettingsTextView.setText(textConstantsManagerCU.getText("GDPR_Edit_Settings_Text", getActivity().getString(R.string.settings_cpm_screen_first_page_edit_text)));
            // The underline is added with OR so that the paint flags already set on the view are
            // kept.
            editSettingsTextView.setPaintFlags(editSettingsTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            editSettingsTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        toolbarTitleTextView.setText(textConstantsManagerCU.getText("GDPR_Title", getActivity().getString(R.string.settings_cpm_screen_title_text)));
        arrowBackImageView.setVisibility(View.GONE);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Both views are centred in the visible part of the app bar. For example, with a
                // height of 200 and an offset of -60, the centre is (200+60)/2 = 130, so a 40-high
                // title is placed at 130-20 = 110.
                toolbarTitleTextView.setY(((float)(appBarLayout.getHeight() - verticalOffset)/2)-((float) toolbarTitleTextView.getHeight()/2));
                arrowBackImageView.setY(((float)(appBarLayout.getHeight() - verticalOffset)/2)-((float) arrowBackImageView.getHeight()/2));
                // Two title lines are allowed only when the offset is 0 or above; any collapse
                // shrinks the title to one line.
                if (verticalOffset >= 0) {
                    toolbarTitleTextView.setMaxLines(2);
                } else {
                    toolbarTitleTextView.setMaxLines(1);
                }
            }
        });
    }

    /**
     * While loading, the content is hidden; once loading ends, it appears only if the settings are
     * manageable, so the maintenance view is not covered.
     */
    public void showLoading(boolean bool) {
        networkingRelativeLayout.setVisibility(bool ? View.VISIBLE : View.GONE);
        showData(!bool && areSettingsManageable());
    }

    @OnClick(R.id.editSettingsTextView)
    void onEditSettingsTextViewClicked() {
        if (getActivity() == null) {
            return;
        }
        if (isAdded() && getFragmentManager() != null) {
            // userCpmResult is still null here unless a response with a non-empty content-page
            // list has arrived.
            SettingsContentFragment settingsContentFragment = SettingsContentFragment.newInstance(userCpmResult, "GDPR_Page1", settingsModel, false, true);
            getFragmentManager().beginTransaction().replace(R.id.fragmentContainer, settingsContentFragment).addToBackStack("SETTINGS_BACK_STACK").commitAllowingStateLoss();
        }
    }

    public void hasManageSucceed(String bool) {
        if (getActivity() == null) {
            return;
        }
        if (isAdded() && getFragmentManager() != null) {
            // commitAllowingStateLoss lets the replacement go through even after the state has
            // been saved, at the price that it may be dropped if the activity is restored.
            SettingsSuccessFragment settingsSuccessFragment = SettingsSuccessFragment.newInstance(false);
            getFragmentManager().beginTransaction().replace(R.id.fragmentContainer, settingsSuccessFragment).addToBackStack("SETTINGS_BACK_STACK").commitAllowingStateLoss();
        }
    }


    public void setManageSettingsTimestamp(long timestamp) {
        if (getActivity() == null) {
            return;
        }
        // The stored value is the response timestamp plus the inactive period divided by 1000. A
        // timestamp of 1,000,000 and a period of 3,600,000 store 1,003,600, and
        // areSettingsManageable reports false until the current timestamp reaches that value.
        profileStorageManagerCU.setManageSettingsTimestamp(timestamp + (profileStorageManagerCU.getManageInactivePeriod() / 1000L));
    }

    public void hasManageFailed(String bool) {
        if (getActivity() == null) {
            return;
        }
        if (isAdded() && getFragmentManager() != null) {
            SettingsFailFragment settingsFailFragment = SettingsFailFragment.newInstance(false);
            getFragmentManager().beginTransaction().replace(R.id.fragmentContainer, settingsFailFragment).addToBackStack("SETTINGS_BACK_STACK").commitAllowingStateLoss();
        }
    }

    @OnClick(R.id.arrowBackImageView)
    void onArrowBackClicked() {
        tryPopBackStack();
    }

    @OnClick(R.id.acceptButton)
    void onAcceptButtonClicked() {
        if (getActivity() == null) {
            return;
        }
        // Only the settingsModel made in initLayout is submitted; the answer arrives through the
        // manage-response observer.
        viewModel.manageUserCpm(settingsModel);
    }

    public void setDescription(String description) {
        // The description is HTML and is turned into styled text before it is shown.
        contentTextView.setText(VodafoneAppUtils.INSTANCE.fromHtml(description));
    }

    public void setContentPage(UserCpmResult userCpmResult) {
        this.userCpmResult = userCpmResult;
    }

    public void setTextConstantsById(List<Resources> response) {
    }

    @Override
    public int getBottomTabIndex() {
        return 4;
    }

    private void showData(boolean bool) {
        contentTextView.setVisibility(bool ? View.VISIBLE : View.GONE);
        footerLinearLayout.setVisibility(bool ? View.VISIBLE : View.GONE);
    }

    private void loadData() {
        // The flag is set before the request, so any initViewModel call made while the request is
        // still running does not start a second load.
        hasLoadedOnce = true;
        viewModel.loadUserCpm();
    }

    private void getPassData() {
        Bundle args = getArguments();
        if (args != null) {
            isValidUserCpm = args.getBoolean(ARGUMENT_IS_VALID_USER_CPM);
            hasLoadedOnce = args.getBoolean(ARGUMENT_HAS_LOADED);
        }
    }

    private void setServiceUnavailableView() {
        if (getActivity() == null) {
            return;
        }
        genericErrorImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.service_unavailable_gray_animation));
        genericErrorTitleTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorGrayTxt));
        genericErrorTitleTextView.setText(VodafoneAppUtils.INSTANCE.fromHtml(textConstantsManagerCU.getText("GDPR_Maintenance_Description",
                getResources().getString(R.string.settings_cpm_screen_maintenance_message_subtitle))));
        ((AnimationDrawable) genericErrorImageView.getDrawable()).start();
    }

    /**
     * Users who were not flagged as having a valid CPM can always manage. Otherwise they can
     * manage only once the stored timestamp is no longer later than now, which includes the case
     * where it equals now.
     */
    private boolean areSettingsManageable() {
        if (!isValidUserCpm) {
            return true;
        }
        if (profileStorageManagerCU.getManageSettingsTimestamp() > VodafoneAppUtils.INSTANCE.getCurrentTimestamp()) {
            return false;
        }
        return true;
    }

    private void setTealiumAnalytics() {
        if (getActivity() == null || getActivity().getApplication() == null) {
            return;
        }
        ((CuApplication) getActivity().getApplication()).setVolatilePageChannel();
        Map<String, Object> eventMap = new TealiumMap();
        eventMap.put(TealiumHelper.EventKey.EVENT.toString(), TealiumHelper.EventKey.PAGE_VIEW.toString());
        eventMap.put(TealiumHelper.PageKey.PAGE_NAME.toString(), "GDPR Intro");
        eventMap.put(TealiumHelper.PageKey.PAGE_SECTION.toString(), "Settings");
        eventMap.put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "Settings");
        ((CuApplication) getActivity().getApplication()).setTealiumTrackView(eventMap);
    }

    private void observeData() {
        viewModel.getShowLoader().observe(getViewLifecycleOwner(), this::showLoading);
        // Description and content page are handled on their own, so a response that carries one
        // but not the other still sets that one; the content page is kept only when its list is
        // non-empty.
        viewModel.getUserCpmResponse().observe(getViewLifecycleOwner(), (userCpmResponse) -> {
            if (userCpmResponse.getUserCpmResult() != null && userCpmResponse.getUserCpmResult().getDescription() != null) {
                setDescription(userCpmResponse.getUserCpmResult().getDescription());
            }
            if (userCpmResponse.getUserCpmResult() != null && userCpmResponse.getUserCpmResult().getContentPageList() != null && userCpmResponse.getUserCpmResult().getContentPageList().size() > 0) {
                setContentPage(userCpmResponse.getUserCpmResult());
            }
        });
        viewModel.getManageUserCpmResponse().observe(getViewLifecycleOwner(), (manageUserCpmResponse) -> {
            if (manageUserCpmResponse == handledManageResponse) return;
            handledManageResponse = manageUserCpmResponse;
            // On success the screen changes first and the timestamp is stored after it;
            // setManageSettingsTimestamp still runs because it checks only for an activity.
            if (manageUserCpmResponse.getSuccess()) {
                hasManageSucceed(manageUserCpmResponse.getMessage());
                setManageSettingsTimestamp(manageUserCpmResponse.getTimestamp());
            } else {
                hasManageFailed(manageUserCpmResponse.getMessage());
            }
        });
        viewModel.getShowErrorUI().observe(getViewLifecycleOwner(), (errorUI) -> {
            // Showing an error hides the content and footer; clearing it calls hideError but does
            // not show the content again, which waits for the next showLoading call.
            if (errorUI.getShow()) {
                showData(false);
                handleErrorUI(errorUI);
            } else {
                hideError();
            }
        });
    }
}
