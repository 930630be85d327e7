/*
 * Shows a consent-settings failure screen. Every exit from it (back press, back arrow or the
 * try-again button) pops the fragment back stack down to and including the entry named
 * GENERIC_BACK_STACK. The isFromMenu argument is set by newInstance and read in onCreateView, and
 * it only decides whether the back arrow is shown. Texts come from localization keys with string
 * resources as fallbacks, and an app bar offset listener repositions the title and arrow as the
 * bar scrolls. populateViews runs in onViewCreated after ButterKnife.bind, because it needs both
 * the bound views and the flag.
 */
package gr.fenvomex.vodafone.ui.fragment.burger.settings.fail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;

import app.binding.BaseFragment;

import app.ui.base.BaseActivity;

import gr.fenvomex.vodafone.R;

import localization.LocalizationKeys;

public class SettingsFailFragment extends BaseFragment {

    private static String ARG_IS_FROM_MENU = "arguments_is_from_menu";

    /** The failure screen of a consent change, told whether it was opened from the menu. */
    public static SettingsFailFragment newInstance(boolean isFromMenu) {
        Bundle arguments = new Bundle();
        arguments.putBoolean(ARG_IS_FROM_MENU, isFromMenu);
        SettingsFailFragment fragment = new SettingsFailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
    @BindView(R.id.toolbarTitleTextView)
    AppCompatTextView toolbarTitleTextView;

    @BindView(R.id.tryAgainButton)
    AppCompatTextView tryAgainButton;

    @BindView(R.id.failTextView)
    AppCompatTextView failTextView;

    @BindView(R.id.failTitleTextView)
    AppCompatTextView failTitleTextView;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    @BindView(R.id.arrowBackImageView)
    AppCompatImageView arrowBackImageView;

    private boolean isFromMenu = false;


    @Override
    public boolean onBackPressed(BaseActivity baseActivity) {
        // Returns true even when popBackStack does nothing because there is no activity.
        popBackStack();
        return true;
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            isFromMenu = args.getBoolean(ARG_IS_FROM_MENU);
        }
    }

    public void popBackStack() {
        if (getActivity() == null) return;

        // POP_BACK_STACK_INCLUSIVE also pops the named entry itself, not just the entries above
        // it; if no entry has that name, nothing is popped.
        getActivity().getSupportFragmentManager().popBackStack("GENERIC_BACK_STACK", FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @OnClick(R.id.arrowBackImageView)
    void backArrowClicked() {
        popBackStack();
    }


    @OnClick(R.id.tryAgainButton)
    void tryAgainButtonClicked() {
        // Trying again only leaves this screen; no request is repeated here.
        popBackStack();
    }

    public void populateViews() {
        if (getActivity() == null) return;

        // GONE, unlike INVISIBLE, also frees the arrow's space in the layout.
        arrowBackImageView.setVisibility(isFromMenu ? View.VISIBLE : View.GONE);
        toolbarTitleTextView.setText(LocalizationKeys.getLocalizedText("GDPR_Title", getActivity().getString(R.string.settings_cpm_screen_title_text)));
        tryAgainButton.setText(LocalizationKeys.getLocalizedText("GDPR_Fail_Button_Label", getActivity().getString(R.string.settings_cpm_screen_fail_button_text)));
        failTitleTextView.setText(LocalizationKeys.getLocalizedText("GDPR_Fail_Title", getActivity().getString(R.string.settings_cpm_screen_fail_title_text)));
        failTextView.setText(LocalizationKeys.getLocalizedText("GDPR_Fail_Description", getActivity().getString(R.string.settings_cpm_screen_fail_message_text)));

        // Keeps title and back arrow centred in the app bar; the title may wrap only while fully expanded
        appBarLayout.addOnOffsetChangedListener( new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Example: with a bar height of 180 and a title height of 60, y = 90 - 30 = 60
                // when fully expanded; at offset -100 it is (180 + 100) / 2 - 30 = 110.
                toolbarTitleTextView.setY( (appBarLayout.getHeight() - verticalOffset) / 2f - toolbarTitleTextView.getHeight() / 2f);
                arrowBackImageView.setY( (appBarLayout.getHeight() - verticalOffset) / 2f - toolbarTitleTextView.getHeight() / 2f);
                // The offset is 0 only while the bar is fully expanded and negative while it
                // collapses, so two lines are allowed only at full size.
                if (verticalOffset >= 0 ) {
                    toolbarTitleTextView.setMaxLines(2);
                } else {
                    toolbarTitleTextView.setMaxLines(1);
                }
            }
        });
    }

    @Override
    protected void observeData() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Arguments are read here, before the view exists, so isFromMenu is ready when
        // populateViews runs.
        readArguments();
        return inflater.inflate(R.layout.fragment_gdpr_fail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        populateViews();
    }


    @Override
    public int getLayoutResId() {
        return 4;
    }
}
