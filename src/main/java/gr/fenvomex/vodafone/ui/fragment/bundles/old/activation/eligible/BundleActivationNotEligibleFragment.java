/*
 * Shows the screen for a bundle that cannot be activated. It reads the bundle model, error message
 * and balance from the fragment arguments, builds two tab titles from text constants, and passes
 * all of them to a pager adapter behind a ViewPager linked to a wave tab strip. onViewCreated
 * reads the arguments and the titles, and initLayout, which also runs from onBackStackResume,
 * creates the adapter from them. Closing by the back key or the close icon pops the activity's
 * back stack to the "ROOT_BACK_STACK" entry, and a BundleActivationByTypeFragment parent has its
 * loader hidden once the view is created.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.eligible;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obredor.network.messages.cu.parser.bundles.bundle.BundleModel;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.adapter.bundle.activation.eligible.BundleActivationNotEligiblePagerAdapter;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.custom.tabs.waveTabStrip.WaveSlidingTabStrip;
import gr.fenvomex.vodafone.ui.activity.base.BaseActivity;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.type.BundleActivationByTypeFragment;

import java.util.ArrayList;

public class BundleActivationNotEligibleFragment extends BaseErrorCardFragment {

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.waveSlidingTabStrip)
    WaveSlidingTabStrip waveSlidingTabStrip;

    @BindView(R.id.networkingRelativeLayout)
    View networkingRelativeLayout;

    ArrayList<String> tabTitleArrayList;

    /**
     * Keys under which newInstance stores and getPassData reads the three arguments, so both must
     * use the same strings.
     */
    private static String ARGUMENT_SELECTED_BUNDLE = "arguments_bundle";
    private static String ARGUMENT_ERROR_MESSAGE = "arguments_error_message";
    private static String ARGUMENT_BALANCE = "arguments_balance";

    private BundleModel bundleModel;
    private String errorMessage;
    private float balance;

    /**
     * Packs the model as a Parcelable together with the message and balance into the fragment
     * arguments, so the values come back through getPassData whenever the view is created.
     */
    public static BundleActivationNotEligibleFragment newInstance(BundleModel bundleObject,
                                                                  String errorMessage,
                                                                  float balance) {

        Bundle args = new Bundle();
        args.putParcelable(ARGUMENT_SELECTED_BUNDLE, bundleObject);
        args.putString(ARGUMENT_ERROR_MESSAGE, errorMessage);
        args.putFloat(ARGUMENT_BALANCE, balance);
        BundleActivationNotEligibleFragment fragment = new BundleActivationNotEligibleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getBottomTabIndex() {
        return -1;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void observeViewModel() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_bundles_activation, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments are read first because the screen-name log below calls getTitle on
        // bundleModel, which stays null if no arguments were set.
        getPassData();

        ButterKnife.bind(this, view);

        // The titles must exist before initLayout builds the adapter, which receives this list.
        setActivationTabTitle();

        // The screen name is a string resource formatted with the bundle title, and the cast
        // assumes the application is a CuApplication.
        if (getActivity() != null && getActivity().getApplication() != null) {
            ((CuApplication) getActivity().getApplication())
                    .logScreenView(getResources().getString(R.string.screen_name_bundle_not_eligible, bundleModel.getTitle()));
        }

        //dismiss loading screen on parent fragment
        dismissLoaderOnParent();
    }

    /**
     * Call this method to dismiss the loading dialog on the parent fragment
     */
    private void dismissLoaderOnParent() {
        Fragment parentFragment = getParentFragment();

        // With no parent or a parent of another type, nothing is hidden.
        if (parentFragment != null && parentFragment instanceof BundleActivationByTypeFragment) {
            ((BundleActivationByTypeFragment) parentFragment).showLoading(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackStackResume() {
        // Rebuilds the adapter each time the fragment returns from the back stack, so the pages
        // show the stored model, message and balance again.
        initLayout();
    }

    @Override
    public boolean onBackPressed(BaseActivity mBaseActivity) {

        exit();

        // Returning true marks the back press as handled, so the activity does no default back
        // handling of its own.
        return true;
    }

    @Override
    public void initLayout() {

        // With no attached activity, no adapter is set and the pager stays empty.
        if (getActivity() == null) {
            return;
        }


        // The child fragment manager nests the tab pages inside this fragment, and the titles list
        // keeps the tab order set by setActivationTabTitle.
        BundleActivationNotEligiblePagerAdapter adapter = new BundleActivationNotEligiblePagerAdapter(getActivity(),
                getChildFragmentManager(),
                bundleModel,
                errorMessage,
                balance,
                tabTitleArrayList);
        viewPager.setAdapter(adapter);

        waveSlidingTabStrip.setViewPager(viewPager);
    }

    private void getPassData() {
        Bundle bundle = getArguments();

        // Without arguments, the fields keep their defaults of null, null and 0.
        if (bundle != null) {
            bundleModel = bundle.getParcelable(ARGUMENT_SELECTED_BUNDLE);
            errorMessage = bundle.getString(ARGUMENT_ERROR_MESSAGE);
            balance = bundle.getFloat(ARGUMENT_BALANCE);
        }
    }

    private void setActivationTabTitle() {

        // If detached, tabTitleArrayList stays unset (null on a first call), and the adapter would
        // later receive that value.
        if (getActivity() == null) {
            return;
        }

        // Each label is looked up by key in the text constants manager, with the string resource
        // passed as the default text.
        String onlineTopUpText = textConstantsManagerCU.getText("Bundles_NotEnoughCredits_TopBar_OnlineTopUp_Label",
                getResources().getString(R.string.bundle_screen_online_top_up_text));

        String creditsExtensionText = textConstantsManagerCU.getText("Bundles_NotEnoughCredits_TopBar_CreditsExtension_Label",
                getResources().getString(R.string.bundle_screen_balance_extension_text));

        // A new list on each call, and its order sets the tab order: online top-up first, credit
        // extension second.
        tabTitleArrayList = new ArrayList<>();
        tabTitleArrayList.add(onlineTopUpText);
        tabTitleArrayList.add(creditsExtensionText);
    }

    @OnClick(R.id.closeImageView)
    public void onCloseImageClicked() {
        exit();
    }

    protected void exit() {
        if (getActivity() != null) {
            // Flag 0 pops every entry above the one named ROOT_BACK_STACK but keeps that entry
            // itself on the stack.
            getActivity().getSupportFragmentManager().popBackStack("ROOT_BACK_STACK", 0);
        }
    }

    @Override
    protected void onDismissErrorView() {
        hideError();
    }

    public void showLoading(boolean status) {
        // True shows the networking overlay, and false uses GONE so it also takes no space in the
        // layout.
        networkingRelativeLayout.setVisibility(status ? View.VISIBLE : View.GONE);

    }
}
