/*
 * Shows a single offer fetched through a view model and lets the user move on from it to other
 * screens. The key given to newInstance travels in the arguments bundle to initViewModel, which
 * attaches the click listeners and starts the load. observeViewModel then sends the loader, error
 * and result LiveData streams to the views. showDetails fills the texts and stores the offer in
 * details, the one piece of state the button listeners read, so taps made before any result has
 * arrived do nothing.
 */
package gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.obredor.network.connectivity.Connectivity;
import com.obredor.network.messages.cu.parser.belreLin.categories.eventDetails.BelreLinEventDetails;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment;
import gr.fenvomex.vodafone.ui.fragment.belreLin.confirmation.BelreLinConfirmationFragment;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.cinema.BelreLinOfferCinemaFragment;

import java.util.ArrayList;

import offerdetails.BelreLinOffersDetailsViewModel;

import util.HtmlHelper;

/**
 * One CU Around offer, loaded by its key: title, description and how to activate it. The claim
 * button opens the confirmation; an offer with movies also opens its cinema list.
 */
public class BelreLinOfferDetailsFragment extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the offer key and initViewModel reads it back.
     */
    private static final String keyArgumentKey = "arguments_key";

    Connectivity connectivity;

    private BelreLinOffersDetailsViewModel viewModel;
    /**
     * The last offer shown: null until the first non-null result arrives, and both click handlers
     * check it before opening anything.
     */
    private BelreLinEventDetails details;

    /**
     * The key goes into the arguments rather than a field, so it is still there when the system
     * recreates the fragment.
     */
    public static BelreLinOfferDetailsFragment newInstance(int key) {
        Bundle args = new Bundle();
        args.putInt(keyArgumentKey, key);
        BelreLinOfferDetailsFragment fragment = new BelreLinOfferDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_cu_around_offer_details, container, false);
    }

    @Override
    public int getBottomTabIndex() {
        // Bottom tab 3, the same value the other screens in this section return.
        return 3;
    }

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BelreLinOffersDetailsViewModel.class);
        initLayout();
        // Without arguments the key falls back to 0, which is still sent to the view model as a
        // normal load.
        viewModel.loadBelreLinEventDetails(getArguments() == null ? 0 : getArguments().getInt(keyArgumentKey));
    }

    @Override
    protected void observeViewModel() {
        View root = requireView();
        TextView errorTextView = root.findViewById(R.id.belreLinErrorTextView);
        // The loader panel follows the boolean stream: true shows it and false hides it.
        viewModel.getLoaderData().observe(getViewLifecycleOwner(), show ->
                root.findViewById(R.id.networkingRelativeLayout).setVisibility(show ? View.VISIBLE : View.GONE));
        // An error always hides the loader. The message, which is the error's title, shows only
        // when errorUI's show flag is set.
        viewModel.getErrorData().observe(getViewLifecycleOwner(), errorUI -> {
            root.findViewById(R.id.networkingRelativeLayout).setVisibility(View.GONE);
            errorTextView.setText(errorUI.getTitle());
            errorTextView.setVisibility(errorUI.getShow() ? View.VISIBLE : View.GONE);
        });
        // Only the event inside the response is passed on, and showDetails drops it when it is
        // null.
        viewModel.getLiveDetails().observe(getViewLifecycleOwner(), response -> showDetails(response.getEvent()));
    }

    @Override
    protected void initLayout() {
        View root = requireView();
        root.findViewById(R.id.backArrowImageView).setOnClickListener(v -> tryPopBackStack());
        root.findViewById(R.id.claimOfferButton).setOnClickListener(v -> {
            if (details != null) {
                // Hands the offer's code and title to the confirmation screen.
                open(BelreLinConfirmationFragment.newInstance(details.getCode(), details.getTitle()));
            }
        });
        root.findViewById(R.id.cinemaMoviesButton).setOnClickListener(v -> {
            if (details != null && details.getCinemaMovies() != null) {
                // The movie list is copied into a new ArrayList before it is handed over, so the
                // cinema screen gets its own list.
                open(BelreLinOfferCinemaFragment.newInstance(details.getTitle(), new ArrayList<>(details.getCinemaMovies())));
            }
        });
    }

    private void showDetails(BelreLinEventDetails event) {
        // Results that arrive after the view is gone, or that carry no event, are dropped and
        // leave details unchanged.
        if (event == null || getView() == null) {
            return;
        }
        details = event;
        View root = getView();
        ((TextView) root.findViewById(R.id.toolbarTitleTextView)).setText(event.getTitle());
        ((TextView) root.findViewById(R.id.offerTitleTextView)).setText(HtmlHelper.INSTANCE.toDisplayText(event.getOfferTitle()));
        ((TextView) root.findViewById(R.id.offerDescriptionTextView)).setText(HtmlHelper.INSTANCE.toDisplayText(event.getDescription()));
        ((TextView) root.findViewById(R.id.offerActivateInfoTextView)).setText(HtmlHelper.INSTANCE.toDisplayText(event.getActivateInfo()));
        // A null or empty movie list hides the button; only a list with at least one movie shows
        // it.
        boolean hasMovies = event.getCinemaMovies() != null && !event.getCinemaMovies().isEmpty();
        root.findViewById(R.id.cinemaMoviesButton).setVisibility(hasMovies ? View.VISIBLE : View.GONE);
    }

    /** Opens the next screen in this one's container, back returning here. */
    private void open(Fragment fragment) {
        // The target container is taken from this view's parent, so that parent must carry the id
        // the parent fragment manager placed this fragment in. The back-stack entry has no name,
        // so back returns here.
        getParentFragmentManager().beginTransaction()
                .replace(((View) requireView().getParent()).getId(), fragment)
                .addToBackStack(null)
                .commit();
    }
}
