/*
 * Shows the gifting screen, which has three fixed friend slots. Each slot shows either a filled
 * card with name and phone or an empty add card. Tapping a card opens the edit or add screen in
 * fragmentContainer. Data comes from GiftingViewModel: observeData subscribes to the loader,
 * status and error streams, and loadData requests the status, both at start and on
 * pull-to-refresh. Every status response refreshes the texts, the slots and the last-update label.
 * The from-dashboard argument, read in onCreateView, turns back-press into a switch to home tab 0
 * instead of a back-stack pop.
 */
package gr.fenvomex.vodafone.ui.fragment.gifting;

import android.os.Bundle;
import android.transition.Fade;
import android.transition.Slide;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obredor.network.messages.cu.parser.gifting.status.Friends;
import com.obredor.network.messages.cu.parser.gifting.status.Status;
import com.obredor.utils.DateUtils;
import com.obredor.utils.VodafoneAppUtils;
import com.facebook.shimmer.ShimmerFrameLayout;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.common.tealium.TealiumHelper;
import gr.fenvomex.vodafone.common.tealium.TealiumMap;
import gr.fenvomex.vodafone.ui.activity.base.BaseActivity;
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorFragment;
import gr.fenvomex.vodafone.ui.fragment.gifting.add.GiftingAddFragment;
import gr.fenvomex.vodafone.ui.fragment.gifting.edit.GiftingEditFragment;

import java.util.Map;

