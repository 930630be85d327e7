/*
 * Shows the user a voice bonus card and a data bonus card, marks the bonus that the view model
 * reports as active, and opens a confirmation screen when the other card is tapped. Loading starts
 * in onViewCreated and again on each swipe refresh. Results come back through three LiveData: a
 * loader flag switches between the shimmer and the content, a response fills the texts, selection
 * and timestamp, and error states go to handleErrorUI. initViewModel must run after the views are
 * bound, because initLayout uses swipeToRefreshLayout, and before loadUserBonusResponse is called
 * in onViewCreated.
 */
package gr.fenvomex.vodafone.ui.fragment.userBonus;

import android.os.Bundle;
import android.transition.Fade;
import android.transition.Slide;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obredor.network.messages.cu.parser.resources.mobile.Resources;
import com.obredor.utils.DateUtils;
import com.obredor.utils.StringUtils;
import com.facebook.shimmer.ShimmerFrameLayout;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.common.tealium.TealiumHelper;
import gr.fenvomex.vodafone.common.tealium.TealiumMap;
import gr.fenvomex.vodafone.ui.activity.base.BaseActivity;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorFragment;
import gr.fenvomex.vodafone.ui.fragment.userBonus.confirmation.UserBonusConfirmationFragment;

import java.util.List;
import java.util.Map;

