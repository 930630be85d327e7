/*
 * Hosts a two-tab pager of the user's codes and rebuilds it each time the view model delivers
 * them. initViewModel obtains the view model and sets up the toolbar, and observeViewModel
 * connects the loader, error and result streams to the views. Each result builds a fresh pager
 * adapter from the codes and the two tab titles, then attaches the tab strip to the pager.
 */
package gr.fenvomex.vodafone.ui.fragment.belreLin.velvoVio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import app.belrelin.BelreLinVelvoVioPagerAdapter;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.custom.tabs.waveTabStrip.WaveSlidingTabStrip;
import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment;

import java.util.ArrayList;

import ui.binding.ToolbarBinding3;

/**
 * My CU Around codes: the claimed codes, active and expired in two tabs, loaded through
 * BelreLinVelvoVioViewModel.
 */
public class BelreLinVelvoVioFragment extends BaseFragment {

    private BelreLinVelvoVioViewModel viewModel;

    public static BelreLinVelvoVioFragment newInstance() {
        return new BelreLinVelvoVioFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_velvo_vio_root, container, false);
    }

    @Override
    public int getBottomTabIndex() {
        // Bottom tab 3, the same value the other screens in this section return.
        return 3;
    }

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BelreLinVelvoVioViewModel.class);
        initLayout();
    }

    @Override
    protected void observeViewModel() {
        View root = requireView();
        TextView errorText = root.findViewById(R.id.velvoVioErrorText);
        viewModel.getShowLoader().observe(getViewLifecycleOwner(), show ->
                root.findViewById(R.id.velvoVioLoader).setVisibility(show ? View.VISIBLE : View.GONE));
        // An error hides the loader and shows the error title only when errorUI's show flag is
        // set.
        viewModel.getShowErrorUI().observe(getViewLifecycleOwner(), errorUI -> {
            root.findViewById(R.id.velvoVioLoader).setVisibility(View.GONE);
            errorText.setText(errorUI.getTitle());
            errorText.setVisibility(errorUI.getShow() ? View.VISIBLE : View.GONE);
        });
        viewModel.getBelreLinVelvoVioResponse().observe(getViewLifecycleOwner(), codes -> {
            // A new result clears any error text left from an earlier failure.
            errorText.setVisibility(View.GONE);
            ArrayList<String> titles = new ArrayList<>();
            // Titles are added active first, then overdue; each uses a keyed text with a bundled
            // string as its second argument.
            titles.add(textConstantsManagerCU.getText("cu_around_my_codes_active_tab", getString(R.string.velvo_vio_active_tab_text)));
            titles.add(textConstantsManagerCU.getText("cu_around_my_codes_overdue_tab", getString(R.string.velvo_vio_overdue_tab_text)));
            ViewPager pager = root.findViewById(R.id.velvoVioViewPager);
            // The pages live inside this fragment, hence the child fragment manager. The tab strip
            // is attached only after the adapter is set, so it is bound to a pager that already
            // has its pages.
            pager.setAdapter(new BelreLinVelvoVioPagerAdapter(requireContext(), getChildFragmentManager(), requireActivity(), codes, false, titles));
            ((WaveSlidingTabStrip) root.findViewById(R.id.velvoVioTabStrip)).setViewPager(pager);
        });
    }

    @Override
    protected void initLayout() {
        // Binds the toolbar views found in this fragment's root view.
        ToolbarBinding3 toolbar = ToolbarBinding3.bind(requireView());
        toolbar.toolbarTitle.setText(textConstantsManagerCU.getText("cu_around_my_codes_title", getString(R.string.velvo_vio_title_text)));
        // Back and close both do the same thing: they pop this screen.
        toolbar.backArrowImageView.setOnClickListener(v -> tryPopBackStack());
        toolbar.closeImageView.setOnClickListener(v -> tryPopBackStack());
    }
}
