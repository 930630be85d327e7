/*
 * Shows one page of a three-page consent settings flow and, on the last page, submits the choices.
 * Each instance renders one page. The page comes from the key it was given, or, on a first visit
 * from the menu, from data loaded through SettingsViewModel, starting at page one. After
 * rendering, the key moves to the following page. The Next button then stacks a fresh instance
 * carrying the same result, the next key and the SettingsModel, so earlier choices reach the last
 * page. The last page sends the model through the view model. The observed reply pushes a success
 * or failure screen, and a success also stores a time before which the flow shows a
 * service-unavailable view instead.
 */
package gr.fenvomex.vodafone.ui.fragment.burger.settings.content;

import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obredor.network.messages.cu.common.settings.SettingsModel;
import com.obredor.network.messages.cu.parser.gdprSettings.userCpm.UserCpmResult;
import com.obredor.network.messages.cu.parser.gdprSettings.userCpm.settings.ContentPage;
import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.utils.StringUtils;
import com.obredor.utils.VodafoneAppUtils;
import com.google.android.material.appbar.AppBarLayout;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.adapter.settings.SettingsSwitchRecyclerViewAdapter;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.common.tealium.TealiumHelper;
import gr.fenvomex.vodafone.custom.recyclerView.CorrectedScrollRecyclerView;
import gr.fenvomex.vodafone.ui.activity.base.BaseActivity;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorFragment;
import gr.fenvomex.vodafone.ui.fragment.base.content.ContentFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.settings.SettingsViewModel;
import gr.fenvomex.vodafone.ui.fragment.burger.settings.fail.SettingsFailFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.settings.success.SettingsSuccessFragment;

import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.inject.Inject;

/**
 * The viewModelFactory, textConstantsManagerCU, handleErrorUI and hideError used below are not
 * declared here and come from the superclass chain.
 */
public class SettingsContentFragment extends BaseErrorFragment {

    /**
     * ---------------------------------- Variables ---------------------------------------------
     */

    @Inject
    ProfileStorageManagerCU profileStorageManagerCU;

    /**
     * Bundle keys written by newInstance and read back by getPassData. Both sides use these same
     * constants, so a key renamed on only one side would read back as null or false.
     */
    private static String ARGUMENT_USER_CPM_RESULT = "arguments_user_cpm_result";
    private static String ARGUMENT_CURRENT_CONTENT_PAGE_NUMBER = "arguments_current_content_page_number";
    private static String ARGUMENT_SETTINGS_MODEL = "arguments_settings_model";

    /**
     * Only when this and isFirstTime are both true does onViewCreated load data through the view
     * model instead of rendering from arguments.
     */
    private static String ARGUMENT_IS_FROM_MENU = "arguments_is_from_menu";

    /**
     * setContentPage clears this after a load, so instances pushed by Next render from their
     * arguments rather than loading again.
     */
    private static String ARGUMENT_IS_FIRST_TIME = "arguments_is_first_time";

    private SettingsViewModel viewModel;
    @BindView(R.id.settingsRecyclerView)
    CorrectedScrollRecyclerView settingsRecyclerView;
    /**
     * States of the basic and advanced switches of page one, written to settingsModel on every
     * switch change.
     */
    private boolean isBasicSelected;
    private boolean isAdvancedSelected;
    /**
     * False while advanced is on, when the basic switch shows the disabled image.
     * switchOneButtonClicked uses it to decide whether turning basic off must also clear advanced.
     */
    private boolean isBasicEnabled;
    @BindView(R.id.selectionListFrameLayout)
    FrameLayout selectionListFrameLayout;



    private boolean isFromMenu;

    private boolean isFirstTime;

    private UserCpmResult userCpmResult;

    private ContentPage currentContentPage;

    /**
     * Key of the page to show next, not of the page on screen. setCurrentContentPageNumber renders
     * the page for this key and then moves it one page on, except on page three.
     */
    private String currentContentPageNumber;

    /**
     * Radio choices of page three. Each click handler clears the other two, so at most one is true
     * after a click.
     */
    private boolean isAllSelected;
    private boolean isNoneSelected;
    private boolean isVodafoneSelected;

    private SettingsModel settingsModel;

    /**
     * Last manage reply already acted upon. LiveData hands its latest value to an observer that
     * registers again, for example when this fragment's view is recreated on return. Comparing by
     * identity stops the same reply from pushing another result screen or storing the lock time
     * twice.
     */
    private Object handledManageResponse;

