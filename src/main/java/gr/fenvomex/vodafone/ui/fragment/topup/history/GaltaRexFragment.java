/*
 * Shows the top-up history screen: the layout is inflated, ButterKnife binds its views, and
 * analytics for the screen are recorded. The initViewModel hook gets a GaltaRexViewModel scoped to
 * this fragment, sets up the layout and asks for data. The observeViewModel hook subscribes to
 * three LiveData streams. These streams drive the refresh spinner, the list or empty layout with
 * its last-update stamp, and the error UI. A swipe-to-refresh gesture reloads through the same
 * loadData path, so results from either trigger arrive through the same observers.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.history;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obredor.network.messages.cu.parser.topUp.history.GaltaRexResponse;
import com.obredor.utils.DateUtils;
import com.google.android.material.appbar.AppBarLayout;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.adapter.topup.history.GaltaRexRecyclerViewAdapter;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.common.tealium.TealiumHelper;
import gr.fenvomex.vodafone.common.tealium.TealiumMap;
import gr.fenvomex.vodafone.ui.activity.base.BaseActivity;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorFragment;

import java.util.Map;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

public class GaltaRexFragment extends BaseErrorFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.networkingRelativeLayout)
    RelativeLayout networkingRelativeLayout;
    @BindView(R.id.historyOnlineExtensionRecyclerView)
    RecyclerView historyOnlineExtensionRecyclerView;
    @BindView(R.id.toolbarSubTitleTextView)
    AppCompatTextView toolbarSubTitleTextView;
    @BindView(R.id.lastUpdateTimeStamp)
    AppCompatTextView lastUpdateTimeStamp;
    @BindView(R.id.galtaRexEmptyTextView)
    AppCompatTextView galtaRexEmptyTextView;
    @BindView(R.id.emptyLayout)
    LinearLayout emptyLayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipeToRefreshLayout)
    SwipeRefreshLayout swipeToRefreshLayout;
    /**
     * Replaced by a new adapter on every response that has a non-empty list; it is not reused
     * between loads.
     */
    private GaltaRexRecyclerViewAdapter historyOnLineRecyclerViewAdapter;

    /**
     * Set only in initViewModel; loadData and observeData dereference it, so they fail with a null
     * pointer if they run before it is assigned.
     */
    private GaltaRexViewModel viewModel;

    public static GaltaRexFragment newInstance() {
        return new GaltaRexFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_top_up_history, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding comes before super.onViewCreated, so any base-class code run from there that
        // touches these views finds the fields already set.
        ButterKnife.bind(this, view);

        super.onViewCreated(view, savedInstanceState);

        // The cast assumes the application object is a CuApplication; any other Application
        // subclass would throw a ClassCastException here.
        if(getActivity()!=null && getActivity().getApplication()!=null) {
            ((CuApplication) getActivity().getApplication()).trackScreenName(getActivity(), getResources().getString(R.string.screen_name_top_up_history));
        }

        setTealiumAnalytics();
    }

    @Override
    protected void initViewModel() {
        // The factory is injected into the base class (see the members injector), so it must be
        // injected before this line runs.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(GaltaRexViewModel.class);
        // The layout is set up before the load is requested, so the listeners and texts are in
        // place before any result is delivered.
        initLayout();
        loadData();
    }

    @Override
    protected void observeViewModel() {
        observeData();
    }

    /**
     * Set tealium data for this view
     */
    private void setTealiumAnalytics() {
        if(getActivity()!=null && getActivity().getApplication()!=null) {
            ((CuApplication) getActivity().getApplication()).setVolatilePageChannel();

            // Builds a page-view event whose page name is a fixed English label and whose page
            // type is the localized screen-name string.
            Map<String, Object> payload = new TealiumMap();
            payload.put(TealiumHelper.EventKey.EVENT.toString(), TealiumHelper.EventKey.PAGE_VIEW.toString());
            payload.put(TealiumHelper.PageKey.PAGE_NAME.toString(), "Top Up History");
            payload.put(TealiumHelper.PageKey.PAGE_TYPE.toString(), getResources().getString(R.string.screen_name_top_up_history));
            ((CuApplication) getActivity().getApplication()).setTealiumTrackView(payload);
        }
    }

    @Override
    public void initLayout() {
        toolbarSubTitleTextView.setText(
                textConstantsManagerCU.getText("top_up_history_title", getResources().getString(R.string.top_up_history_screen_history_title_text))
        );

        galtaRexEmptyTextView.setText(
                textConstantsManagerCU.getText("top_up_history_empty_content_error_message", getResources().getString(R.string.top_up_empty_history_extension_message_text))
        );

        swipeToRefreshLayout.setOnRefreshListener(this);
        // AppBarLayout reports an offset of 0 only when fully expanded and a negative offset as it
        // collapses. Even a 1 px scroll switches the subtitle from 16sp with 20 px bottom padding
        // to 14sp with no padding.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int VerticalOffset) {
                if (VerticalOffset == 0) {
                    toolbarSubTitleTextView.setPadding(0, 0, 0, 20);
                    toolbarSubTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                } else {
                    toolbarSubTitleTextView.setPadding(0, 0, 0, 0);
                    toolbarSubTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
            }
        });
    }

    @Override
    public boolean onBackPressed(BaseActivity activity) {
        // Back is consumed only when the back stack could be popped; the result of tryPopBackStack
        // is returned as is.
        return tryPopBackStack();
    }

    /**
     * Show the top up history list, or the empty layout when there is none
     */
    public void setGaltaRexRecyclerView(GaltaRexResponse response) {
        // A list with 3 entries hides the empty layout and builds a fresh adapter. A null or empty
        // list only shows the empty layout; the recycler view keeps any earlier adapter and its
        // visibility.
        if ((response.getGaltaRexList() != null) && (response.getGaltaRexList().size() > 0)) {
            emptyLayout.setVisibility(View.GONE);
            historyOnLineRecyclerViewAdapter = new GaltaRexRecyclerViewAdapter(getContext(), response.getGaltaRexList());
            // Wrapping the adapter makes items scale in as they are bound; the wrapper, not the
            // raw adapter, is what the recycler view holds.
            ScaleInAnimationAdapter scaleInAnimationAdapter = new ScaleInAnimationAdapter(historyOnLineRecyclerViewAdapter);
            historyOnlineExtensionRecyclerView.setAdapter(scaleInAnimationAdapter);
            historyOnlineExtensionRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    public void setLastUpdateTimestamp(long timestamp) {
        // The pattern puts two spaces between date and time; for example, 5 March at 14:07 comes
        // out as "05.03  14:07", with no year.
        lastUpdateTimeStamp.setText(DateUtils.INSTANCE.format(timestamp, "dd.MM  HH:mm"));
        // The update icon is drawn at the end of the text, with the drawable's own size used as
        // its bounds.
        lastUpdateTimeStamp.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_update_12, 0);
    }

    public void showLoading(boolean show) {
        // The spinner follows the view model's loader flag, so it also stops after a load that was
        // not started by a swipe.
        swipeToRefreshLayout.setRefreshing(show);
    }

    /**
     * When user triggers the swipe to refresh action
     */
    @Override
    public void onRefresh() {
        // No reload is requested while the hosting activity is finishing.
        if (!getActivity().isFinishing()) {
            //Reload the top up history
            loadData();
            showData(true);
        }
    }

    private void showData(boolean show) {
        historyOnlineExtensionRecyclerView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void loadData() {
        viewModel.loadGaltaRex();
    }

    private void observeData() {
        // The fragment is the lifecycle owner, so updates are delivered only while it is at least
        // started.
        viewModel.getShowLoader().observe(this, this::showLoading);
        viewModel.getGaltaRexResponse().observe(this, response -> {
            // A null list skips the list update entirely, leaving the previous list or empty
            // state. A non-null empty list reaches setGaltaRexRecyclerView and shows the empty
            // layout. A timestamp of 0 or less leaves the last stamp text unchanged.
            if (response.getGaltaRexList() != null) setGaltaRexRecyclerView(response);
            if (response.getTimestamp() > 0) setLastUpdateTimestamp(response.getTimestamp());
        });
        // Errors are handed to handleErrorUI, which BaseErrorFragment provides.
        viewModel.getShowErrorUI().observe(this, this::handleErrorUI);
    }

    /**
     * @return Bottom Tab Index
     */
    @Override
    public int getBottomTabIndex() {
        return 4;
    }
}
