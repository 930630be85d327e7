/*
 * Shows a confirmation card for one bonus and lets the user activate it. newInstance stores the
 * title, content and id in the arguments under keys taken from string resources, and onViewCreated
 * reads them back before binding the views. initViewModel obtains the view model and fills the
 * layout. The view model's loader, response and error streams then drive the progress view,
 * closing the screen on success, and pushing a fail screen onto a named back stack entry on error.
 * Screen names and analytics events go through the application object.
 */
package gr.fenvomex.vodafone.ui.fragment.userBonus.confirmation;

import android.content.Context;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.Slide;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.common.tealium.TealiumHelper;
import gr.fenvomex.vodafone.common.tealium.TealiumMap;
import gr.fenvomex.vodafone.ui.activity.base.BaseActivity;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragment;
import gr.fenvomex.vodafone.ui.fragment.base.fail.FailFragment;

import java.util.Map;

public class UserBonusConfirmationFragment extends BaseErrorCardFragment {
    @BindView(R.id.userBonusTitleTextView)
    AppCompatTextView userBonusTitleTextView;

    @BindView(R.id.userBonusContentTextView)
    AppCompatTextView userBonusContentTextView;

    @BindView(R.id.activateButton)
    AppCompatTextView activateButton;

    @BindView(R.id.networkingRelativeLayout)
    View networkingRelativeLayout;

    @BindView(R.id.userBonusLineaLayout)
    LinearLayout userBonusLineaLayout;

    private final int BONUS_ID_VOICE = 1;
    /**
     * Only the data id is ever compared. On success any other id, including the voice value 1, is
     * reported as the voice event.
     */
    private final int BONUS_ID_DATA = 2;

    /**
     * Stays 0 when no arguments were passed, and activation then sends "0".
     */
    private int bonusId;
    private String bonusTitle;
    private String bonusContent;
    private UserBonusConfirmationViewModel viewModel;

    @OnClick(R.id.activateButton)
    public void activateUserBonusClicked() {
        // The id is sent as a decimal string, for example 2 becomes "2".
        viewModel.activateUserBonus(String.valueOf(bonusId));
    }

    @OnClick(R.id.closeImageView)
    public void onClosedClicked() {
        // Closing only pops the back stack; the result of tryPopBackStack is not used here.
        tryPopBackStack();
    }

    public static UserBonusConfirmationFragment newInstance(Context context, String bonusTitle, String bonusContent, int bonusId) {
        Bundle bundle = new Bundle();
        // getPassData must read with the same resource ids; the context is needed only to resolve
        // these key strings.
        bundle.putString(context.getResources().getString(R.string.bundle_user_bonus_title), bonusTitle);
        bundle.putString(context.getResources().getString(R.string.bundle_user_bonus_content), bonusContent);
        bundle.putInt(context.getResources().getString(R.string.bundle_user_bonus_id), bonusId);
        UserBonusConfirmationFragment fragment = new UserBonusConfirmationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.layout_user_bonus_confirmation,
                container,
                false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Arguments are read before binding and before the parent call, so title, content and id
        // are set before the tracking below or initLayout reads them.
        getPassData();

        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);

        // Skipped when the fragment is detached; the screen name is a formatted resource that
        // takes the bonus title as its argument.
        if (getActivity() != null && getActivity().getApplication() != null) {
            ((CuApplication) getActivity().getApplication()).
                    trackScreenName(getActivity(),
                            getResources().getString(R.string.screen_name_user_bonus_change, bonusTitle));
        }