public class GiftingFragment extends BaseErrorFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Bundle key for the from-dashboard flag; when it is absent, fromDashboard keeps its default
     * of false.
     */
    private static String ARGUMENT_FROM_DASHBOARD = "arguments_from_dashboard";

    @BindView(R.id.firstGiftingUserView)
    View firstGiftingUserView;

    @BindView(R.id.firstGiftingUserEmptyView)
    View firstGiftingUserEmptyView;

    @BindView(R.id.secondGiftingUserView)
    View secondGiftingUserView;

    @BindView(R.id.secondGiftingUserEmptyView)
    View secondGiftingUserEmptyView;

    @BindView(R.id.thirdGiftingUserView)
    View thirdGiftingUserView;

    @BindView(R.id.thirdGiftingUserEmptyView)
    View thirdGiftingUserEmptyView;

    @BindView(R.id.firstGiftingUserNameTextView)
    AppCompatTextView firstGiftingUserNameTextView;

    @BindView(R.id.firstGiftingUserAddTextView)
    AppCompatTextView firstGiftingUserAddTextView;

    @BindView(R.id.secondGiftingUserNameTextView)
    AppCompatTextView secondGiftingUserNameTextView;

    @BindView(R.id.secondGiftingUserAddTextView)
    AppCompatTextView secondGiftingUserAddTextView;

    @BindView(R.id.thirdGiftingUserAddTextView)
    AppCompatTextView thirdGiftingUserAddTextView;

    @BindView(R.id.thirdGiftingUserNameTextView)
    AppCompatTextView thirdGiftingUserNameTextView;

    @BindView(R.id.firstGiftingUserNumberTextView)
    AppCompatTextView firstGiftingUserNumberTextView;

    @BindView(R.id.giftingSubtitleTextView)
    AppCompatTextView giftingSubtitleTextView;

    @BindView(R.id.secondGiftingUserNumberTextView)
    AppCompatTextView secondGiftingUserNumberTextView;

    @BindView(R.id.thirdGiftingUserNumberTextView)
    AppCompatTextView thirdGiftingUserNumberTextView;

    @BindView(R.id.lastUpdateTimeStamp)
    AppCompatTextView lastUpdateTimeStamp;

    @BindView(R.id.giftingMessageTextView)
    AppCompatTextView giftingMessageTextView;

    @BindView(R.id.dataFrameLayout)
    FrameLayout dataFrameLayout;

    @BindView(R.id.networkingGiftingLinearLayout)
    LinearLayout networkingGiftingLinearLayout;

    @BindView(R.id.giftingShimmerFrameLayout)
    ShimmerFrameLayout giftingShimmerFrameLayout;

    @BindView(R.id.swipeToRefreshLayout)
    SwipeRefreshLayout swipeToRefreshLayout;

    GiftingViewModel viewModel;
    private boolean fromDashboard;
    /**
     * Set by setGiftingInfo only when the status has that slot's friend, and read by the matching
     * card's click handler to open the edit screen.
     */
    private Friends firstFriend, secondFriend, thirdFriend;

    /**
     * Sets no arguments, so fromDashboard stays false and back-press falls through to
     * tryPopBackStack.
     */
    public static GiftingFragment newInstance() {
        return new GiftingFragment();
    }

    public static GiftingFragment newInstance(boolean fromDashboard) {
        Bundle bundle = new Bundle();
        GiftingFragment fragment = new GiftingFragment();
        bundle.putBoolean(ARGUMENT_FROM_DASHBOARD, fromDashboard);
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick(R.id.firstGiftingUserView)
    void firstGiftingUserViewClicked() {
        setGiftingEditFragment(firstFriend);
    }

    @OnClick(R.id.firstGiftingUserEmptyView)
    void firstGiftingUserEmptyViewClicked() {
        setGiftingAddFragment();
    }

    @OnClick(R.id.secondGiftingUserView)
    void secondGiftingUserViewClicked() {
        setGiftingEditFragment(secondFriend);
    }

    @OnClick(R.id.secondGiftingUserEmptyView)
    void secondGiftingUserEmptyViewClicked() {
        setGiftingAddFragment();
    }


    @OnClick(R.id.thirdGiftingUserView)
    void thirdGiftingUserViewClicked() {
        setGiftingEditFragment(thirdFriend);
    }

    @OnClick(R.id.thirdGiftingUserEmptyView)
    void thirdGiftingUserEmptyViewClicked() {
        setGiftingAddFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Arguments are null for the no-argument factory, so the flag is read only when a bundle
        // exists.
        Bundle args = getArguments();
        if (args != null) {
            fromDashboard = args.getBoolean(ARGUMENT_FROM_DASHBOARD);
        }

        return inflater.inflate(R.layout.layout_gifting, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Fills the @BindView fields and wires the @OnClick handlers; the bound views stay null
        // until this call.
        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null && getActivity().getApplication() != null) {
            ((CuApplication) getActivity().getApplication()).trackScreenName(getActivity(), getResources().getString(R.string.screen_name_gifting));
        }
        setTealiumAnalytics();
    }

    @Override
    protected void initViewModel() {
        // The ViewModel is scoped to this fragment, and initLayout is called here so the refresh
        // listener is attached once the ViewModel exists.
        viewModel = ViewModelProviders
                .of(this, viewModelFactory)
                .get(GiftingViewModel.class);
        initLayout();
    }

    @Override
    protected void observeViewModel() {
        // Subscribes first, then asks for the status, so the response lands in the observers
        // registered just above.
        observeData();
        loadData();

    }

    @Override
    public boolean onBackPressed(BaseActivity _baseActivity) {
        // From the dashboard, the host must be a HomeActivity, or the cast throws. It resets the
        // selected tab to position 0 and reports the press as handled without popping any
        // fragment.
        if (this.fromDashboard) {
            HomeActivity homeActivity = (HomeActivity) (Object) _baseActivity;
            homeActivity.updateLastSelectedPosition(0);
            return Boolean.TRUE;
        }
        return tryPopBackStack();
    }

    @Override
    public int getBottomTabIndex() {
        return 4;
    }

    @Override
    public void initLayout() {
        // With no activity the refresh listener is not attached, so pull-to-refresh does nothing.
        if (getActivity() == null) {
            return;
        }
        swipeToRefreshLayout.setOnRefreshListener(this);
    }

    public void invisibleViews() {

    }

    /**
     * Always stops the swipe spinner because the shimmer placeholder takes its place while
     * loading. Swipe is disabled during loading so a second refresh cannot start, and the data
     * frame is hidden until loading ends.
     */
    public void showLoading(boolean isLoading) {
        dataFrameLayout.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        swipeToRefreshLayout.setRefreshing(false);
        if (isLoading) {
            swipeToRefreshLayout.setEnabled(false);
            giftingShimmerFrameLayout.startShimmer();
            networkingGiftingLinearLayout.setVisibility(View.VISIBLE);
        } else {
            swipeToRefreshLayout.setEnabled(true);
            networkingGiftingLinearLayout.setVisibility(View.GONE);
            giftingShimmerFrameLayout.stopShimmer();
        }
    }

    public void setLastUpdateTimestamp(long timestamp) {
        // Pattern "dd.MM  HH:mm" gives day.month, two spaces, then hour:minute, followed by a
        // small update icon on the right.
        lastUpdateTimeStamp.setText(DateUtils.INSTANCE.format(timestamp, "dd.MM  HH:mm"));
        lastUpdateTimeStamp.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_update_12, 0);
    }

    public void setGiftingInfo(Status status) {
        dataFrameLayout.setVisibility(View.VISIBLE);
        // Uses the server text when present and the local string otherwise. Every "{var}" is
        // replaced with the remaining count clamped at zero, so -2 shows "0" and 3 shows "3".
        giftingSubtitleTextView.setText(textConstantsManagerCU.getText("Gifting_Remaining_Changes_Message",
                getResources().getString(R.string.gifting_screen_remaining_subtitle_text_view))
                .replace("{var}", String.valueOf(status.getRemainingAccess() < 0 ? 0 : status.getRemainingAccess())));
        // Each slot is handled on its own: a null friend shows only the empty add card, and a
        // present friend shows only the filled card.
        if (status.getFirstFriend() != null) {
            firstFriend = status.getFirstFriend();
            firstGiftingUserNameTextView.setText(status.getFirstFriend().getName());
            // The raw msisdn is shown only after passing through getValidPhone.
            firstGiftingUserNumberTextView.setText(VodafoneAppUtils.INSTANCE.getValidPhone(status.getFirstFriend().getMsisdn()));
            firstGiftingUserEmptyView.setVisibility(View.GONE);
            firstGiftingUserView.setVisibility(View.VISIBLE);
        } else {
            firstGiftingUserEmptyView.setVisibility(View.VISIBLE);
            firstGiftingUserView.setVisibility(View.GONE);
        }

        if (status.getSecondFriend() != null) {
            secondFriend = status.getSecondFriend();
            secondGiftingUserNameTextView.setText(status.getSecondFriend().getName());
            secondGiftingUserNumberTextView.setText(VodafoneAppUtils.INSTANCE.getValidPhone(status.getSecondFriend().getMsisdn()));
            secondGiftingUserEmptyView.setVisibility(View.GONE);
            secondGiftingUserView.setVisibility(View.VISIBLE);
        } else {
            secondGiftingUserEmptyView.setVisibility(View.VISIBLE);
            secondGiftingUserView.setVisibility(View.GONE);
        }

        if (status.getThirdFriend() != null) {
            thirdFriend = status.getThirdFriend();
            thirdGiftingUserNameTextView.setText(status.getThirdFriend().getName());
            thirdGiftingUserNumberTextView.setText(VodafoneAppUtils.INSTANCE.getValidPhone(status.getThirdFriend().getMsisdn()));
            thirdGiftingUserEmptyView.setVisibility(View.GONE);
            thirdGiftingUserView.setVisibility(View.VISIBLE);
        } else {
            thirdGiftingUserEmptyView.setVisibility(View.VISIBLE);
            thirdGiftingUserView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        // Reuses the same load path as the first load; showLoading then clears the spinner and
        // toggles the shimmer.
        loadData();
    }

    /**
     * Run on every status response, so texts fetched from the server since the last load replace
     * the local fallbacks.
     */
    public void setTextConstantsById() {
        if (getActivity() == null) {
            return;
        }
        firstGiftingUserAddTextView.setText(textConstantsManagerCU.getText("Gifting_Add_First_Friend",
                getResources().getString(R.string.gifting_screen_add_first_user_text_view)));
        secondGiftingUserAddTextView.setText(textConstantsManagerCU.getText("Gifting_Add_Second_Friend",
                getResources().getString(R.string.gifting_screen_add_second_user_text_view)));
        thirdGiftingUserAddTextView.setText(textConstantsManagerCU.getText("Gifting_Add_Third_Friend",
                getResources().getString(R.string.gifting_screen_add_third_user_text_view)));
        giftingMessageTextView.setText(textConstantsManagerCU.getText("Gifting_Top_Info_Message",
                getResources().getString(R.string.gifting_screen_message_text_view)));
    }

    private void setGiftingAddFragment() {
        // Skips navigation when the fragment is detached or has no fragment manager, since a
        // transaction cannot be committed then.
        if (!isAdded() || getFragmentManager() == null) {
            return;
        }
        // Replaces the whole fragmentContainer and adds the change to the back stack under the
        // same route name, so back returns to this screen. The add screen slides in while this one
        // fades out.
        GiftingAddFragment giftingAddFragment = GiftingAddFragment.newInstance(getContext(), "GIFTING_ROUTE_SCREEN");
        giftingAddFragment.setEnterTransition(new Slide());
        setExitTransition(new Fade());
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.fragmentContainer, giftingAddFragment)
                .addToBackStack("GIFTING_ROUTE_SCREEN")
                .commit();
    }

    private void setGiftingEditFragment(Friends friend) {
        if (!isAdded() || getFragmentManager() == null) {
            return;
        }
        // The selected slot's Friends object goes to the edit screen; it comes from the latest
        // status that had a friend in that slot.
        GiftingEditFragment giftingEditFragment = GiftingEditFragment.newInstance(getContext(), friend);
        giftingEditFragment.setEnterTransition(new Slide());
        setExitTransition(new Fade());
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.fragmentContainer, giftingEditFragment)
                .addToBackStack("GIFTING_ROUTE_SCREEN")
                .commit();
    }

    private void loadData() {
        // Starts the fetch only; results come back through the observers set up in observeData.
        viewModel.loaGiftingStatusResponse();
    }

    private void setTealiumAnalytics() {
        // Marks the page channel as volatile and then sends a page-view event with page name and
        // type both set to "Gifting".
        if (getActivity() != null && getActivity().getApplication() != null) {
            ((CuApplication) getActivity().getApplication()).setVolatilePageChannel();

            Map<String, Object> dataMap = new TealiumMap();
            dataMap.put(TealiumHelper.EventKey.EVENT.toString(), TealiumHelper.EventKey.PAGE_VIEW.toString());
            dataMap.put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Gifting");
            dataMap.put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "Gifting");

            ((CuApplication) getActivity().getApplication()).setTealiumTrackView(dataMap);
        }
    }

    private void observeData() {
        viewModel.getShowLoader().observe(this, this::showLoading);
        // Texts are set before the slots are filled so each response shows current wording.
        viewModel.getGiftingStatusResponse().observe(this, response -> {
            setTextConstantsById();
            // A response with no status keeps the slots as they were.
            if (response.getStatus() != null) {
                setGiftingInfo(response.getStatus());
            }
            // A timestamp of zero or less keeps the previous last-update label.
            if (response.getTimestamp().longValue() > 0) {
                long timeStamp = response.getTimestamp().longValue();
                setLastUpdateTimestamp(timeStamp);
            }
        });
        // Errors go to the base class's handleErrorUI.
        viewModel.getShowErrorUI().observe(this, errorUI -> handleErrorUI(errorUI));
    }
}