    /**
     * --------------------------------- UI Bindings --------------------------------------------
     **/

    @BindView(R.id.networkingRelativeLayout)
    View networkingRelativeLayout;

    @BindView(R.id.dataRelativeLayout)
    RelativeLayout dataRelativeLayout;

    @BindView(R.id.footerLinearLayout)
    LinearLayout footerLinearLayout;

    @BindView(R.id.toolbarTitleTextView)
    AppCompatTextView toolbarTitleTextView;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    @BindView(R.id.arrowBackImageView)
    AppCompatImageView arrowBackImageView;

    @BindView(R.id.contentTextView)
    AppCompatTextView contentTextView;

    @BindView(R.id.moreTextView)
    AppCompatTextView moreTextView;

    @BindView(R.id.settingsPageOneLinearLayout)
    LinearLayout settingsPageOneLinearLayout;

    RelativeLayout switchBasicPermissionRelativeLayout;

    AppCompatTextView switchBasicPermissionTitleTextView;

    AppCompatImageView switchBasicPermissionButton;

    RelativeLayout switchAdvancedPermissionRelativeLayout;

    AppCompatTextView switchAdvancedPermissionTitleTextView;

    AppCompatImageView switchAdvancedPermissionButton;

    @BindView(R.id.settingsPageThreeLinearLayout)
    LinearLayout settingsPageThreeLinearLayout;

    @BindView(R.id.allRelativeLayout)
    RelativeLayout allRelativeLayout;

    @BindView(R.id.allRadioButton)
    AppCompatImageView allRadioButton;

    @BindView(R.id.allTitleTextView)
    AppCompatTextView allTitleTextView;

    @BindView(R.id.noneRelativeLayout)
    RelativeLayout noneRelativeLayout;

    @BindView(R.id.noneRadioButton)
    AppCompatImageView noneRadioButton;

    @BindView(R.id.noneTitleTextView)
    AppCompatTextView noneTitleTextView;

    @BindView(R.id.vodafoneRelativeLayout)
    RelativeLayout vodafoneRelativeLayout;

    @BindView(R.id.vodafoneRadioButton)
    AppCompatImageView vodafoneRadioButton;

    @BindView(R.id.vodafoneTitleTextView)
    AppCompatTextView vodafoneTitleTextView;

    @BindView(R.id.genericErrorConstraintLayout)
    ConstraintLayout genericErrorConstraintLayout;

    @BindView(R.id.genericErrorImageView)
    ImageView genericErrorImageView;

    @BindView(R.id.genericErrorTitleTextView)
    TextView genericErrorTitleTextView;

    @BindView(R.id.nextButton)
    FrameLayout nextButton;

    @BindView(R.id.nextButtonTextView)
    AppCompatTextView nextButtonTextView;

    @BindView(R.id.acceptButton)
    AppCompatTextView acceptButton;

    LinearLayout settingsPageTwoLinearLayout;

    /**
     * --------------------------------- Click Listeners ----------------------------------------
     **/

    @OnClick(R.id.arrowBackImageView)
    void backArrowClicked() {
        tryPopBackStack();
    }

