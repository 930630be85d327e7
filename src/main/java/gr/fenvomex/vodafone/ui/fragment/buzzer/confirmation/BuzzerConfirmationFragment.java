/*
 * Shows a confirmation screen for claiming one offered bundle and sends the user to a success or
 * fail screen based on the answer. The bundle and a back-stack tag come from the arguments written
 * by newInstance. Texts come from the text-constant manager, with string resources as fallbacks. A
 * claim tap asks the view model to activate the bundle by name. The view model's loader and result
 * LiveData then drive the progress overlay and the screen swap inside the fragment container.
 * Close and back both pop the back stack.
 */
package gr.fenvomex.vodafone.ui.fragment.buzzer.confirmation;

import android.os.Bundle;
import android.transition.Fade;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import shake.AvailableBundle;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.common.tealium.TealiumHelper;
import gr.fenvomex.vodafone.common.tealium.TealiumMap;
import gr.fenvomex.vodafone.ui.activity.base.BaseActivity;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragment;
import gr.fenvomex.vodafone.ui.fragment.buzzer.fail.BuzzerFailFragment;
import gr.fenvomex.vodafone.ui.fragment.buzzer.success.BuzzerSuccessFragment;

import java.util.ArrayList;
import java.util.Map;

public class BuzzerConfirmationFragment extends BaseErrorCardFragment {

    @BindView(R.id.titleTextView)
    AppCompatTextView titleTextView;

    @BindView(R.id.subtitleTextView)
    AppCompatTextView subtitleTextView;

    @BindView(R.id.claimBonusTextView)
    AppCompatTextView claimBonusTextView;

    @BindView(R.id.networkingRelativeLayout)
    RelativeLayout networkingRelativeLayout;

    /**
     * Set in initViewModel and used by the claim handler and observeData, so it stays null until
     * initViewModel has run.
     */
    private BuzzerConfirmationViewModel viewModel;
    private AvailableBundle availableBundle;
    private String backStackTag;
    /**
     * Filled in initLayout and read only when the activation result is false.
     */
    private String failMessage;
    private static String ARGUMENT_SELECTED_BUZZER_BUNDLE = "ARGUMENT_SELECTED_BUZZER_BUNDLE";
    private static String ARGUMENT_BACK_STACK = "ARGUMENT_BACK_STACK";

    @OnClick(R.id.claimBonusTextView)
    void onClaimButtonClicked() {

        // If the arguments carried no bundle, or the fragment is detached, the tap sends no
        // request and the screen stays as it is.
        if (getActivity()!= null && availableBundle != null) {

            viewModel.activateBuzzerResponse(availableBundle.getName());
        }
    }

    public BuzzerConfirmationFragment() {

    }

