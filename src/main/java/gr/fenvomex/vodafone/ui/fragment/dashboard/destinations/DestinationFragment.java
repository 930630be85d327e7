/*
 * Shows one balance page: the bundle category picked by destinationPosition from a UserBalance,
 * laid out as up to four rows that each hold a title, a type label, a value and an arrow.
 * newInstance packs the arguments into a Bundle and onCreate reads them back. onViewCreated then
 * binds the views through ButterKnife before initLayout fills them, so no view may be touched
 * earlier. Selection lives both in the row views and in each Destination's selected flag, and is
 * kept in step with other pages through EventBus: row clicks and becoming visible post a
 * DestinationEvent, and onDashboardEvent applies incoming DashboardEvents. screenType switches
 * between a generic mode and a bundle checker mode (value 1) that dims the rows that are not
 * selected.
 */
package gr.fenvomex.vodafone.ui.fragment.dashboard.destinations;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obredor.network.messages.cu.parser.dashboard.balance.BundleCategory;
import com.obredor.network.messages.cu.parser.dashboard.balance.destination.Destination;
import com.obredor.network.messages.cu.parser.dashboard.balance.userbalance.UserBalance;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.common.tealium.TealiumHelper;
import gr.fenvomex.vodafone.common.tealium.TealiumMap;
import gr.fenvomex.vodafone.custom.textView.riseNumber.RiseNumberTextView;
import gr.fenvomex.vodafone.model.events.dashboard.DashboardEvent;
import gr.fenvomex.vodafone.model.events.dashboard.DestinationEvent;
import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each of the four rows has the same five views (container, title, value, value title and arrow),
 * and the getData helpers below map a row index from 0 to 3 to the matching view.
 */
public class DestinationFragment extends BaseFragment {

    /**************************************XML ELEMENTS*********************************************/

    @BindView(R.id.firstDataLinearLayout)
    LinearLayout firstDataLinearLayout;

    @BindView(R.id.firstDataTitleTextView)
    AppCompatTextView firstDataTitleTextView;

    @BindView(R.id.firstDataValueTextView)
    RiseNumberTextView firstDataValueTextView;

    @BindView(R.id.firstDataValueTitleTextView)
    AppCompatTextView firstDataValueTitleTextView;

    @BindView(R.id.firstDataArrowImageView)
    AppCompatImageView firstDataArrowImageView;


    @BindView(R.id.secondDataLinearLayout)
    LinearLayout secondDataLinearLayout;

    @BindView(R.id.secondDataTitleTextView)
    AppCompatTextView secondDataTitleTextView;

    @BindView(R.id.secondDataValueTextView)
    RiseNumberTextView secondDataValueTextView;

    @BindView(R.id.secondDataValueTitleTextView)
    AppCompatTextView secondDataValueTitleTextView;

    @BindView(R.id.secondDataArrowImageView)
    AppCompatImageView secondDataArrowImageView;


    @BindView(R.id.thirdDataLinearLayout)
    LinearLayout thirdDataLinearLayout;

    @BindView(R.id.thirdDataTitleTextView)
    AppCompatTextView thirdDataTitleTextView;

    @BindView(R.id.thirdDataValueTextView)
    RiseNumberTextView thirdDataValueTextView;

    @BindView(R.id.thirdDataValueTitleTextView)
    AppCompatTextView thirdDataValueTitleTextView;

    @BindView(R.id.thirdDataArrowImageView)
    AppCompatImageView thirdDataArrowImageView;


    @BindView(R.id.fourthDataLinearLayout)
    LinearLayout fourthDataLinearLayout;

    @BindView(R.id.fourthDataTitleTextView)
    AppCompatTextView fourthDataTitleTextView;

    @BindView(R.id.fourthDataValueTextView)
    RiseNumberTextView fourthDataValueTextView;

    @BindView(R.id.fourthDataValueTitleTextView)
    AppCompatTextView fourthDataValueTitleTextView;

    @BindView(R.id.fourthDataArrowImageView)
    AppCompatImageView fourthDataArrowImageView;

    /********************************LOCAL VARIABLES************************************************/

    private int destinationPosition = 0; /*Default position to 0.*/

    private UserBalance userBalance; /*This is an object which holds the user balance information.*/

    /**
     * Only the value 1 is treated specially, by isBundleCheckerScreenType. Every DashboardEvent
     * and every row click overwrites it, always through the synchronized accessors.
     */
    private int screenType = 0; /*Default to the generic type screen. So the bundle checker mechanism will be disabled.*/

