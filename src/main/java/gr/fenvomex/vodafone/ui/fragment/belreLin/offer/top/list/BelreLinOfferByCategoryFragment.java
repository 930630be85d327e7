/*
 * Lists the offers for one category key and a set of day offsets, and reloads them after every
 * calendar change. newInstance puts the key and the toolbar title in the arguments. initViews
 * labels the seven days starting from today, draws the picks and makes the first load, and
 * observeData swaps in a new list adapter whenever offers arrive. selectedDays and offers are the
 * shared state: day taps flip the first and trigger a load, each result overwrites the second, and
 * the map buttons read it to build store pins. Offer taps reach onOfferClicked through the
 * adapter's listener and push the details screen.
 */
package gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.list;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.offers.viewmodel.BelreLinOffersByCategoryViewModel;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obredor.network.connectivity.Connectivity;
import com.obredor.network.messages.cu.parser.belreLin.events.BelreLinOffer;
import com.obredor.network.messages.cu.parser.belreLin.events.marker.BelreLinEventMarker;
import com.obredor.utils.Constants;

import connectivity.ConnectivityChecker;

import de.hdodenhof.circleimageview.CircleImageView;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.callbacks.belreLin.OnCuOfferCodeItemListener;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorFragmentLegacyCode;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.map.BelreLinOfferMapFragment;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.details.BelreLinOfferDetailsFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import offers.CuOffer;

/**
 * The offers of one CU Around sub-category for the days picked in the seven-day calendar (every
 * day until one is picked). An offer opens its details; the location buttons show the offers'
 * stores on the map.
 */
public class BelreLinOfferByCategoryFragment extends BaseErrorFragmentLegacyCode implements OnCuOfferCodeItemListener {

    /**
     * Arguments key for the category key that loadOffers sends with each request.
     */
    private static final String keyArgumentKey = "arguments_key";
    /**
     * Arguments key for the toolbar title, which also becomes the map screen's title.
     */
    private static final String titleArgumentKey = "arguments_title";

