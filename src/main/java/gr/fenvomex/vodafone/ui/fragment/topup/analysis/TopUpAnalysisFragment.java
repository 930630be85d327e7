/*
 * Screen listing balance destinations handed in through its arguments, with no view model of its
 * own. initViewModel only calls initLayout, which takes the toolbar title from the text constants
 * with a string-resource fallback, wires the back arrow, and gives the recycler a vertical layout
 * manager and an adapter over the destinations.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.analysis;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obredor.network.messages.cu.parser.dashboard.balance.destination.Destination;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.adapter.topup.analysis.TopUpAnalysisRecyclerViewAdapter;
import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment;

import java.util.ArrayList;

/**
 * The balance analysis: one row per balance destination with its total and expiry.
 */
public class TopUpAnalysisFragment extends BaseFragment {

    private static final String dataArgumentKey = "arguments_data";

    public static TopUpAnalysisFragment newInstance(ArrayList<Destination> destinations) {
        Bundle args = new Bundle();
        // The list is stored and later read back under the same private key, so only this class's
        // newInstance can supply it.
        args.putParcelableArrayList(dataArgumentKey, destinations);
        TopUpAnalysisFragment fragment = new TopUpAnalysisFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_top_up_analysis, container, false);
    }

    @Override
    public int getBottomTabIndex() {
        return 2;
    }

    @Override
    protected void initViewModel() {
        // No view model is created; the base lifecycle hook is used only to build the layout.
        initLayout();
    }

    @Override
    protected void observeViewModel() {
    }

    @Override
    protected void initLayout() {
        View root = requireView();
        ((TextView) root.findViewById(R.id.toolbarTitleTextView)).setText(
                textConstantsManagerCU.getText("TopUp_Analysis_Title", getString(R.string.top_up_analysis_title_text)));
        root.findViewById(R.id.backArrowImageView).setOnClickListener(v -> tryPopBackStack());
        // Missing arguments or a missing list both give an empty list rather than null, so the
        // screen still opens with no rows.
        ArrayList<Destination> destinations = getArguments() == null ? null : getArguments().getParcelableArrayList(dataArgumentKey);
        RecyclerView list = root.findViewById(R.id.topUpAnalysisRecyclerView);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the list once, so the rows do not change after the layout is built.
        list.setAdapter(new TopUpAnalysisRecyclerViewAdapter(getContext(), destinations == null ? new ArrayList<>() : destinations));
    }
}