    private boolean isBundleCheckerVisible; /*If this is false, the bundle checker screen name is tracked when a bundle category is clicked.*/

    private boolean shouldAnimate = false; /*Boolean which defines if the balance values should be animated or not. It is set back to false once the values have been displayed.*/

    private boolean screenNameAlreadyAdded; /*If we add the "bundle_checker" screen to the stack we should track this, so we will not add it more than one time.*/

    /********************************LIFECYCLE METHODS**********************************************/

    public static DestinationFragment newInstance(Context context, UserBalance userBalance, int destinationPosition, int screenType, boolean shouldAnimate, boolean isBundleCheckerVisible){

        // The keys are string resources resolved through the given context, and onCreate resolves
        // the same resources, so a key changed here must be changed there too.
        Bundle bundle = new Bundle();
        bundle.putInt(context.getResources().getString(R.string.bundle_dashboard_destination_position), destinationPosition);
        bundle.putInt(context.getResources().getString(R.string.bundle_dashboard_screen_type), screenType);
        // UserBalance travels as a Parcelable, so the fragment works on the copy read back from
        // the arguments.
        bundle.putParcelable(context.getResources().getString(R.string.bundle_dashboard_user_balance), userBalance);
        bundle.putBoolean(context.getResources().getString(R.string.bundle_dashboard_destination_animate), shouldAnimate);
        bundle.putBoolean(context.getResources().getString(R.string.bundle_dashboard_bundle_checker_visible), isBundleCheckerVisible);

        DestinationFragment destinationFragment = new DestinationFragment();
        destinationFragment.setArguments(bundle);
        return destinationFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their declared defaults.
        Bundle bundle = getArguments();
        if(bundle != null) {
            destinationPosition = bundle.getInt(getContext().getResources().getString(R.string.bundle_dashboard_destination_position));
            userBalance = bundle.getParcelable(getContext().getResources().getString(R.string.bundle_dashboard_user_balance));
            shouldAnimate = bundle.getBoolean(getContext().getResources().getString(R.string.bundle_dashboard_destination_animate));
            isBundleCheckerVisible = bundle.getBoolean(getContext().getResources().getString(R.string.bundle_dashboard_bundle_checker_visible));
            // Goes through the synchronized setter so that this write and later reads share the
            // same lock.
            setScreenType(bundle.getInt(getContext().getResources().getString(R.string.bundle_dashboard_screen_type)));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.layout_dashboard_destination, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before initLayout, since initLayout writes to the bound fields.
        ButterKnife.bind(this, view);

        initLayout();
    }

    /**
     * No view model is used by this page, so both hooks are left empty.
     */
    @Override
    protected void initViewModel() {

    }

    @Override
    protected void observeViewModel() {

    }

    /*Fills the views with the data of the bundle category of this destination position.*/
    @Override
    public void initLayout() {
        // The first fill uses the shouldAnimate flag from the arguments, and
        // updateViewForSelectedCategory clears that flag afterwards.
        updateViewForSelectedCategory(userBalance.getBundleCategoryForPosition(destinationPosition));
    }

    /*When the fragment becomes visible in the bundle checker mode, the currently selected category is announced.*/
    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            if(isBundleCheckerScreenType()) {
                // Sends this page's position together with the selected row index, or -1 when no
                // row is selected.
                EventBus.getDefault().post(new DestinationEvent(destinationPosition, getSelectedBundleCategoryPosition()));
            }
        }
    }

    /*Informs if this fragment should be displayed on top or bottom tab.*/
    @Override
    public int getBottomTabIndex() {
        return 0;
    }

    /*When the event targets another destination, this one only makes sure a category is selected. Otherwise the selection is cleared and, in the bundle checker mode, restored from the event.*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDashboardEvent(DashboardEvent dashboardEvent){
        if(dashboardEvent == null) return;
        setScreenType(dashboardEvent.getScreenType());

        // Example for the page at position 1: an event for destination -1 or 1 clears all rows,
        // and in bundle checker mode with category 2 it selects the third row; an event for
        // destination 0 keeps the current row, or selects row 0 when none is selected.
        if(dashboardEvent.getDestinationPosition() == -1 || dashboardEvent.getDestinationPosition() == destinationPosition) {
            clearSelectedBundleCategories();
            if (isBundleCheckerScreenType() && dashboardEvent.getBundleCategoryPosition() != -1) {
                setSelectedBundleCategory(dashboardEvent.getBundleCategoryPosition());
            }
        }else{
           if(!hasSelectedBundleCategory()){
               setSelectedBundleCategory(0);
           }
        }
    }

    /**
     * screenType is guarded by the fragment's monitor, which it shares with getScreenType and
     * isBundleCheckerScreenType.
     */
    synchronized private void setScreenType(int screenType) {
        this.screenType = screenType;
    }

    synchronized private int getScreenType() {
        return this.screenType;
    }

    /**********************************XML BUTTONS'************************************************/

    @OnClick(R.id.firstDataLinearLayout)
    public void showFirstBundleCategory(){
        // Each click handler first sends the navigation analytics event and then selects its own
        // fixed row index, from 0 for the first row to 3 for the fourth.
        setTealiumAnalyticsForBundleCheckerClicked();
        onBundleCategoryClicked(0);
    }

    @OnClick(R.id.secondDataLinearLayout)
    public void showSecondBundleCategory(){
        setTealiumAnalyticsForBundleCheckerClicked();
        onBundleCategoryClicked(1);
    }

    @OnClick(R.id.thirdDataLinearLayout)
    public void showThirdBundleCategory(){
        setTealiumAnalyticsForBundleCheckerClicked();
        onBundleCategoryClicked(2);
    }

    @OnClick(R.id.fourthDataLinearLayout)
    public void showFourthBundleCategory(){
        setTealiumAnalyticsForBundleCheckerClicked();
        onBundleCategoryClicked(3);
    }

    /******************************HELPER METHODS*************************************************/

    /*Screen type 1 is the bundle checker screen.*/
    synchronized private boolean isBundleCheckerScreenType(){
        return screenType == 1;
    }

    /**
     * Reads destination list entries 0 to 2, or 0 to 3, by index, so the category must hold at
     * least that many destinations. A destinationPosition other than 0, 1 or 2 leaves the views
     * untouched.
     */
    private void updateViewForSelectedCategory(BundleCategory bundleCategory){
        switch (destinationPosition){
            /*Positions 0 and 2 show three destinations.*/
            case 0:
            case 2:

                firstDataTitleTextView.setText(String.valueOf(bundleCategory.getDestinationList().get(0).getTitle()));
                secondDataTitleTextView.setText(String.valueOf(bundleCategory.getDestinationList().get(1).getTitle()));
                thirdDataTitleTextView.setText(String.valueOf(bundleCategory.getDestinationList().get(2).getTitle()));

                firstDataValueTitleTextView.setText(String.valueOf(bundleCategory.getDestinationList().get(0).getType()));
                secondDataValueTitleTextView.setText(String.valueOf(bundleCategory.getDestinationList().get(1).getType()));
                thirdDataValueTitleTextView.setText(String.valueOf(bundleCategory.getDestinationList().get(2).getType()));

                /*This will animate the values if we need it.*/
                updateAnimatedValueForSelectedCategoryAndTextView(bundleCategory.getDestinationList().get(0), firstDataValueTextView);
                updateAnimatedValueForSelectedCategoryAndTextView(bundleCategory.getDestinationList().get(1), secondDataValueTextView);
                updateAnimatedValueForSelectedCategoryAndTextView(bundleCategory.getDestinationList().get(2), thirdDataValueTextView);

                // The three-row layout hides the fourth row completely, so it takes no space.
                fourthDataLinearLayout.setVisibility(View.GONE);
                // Animation runs only on the first fill; later refreshes show static values.
                shouldAnimate = false;
                break;
            /*Position 1 shows four destinations.*/
            case 1:

                firstDataTitleTextView.setText(String.valueOf(bundleCategory.getDestinationList().get(0).getTitle()));
                secondDataTitleTextView.setText(String.valueOf(bundleCategory.getDestinationList().get(1).getTitle()));
                thirdDataTitleTextView.setText(String.valueOf(bundleCategory.getDestinationList().get(2).getTitle()));
                fourthDataTitleTextView.setText(String.valueOf(bundleCategory.getDestinationList().get(3).getTitle()));

                firstDataValueTitleTextView.setText(String.valueOf(bundleCategory.getDestinationList().get(0).getType()));
                secondDataValueTitleTextView.setText(String.valueOf(bundleCategory.getDestinationList().get(1).getType()));
                thirdDataValueTitleTextView.setText(String.valueOf(bundleCategory.getDestinationList().get(2).getType()));
                fourthDataValueTitleTextView.setText(String.valueOf(bundleCategory.getDestinationList().get(3).getType()));

                /*This will animate the values if we need it.*/
                updateAnimatedValueForSelectedCategoryAndTextView(bundleCategory.getDestinationList().get(0), firstDataValueTextView);
                updateAnimatedValueForSelectedCategoryAndTextView(bundleCategory.getDestinationList().get(1), secondDataValueTextView);
                updateAnimatedValueForSelectedCategoryAndTextView(bundleCategory.getDestinationList().get(2), thirdDataValueTextView);
                updateAnimatedValueForSelectedCategoryAndTextView(bundleCategory.getDestinationList().get(3), fourthDataValueTextView);
                shouldAnimate = false;
                break;
        }
    }

    private void updateAnimatedValueForSelectedCategoryAndTextView(Destination destination, RiseNumberTextView riseNumberTextView){
        // A destination without bundles shows a dash at 18sp instead of a number.
        if(destination.isHasBundles()) {
            if (shouldAnimate) {
                // For the type "GB" (case-insensitive) the formatted total is used, and for any
                // other type the plain total is used.
                if ("GB".equalsIgnoreCase(destination.getType())) {
                    riseNumberTextView.withNumber(destination.getFormattedTotal()).setDuration(1500L).start();
                } else {
                    riseNumberTextView.withNumber(destination.getTotal()).setDuration
                            (1500L)
                            .start();
                }
            } else {
                // The static path forces a decimal comma and a grouping dot whatever the locale.
                // The pattern has no grouping, so for example a formatted total of 2.5 is shown as
                // 2,50.
                DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());
                symbols.setDecimalSeparator(',');
                symbols.setGroupingSeparator('.');
                if ("GB".equalsIgnoreCase(destination.getType())) {
                    DecimalFormat format = new DecimalFormat("##0.00", symbols);
                    riseNumberTextView.setText(format.format(destination.getFormattedTotal()));
                } else {
                    // Other types are printed with String.valueOf and get no decimal formatting.
                    riseNumberTextView.setText(String.valueOf(destination.getTotal()));
                }
            }
        }else{
            riseNumberTextView.setText(getString(R.string.dash_symbol));
            riseNumberTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
        }
    }

    /**
     * Only rows without bundles are changed, to the dash at 18sp; rows with bundles keep the text
     * they already have.
     */
    private void checkAndUpdateEmptyTextValue(Destination destination, RiseNumberTextView riseNumberTextView, boolean isSelected){
        if(!destination.isHasBundles()) {
            riseNumberTextView.setText(getString(R.string.dash_symbol));
            riseNumberTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
        }
    }

    /**
     * Any index outside 0 to 3 falls back to the first row. The same holds for the three helpers
     * below.
     */
    private AppCompatTextView getDataTextView(int position){
        switch (position){
            case 0:
                return firstDataTitleTextView;
            case 1:
                return secondDataTitleTextView;
            case 2:
                return thirdDataTitleTextView;
            case 3:
                return fourthDataTitleTextView;
            default:
                return firstDataTitleTextView;
        }
    }

    private RiseNumberTextView getDataValueTextView(int position){
        switch (position){
            case 0:
                return firstDataValueTextView;
            case 1:
                return secondDataValueTextView;
            case 2:
                return thirdDataValueTextView;
            case 3:
                return fourthDataValueTextView;
            default:
                return firstDataValueTextView;
        }
    }

    private AppCompatImageView getDataArrowImageView(int position){
        switch (position){
            case 0:
                return firstDataArrowImageView;
            case 1:
                return secondDataArrowImageView;
            case 2:
                return thirdDataArrowImageView;
            case 3:
                return fourthDataArrowImageView;
            default:
                return firstDataArrowImageView;
        }
    }

    private LinearLayout getDataContainerLinearLayout(int position){
        switch (position){
            case 0:
                return firstDataLinearLayout;
            case 1:
                return secondDataLinearLayout;
            case 2:
                return thirdDataLinearLayout;
            case 3:
                return fourthDataLinearLayout;
            default:
                return firstDataLinearLayout;
        }
    }

    /*This should be called when we press one of the bundle categories and we should do the following actions:
    * - mark as if this screen is for bundle checker screen and not for generic dashboard screen.
    * - setup the pressed category as selected
    * - setup the bundle checker event.*/
    private void onBundleCategoryClicked(int categoryPosition){
        // The mode is switched to 1 before selecting, so that clearSelectedBundleCategories dims
        // the other rows to 0.30 alpha.
        setScreenType(1);
        setSelectedBundleCategory(categoryPosition);
        userBalance.getBundleCategoryForPosition(destinationPosition);
        setTealiumAnalytics();
        // Lets other pages learn which destination and row are now selected.
        EventBus.getDefault().post(new DestinationEvent(destinationPosition, categoryPosition));
        // The bundle checker screen name is tracked at most once for each fragment instance,
        // guarded by both flags.
        if(!isBundleCheckerVisible) {
            if(getActivity() != null && getActivity().getApplication() != null && !screenNameAlreadyAdded) {
                ((CuApplication) getActivity().getApplication()).trackScreenName(getActivity(), getResources().getString(R.string.screen_name_bundle_checker));
                isBundleCheckerVisible = true;
                screenNameAlreadyAdded = true;
            }
        }
    }

    /**
     * Clearing first leaves exactly one row selected: the model flag, the title's selected state,
     * the visible arrow and full opacity.
     */
    private void setSelectedBundleCategory(int categoryPosition){
        clearSelectedBundleCategories();
        BundleCategory bundleCategory = userBalance.getBundleCategoryForPosition(destinationPosition);
        // categoryPosition must be a valid index into the destination list.
        bundleCategory.getDestinationList().get(categoryPosition).setSelected(true);
        getDataTextView(categoryPosition).setSelected(true);
        checkAndUpdateEmptyTextValue(bundleCategory.getDestinationList().get(categoryPosition), getDataValueTextView(categoryPosition), true);
        getDataArrowImageView(categoryPosition).setVisibility(View.VISIBLE);
        getDataContainerLinearLayout(categoryPosition).setAlpha(1.0f);
    }

    /**
     * Linear scan that returns the first selected index, or -1 when no destination is flagged.
     */
    private int getSelectedBundleCategoryPosition(){
        BundleCategory bundleCategory = userBalance.getBundleCategoryForPosition(destinationPosition);
        for(int i = 0; i < bundleCategory.getDestinationList().size(); i++){
            if(bundleCategory.getDestinationList().get(i).isSelected()){
                return i;
            }
        }
        return -1;
    }

    private boolean hasSelectedBundleCategory(){
        return getSelectedBundleCategoryPosition() != -1;
    }

    private void clearSelectedBundleCategories(){
        // The loop runs over the model list. The row helpers map each index to its view, falling
        // back to the first row for any index above 3.
        BundleCategory bundleCategory = userBalance.getBundleCategoryForPosition(destinationPosition);
        for(int i = 0; i < bundleCategory.getDestinationList().size(); i++){
            getDataTextView(i).setSelected(false);
            getDataArrowImageView(i).setVisibility(View.INVISIBLE);
            bundleCategory.getDestinationList().get(i).setSelected(false);
            checkAndUpdateEmptyTextValue(bundleCategory.getDestinationList().get(i), getDataValueTextView(i), false);
            // In bundle checker mode every row is dimmed, so the row that
            // setSelectedBundleCategory then restores to 1.0 stands out; in generic mode all rows
            // stay at full opacity.
            if(isBundleCheckerScreenType()){
                getDataContainerLinearLayout(i).setAlpha(0.30f);
            }else {
                getDataContainerLinearLayout(i).setAlpha(1.0f);
            }
        }
    }

    /**
     * This method is for Tealium analytics.
     * If getActivity is null we don't set analytics for tealium.
     */
    private void setTealiumAnalytics() {
        if (getActivity() != null && getActivity().getApplication() != null) {

            ((CuApplication) getActivity().getApplication()).setVolatilePageChannel();
            Map<String, Object> requestData = new TealiumMap();
            requestData.put(TealiumHelper.EventKey.EVENT.toString(), TealiumHelper.EventKey.PAGE_VIEW.toString());
            requestData.put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Balance");
            requestData.put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "Balance");

            ((CuApplication) getActivity().getApplication()).setTealiumTrackView(requestData);
        }
    }

    private void setTealiumAnalyticsForBundleCheckerClicked(){
        // Sends only a navigation event, not a page view; it runs on every row click before the
        // selection changes.
        if(getActivity() != null && getActivity().getApplication() != null){
            Map<String, Object> customData = new TealiumMap();
            customData.put(TealiumHelper.EventKey.EVENT.toString(), TealiumHelper.EventKey.DASHBOARD_NAV_TOP.toString());
            ((CuApplication) getActivity().getApplication()).setTealiumTrackEvent(customData);
        }
    }
}