    /**
     * Opens the page's extra content on top of this one. Using add rather than replace keeps this
     * page's view under it, so back returns to the page unchanged.
     */
    @OnClick(R.id.moreTextView)
    void moreTextViewClicked() {
        if (getActivity() == null) return;

        if (isAdded() && getFragmentManager() != null) {
            ContentFragment contentFragment = ContentFragment.newInstance(currentContentPage.getMoreInfo());

            getFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragmentContainer, contentFragment)
                    .addToBackStack("SETTINGS_BACK_STACK")
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Toggles this option and clears the other two. The call permission is written on every click,
     * including one that turns this option off, so settingsModel holds the last option clicked
     * even when no radio is drawn selected.
     */
    @OnClick(R.id.vodafoneRelativeLayout)
    void vodafoneRelativeLayoutButtonClicked() {
        isVodafoneSelected = !isVodafoneSelected;
        vodafoneRadioButton.setSelected(isVodafoneSelected);
        vodafoneTitleTextView.setSelected(isVodafoneSelected);
        settingsModel.setCallPermission("Only VF");
        isAllSelected = false;
        isNoneSelected = false;
        allRadioButton.setSelected(false);
        allTitleTextView.setSelected(false);
        noneRadioButton.setSelected(false);
        noneTitleTextView.setSelected(false);
    }

    /**
     * Same pattern as the other radio handlers, recording the value "All".
     */
    @OnClick(R.id.allRelativeLayout)
    void allRelativeLayoutButtonClicked() {
        isAllSelected = !isAllSelected;
        allRadioButton.setSelected(isAllSelected);
        allTitleTextView.setSelected(isAllSelected);
        settingsModel.setCallPermission("All");
        isVodafoneSelected = false;
        isNoneSelected = false;
        vodafoneRadioButton.setSelected(false);
        vodafoneTitleTextView.setSelected(false);
        noneRadioButton.setSelected(false);
        noneTitleTextView.setSelected(false);
    }

    /**
     * Same pattern as the other radio handlers, recording the value "None".
     */
    @OnClick(R.id.noneRelativeLayout)
    void noneRelativeLayoutButtonClicked() {
        isNoneSelected = !isNoneSelected;
        noneRadioButton.setSelected(isNoneSelected);
        noneTitleTextView.setSelected(isNoneSelected);
        settingsModel.setCallPermission("None");
        isAllSelected = false;
        isVodafoneSelected = false;
        vodafoneRadioButton.setSelected(false);
        vodafoneTitleTextView.setSelected(false);
        allRadioButton.setSelected(false);
        allTitleTextView.setSelected(false);
    }

    /**
     * Toggles basic. If advanced is on (isBasicEnabled false) and basic is turned off, the basic
     * switch gets its normal image back and advanced is cleared, so advanced does not stay on
     * without basic. Example: basic on and advanced on, one click gives basic off and advanced
     * off. Both states are then drawn and written to settingsModel.
     */
    void switchOneButtonClicked() {
        isBasicSelected = !isBasicSelected;

        if (!isBasicEnabled && !isBasicSelected) {
            switchBasicPermissionButton.setImageResource(R.drawable.drawable_settings_switch);
            isAdvancedSelected = false;
        }

        switchBasicPermissionButton.setSelected(isBasicSelected);
        switchBasicPermissionTitleTextView.setSelected(isBasicSelected);
        switchAdvancedPermissionButton.setSelected(isAdvancedSelected);
        switchAdvancedPermissionTitleTextView.setSelected(isAdvancedSelected);

        settingsModel.setBasicPermission(isBasicSelected);
        settingsModel.setAdvancedPermission(isAdvancedSelected);
    }

    /**
     * Toggles advanced and forces basic on in both branches. The branch only decides whether basic
     * is drawn locked.
     */
    void switchTwoButtonClicked() {
        isAdvancedSelected = !isAdvancedSelected;

        // isSelected still holds the state from before the toggle, because setSelected runs below.
        // False here means advanced is being turned on, so basic is locked on and drawn with the
        // disabled image.
        if (!switchAdvancedPermissionButton.isSelected()) {
            switchBasicPermissionButton.setImageResource(R.mipmap.ic_settings_switch_disabled);
            isBasicEnabled = false;
            isBasicSelected = true;
        } else {
            isBasicSelected = true;
            switchBasicPermissionButton.setImageResource(R.drawable.drawable_settings_switch);
        }

        switchBasicPermissionButton.setSelected(isBasicSelected);
        switchBasicPermissionTitleTextView.setSelected(isBasicSelected);
        switchAdvancedPermissionButton.setSelected(isAdvancedSelected);
        switchAdvancedPermissionTitleTextView.setSelected(isAdvancedSelected);

        settingsModel.setAdvancedPermission(isAdvancedSelected);
        settingsModel.setBasicPermission(isBasicSelected);
    }

    /**
     * Sends the whole model. The reply arrives through getManageUserCpmResponse in observeData,
     * not here.
     */
    @OnClick(R.id.acceptButton)
    void onAcceptButtonClicked() {
        if (getActivity() == null) return;

        viewModel.manageUserCpm(settingsModel.getSettingsModel());
    }

    /**
     * Pushes the following page with add, keeping this one underneath for back.
     * currentContentPageNumber already names the following page. isFirstTime is false after
     * setContentPage, so the new instance renders from its arguments without loading.
     */
    @OnClick(R.id.nextButton)
    void onNextButtonClicked() {
        if (getActivity() == null) return;

        if (isAdded() && getFragmentManager() != null) {
            SettingsContentFragment settingsContentFragment = SettingsContentFragment.newInstance(
                    userCpmResult,
                    currentContentPageNumber,
                    settingsModel,
                    isFromMenu,
                    isFirstTime);

            getFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragmentContainer, settingsContentFragment)
                    .addToBackStack("SETTINGS_BACK_STACK")
                    .commitAllowingStateLoss();
        }
    }

