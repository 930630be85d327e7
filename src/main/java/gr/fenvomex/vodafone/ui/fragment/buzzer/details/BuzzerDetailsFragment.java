/*
 * Shows up to two bonus offers from an eligibility response passed in the fragment's arguments,
 * and opens a confirmation screen for the offer the user taps. newInstance packs the response and
 * a back-stack tag into a Bundle. onViewCreated reads them back through getPassData, binds the
 * views, fills the texts in initLayout and reports a page view to analytics. Tapping a card passes
 * that card's AvailableBundle and the same back-stack tag to BuzzerConfirmationFragment, which is
 * added over this fragment in R.id.fragmentContainer. The close button and the back press both pop
 * the back stack.
 */
package gr.fenvomex.vodafone.ui.fragment.buzzer.details;

import android.os.Bundle;
import android.transition.Fade;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import shake.AvailableBundle;
import shake.EligibleShakeBundlesResponse;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.common.tealium.TealiumHelper;
import gr.fenvomex.vodafone.common.tealium.TealiumMap;
import gr.fenvomex.vodafone.ui.activity.base.BaseActivity;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragment;
import gr.fenvomex.vodafone.ui.fragment.buzzer.confirmation.BuzzerConfirmationFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BuzzerDetailsFragment extends BaseErrorCardFragment {

    /**
     * Bundle keys shared by newInstance and getPassData; both sides must use the same string, or
     * the values come back null.
     */
    private static String ARGUMENT_BUZZER_RESPONSE = "ARGUMENT_BUZZER_RESPONSE";
    private static String ARGUMENT_BACK_STACK = "ARGUMENT_BACK_STACK";

    @BindView(R.id.firstBonusCardView)
    FrameLayout firstBonusCardView;
    @BindView(R.id.firstBonusSubtitleTextView)
    AppCompatTextView firstBonusSubtitleTextView;
    @BindView(R.id.firstBonusTitleTextView)
    AppCompatTextView firstBonusTitleTextView;

    @BindView(R.id.secondBonusCardView)
    FrameLayout secondBonusCardView;
    @BindView(R.id.secondBonusSubtitleTextView)
    AppCompatTextView secondBonusSubtitleTextView;
    @BindView(R.id.secondBonusTitleTextView)
    AppCompatTextView secondBonusTitleTextView;

    @BindView(R.id.titleTextView)
    AppCompatTextView titleTextView;
    @BindView(R.id.subtitleTextView)
    AppCompatTextView subtitleTextView;

    /**
     * Set only in getPassData from the arguments and null when there are none, so every access to
     * its list below is guarded.
     */
    private EligibleShakeBundlesResponse buzzerEligibility;
    /**
     * Never read here except to pass it unchanged to the confirmation fragment.
     */
    private String backStackTag;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_buzzer_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read before initLayout so buzzerEligibility is already filled.
        // ButterKnife.bind must also come before initLayout, because it assigns the text view
        // fields that initLayout writes to.
        getPassData();
        ButterKnife.bind(this, view);
        initLayout();
        setTealiumAnalytics();
    }

    @Override
    public void initLayout() {
        // Each card is filled only if its index exists. With a single bundle, the second card
        // keeps its layout text; with a null or empty list, both cards do. For example, a list of
        // three fills indexes 0 and 1, and the third bundle is never shown.
        if(buzzerEligibility != null && buzzerEligibility.getAvailableBundleList() != null && !buzzerEligibility.getAvailableBundleList().isEmpty()) {
            firstBonusTitleTextView.setText(buzzerEligibility.getAvailableBundleList().get(0).getTitle());
            firstBonusSubtitleTextView.setText(buzzerEligibility.getAvailableBundleList().get(0).getDescription());
        }
        if(buzzerEligibility != null && buzzerEligibility.getAvailableBundleList() != null && buzzerEligibility.getAvailableBundleList().size() >=2) {
            secondBonusTitleTextView.setText(buzzerEligibility.getAvailableBundleList().get(1).getTitle());
            secondBonusSubtitleTextView.setText(buzzerEligibility.getAvailableBundleList().get(1).getDescription());
        }
        // Title and subtitle are looked up by key in textConstantsManagerCU, which also receives
        // the bundled string resource for that text.
        titleTextView.setText(textConstantsManagerCU.getText("Shake_Select_Offer_Title",getResources().getString(R.string.buzzer_screen_title_text)));
        subtitleTextView.setText(textConstantsManagerCU.getText("Shake_Select_Offer_Description",getResources().getString(R.string.buzzer_screen_subtitle_text)));
    }

    @Override
    public boolean onBackPressed(BaseActivity baseActivity) {
        exit();
        return true;
    }

    @Override
    public int getBottomTabIndex() {
        return -1;
    }

    private void getPassData() {
        // getArguments is null when the fragment was built without newInstance; both fields then
        // stay null and the cards stay unfilled.
        Bundle bundle = getArguments();
        if (bundle != null) {
            buzzerEligibility = bundle.getParcelable(ARGUMENT_BUZZER_RESPONSE);
            backStackTag = bundle.getString(ARGUMENT_BACK_STACK);
        }
    }

    /**
     * No view model is used; all data comes from the arguments.
     */
    @Override
    protected void initViewModel() {
    }

    @Override
    protected void observeViewModel() {
    }

    @OnClick(R.id.closeImageView)
    void onCloseClicked(){
        exit();
    }

    @Override
    protected void onDismissErrorView() {
    }

    @OnClick(R.id.firstBonusCardView)
    void onFirstBonusClicked(){
        // Same guard as in initLayout, so tapping a card that was never filled does nothing.
        if(buzzerEligibility != null && buzzerEligibility.getAvailableBundleList() != null && !buzzerEligibility.getAvailableBundleList().isEmpty()){
            setBuzzerConfirmationFragment(buzzerEligibility.getAvailableBundleList().get(0));
        }
    }

    @OnClick(R.id.secondBonusCardView)
    void onSecondBonusClicked(){
        if(buzzerEligibility != null && buzzerEligibility.getAvailableBundleList() != null && buzzerEligibility.getAvailableBundleList().size() >= 2){
            setBuzzerConfirmationFragment(buzzerEligibility.getAvailableBundleList().get(1));
        }
    }

    /**
     * Values go through setArguments rather than fields because Android keeps the arguments Bundle
     * when it re-creates the fragment.
     */
    public static BuzzerDetailsFragment newInstance(EligibleShakeBundlesResponse buzzerEligibility, String backStackTag) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGUMENT_BUZZER_RESPONSE, buzzerEligibility);
        bundle.putString(ARGUMENT_BACK_STACK, backStackTag);
        BuzzerDetailsFragment buzzerDetailsFragment = new BuzzerDetailsFragment();
        buzzerDetailsFragment.setArguments(bundle);
        return buzzerDetailsFragment;
    }

    private void setBuzzerConfirmationFragment(AvailableBundle availableBundle) {
        BuzzerConfirmationFragment fragment = BuzzerConfirmationFragment.newInstance(availableBundle, backStackTag);
        // Both the entering confirmation fragment and this fragment's exit fade. The confirmation
        // is added, not replaced, so this fragment stays underneath, and the back-stack entry lets
        // a pop remove it. commitAllowingStateLoss commits even after state has been saved, at the
        // cost of losing the transaction if the activity is later restored.
        fragment.setEnterTransition(new Fade());
        setExitTransition(new Fade());
        getFragmentManager()
                .beginTransaction().add(R.id.fragmentContainer, fragment)
                .addToBackStack("GENERIC_BACK_STACK")
                .commitAllowingStateLoss();
    }

    private void exit(){
        // tryPopBackStack is inherited; the close button and the back press both end here.
        tryPopBackStack();
    }

    private void setTealiumAnalytics() {

        // Skips analytics when the fragment is not attached to an activity, because both calls
        // below need the application.
        if (getActivity() == null || getActivity().getApplication() == null) {
            return;
        }
        ((CuApplication) getActivity().getApplication()).setVolatilePageChannel();

        // Sends one page-view event and one product-view event together, with fixed page and
        // product fields.
        List<String> eventList = new ArrayList<>();
        eventList.add(TealiumHelper.EventKey.PAGE_VIEW.toString());
        eventList.add(TealiumHelper.EventKey.PRODUCT_VIEW.toString());

        Map<String, Object> map = new TealiumMap();

        map.put(TealiumHelper.EventKey.EVENT.toString(), eventList);
        map.put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Shake");
        map.put(TealiumHelper.PageKey.PAGE_SECTION.toString(), "Bundles");
        map.put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "Product Details");
        map.put(TealiumHelper.ProductKey.PRODUCT_BRAND.toString(), "Vodafone");
        map.put(TealiumHelper.ProductKey.PRODUCT_CATEGORY.toString(), "Bundles");
        map.put(TealiumHelper.ProductKey.PRODUCT_NAME.toString(), "Shake");
        ((CuApplication) getActivity().getApplication()).setTealiumTrackView(map);

    }
}
