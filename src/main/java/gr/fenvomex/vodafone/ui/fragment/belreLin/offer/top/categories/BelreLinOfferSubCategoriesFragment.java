/*
 * Displays one category taken from the arguments: its title and event count on a card, and below
 * it either its child categories in a list or an empty view when it has none. onViewCreated reads
 * the category, binds the views, fills them, then logs the screen and sends a page-view event.
 * Subcategory taps from the adapter come back here and are passed up to a parent BelreLinFragment.
 */
package gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.categories;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.binding.BaseFragment;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.common.tealium.TealiumDataMap;
import gr.fenvomex.vodafone.common.tealium.TealiumHelper;

import java.util.Map;

import app.offers.ui.SubCategoryAdapter;

import belrelin.BelreLinFragment;

import gr.fenvomex.vodafone.callbacks.belreLin.OnBelreLinOfferByCategoryListener;

import com.obredor.network.messages.cu.parser.belreLin.categories.BelreLinCategory;

/**
 * Shows one expanded category header over its subcategories. Tapping the card asks the parent
 * BelreLinFragment to restore the category list.
 */
public class BelreLinOfferSubCategoriesFragment extends BaseFragment implements OnBelreLinOfferByCategoryListener {

    @BindView(R.id.categoryCardView)
    CardView cuOfferCardView;

    @BindView(R.id.downArrowImageView)
    AppCompatImageView downArrowImageView;

    @BindView(R.id.categoryTitleTextView)
    AppCompatTextView cuTitleTextView;

    @BindView(R.id.offerCounterTextView)
    AppCompatTextView cuOfferEventCountsTextView;

    @BindView(R.id.offerSubCategoriesRecyclerView)
    RecyclerView offersByCategoryRecyclerView;

    @BindView(R.id.offersByCategoryEmptyView)
    View offersByCategoryEmptyView;

    @Override
    public int getTabIndex() {
        return 3;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_cu_around_offer_subcategories;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_cu_around_offer_subcategories, container, false);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void observeData() {

    }

    /**
     * Null when the fragment has no arguments. bindCategory checks for null, but onViewCreated and
     * trackPageView read its title without checking.
     */
    private BelreLinCategory category;

    /**
     * The category travels as a Parcelable under the same key that readArguments reads.
     */
    public static BelreLinOfferSubCategoriesFragment newInstance(BelreLinCategory category) {

        BelreLinOfferSubCategoriesFragment fragment = new BelreLinOfferSubCategoriesFragment();
        Bundle args = new Bundle();

        args.putParcelable("arguments_data", category);
        fragment.setArguments(args);

        return fragment;
    }

    private void readArguments() {
        Bundle bundle = getArguments();

        if(bundle == null){
            return;
        }

        category = bundle.getParcelable("arguments_data");
    }

    /**
     * Expects a non-null category. It refreshes the application's volatile data sources before
     * building the event map, then sends a page view whose name is the category title, with fixed
     * section and type strings.
     */
    private void trackPageView(BelreLinCategory category) {

        if (getActivity() == null || getActivity().getApplication() == null) {
            return;
        }

        ((CuApplication) getActivity().getApplication()).setVolatileDataSources();

        Map<String, Object> screenData = new TealiumDataMap();

        screenData.put(TealiumHelper.EventKey.EVENT.toString(), TealiumHelper.EventKey.PAGE_VIEW.toString());

        screenData.put(TealiumHelper.PageKey.PAGE_NAME.toString(), category.getTitle());
        screenData.put(TealiumHelper.PageKey.PAGE_SECTION.toString(), "CU Around");
        screenData.put(TealiumHelper.PageKey.PAGE_TYPE.toString(), "Category Listing");

        ((CuApplication) getActivity().getApplication()).trackPageView(screenData);
    }

    /**
     * readArguments must come before bindCategory and the logging calls, because all of them read
     * category; the binding must come before bindCategory writes to the views.
     */
    @Override
    public void onViewCreated(final View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        readArguments();

        ButterKnife.bind(this, rootView);

        bindCategory();

        if(getActivity() != null) {
            if(getActivity().getApplication() != null) {
                ((CuApplication) getActivity().getApplication()).logScreenView(getResources().getString(R.string.screen_name_cu_around_category, category.getTitle()));
            }
        }

        trackPageView(category);
    }


    /**
     * Returns without filling anything when the fragment is detached or has no category. The count
     * is shown as plain decimal text; for example, 7 events display as "7".
     */
    public void bindCategory() {

        if(getActivity() == null) {
            return;
        }

        if(category == null) {
            return;
        }

        cuOfferCardView.setTransitionName(category.getTitle());
        cuTitleTextView.setText(category.getTitle());
        cuOfferEventCountsTextView.setText(String.valueOf(category.getEventsCount()));
        downArrowImageView.setVisibility(View.VISIBLE);

        showOffers(category);
    }

    /**
     * Children that are non-empty get a SubCategoryAdapter with this fragment as the click
     * listener. Null or empty children switch to the empty view. Only the empty branch changes
     * visibility; the populated branch leaves both views as the layout sets them.
     */
    private void showOffers(BelreLinCategory category) {

        if(category.getChildren() != null && category.getChildren().size() > 0) {

            SubCategoryAdapter adapter = new SubCategoryAdapter(getActivity(), category.getChildren(), this);

            offersByCategoryRecyclerView.setAdapter(adapter);
            offersByCategoryRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        }else{

            showEmptyState(true);
        }
    }

    /**
     * The two views are always set to opposite states, so exactly one of the empty view and the
     * list is visible.
     */
    private void showEmptyState(boolean show) {
        offersByCategoryEmptyView.setVisibility(show ? View.VISIBLE : View.GONE);
        offersByCategoryRecyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Forwards to a parent BelreLinFragment, passing this category's title in place of the
     * incoming value.
     */
    @Override
    public void onTopOfferSubCategoryClicked(View view, int position, BelreLinCategory actionType, String value) {

        Fragment parentFragment = getParentFragment();

        if (parentFragment == null) {
            return;
        }

        if ( parentFragment instanceof BelreLinFragment) {
            ((BelreLinFragment) parentFragment).onItemValueChanged(view, position, actionType, category.getTitle());
        }
    }

    // BUTTON CLICKS

    @OnClick(R.id.categoryCardView)
    void onCuOfferCardViewClicked() {

        if (getActivity() == null) {
            return;
        }

        Fragment parentFragment = getParentFragment();

        if (parentFragment == null) {
            return;
        }

        if (parentFragment instanceof BelreLinFragment) {
            ((BelreLinFragment) parentFragment).restoreCategories(true);
        }
    }
}