    /**
     * ---------------------------------- Lifecycle ---------------------------------------------
     **/

    public static SettingsContentFragment newInstance(UserCpmResult userCpmResult,
                                                      String currentContentPage,
                                                      SettingsModel settingsModel,
                                                      boolean isFromMenu,
                                                      boolean isFirstTime) {
        // Packs everything a later page needs, so it can be rebuilt from its arguments alone.
        Bundle args = new Bundle();
        args.putParcelable(ARGUMENT_USER_CPM_RESULT, userCpmResult);
        args.putString(ARGUMENT_CURRENT_CONTENT_PAGE_NUMBER, currentContentPage);
        args.putParcelable(ARGUMENT_SETTINGS_MODEL, settingsModel);
        args.putBoolean(ARGUMENT_IS_FROM_MENU, isFromMenu);
        args.putBoolean(ARGUMENT_IS_FIRST_TIME, isFirstTime);

        SettingsContentFragment fragment = new SettingsContentFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Entry point without data. The result and page key stay null, so setCurrentContentPageNumber
     * renders nothing unless the view model load fills them through setContentPage.
     */
    public static SettingsContentFragment newInstance(boolean isFromMenu,
                                                      boolean isFirstTime) {
        Bundle args = new Bundle();
        args.putBoolean(ARGUMENT_IS_FROM_MENU, isFromMenu);
        args.putBoolean(ARGUMENT_IS_FIRST_TIME, isFirstTime);

        SettingsContentFragment fragment = new SettingsContentFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        // Arguments are read before inflating so that onViewCreated can choose between loading and
        // rendering.
        getPassData();

        return inflater.inflate(R.layout.fragment_gdpr, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come first, because everything below touches the bound views.
        ButterKnife.bind(this, view);

        // Scoped to this fragment, so each stacked page instance gets its own view model.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingsViewModel.class);
        // A load runs only on a first visit from the menu outside the lock period. Every other
        // case renders the page named by the arguments.
        if (isFromMenu && isFirstTime && areSettingsManageable()) {
            viewModel.loadUserCpm();
        } else {
            setCurrentContentPageNumber();
        }

        // Registering after loadUserCpm still works, because LiveData delivers its latest value to
        // an observer once it becomes active.
        observeData();
        // Runs after the page render, so when settings are locked its error view overrides the
        // visibility set by setCurrentContentPageNumber.
        initLayout();
    }

    @Override
    public boolean onBackPressed(BaseActivity baseMainActivity) {
        return super.onBackPressed(baseMainActivity);
    }

    /**
     * ------------------------ Implementation methods ------------------------------------------
     */

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void observeViewModel() {

    }

    @Override
    public void initLayout() {
        if (getActivity() == null) return;

        // During the lock period the content and footer are hidden and the animated unavailable
        // view is shown.
        if (!areSettingsManageable()) {
            genericErrorConstraintLayout.setVisibility(View.VISIBLE);
            footerLinearLayout.setVisibility(View.GONE);
            contentTextView.setVisibility(View.GONE);
            setServiceUnavailableView();
            showData(false);
        } else {
            genericErrorConstraintLayout.setVisibility(View.GONE);
            footerLinearLayout.setVisibility(View.VISIBLE);
            contentTextView.setVisibility(View.VISIBLE);
            // Lets links inside the HTML page content respond to taps.
            contentTextView.setMovementMethod(LinkMovementMethod.getInstance());

            // Each label is looked up by key in textConstantsManagerCU, with the string resource
            // as fallback.
            moreTextView.setText(textConstantsManagerCU.getText("GDPR_Read_More_Label", getString(R.string.settings_cpm_screen_more_text)));
            // OR-ing keeps the existing paint flags and adds underline.
            moreTextView.setPaintFlags(moreTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            acceptButton.setText(textConstantsManagerCU.getText("GDPR_Button_Label", getString(R.string.settings_cpm_screen_accept_button_text)));
            nextButtonTextView.setText(textConstantsManagerCU.getText("GDPR_Next_Button_Label",getString(R.string.settings_cpm_screen_next_button_text)));
        }

        // Keeps the title and back arrow centred in the visible part of the app bar as it
        // collapses; verticalOffset is 0 when expanded and negative when scrolled up. Example:
        // height 200, offset -100, title height 40 gives 100 + 50 - 20 = 130, the centre of the
        // visible band 100..200 minus half the title.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                toolbarTitleTextView.setY(appBarLayout.getHeight() / 2f - verticalOffset / 2f - toolbarTitleTextView.getHeight() / 2f);
                arrowBackImageView.setY(appBarLayout.getHeight() / 2f - verticalOffset / 2f - arrowBackImageView.getHeight() / 2f);

                // Two title lines only when fully expanded; any collapse drops to one.
                if(verticalOffset>=0){
                    toolbarTitleTextView.setMaxLines(2);
                }else {
                    toolbarTitleTextView.setMaxLines(1);
                }
            }
        });
    }

