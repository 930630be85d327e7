/*
 * Shows the confirmation screen after a consent change, in one of two modes set by the isFromMenu
 * argument. From the menu it shows a back arrow. Otherwise it shows a dashboard button whose
 * progress bar fills over five seconds and then returns the HomeActivity host to the dashboard.
 * The progress bar's tag marks a running countdown: setupViews sets it, and the animation-end
 * listener and onPause clear it. The host activity is cast to HomeActivity without a check.
 */
package gr.fenvomex.vodafone.ui.fragment.burger.settings.success;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;

import app.binding.BaseFragment;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity;
import gr.fenvomex.vodafone.views.generic.AnimateHorizontalProgressBar;

import app.ui.base.BaseActivity;

import util.CommonUtils;
import localization.LocalizationKeys;

public class SettingsSuccessFragment extends BaseFragment {

    @BindView(R.id.toolbarTitleTextView)
    AppCompatTextView toolbarTitleTextView;
    @BindView(R.id.successTitleTextView)
    AppCompatTextView successTitleTextView;
    @BindView(R.id.successTextView)
    AppCompatTextView successTextView;
    @BindView(R.id.successTextSubtitleView)
    AppCompatTextView successTextSubtitleView;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.arrowBackImageView)
    AppCompatImageView arrowBackImageView;
    @BindView(R.id.goToDashBoardButton)
    FrameLayout goToDashBoardButton;
    @BindView(R.id.buttonProgressBar)
    AnimateHorizontalProgressBar buttonProgressBar;

    /**
     * Set only by readArguments; stays false when no arguments were supplied.
     */
    private boolean isFromMenu;

    /**
     * Bundle key shared by newInstance and readArguments.
     */
    private static String argumentKeyIsFromMenu = "arguments_is_from_menu";

    /** The success screen of a consent change; from the menu it shows back, otherwise it counts down to the dashboard. */
    public static SettingsSuccessFragment newInstance(boolean isFromMenu) {
        // Keeping the flag in the arguments bundle means it is still there when the system
        // recreates the fragment.
        Bundle arguments = new Bundle();
        arguments.putBoolean(argumentKeyIsFromMenu, isFromMenu);
        SettingsSuccessFragment fragment = new SettingsSuccessFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return 4;
    }

    /**
     * Must run before setupViews, which picks the mode from isFromMenu.
     */
    private void readArguments(){
        Bundle arguments = getArguments();
        if(arguments!=null){
            isFromMenu = arguments.getBoolean(argumentKeyIsFromMenu);
        }
    }

    public void setupViews(){

        if(!isFromMenu) {
            // The bar animates to 100 over 5000 ms. When it reaches 100, onAnimationEnd receives
            // progress equal to max.
            buttonProgressBar.setAnimDuration(5000L);
            buttonProgressBar.setProgressWithAnim(100);
            // A non-null tag means the countdown is still live. The end listener and onPause both
            // check it before navigating.
            buttonProgressBar.setTag("isAnimating");
            buttonProgressBar.setAnimateProgressListener(new AnimateHorizontalProgressBar.AnimateProgressListener() {
                @Override
                public void onAnimationEnd(int progress, int max) {
                    // A null tag means onPause has already cancelled the countdown and navigated,
                    // so the only step left is clearing the tag.
                    if (buttonProgressBar.getTag() != null) {
                        // With no activity, or one that is finishing, this returns before
                        // navigating and leaves the tag set.
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        // Only a full bar navigates. An end below max, for example 60 of 100, just
                        // clears the tag.
                        if (progress == max) {
                            ((HomeActivity) getActivity()).returnToDashboard();
                        }
                    }
                    buttonProgressBar.setTag(null);
                }

                @Override
                public void onAnimationStart(int progress, int max) {
                }
            });
        }

        // getActivity() is used unchecked; this runs from onViewCreated while the fragment is
        // attached.
        CuApplication cuApp = ((CuApplication) getActivity().getApplication());
        String screenName = getResources().getString(R.string.screen_name_settings_screen_accept_all);
        cuApp.logScreenView(screenName);

        // Exactly one of the back arrow and the dashboard button is visible.
        arrowBackImageView.setVisibility(isFromMenu? View.VISIBLE: View.GONE);
        goToDashBoardButton.setVisibility(isFromMenu? View.GONE: View.VISIBLE);
        toolbarTitleTextView.setText(LocalizationKeys.getLocalizedString("GDPR_Title", getString(R.string.settings_cpm_screen_title_text)));
        successTitleTextView.setText(CommonUtils.INSTANCE.toSpanned(LocalizationKeys.getLocalizedString("GDPR_Success_Thank_You_Title", getString(R.string.settings_cpm_screen_success_title))));
        successTextView.setText(LocalizationKeys.getLocalizedString("GDPR_Success_Thank_You_Description", ""));
        successTextSubtitleView.setText(CommonUtils.INSTANCE.toSpanned(LocalizationKeys.getLocalizedString("GDPR_Success_Thank_You_Description_2", "")));
        // Re-centres the title and arrow as the app bar scrolls. verticalOffset is 0 when fully
        // expanded and negative while collapsing. For example, a height of 200, an offset of -40
        // and a title height of 30 give Y = 240/2 - 15 = 105. The title gets two lines only while
        // fully expanded and one line once collapsing starts.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                toolbarTitleTextView.setY((appBarLayout.getHeight() - verticalOffset) / 2f - toolbarTitleTextView.getHeight() / 2f);
                arrowBackImageView.setY((appBarLayout.getHeight() - verticalOffset) / 2f - arrowBackImageView.getHeight() / 2f);
                if (verticalOffset >= 0) {
                    toolbarTitleTextView.setMaxLines(2);
                } else {
                    toolbarTitleTextView.setMaxLines(1);
                }
            }
        });
    }

    @OnClick(R.id.goToDashBoardButton)
    void goToDashBoardButtonClicked(){
        // A detached fragment has no HomeActivity to navigate, so the click does nothing.
        if(getActivity() == null){
            return;
        }
        finishSuccess();
        ((HomeActivity)getActivity()).returnToDashboard();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing during the countdown cancels it and goes straight to the dashboard. The tag is
        // cleared first, so the end listener does not navigate a second time.
        if(buttonProgressBar.getTag() != null){
            buttonProgressBar.cancelAnimation();
            buttonProgressBar.setTag(null);
            if(getActivity() == null || getActivity().isFinishing()){
                return;
            }
            ((HomeActivity)getActivity()).returnToDashboard();
        }
    }

    public void finishSuccess(){
    }

    @OnClick(R.id.arrowBackImageView)
    void backArrowClicked() {
        finishSuccess();
    }

    @Override
    public boolean onBackPressed(final BaseActivity baseActivity) {
        // Returning true reports the back press as handled, and super.onBackPressed is not called.
        finishSuccess();
        return true;
    }

    @Override
    protected void observeData() {
    }

    @Override
    protected void initViews() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        // Arguments are read and views bound before setupViews, which depends on both.
        ButterKnife.bind(this, view);
        setupViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gdpr_success, container, false);
    }
}