public class UserBonusFragment extends BaseErrorFragment  implements SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.userBonusMessageTextView)
    AppCompatTextView userBonusMessageTextView;

    @BindView(R.id.dataUserBonusCardView)
    CardView dataUserBonusCardView;

    @BindView(R.id.dataUserBonusRadioButton)
    AppCompatImageView dataUserBonusRadioButton;

    @BindView(R.id.dataUserBonusTitleTextView)
    AppCompatTextView dataUserBonusTitleTextView;

    @BindView(R.id.dataUserBonusContentTextView)
    AppCompatTextView dataUserBonusContentTextView;

    @BindView(R.id.dataActivatedView)
    View dataActivatedView;

    @BindView(R.id.voiceUserBonusCardView)
    CardView voiceUserBonusCardView;

    @BindView(R.id.voiceUserBonusRadioButton)
    AppCompatImageView voiceUserBonusRadioButton;

    @BindView(R.id.voiceUserBonusTitleTextView)
    AppCompatTextView voiceUserBonusTitleTextView;

    @BindView(R.id.voiceUserBonusContentTextView)
    AppCompatTextView voiceUserBonusContentTextView;

    @BindView(R.id.voiceActivatedView)
    View voiceActivatedView;

    @BindView(R.id.userBonusShimmerFrameLayout)
    ShimmerFrameLayout userBonusShimmerFrameLayout;

    @BindView(R.id.networkingUserBonusLinearLayout)
    LinearLayout networkingLinearLayout;

    @BindView(R.id.dataFrameLayout)
    FrameLayout dataFrameLayout;

    @BindView(R.id.cardViewLinearLayout)
    LinearLayout cardViewLinearLayout;

    @BindView(R.id.swipeToRefreshLayout)
    SwipeRefreshLayout swipeToRefreshLayout;

    @BindView(R.id.lastUpdateTimeStamp)
    AppCompatTextView lastUpdateTimeStamp;

    /**
     * Title text of the card tapped last, copied from the view and passed on as the confirmation
     * screen's title.
     */
    private String bonusTitle;
    private String bonusContent;

    /**
     * Compared with response.getBonus() in setUserBonus and sent to the confirmation screen; any
     * other value means neither bonus is active.
     */
    private final int BONUS_ID_VOICE = 1;
    private final int BONUS_ID_DATA = 2;

    private UserBonusViewModel viewModel;

    public UserBonusFragment() {
        // Required empty public constructor
    }

    public static UserBonusFragment newInstance() {
        return new UserBonusFragment();
    }

    /**
     * The data card is only clickable while data is not the active bonus, so this opens the switch
     * to data; both radio buttons are then cleared, leaving neither marked until setUserBonus runs
     * again.
     */
    @OnClick(R.id.dataUserBonusCardView)
    public void dataUserBonusClicked() {
        bonusTitle = String.valueOf(dataUserBonusTitleTextView.getText());
        bonusContent = String.valueOf(dataUserBonusContentTextView.getText());
        setUserBonusConfirmationFragment(bonusTitle,BONUS_ID_DATA);
        voiceUserBonusRadioButton.setSelected(false);
        dataUserBonusRadioButton.setSelected(false);
    }

    /**
     * Voice counterpart of dataUserBonusClicked, with the same deselection of both radio buttons
     * after the confirmation screen is opened.
     */
    @OnClick(R.id.voiceUserBonusCardView)
    public void voiceUserBonusClicked(){
        bonusTitle = String.valueOf(voiceUserBonusTitleTextView.getText());
        bonusContent = String.valueOf(voiceUserBonusContentTextView.getText());
        setUserBonusConfirmationFragment(bonusTitle,BONUS_ID_VOICE);
        voiceUserBonusRadioButton.setSelected(false);
        dataUserBonusRadioButton.setSelected(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.layout_user_bonus, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding comes before super.onViewCreated so that bound fields are set before any base
        // class setup that may reach initLayout.
        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
        // Requests the bonus on every view creation, for example each time the user returns from
        // the back stack.
        viewModel.loadUserBonusResponse();

        // The cast to CuApplication is only attempted when an activity and an application are both
        // present.
        if(getActivity()!=null&&getActivity().getApplication()!=null)
            ((CuApplication) getActivity().getApplication()).trackScreenName(getActivity(), getResources().getString(R.string.screen_name_user_bonus));

        setTealiumAnalytics();
    }

    @Override
    protected void initViewModel() {
        // ViewModelProviders.of(this, ...) scopes the view model to this fragment, so the same
        // instance and its LiveData are reused while the fragment lives.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(UserBonusViewModel.class);

        initLayout();
    }

    @Override
    protected void observeViewModel() {
        observeData();
    }

    @Override
    public boolean onBackPressed(BaseActivity activity) {
        // Back navigation is handled by popping the back stack; the returned flag reports whether
        // that happened.
        return tryPopBackStack();
    }

    @Override
    public void initLayout() {
        swipeToRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public int getBottomTabIndex() {
        return -1;
    }

    public void setTextConstantsById(final List<Resources> resources) {

    }

    /**
     * Formats the timestamp with the pattern dd.MM  HH:mm and places the update icon at the right
     * end of the text, since the third drawable argument is the right side.
     */
    public void setLastUpdateTimestamp(long timeStamp) {
        DateUtils dateUtils = DateUtils.INSTANCE;
        String lastUpdateTimeStampText = dateUtils.format(timeStamp,"dd.MM  HH:mm");
        lastUpdateTimeStamp.setText(lastUpdateTimeStampText);
        lastUpdateTimeStamp.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_update_12, 0);
    }

    /**
     * The swipe spinner is stopped in both branches, so only the shimmer shows progress; true
     * hides the content and shows the shimmer layout, and false does the reverse.
     */
    public void showLoading(boolean show) {

        dataFrameLayout.setVisibility(show ? View.GONE : View.VISIBLE);
        swipeToRefreshLayout.setRefreshing(false);

        if (show) {
            userBonusShimmerFrameLayout.startShimmer();
            networkingLinearLayout.setVisibility(View.VISIBLE);

        } else {
            networkingLinearLayout.setVisibility(View.GONE);
            userBonusShimmerFrameLayout.stopShimmer();
        }
    }

    /**
     * Example: bonusId 1 marks voice as selected, makes it unclickable and shows its activated
     * view, while data becomes tappable; 2 mirrors this; any other value such as 0 leaves both
     * tappable and neither marked.
     */
    public void setUserBonus(int bonusId){
        if(bonusId==BONUS_ID_VOICE){
            voiceUserBonusRadioButton.setSelected(true);
            voiceUserBonusCardView.setClickable(false);
            voiceActivatedView.setVisibility(View.VISIBLE);

            dataUserBonusRadioButton.setSelected(false);
            dataUserBonusCardView.setClickable(true);
            dataActivatedView.setVisibility(View.GONE);

        }else if(bonusId == BONUS_ID_DATA){
            dataUserBonusRadioButton.setSelected(true);
            dataUserBonusCardView.setClickable(false);
            dataActivatedView.setVisibility(View.VISIBLE);

            voiceUserBonusRadioButton.setSelected(false);
            voiceUserBonusCardView.setClickable(true);
            voiceActivatedView.setVisibility(View.GONE);

        }else{
            voiceUserBonusRadioButton.setSelected(false);
            voiceUserBonusCardView.setClickable(true);
            voiceActivatedView.setVisibility(View.GONE);

            dataUserBonusRadioButton.setSelected(false);
            dataUserBonusCardView.setClickable(true);
            dataActivatedView.setVisibility(View.GONE);
        }
        // Shown in every branch because showLoading(true) hid it.
        dataFrameLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Each text is looked up by key with a string resource as fallback; the two content texts go
     * through getHtmlContent so that their markup is rendered. It runs on each response, so
     * changed texts appear after a refresh.
     */
    private void initTextsConstants(){
        userBonusMessageTextView.setText(textConstantsManagerCU.getText("TopUp_Bonus_Top_Info_Message", getResources().getString(R.string.user_bonus_message_text)));

        dataUserBonusTitleTextView.setText(textConstantsManagerCU.getText("TopUp_Bonus_Just_Surf_Title", getResources().getString(R.string.user_bonus_data_user_bonus_title)));

        dataUserBonusContentTextView.setText(StringUtils.INSTANCE.getHtmlContent(textConstantsManagerCU.getText("TopUp_Bonus_Just_Surf_Subtitle", getResources().getString(R.string.user_bonus_data_user_bonus_content)))) ;

        voiceUserBonusTitleTextView.setText(textConstantsManagerCU.getText("TopUp_Bonus_Talk2Vodafone_Title", getResources().getString(R.string.user_bonus_voice_user_bonus_title)));

        voiceUserBonusContentTextView.setText(StringUtils.INSTANCE.getHtmlContent(textConstantsManagerCU.getText("TopUp_Bonus_Talk2Vodafone_Subtitle", getResources().getString(R.string.user_bonus_voice_user_bonus_content)))) ;
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    /**
     * Skipped when the fragment is not attached, since no fragment manager or resources would be
     * available. The confirmation screen replaces whatever is in fragmentContainer, slides in
     * while this fragment fades out, and is added to the back stack so that back returns here.
     */
    private void setUserBonusConfirmationFragment(String userBonusTitle, int bonusId) {
        if(isAdded() && getFragmentManager() != null) {
            UserBonusConfirmationFragment fragment = UserBonusConfirmationFragment.newInstance(getContext(), userBonusTitle, textConstantsManagerCU.getText("TopUp_Bonus_Confirmation_Msg", getResources().getString(R.string.user_bonus_bonus_confirmation)), bonusId);
            fragment.setEnterTransition(new Slide());
            setExitTransition(new Fade());
            getFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).addToBackStack("USER_BONUS_BACK_STACK").commit();
        }
    }

    private void loadData() {
        viewModel.loadUserBonusResponse();
    }

    /**
     * Sends one page view event with the name and type Top Up Bonus; nothing is sent without an
     * activity and an application.
     */
    private void setTealiumAnalytics() {
        if(getActivity() != null && getActivity().getApplication() != null) {
            ((CuApplication) getActivity().getApplication()).setVolatilePageChannel();

            Map<String, Object> data = new TealiumMap();
            data.put(TealiumHelper.EventKey.EVENT.toString(), TealiumHelper.EventKey.PAGE_VIEW.toString());
            data.put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Top Up Bonus");
            data.put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "Top Up Bonus");

            ((CuApplication) getActivity().getApplication()).setTealiumTrackView(data);
        }
    }

    /**
     * Observers use the fragment as lifecycle owner, so they only receive values while it is at
     * least started and are removed when it is destroyed.
     */
    private void observeData(){
        viewModel.getShowLoader().observe(this, this::showLoading);

        // Texts are set before the selection and the timestamp, so a response always refreshes the
        // labels together with the active-bonus state.
        viewModel.getUserBonusResponse().observe(this, response -> {
            initTextsConstants();
            setUserBonus(response.getBonus());
            setLastUpdateTimestamp(response.getTimestamp());
        });

        viewModel.getShowErrorUI().observe(this, errorUI -> {
            handleErrorUI(errorUI);
        });
    }


}