    @BindView(R.id.belreLinOffersRecyclerView)
    RecyclerView belreLinEventsRecyclerView;
    @BindView(R.id.belreLinOffersMapFrameLayout)
    FrameLayout belreLinOffersMapFrameLayout;
    @BindView(R.id.toolbarTitleTextView)
    AppCompatTextView toolbarTitleTextView;
    @BindView(R.id.calendarLinearLayoutView)
    LinearLayout calendarLinearLayoutView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.locationImageView)
    AppCompatImageView locationImageView;
    @BindView(R.id.calendarImageView)
    AppCompatImageView calendarImageView;
    /**
     * Seven indicator and label pairs, from today (first) to six days ahead (seventh). Their order
     * must match the indices of selectedDays.
     */
    @BindView(R.id.firstIndicatorImageView)
    CircleImageView firstIndicatorImageView;
    @BindView(R.id.firstTextView)
    AppCompatTextView firstTextView;
    @BindView(R.id.secondIndicatorImageView)
    CircleImageView secondIndicatorImageView;
    @BindView(R.id.secondTextView)
    AppCompatTextView secondTextView;
    @BindView(R.id.thirdIndicatorImageView)
    CircleImageView thirdIndicatorImageView;
    @BindView(R.id.thirdTextView)
    AppCompatTextView thirdTextView;
    @BindView(R.id.fourthIndicatorImageView)
    CircleImageView fourthIndicatorImageView;
    @BindView(R.id.fourthTextView)
    AppCompatTextView fourthTextView;
    @BindView(R.id.fifthIndicatorImageView)
    CircleImageView fifthIndicatorImageView;
    @BindView(R.id.fifthTextView)
    AppCompatTextView fifthTextView;
    @BindView(R.id.sixthIndicatorImageView)
    CircleImageView sixthIndicatorImageView;
    @BindView(R.id.sixthTextView)
    AppCompatTextView sixthTextView;
    @BindView(R.id.seventhIndicatorImageView)
    CircleImageView seventhIndicatorImageView;
    @BindView(R.id.seventhTextView)
    AppCompatTextView seventhTextView;
    @BindView(R.id.networkingRelativeLayout)
    View networkingRelativeLayout;
    /**
     * Serves as both the "no offers" view and the error view; its text is replaced depending on
     * which case shows it.
     */
    @BindView(R.id.selsaFenEmptyView)
    View belreLinEmptyView;
    @BindView(R.id.backArrowImageView)
    View backArrowImageView;
    @BindView(R.id.selsaFenEmptyTextView)
    AppCompatTextView belreLinEmptyTextView;

    Connectivity connectivity;

    ConnectivityChecker extraCharges;

    private BelreLinOffersByCategoryViewModel viewModel;
    /** The calendar's picked days, as offsets from today (0-6). */
    private final boolean[] selectedDays = new boolean[7];
    /**
     * The offers currently listed, never null; each result replaces it, and showMap reads it.
     */
    private List<BelreLinOffer> offers = new ArrayList<>();

    /**
     * Both values go into the arguments so they are still there when the fragment is recreated.
     */
    public static BelreLinOfferByCategoryFragment newInstance(int key, String title) {
        Bundle args = new Bundle();
        args.putInt(keyArgumentKey, key);
        args.putString(titleArgumentKey, title);
        BelreLinOfferByCategoryFragment fragment = new BelreLinOfferByCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_cu_around_offers_by_category;
    }

    @Override
    public int getTabIndex() {
        // Bottom tab 3, the same value the other screens in this section return.
        return 3;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Views are bound before super.onViewCreated, so any work that call starts already sees
        // the bound fields.
        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initViews() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BelreLinOffersByCategoryViewModel.class);
        // Without arguments the toolbar title is set to null.
        toolbarTitleTextView.setText(getArguments() == null ? null : getArguments().getString(titleArgumentKey));
        belreLinEventsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Labels use the "EEE d" pattern in the device locale, one day per label. Calendar.add
        // rolls over month ends, so from Friday the 30th of a 30-day month the labels read "Fri
        // 30", "Sat 1", "Sun 2" and so on.
        SimpleDateFormat format = new SimpleDateFormat("EEE d", Locale.getDefault());
        Calendar day = Calendar.getInstance();
        for (TextView dayText : dayTexts()) {
            dayText.setText(format.format(day.getTime()));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        // On first display no day is picked, so every indicator is hidden and the first load asks
        // for all seven days.
        showSelectedDays();
        loadOffers();
    }

    @Override
    protected void observeData() {
        // The loader panel follows the boolean stream: true shows it and false hides it.
        viewModel.getLoaderData().observe(getViewLifecycleOwner(), show -> networkingRelativeLayout.setVisibility(show ? View.VISIBLE : View.GONE));
        // Errors reuse the empty view with the error title as its text; errorUI's show flag
        // decides whether it appears.
        viewModel.getErrorData().observe(getViewLifecycleOwner(), errorUI -> {
            networkingRelativeLayout.setVisibility(View.GONE);
            belreLinEmptyTextView.setText(errorUI.getTitle());
            belreLinEmptyView.setVisibility(errorUI.getShow() ? View.VISIBLE : View.GONE);
        });
        viewModel.getOffers().observe(getViewLifecycleOwner(), response -> {
            networkingRelativeLayout.setVisibility(View.GONE);
            // A result clears any earlier error and restores the "no offers" text, which an error
            // title may have replaced.
            hideError();
            belreLinEmptyTextView.setText(textConstantsManagerCU.getText("CU_Around_No_Offers", getString(R.string.cu_around_no_offers_text)));
            // A null list becomes an empty one. The adapter gets this same list object, so showMap
            // pins exactly the offers that are on screen.
            offers = response.getBelreLinOfferList() == null ? new ArrayList<>() : response.getBelreLinOfferList();
            belreLinEventsRecyclerView.setAdapter(new OffersAdapter(offers, this));
            belreLinEmptyView.setVisibility(offers.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * Sends the picked offsets in ascending order. For example, picking today and day 3 sends [0,
     * 3], while picking nothing sends [0, 1, 2, 3, 4, 5, 6], so clearing the last pick goes back
     * to the whole week.
     */
    private void loadOffers() {
        List<Integer> days = new ArrayList<>();
        for (int i = 0; i < selectedDays.length; i++) {
            if (selectedDays[i]) {
                days.add(i);
            }
        }
        if (days.isEmpty()) {
            for (int i = 0; i < selectedDays.length; i++) {
                days.add(i);
            }
        }
        // Without arguments the category key falls back to 0.
        viewModel.loadBelreLinEvents(getArguments() == null ? 0 : getArguments().getInt(keyArgumentKey), days);
    }

    private TextView[] dayTexts() {
        // Same order as selectedDays: index 0 is today's label.
        return new TextView[]{firstTextView, secondTextView, thirdTextView, fourthTextView, fifthTextView, sixthTextView, seventhTextView};
    }

    private void showSelectedDays() {
        View[] indicators = {firstIndicatorImageView, secondIndicatorImageView, thirdIndicatorImageView, fourthIndicatorImageView,
                fifthIndicatorImageView, sixthIndicatorImageView, seventhIndicatorImageView};
        for (int i = 0; i < indicators.length; i++) {
            // INVISIBLE rather than GONE keeps each indicator's space, so the day labels do not
            // shift as picks change.
            indicators[i].setVisibility(selectedDays[i] ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Each tap flips one day, redraws the indicators and starts a new load straight away. Day must
     * be 0 to 6; the click handlers below pass only those values.
     */
    private void toggleDay(int day) {
        selectedDays[day] = !selectedDays[day];
        showSelectedDays();
        loadOffers();
    }

    @Override
    public void onOfferClicked(View view, BelreLinOffer item) {
        // An offer with no id opens the details screen with key 0.
        open(BelreLinOfferDetailsFragment.newInstance(item.getId() == null ? 0 : item.getId()));
    }

    private void open(Fragment fragment) {
        // The container is this view's parent, as on the details screen, but here the entry is
        // named with the shared back-stack constant.
        getParentFragmentManager().beginTransaction()
                .replace(((View) requireView().getParent()).getId(), fragment)
                .addToBackStack(Constants.CU_AROUND_EVENT_DETAILS_BACK_STACK)
                .commit();
    }

    /** The stores of the listed offers on the map. */
    private void showMap() {
        // Adds one pin per marker. Offers without a marker list add nothing, and with no offers
        // the map still opens, with an empty list.
        ArrayList<CuOffer> stores = new ArrayList<>();
        for (BelreLinOffer offer : offers) {
            if (offer.getMarkerList() != null) {
                for (BelreLinEventMarker marker : offer.getMarkerList()) {
                    // Each pin carries a geo URI with the address encoded. For example, latitude
                    // 37.9, longitude 23.7 and address "Main St 1" give
                    // "geo:37.9,23.7?q=Main%20St%201".
                    stores.add(new CuOffer(offer.getTitle(), "geo:" + marker.getLatitude() + "," + marker.getLongitude() + "?q=" + Uri.encode(marker.getAddress()),
                            marker.getLatitude(), marker.getLongitude()));
                }
            }
        }
        // The toolbar text is passed as both text arguments of the map screen.
        open(BelreLinOfferMapFragment.newInstance(toolbarTitleTextView.getText().toString(), toolbarTitleTextView.getText().toString(), stores));
    }

    @OnClick(R.id.locationImageView)
    void onLocationImageViewClicked() {
        // The location icon and the current-location button both open the same map.
        showMap();
    }

    @OnClick(R.id.currentLocationButton)
    void onLocationClicked() {
        showMap();
    }

    @OnClick(R.id.calendarImageView)
    void onCalendarImageViewClicked() {
        // Shows or hides the calendar; hiding it keeps the picked days, and they still filter the
        // list.
        calendarLinearLayoutView.setVisibility(calendarLinearLayoutView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.backArrowImageView)
    void onBackClicked() {
        // Pops the parent fragment manager's stack directly.
        getParentFragmentManager().popBackStack();
    }

    @OnClick(R.id.firstLinearLayout)
    void onFirstViewClicked() {
        // Offset 0 is today.
        toggleDay(0);
    }

    @OnClick(R.id.secondLinearLayout)
    void onSecondViewClicked() {
        toggleDay(1);
    }

    @OnClick(R.id.thirdLinearLayout)
    void onThirdViewClicked() {
        toggleDay(2);
    }

    @OnClick(R.id.fourthLinearLayout)
    void onFourthViewClicked() {
        toggleDay(3);
    }

    @OnClick(R.id.fifthLinearLayout)
    void onFifthViewClicked() {
        toggleDay(4);
    }

    @OnClick(R.id.sixthLinearLayout)
    void onSixthViewClicked() {
        toggleDay(5);
    }

    @OnClick(R.id.seventhLinearLayout)
    void onSeventhViewClicked() {
        // Offset 6 is six days from today.
        toggleDay(6);
    }

    /** One row per offer: its title over the offer's own title; a tap reports the offer. */
    private static class OffersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Holds the list it is given without copying it, and the fragment keeps the same list in
         * offers.
         */
        private final List<BelreLinOffer> offers;
        private final OnCuOfferCodeItemListener listener;

        OffersAdapter(List<BelreLinOffer> offers, OnCuOfferCodeItemListener listener) {
            this.offers = offers;
            this.listener = listener;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass around the
            // platform's two-line list row.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            BelreLinOffer offer = offers.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(offer.getTitle());
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(offer.getOfferTitle());
            // The listener is set on every bind and captures this row's offer, so a recycled row
            // reports its current offer.
            holder.itemView.setOnClickListener(v -> listener.onOfferClicked(v, offer));
        }

        @Override
        public int getItemCount() {
            return offers.size();
        }
    }
}
