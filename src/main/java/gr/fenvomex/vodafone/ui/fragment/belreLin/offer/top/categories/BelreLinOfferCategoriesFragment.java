/*
 * Shows a vertical list of categories taken from the fragment arguments, and serves as the click
 * callback for its own adapter. newInstance stores the list; onViewCreated binds the views, reads
 * the list back and builds the adapter with this fragment and the localizer. Taps come back
 * through onTopOfferCategoryClicked.
 */
package gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.categories;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import gr.fenvomex.vodafone.R;

import java.util.ArrayList;

import app.offers.ui.OfferCategoryAdapter;

import app.settings.TextProvider;

import gr.fenvomex.vodafone.callbacks.belreLin.OnBelreLinOffersListListener;

import belrelin.BelreLinFragment;

import fragments.SimpleFragment;

import com.obredor.network.messages.cu.parser.belreLin.categories.BelreLinCategory;

/**
 * List of top-level categories. Taps are forwarded only to a parent BelreLinFragment and are
 * ignored under any other parent.
 */
public class BelreLinOfferCategoriesFragment extends SimpleFragment implements OnBelreLinOffersListListener {

    @BindView(R.id.belreLinCategoriesRecyclerView)
    RecyclerView belreLinCategoriesRecyclerView;

    /**
     * Stays null until readArguments runs, and is passed to the adapter as-is, null included.
     */
    private ArrayList<BelreLinCategory> categories;

    /**
     * Set from outside the package through BelreLinCategoriesFragmentAccessor. It is handed to the
     * adapter as-is, and is null if never set.
     */
    TextProvider localizer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_cu_around_offer_categories, container, false);
    }

    /**
     * ButterKnife must bind before setupRecyclerView, which uses the bound RecyclerView, and
     * readArguments must run before it so the adapter receives the list.
     */
    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        ButterKnife.bind(this, rootView);

        readArguments();

        setupRecyclerView();
    }
    @Override
    public void onTopOfferCategoryClicked(View view, int position, BelreLinCategory actionType) {

        Fragment parentFragment = getParentFragment();

        if (parentFragment == null) {
            return;
        }

        if ( parentFragment instanceof BelreLinFragment) {
            ((BelreLinFragment) parentFragment).onItemAction(view, position, actionType);
        }
    }

    /**
     * Without arguments, categories stays null and the adapter is built with null.
     */
    private void readArguments() {

        Bundle bundle = getArguments();

        if (bundle == null) {
            return;
        }

        // The key must match the one in newInstance.
        categories = bundle.getParcelableArrayList("arguments_data");
    }

    public static BelreLinOfferCategoriesFragment newInstance(ArrayList<BelreLinCategory> categories) {

        Bundle args = new Bundle();

        args.putParcelableArrayList("arguments_data", categories);

        BelreLinOfferCategoriesFragment fragment = new BelreLinOfferCategoriesFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * When the fragment has no activity, no adapter or layout manager is set and the list stays
     * empty.
     */
    public void setupRecyclerView() {
        if(getActivity() == null) {
            return;
        }

        OfferCategoryAdapter adapter = new OfferCategoryAdapter(getActivity(), categories, this, localizer);
        belreLinCategoriesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        belreLinCategoriesRecyclerView.setAdapter(adapter);
    }
}
