/*
 * Lists the movies of a cinema offer. newInstance packs a title and a parcelable movie list into
 * arguments. initLayout, started from initViewModel, sets the toolbar title, wires the back arrow
 * and adds one two-line row per movie to a linear layout. There is no view model to observe.
 */
package gr.fenvomex.vodafone.ui.fragment.belreLin.offer.cinema;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obredor.network.messages.cu.parser.belreLin.categories.eventDetails.CinemaMovie;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment;

import java.util.ArrayList;

import util.HtmlHelper;

/**
 * The movies of a CU Around cinema offer, one row each with its title and description.
 */
public class BelreLinOfferCinemaFragment extends BaseFragment {

    private static final String titleArgumentKey = "arguments_title";
    private static final String dataArgumentKey = "arguments_data";

    public static BelreLinOfferCinemaFragment newInstance(String title, ArrayList<CinemaMovie> movies) {
        Bundle args = new Bundle();
        args.putString(titleArgumentKey, title);
        args.putParcelableArrayList(dataArgumentKey, movies);
        BelreLinOfferCinemaFragment fragment = new BelreLinOfferCinemaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_cu_around_cinema, container, false);
    }

    @Override
    public int getBottomTabIndex() {
        return 3;
    }

    @Override
    protected void initViewModel() {
        // No view model is created; this hook only starts the layout build.
        initLayout();
    }

    @Override
    protected void observeViewModel() {
    }

    @Override
    protected void initLayout() {
        View root = requireView();
        // Missing arguments fall back to an empty Bundle, which leaves the title null and adds no
        // rows.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        ((TextView) root.findViewById(R.id.toolbarTitleTextView)).setText(args.getString(titleArgumentKey));
        root.findViewById(R.id.backArrowImageView).setOnClickListener(v -> tryPopBackStack());
        LinearLayout list = root.findViewById(R.id.cinemaMoviesLinearLayout);
        ArrayList<CinemaMovie> movies = args.getParcelableArrayList(dataArgumentKey);
        // With a null list, the title and back arrow are still set, but no rows are added.
        if (movies == null) {
            return;
        }
        for (CinemaMovie movie : movies) {
            // Inflated with the list as parent so its layout params fit, but not attached; addView
            // attaches it.
            View row = getLayoutInflater().inflate(android.R.layout.simple_list_item_2, list, false);
            ((TextView) row.findViewById(android.R.id.text1)).setText(movie.getTitle());
            ((TextView) row.findViewById(android.R.id.text2)).setText(HtmlHelper.INSTANCE.toDisplayText(movie.getDescription()));
            list.addView(row);
        }
    }
}