    public void setDescription(String description) {
    }

    /**
     * Loader and data are shown one at a time: hiding the loader shows data and footer again.
     */
    public void showLoading(boolean show) {
        networkingRelativeLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        showData(!show);
    }

    /**
     * ----------------------------------- Helpers -----------------------------------------------
     **/

    private void setContentPage(UserCpmResult userCpmResult) {
        // Starting at page one also replaces settingsModel with defaults from the result,
        // discarding any model from the arguments. Clearing isFirstTime stops pages pushed from
        // here from loading again.
        this.userCpmResult = userCpmResult;
        this.currentContentPageNumber = "GDPR_Page1";
        this.isFirstTime = false;
        this.settingsModel = userCpmResult.setDefaultValuesSettingsModel();
        setCurrentContentPageNumber();
    }

    /**
     * replace, unlike the add used for Next, removes the fragments in the container, this one
     * included. Its view is then recreated on back, and the observers receive the stored reply
     * again, which handledManageResponse filters out.
     */
    private void hasManageSucceed(String successMessage) {
        if (getActivity() == null) return;

        if (isAdded() && getFragmentManager() != null) {
            SettingsSuccessFragment settingsSuccessFragment = SettingsSuccessFragment.newInstance(this.isFromMenu);

            getFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragmentContainer, settingsSuccessFragment)
                    .addToBackStack("SETTINGS_BACK_STACK")
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Lock time = reply timestamp + inactive period / 1000, using integer division. Example:
     * timestamp 1000 and period 86400000 store 87400, and areSettingsManageable stays false until
     * the current timestamp reaches 87400.
     */
    private void setManageSettingsTimestamp(long timestamp) {
        if (getActivity() == null) return;

        profileStorageManagerCU.setManageSettingsTimestamp(timestamp + profileStorageManagerCU.getManageInactivePeriod() / 1000L);
    }

    /**
     * Pushes the failure screen the same way as a success. The stored lock time is left as it was.
     */
    private void hasManageFailed(String errorMessage) {
        if (getActivity() == null) return;

        if (isAdded() && getFragmentManager() != null) {
            SettingsFailFragment settingsFailFragment = SettingsFailFragment.newInstance(this.isFromMenu);

            getFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragmentContainer, settingsFailFragment)
                    .addToBackStack("SETTINGS_BACK_STACK")
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Keys that are absent read back as null or false. setCurrentContentPageNumber treats a null
     * key or result as nothing to render.
     */
    private void getPassData() {
        Bundle sentBundle = getArguments();
        if (sentBundle != null) {
            this.userCpmResult = sentBundle.getParcelable(ARGUMENT_USER_CPM_RESULT);
            this.currentContentPageNumber = sentBundle.getString(ARGUMENT_CURRENT_CONTENT_PAGE_NUMBER);
            this.settingsModel = sentBundle.getParcelable(ARGUMENT_SETTINGS_MODEL);
            this.isFromMenu = sentBundle.getBoolean(ARGUMENT_IS_FROM_MENU);
            this.isFirstTime = sentBundle.getBoolean(ARGUMENT_IS_FIRST_TIME);
        }
    }

    private void setCurrentContentPageNumber() {
        // With no key or no result, such as after the no-data newInstance before a load, nothing
        // is rendered and the views stay as they were.
        if (currentContentPageNumber == null || userCpmResult == null) return;

        // Only the three known keys are handled. Page three keeps its key because it is the last
        // page.
        switch (currentContentPageNumber) {
            case "GDPR_Page1":
                currentContentPage = userCpmResult.getContentPageByKey("GDPR_Page1");
                // Advance to the key the Next button passes on.
                currentContentPageNumber = "GDPR_Page2";
                setSettingsPageOneLinearLayout();
                break;
            case "GDPR_Page2":
                currentContentPage = userCpmResult.getContentPageByKey("GDPR_Page2");
                currentContentPageNumber = "GDPR_Page3";
                setSettingsPageTwoLinearLayout();
                break;
            case "GDPR_Page3":
                currentContentPage = userCpmResult.getContentPageByKey("GDPR_Page3");
                setSettingsPageThreeLinearLayout();
                break;
        }

        // Title and content are trimmed and rendered as HTML. The more link appears only when the
        // page has more info.
        toolbarTitleTextView.setText(VodafoneAppUtils.INSTANCE.fromHtml(currentContentPage.getTitle().trim()));
        contentTextView.setText(StringUtils.INSTANCE.getHtmlContent(currentContentPage.getContent().trim()));
        moreTextView.setVisibility(TextUtils.isEmpty(currentContentPage.getMoreInfo()) ? View.GONE : View.VISIBLE);

        showData(true);
    }

    /**
     * Screen tracking and analytics fire on each render. Switch states come from settingsModel,
     * then setBasicAndAdvancedSwitches applies the rule linking the two switches.
     */
    private void setSettingsPageOneLinearLayout() {
        if (getActivity() == null) return;

        ((CuApplication) getActivity().getApplication()).trackScreenName(getActivity(), getResources().getString(R.string.screen_name_settings_content_basic_editing));
        settingsPageOneLinearLayout.setVisibility(View.VISIBLE);
        settingsPageTwoLinearLayout.setVisibility(View.GONE);
        settingsPageThreeLinearLayout.setVisibility(View.GONE);
        nextButton.setVisibility(View.VISIBLE);
        acceptButton.setVisibility(View.GONE);
        isBasicSelected = Boolean.valueOf(settingsModel.getBasicPermission());
        isAdvancedSelected = Boolean.valueOf(settingsModel.getAdvancedPermission());

        // Titles and states are set only for pages of permission type, but the switch rule below
        // runs either way.
        if (currentContentPage.isTypePermission()) {
            switchBasicPermissionTitleTextView.setText(currentContentPage.getBasicSetting().getTitle());
            switchBasicPermissionButton.setSelected(isBasicSelected);
            switchBasicPermissionTitleTextView.setSelected(isBasicSelected);
            switchAdvancedPermissionTitleTextView.setText(currentContentPage.getAdvancedSetting().getTitle());
            switchAdvancedPermissionButton.setSelected(isAdvancedSelected);
            switchAdvancedPermissionTitleTextView.setSelected(isAdvancedSelected);
        }
        setBasicAndAdvancedSwitches(isBasicSelected, isAdvancedSelected);
        setTealiumAnalyticsForPageOne();
    }

    private void setSettingsPageTwoLinearLayout() {
        if (getActivity() == null) return;
        ((CuApplication) getActivity().getApplication()).trackScreenName(getActivity(), getResources().getString(R.string.screen_name_settings_screen_advertising_media));

        settingsPageOneLinearLayout.setVisibility(View.GONE);
        settingsPageTwoLinearLayout.setVisibility(View.VISIBLE);
        settingsPageThreeLinearLayout.setVisibility(View.GONE);
        nextButton.setVisibility(View.VISIBLE);
        acceptButton.setVisibility(View.GONE);
        // A fresh adapter is built from the page's setting list and the same settingsModel that
        // Next passes on.
        SettingsSwitchRecyclerViewAdapter settingsSwitchRecyclerViewAdapter = new SettingsSwitchRecyclerViewAdapter(currentContentPage.getSettingsList(), settingsModel);
        settingsRecyclerView.setAdapter(settingsSwitchRecyclerViewAdapter);
        settingsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        settingsSwitchRecyclerViewAdapter.notifyDataSetChanged();

        setTealiumAnalyticsForPageTwo();
    }

    /**
     * Last page: Next is swapped for Accept, and the radios are titled from the page and selected
     * from the saved call permission.
     */
    private void setSettingsPageThreeLinearLayout() {
        if (getActivity() == null) return;

        ((CuApplication) getActivity().getApplication()).trackScreenName(getActivity(), getResources().getString(R.string.screen_name_settings_screen_human_advertising_purposes));
        settingsPageOneLinearLayout.setVisibility(View.GONE);
        settingsPageTwoLinearLayout.setVisibility(View.GONE);
        settingsPageThreeLinearLayout.setVisibility(View.VISIBLE);
        nextButton.setVisibility(View.GONE);
        acceptButton.setVisibility(View.VISIBLE);

        // Entries keyed "All" and "None" title their radios. Any other key titles the third radio,
        // so with several other keys the last one wins.
        if(currentContentPage != null && currentContentPage.getSettingsList() != null && currentContentPage.getSettingsList().size() > 0) {
            for (int i = 0; i < currentContentPage.getSettingsList().size(); i++) {
                if (currentContentPage.getSettingsList().get(i).getKey().equals("All")) {
                    allTitleTextView.setText(currentContentPage.getSettingsList().get(i).getTitle());
                } else if (currentContentPage.getSettingsList().get(i).getKey().equals("None")) {
                    noneTitleTextView.setText(currentContentPage.getSettingsList().get(i).getTitle());
                } else {
                    vodafoneTitleTextView.setText(currentContentPage.getSettingsList().get(i).getTitle());
                }
            }
        }

        // Restores the saved choice. Flags are only set to true here, and all three start false on
        // a new instance. A value matching none of the cases leaves every radio unselected.
        switch (settingsModel.getCallPermission()) {
            case "All":
                isAllSelected = true;
                break;
            case "None":
                isNoneSelected = true;
                break;
            case "Only VF":
                isVodafoneSelected = true;
                break;
        }

        allRadioButton.setSelected(isAllSelected);
        allTitleTextView.setSelected(isAllSelected);
        noneRadioButton.setSelected(isNoneSelected);
        noneTitleTextView.setSelected(isNoneSelected);
        vodafoneRadioButton.setSelected(isVodafoneSelected);
        vodafoneTitleTextView.setSelected(isVodafoneSelected);

        setTealiumAnalyticsForPageThree();
    }

    /**
     * Links the switches: advanced on forces basic on and draws it disabled, and basic off forces
     * advanced off in the model. The booleans are the parameters, so forcing basic true changes
     * what is drawn and stored, not the isBasicSelected field. Example: basic false, advanced true
     * gives isBasicEnabled false, model basic true, and basic drawn on.
     */
    private void setBasicAndAdvancedSwitches(boolean isBasicSelected, boolean isAdvancedSelected) {
        if(getActivity() == null) return;
        if(isAdvancedSelected) {
            isBasicEnabled = false;
            switchBasicPermissionButton.setImageResource(R.mipmap.ic_settings_switch_disabled);
        } else {
            isBasicEnabled = true;
            switchBasicPermissionButton.setImageResource(R.drawable.drawable_settings_switch);
        }

        if(isAdvancedSelected) {
            switchBasicPermissionButton.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.ic_settings_switch_disabled));
            settingsModel.setBasicPermission(true);
            isBasicSelected = true;
        }

        if(!isBasicSelected) {
            switchAdvancedPermissionButton.setSelected(false);
            settingsModel.setAdvancedPermission(false);
        }

        switchBasicPermissionButton.setSelected(isBasicSelected);
        switchBasicPermissionTitleTextView.setSelected(isBasicSelected);
        switchAdvancedPermissionButton.setSelected(isAdvancedSelected);
        switchAdvancedPermissionTitleTextView.setSelected(isAdvancedSelected);
    }

