/*
 * Shows a vertical list of bundle categories passed in through the fragment arguments, and relays
 * taps on them to the enclosing container fragment. newInstance stores the list in the arguments,
 * onCreate reads it back, and onViewCreated binds the views and builds the adapter, so the list is
 * in place before the adapter is created. The fragment is itself the adapter's click listener, and
 * a tap is passed on only when the parent is a BundleContainerFragment. Laying out the screen also
 * posts a BundleSelectEvent with value 0 on the default EventBus.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obredor.network.messages.cu.parser.bundles.categories.BundleCategory;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.adapter.bundle.categories.list.BundleCategoriesRecyclerViewAdapter;
import gr.fenvomex.vodafone.callbacks.bundles.categories.OnBundleCategoryListener;
import gr.fenvomex.vodafone.model.events.bundles.BundleSelectEvent;
import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.BundleContainerFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class BundleCategoriesListFragment extends BaseFragment implements OnBundleCategoryListener {

    @BindView(R.id.bundleCategoriesRecyclerView)
    RecyclerView bundleCategoriesRecyclerView;

    /**
     * Key under which the category list travels in the arguments Bundle; newInstance and onCreate
     * must use the same key.
     */
    private static String ARGUMENT_BUNDLES_CATEGORIES_LIST = "arguments_bundles_category_list";

    /**
     * Stays null when the fragment has no arguments, and the adapter is then built with null.
     */
    private ArrayList<BundleCategory> bundleCategoryList;

    /**
     * Passing the list through arguments rather than a constructor lets the system recreate the
     * fragment with the same list.
     */
    public static BundleCategoriesListFragment newInstance(ArrayList<BundleCategory> bundleCategoryList) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARGUMENT_BUNDLES_CATEGORIES_LIST, bundleCategoryList);
        BundleCategoriesListFragment fragment = new BundleCategoriesListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_bundles_categories_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initLayout, because setBundlePacketsAdapter uses the bound
        // RecyclerView.
        ButterKnife.bind(this, view);
        initLayout();
    }

    @Override
    protected void initViewModel() {
    }

    @Override
    protected void observeViewModel() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onViewCreated in the fragment lifecycle, so the list is read before
        // the adapter needs it.
        if (getArguments() != null) {
            bundleCategoryList = getArguments().getParcelableArrayList(ARGUMENT_BUNDLES_CATEGORIES_LIST);
        }
    }


    @Override
    public int getBottomTabIndex() {
        return 1;
    }

    @Override
    public void initLayout() {

        EventBus.getDefault().post(new BundleSelectEvent(0));


        setBundlePacketsAdapter();
    }

    @Override
    public void onBundleCategoryItemClicked(View view, int position, BundleCategory bundleCategory) {
        // When the fragment is hosted by anything other than a BundleContainerFragment, the tap is
        // dropped without any effect.
        if (getParentFragment() != null && getParentFragment() instanceof BundleContainerFragment) {
            ((BundleContainerFragment) getParentFragment()).onBundleCategoryItemClicked(view, position, bundleCategory);
        }
    }


    public void setBundlePacketsAdapter() {
        // The fragment is passed as the listener, so item clicks come back to
        // onBundleCategoryItemClicked. Each call makes a new adapter and a new vertical
        // LinearLayoutManager.
        final BundleCategoriesRecyclerViewAdapter categoriesRecyclerViewAdapter = new BundleCategoriesRecyclerViewAdapter(getActivity(), bundleCategoryList, this);
        bundleCategoriesRecyclerView.setAdapter(categoriesRecyclerViewAdapter);
        bundleCategoriesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

}
