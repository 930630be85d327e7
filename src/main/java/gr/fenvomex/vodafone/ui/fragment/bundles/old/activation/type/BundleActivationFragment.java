/*
 * Hosts the two activation options of one bundle as tabs: a ViewPager fed by
 * BundleActivationPagerAdapter, with a wave tab strip attached. onViewCreated reads the bundle
 * from the arguments, binds the views and builds the two tab titles. Only then does it create the
 * adapter with the bundle and titles. Child BundleActivationByTypeFragment pages call showLoading
 * to toggle the shared networking overlay, and the close icon and back button both pop the back
 * stack.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.type;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obredor.data.old.TextConstantsUtils;
import com.obredor.network.messages.cu.parser.bundles.bundle.BundleModel;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.adapter.bundle.activation.type.BundleActivationPagerAdapter;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.custom.tabs.waveTabStrip.WaveSlidingTabStrip;
import gr.fenvomex.vodafone.ui.activity.base.BaseActivity;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragment;

import java.util.ArrayList;

public class BundleActivationFragment extends BaseErrorCardFragment {

    @BindView(R.id.viewPager)
    ViewPager bundleActivationViewPager;
    @BindView(R.id.waveSlidingTabStrip)
    WaveSlidingTabStrip bundleActivationTypeWaveSlidingTabStrip;
    @BindView(R.id.networkingRelativeLayout)
    View networkingRelativeLayout;
    private BundleModel bundleModel;
    ArrayList<String> tabTitleArrayList;
    private static String ARGUMENT_SELECTED_BUNDLE = "arguments_data";

    @OnClick(R.id.closeImageView)
    public void onCloseImageClicked() {
        tryPopBackStack();
    }

    public static BundleActivationFragment newInstance(BundleModel bundleModel) {
        Bundle args = new Bundle();
        args.putParcelable(ARGUMENT_SELECTED_BUNDLE, bundleModel);
        BundleActivationFragment fragment = new BundleActivationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_bundles_activation, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments come first because setActivationTabTitle reads the recurring type from
        // bundleModel, and the titles must exist before initLayout passes them to the adapter.
        getPassData();
        ButterKnife.bind(this, view);
        setActivationTabTitle();
        initLayout();
        // Logs the ad hoc screen name on creation, whichever tab is shown first.
        if (getActivity() != null && getActivity().getApplication() != null) {
            ((CuApplication) getActivity().getApplication()).logScreenView(getResources().getString(R.string.screen_name_bundle_ad_hoc_type, bundleModel.getTitle()));
        }
    }

    /**
     * No view model is used here; both hooks are empty overrides.
     */
    @Override
    protected void initViewModel() {
    }

    @Override
    protected void observeViewModel() {

    }

    @Override
    public boolean onBackPressed(BaseActivity baseActivity) {
        return this.tryPopBackStack();
    }

    @Override
    public void initLayout() {
        if (getActivity() == null) {
            return;
        }
        // The pages live in the child fragment manager, so each page's getParentFragment is this
        // fragment, which the pages' showLoading forwarding depends on.
        BundleActivationPagerAdapter bundleActivationPagerAdapter = new BundleActivationPagerAdapter(getActivity(), getChildFragmentManager(), bundleModel, tabTitleArrayList);
        bundleActivationViewPager.setAdapter(bundleActivationPagerAdapter);
        bundleActivationTypeWaveSlidingTabStrip.setViewPager(bundleActivationViewPager);
    }

    public void showLoading(boolean isStatusLoading) {
        // Uses GONE rather than INVISIBLE, so the hidden overlay takes no space.
        networkingRelativeLayout.setVisibility(isStatusLoading ? View.VISIBLE : View.GONE);
    }

    private void getPassData() {
        Bundle transferBundle = getArguments();
        if (transferBundle != null) {
            bundleModel = transferBundle.getParcelable(ARGUMENT_SELECTED_BUNDLE);
        }
    }

    @Override
    public int getBottomTabIndex() {
        return -1;
    }

    /**
     * Builds the titles in a fixed order, ad hoc first and recurring second, each looked up by key
     * with the resource string as default. Only a type equal to "monthly" gets the monthly label.
     * Without an activity the list stays null.
     */
    private void setActivationTabTitle() {
        if (getActivity() == null) {
            return;
        }
        String simpleActivation = TextConstantsUtils.getInstance(getContext()).getTextConstantsByUniqueKey("Bundles_Activate_Bundles_Adhoc_Label", getResources().getString(R.string.bundle_screen_simple_activation_text));
        String recurringActivation = bundleModel.getRecurringType().equals("monthly") ? TextConstantsUtils.getInstance(getContext()).getTextConstantsByUniqueKey("Bundles_Activate_Bundles_MonthlyRecurring_Label", getResources().getString(R.string.bundle_screen_monthly_activation_text)) : TextConstantsUtils.getInstance(getContext()).getTextConstantsByUniqueKey("Bundles_Activate_Bundles_TopUpRecurring_Label", getResources().getString(R.string.bundle_screen_top_up_activation_text));
        tabTitleArrayList = new ArrayList<String>();
        tabTitleArrayList.add(simpleActivation);
        tabTitleArrayList.add(recurringActivation);
    }
}