    /**
     * Called by the loading, rendering and error paths; whichever call comes last sets the
     * visibility.
     */
    private void showData(boolean show) {
        dataRelativeLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        footerLinearLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The drawable must be an AnimationDrawable, because it is cast and started right after being
     * set.
     */
    private void setServiceUnavailableView() {
        if (getActivity() == null) return;

        genericErrorImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.service_unavailable_gray_animation));
        genericErrorTitleTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorGrayTxt));
        toolbarTitleTextView.setText(textConstantsManagerCU.getText("GDPR_Title", getActivity().getString(R.string.settings_cpm_screen_title_text)));
        genericErrorTitleTextView.setText(VodafoneAppUtils.INSTANCE.fromHtml(textConstantsManagerCU.getText("GDPR_Maintenance_Description", getResources().getString(R.string.settings_cpm_screen_maintenance_message_subtitle))));

        AnimationDrawable serviceUnavailableAnimation = (AnimationDrawable) genericErrorImageView.getDrawable();
        serviceUnavailableAnimation.start();
    }

    /**
     * Manageable once the stored lock time is at or before now, so equality counts as unlocked.
     * Example: stored 87400 with now 87400 gives true; with now 87399 it gives false.
     */
    private boolean areSettingsManageable() {
        return profileStorageManagerCU.getManageSettingsTimestamp() <= VodafoneAppUtils.INSTANCE.getCurrentTimestamp();
    }

    /**
     * Marks the page channel volatile, then sends a page-view event. LinkedHashMap keeps the keys
     * in insertion order. Only page name and section differ across the three pages.
     */
    private void setTealiumAnalyticsForPageOne() {
        if (getActivity() != null && getActivity().getApplication() != null) {
            ((CuApplication) getActivity().getApplication()).setVolatilePageChannel();
            HashMap<String, String> dataLayer = new LinkedHashMap<>();
            dataLayer.put(TealiumHelper.EventKey.EVENT.toString(), TealiumHelper.EventKey.PAGE_VIEW.toString());
            dataLayer.put(TealiumHelper.PageKey.PAGE_NAME.toString(), "GDPR Settings");
            dataLayer.put(TealiumHelper.PageKey.PAGE_SECTION.toString(), "Settings");
            dataLayer.put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "Settings");
            ((CuApplication) getActivity().getApplication()).setTealiumTrackView(dataLayer);
        }
    }

    /**
     * Page-view event for page two, under the settings section.
     */
    private void setTealiumAnalyticsForPageTwo() {
        if (getActivity() != null && getActivity().getApplication() != null) {
            ((CuApplication) getActivity().getApplication()).setVolatilePageChannel();
            HashMap<String, String> dataLayer = new LinkedHashMap<>();
            dataLayer.put(TealiumHelper.EventKey.EVENT.toString(), TealiumHelper.EventKey.PAGE_VIEW.toString());
            dataLayer.put(TealiumHelper.PageKey.PAGE_NAME.toString(), "GDPR Ways to Contact");
            dataLayer.put(TealiumHelper.PageKey.PAGE_SECTION.toString(), "Settings:GDPR Settings");
            dataLayer.put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "Settings");
            ((CuApplication) getActivity().getApplication()).setTealiumTrackView(dataLayer);
        }
    }

    /**
     * Page-view event for page three, under the same section as page two.
     */
    private void setTealiumAnalyticsForPageThree() {
        if (getActivity() != null && getActivity().getApplication() != null) {
            ((CuApplication) getActivity().getApplication()).setVolatilePageChannel();
            HashMap<String, String> dataLayer = new LinkedHashMap<>();
            dataLayer.put(TealiumHelper.EventKey.EVENT.toString(), TealiumHelper.EventKey.PAGE_VIEW.toString());
            dataLayer.put(TealiumHelper.PageKey.PAGE_NAME.toString(), "GDPR Contact from Who");
            dataLayer.put(TealiumHelper.PageKey.PAGE_SECTION.toString(), "Settings:GDPR Settings");
            dataLayer.put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "Settings");
            ((CuApplication) getActivity().getApplication()).setTealiumTrackView(dataLayer);
        }
    }

    /**
     * --------------------------------- Data Observers -----------------------------------------
     **/

    private void observeData() {
        // Observers tied to the view lifecycle stop when the view is destroyed and attach again
        // when it is recreated.
        viewModel.getShowLoader().observe(getViewLifecycleOwner(), this::showLoading);

        // Description and pages are checked separately. A result with no content pages leaves the
        // screen as initLayout set it.
        viewModel.getUserCpmResponse().observe(getViewLifecycleOwner(), result -> {
            if (result.getUserCpmResult() != null && result.getUserCpmResult().getDescription() != null) {
                setDescription(result.getUserCpmResult().getDescription());
            }

            if (result.getUserCpmResult() != null && result.getUserCpmResult().getContentPageList() != null && result.getUserCpmResult().getContentPageList().size() > 0) {
                setContentPage(result.getUserCpmResult());
            }
        });

        // Success pushes the success screen and starts the lock period from the reply's timestamp;
        // failure only pushes the failure screen.
        viewModel.getManageUserCpmResponse().observe(getViewLifecycleOwner(), response -> {
            if (response == handledManageResponse) return;
            handledManageResponse = response;
            if (response.getSuccess()) {
                hasManageSucceed(response.getMessage());
                setManageSettingsTimestamp(response.getTimestamp());
            } else {
                hasManageFailed(response.getMessage());
            }
        });

        // A shown error hides data and footer before the inherited handleErrorUI renders it. A
        // hidden error is cleared with hideError, and data is not shown again here.
        viewModel.getShowErrorUI().observe(getViewLifecycleOwner(), errorUI -> {
            if (errorUI.getShow()) {
                showData(false);
                handleErrorUI(errorUI);
            } else {
                hideError();
            }
        });
    }

    @Override
    public int getBottomTabIndex() {
        return 4;
    }
}