        setTealiumAnalytics(bonusTitle);
    }

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(UserBonusConfirmationViewModel.class);
        // Runs after the view model exists; it relies on the views already being bound.
        initLayout();
    }

    @Override
    protected void observeViewModel() {
        observeData();
    }

    @Override
    public boolean onBackPressed(BaseActivity activity) {
        // Back is handled the same way as the close button, and whether a pop happened is returned
        // to the activity.
        return tryPopBackStack();
    }

    @Override
    public void initLayout() {
        userBonusTitleTextView.setText(bonusTitle);
        userBonusContentTextView.setText(bonusContent);

        // Title and content are set even without an activity; only the button label needs one.
        if (getActivity() == null) {
            return;
        }

        // The label is looked up by key in the text constants manager, and the resource string is
        // passed along as the fallback.
        activateButton.setText(textConstantsManagerCU.getText("TopUp_Bonus_Confirmation_Btn_Label",
                getResources().getString(R.string.user_bonus_activate_button_text)));
    }

    public void showLoading(boolean show) {
        networkingRelativeLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void onBonusActivateSucceed(String message) {
        // Records the success event for the current bonus id, then closes the screen.
        setTealiumAnalyticsForSuccessActivation(bonusId);
        onClosedClicked();
    }

    public void onBonusActivateFailed(String errorMessage) {
        // The error observer can fire after the fragment is detached, when getContext and
        // getFragmentManager are no longer usable, so nothing is shown then.
        if (!isAdded()) {
            return;
        }

        String errorCode = "";
        FailFragment failFragment = FailFragment.newInstanceWithBackStack(getContext(), errorMessage,
                errorCode, 2, "USER_BONUS_BACK_STACK");
        // The fail screen slides in while this fragment fades out.
        failFragment.setEnterTransition(new Slide());
        setExitTransition(new Fade());
        // Replaces this fragment in fragmentContainer and records the change under
        // "USER_BONUS_BACK_STACK", the same name given to FailFragment, so popping that entry
        // brings this screen back.
        getFragmentManager().beginTransaction().replace
                (R.id.fragmentContainer, failFragment).
                addToBackStack("USER_BONUS_BACK_STACK").
                commit();
    }

    @Override
    public int getBottomTabIndex() {
        return -1;
    }

    @Override
    protected void onDismissErrorView() { }

    private void getPassData() {
        Bundle bundle = getArguments();
        // Without arguments, title and content stay null and the id stays 0.
        if (bundle == null) {
            return;
        }

        bonusTitle = bundle.getString(getResources().getString(R.string.bundle_user_bonus_title));
        bonusContent = bundle.getString(getResources().getString(R.string.bundle_user_bonus_content));
        bonusId = bundle.getInt(getResources().getString(R.string.bundle_user_bonus_id));
    }

    private void setTealiumAnalytics(String title) {
        if (getActivity() == null || getActivity().getApplication() == null) {
            return;
        }
        ((CuApplication) getActivity().getApplication()).setVolatilePageChannel();

        // Page name is the bonus title; section and type are both the fixed text "Top Up Bonus".
        Map<String, Object> mapTrackView = new TealiumMap();
        mapTrackView.put(TealiumHelper.EventKey.EVENT.toString(), TealiumHelper.EventKey.PAGE_VIEW.toString());
        mapTrackView.put(TealiumHelper.PageKey.PAGE_NAME.toString(), title);
        mapTrackView.put(TealiumHelper.PageKey.PAGE_SECTION.toString(), "Top Up Bonus");
        mapTrackView.put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "Top Up Bonus");
        ((CuApplication) getActivity().getApplication()).setTealiumTrackView(mapTrackView);
    }

    private void setTealiumAnalyticsForSuccessActivation(int bonusId) {
        if (getActivity() == null || getActivity().getApplication() == null) {
            return;
        }
        Map<String, Object> mapTrackEvent = new TealiumMap();

        // For example, id 2 sends the just-surf event, while id 1 or any other value sends the
        // talk event.
        if (bonusId == BONUS_ID_DATA) {
            mapTrackEvent.put(TealiumHelper.EventKey.EVENT.toString(),
                    TealiumHelper.EventKey.TOPUP_BONUS_JUST_SURF_BONUS.toString());
        } else {
            mapTrackEvent.put(TealiumHelper.EventKey.EVENT.toString(),
                    TealiumHelper.EventKey.TOPUP_BONUS_BONUS_TALK_2_VODAFONE.toString());
        }

        ((CuApplication) getActivity().getApplication()).setTealiumTrackEvent(mapTrackEvent);
    }

    private void observeData() {
        // Observers are bound to this fragment's lifecycle, so they stop delivering once it is
        // destroyed.
        viewModel.getShowLoader().observe(this, this::showLoading);

        viewModel.getUserBonusActivateResponse().observe(this, activateResponse -> {
            onBonusActivateSucceed(activateResponse.getMessage());
        });

        viewModel.getShowErrorUI().observe(this, errorUI -> {
            Boolean shouldOpenErrorScreen = errorUI.getShow();
            // When the error state asks to be shown, its title becomes the fail screen message;
            // otherwise any error view is hidden.
            if (shouldOpenErrorScreen) {
                String errorMessage = errorUI.getTitle();
                onBonusActivateFailed(errorMessage);
            } else {
                hideError();
            }
        });
    }
}