    /**
     * Stores both values in the arguments Bundle rather than in fields, so getPassData can read
     * them back after the system recreates the fragment.
     */
    public static BuzzerConfirmationFragment newInstance(AvailableBundle availableBundle, String backStackTag) {

        Bundle args = new Bundle();
        args.putParcelable(ARGUMENT_SELECTED_BUZZER_BUNDLE, availableBundle);
        args.putString(ARGUMENT_BACK_STACK, backStackTag);

        BuzzerConfirmationFragment fragment = new BuzzerConfirmationFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.layout_buzzer_confirmation, container, false);
    }

    @Override
    public int getBottomTabIndex() {
        return -1;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // Views are bound before the base call, so any layout setup reached from it finds the text
        // fields already assigned.
        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);

        setTealiumAnalytics();
    }

    @Override
    protected void initViewModel() {

        // The view model is scoped to this fragment and built through the injected factory, so
        // injection must happen before this runs. Arguments are then read before initLayout, so
        // the fields are ready for a later claim.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BuzzerConfirmationViewModel.class);

        getPassData();
        initLayout();
    }

    @Override
    protected void observeViewModel() {

        observeData();
    }

    @Override
    public void initLayout() {

        titleTextView.setText(textConstantsManagerCU.getText("Shake_Confirmation_Title", getResources().getString(R.string.buzzer_screen_title_text)));
        subtitleTextView.setText(textConstantsManagerCU.getText("Shake_Confirmation_Description", getResources().getString(R.string.buzzer_screen_confirmation_text)));
        claimBonusTextView.setText(textConstantsManagerCU.getText("Shake_Confirmation_Button_Label", getResources().getString(R.string.buzzer_screen_button_text)));

        // initiate fail message here already
        failMessage = textConstantsManagerCU.getText("Shake_Fail_Title", getResources().getString(R.string.buzzer_screen_fail_title_text)) + "\n"
                + textConstantsManagerCU.getText("Shake_Fail_Description", getResources().getString(R.string.buzzer_screen_fail_subtitle_text));
    }

    @Override
    protected void onDismissErrorView() {

    }

    @Override
    public boolean onBackPressed(BaseActivity activity) {

        exit();
        return true;
    }

    @OnClick(R.id.closeImageView)
    void onCloseClicked() {

        exit();
    }

    private void getPassData() {

        Bundle bundle = getArguments();

        // With no arguments, availableBundle and backStackTag stay null.
        if (bundle != null) {
            availableBundle = bundle.getParcelable(ARGUMENT_SELECTED_BUZZER_BUNDLE);
            backStackTag = bundle.getString(ARGUMENT_BACK_STACK);
        }
    }

    /**
     * True opens the success screen with the bundle's title, and false opens the fail screen with
     * the prepared failMessage. Both branches fade this fragment out and the new one in, replace
     * the shared container, and push under the "GENERIC_BACK_STACK" name. The success branch
     * dereferences availableBundle, which the claim guard has already required.
     */
    private void getBuzzerBonusActivationStatus(boolean b) {

        if (b) {

            BuzzerSuccessFragment buzzerSuccessFragment = BuzzerSuccessFragment.newInstance(availableBundle.getTitle(), "GENERIC_BACK_STACK");
            buzzerSuccessFragment.setEnterTransition(new Fade());

            Fade fade = new Fade();
            setExitTransition(fade);

            androidx.fragment.app.FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.replace(R.id.fragmentContainer, buzzerSuccessFragment);
            // commitAllowingStateLoss lets the swap go through even after the activity has saved
            // its state, when a plain commit would throw. The transaction may then be lost if the
            // state is later restored.
            transaction.addToBackStack("GENERIC_BACK_STACK").commitAllowingStateLoss();
        }
        else {

            BuzzerFailFragment buzzerFailFragment = BuzzerFailFragment.newInstance(failMessage);
            buzzerFailFragment.setEnterTransition(new Fade());

            Fade fade = new Fade();
            setExitTransition(fade);

            androidx.fragment.app.FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.replace(R.id.fragmentContainer, buzzerFailFragment);
            transaction.addToBackStack("GENERIC_BACK_STACK").commitAllowingStateLoss();
        }
    }

    /**
     * Any value other than true hides the overlay with GONE, which also removes it from layout.
     */
    public void showLoading(boolean show) {
        if (show) networkingRelativeLayout.setVisibility(View.VISIBLE);
        else networkingRelativeLayout.setVisibility(View.GONE);
    }

    private void exit() {

        tryPopBackStack();
    }

    private void observeData() {

        // Both observers are tied to this fragment's lifecycle. A result therefore only updates
        // the UI while the fragment is at least started.
        viewModel.getShowLoader().observe(this, this::showLoading);
        viewModel.getActivateBuzzerResponse().observe(this, this::getBuzzerBonusActivationStatus);
    }

    private void setTealiumAnalytics() {

        // The application is cast to CuApplication, so this screen relies on running under that
        // application class.
        if (getActivity() != null && getActivity().getApplication() != null) {

            ((CuApplication) getActivity().getApplication()).setVolatilePageChannel();

            Map<String,Object> activityMap = new TealiumMap();
            activityMap.put(TealiumHelper.EventKey.EVENT.toString(),new ArrayList<String>() {{
                add(TealiumHelper.EventKey.PAGE_VIEW.toString());
            }});

            Map<String, Object> pageMap = new TealiumMap();
            // Only pageMap is passed to the tracking call, naming this screen "Shake Confirm".
            pageMap.put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Shake Confirm");
            ((CuApplication) getActivity().getApplication()).setTealiumTrackView(pageMap);
        }
    }
}
