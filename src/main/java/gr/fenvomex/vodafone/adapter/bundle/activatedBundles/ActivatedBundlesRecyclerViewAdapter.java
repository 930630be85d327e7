/*
 * Feeds a RecyclerView whose first position is a spacer header and whose remaining positions show
 * the activated bundles, shifted by one. getItemCount and getItemViewType add that header slot,
 * and onCreateViewHolder inflates either the spacer or the bundle row layout. onBindViewHolder
 * skips the header and fills each row with its ad-hoc and recurring badges, refill status, price
 * and crystals. It also wires three click areas to the three listener interfaces. Texts come from
 * TextConstantsUtils by key, with string resources as fallbacks, and the list passed in is the one
 * the adapter reads from on every bind.
 */
package gr.fenvomex.vodafone.adapter.bundle.activatedBundles;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obredor.data.old.TextConstantsUtils;
import com.obredor.network.messages.cu.parser.bundles.bundle.BundleModel;
import com.obredor.utils.DateUtils;
import com.obredor.utils.StringUtils;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.callbacks.bundles.activatedBundles.OnActivatedBundleListener;
import gr.fenvomex.vodafone.callbacks.bundles.activatedBundles.OnActivatedBundleRefillListener;
import gr.fenvomex.vodafone.callbacks.bundles.activatedBundles.OnActivatedBundleTypeListener;

import java.util.ArrayList;

public class ActivatedBundlesRecyclerViewAdapter extends RecyclerView.Adapter<ActivatedBundlesRecyclerViewAdapter.ViewHolder> {

    /**
     * Each of the three listeners may be null; every click handler checks for null before calling
     * it.
     */
    private OnActivatedBundleListener onActivatedBundleListener;
    private OnActivatedBundleTypeListener onActivatedBundleTypeListener;
    private OnActivatedBundleRefillListener onActivatedBundleRefillListener;
    /**
     * Used for TextConstantsUtils lookups and for the fallback string resources.
     */
    private Context mContext;
    /**
     * Row i of the RecyclerView shows element i-1 of this list, because position 0 is the header.
     */
    private ArrayList<BundleModel> bundlesList;

    private static final int VIEW_TYPE_ITEM = 0;
    /**
     * Any value other than this one inflates a bundle row.
     */
    private static final int VIEW_TYPE_HEADER = -1;

    /**
     * Passed to onActivatedBundleTypeClicked to say that the recurring badge was tapped.
     */
    private static final int TYPE_RECURRING = 1;

    public ActivatedBundlesRecyclerViewAdapter(Context mContext, ArrayList<BundleModel> bundlesList, OnActivatedBundleListener onActivatedBundleListener, OnActivatedBundleTypeListener onActivatedBundleTypeListener, OnActivatedBundleRefillListener onActivatedBundleRefillListener) {
        this.mContext = mContext;
        this.bundlesList = bundlesList;
        this.onActivatedBundleListener = onActivatedBundleListener;
        this.onActivatedBundleTypeListener = onActivatedBundleTypeListener;
        this.onActivatedBundleRefillListener = onActivatedBundleRefillListener;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header, so an empty list still yields one item (the spacer
        // alone).
        return bundlesList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every later position is a bundle row.
        if (isFirstPosition(position)) {
            return VIEW_TYPE_HEADER;
        }
        return VIEW_TYPE_ITEM;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts go through the same ViewHolder, so a header holder's row fields are null
        // after findViewById; binding never touches them because the header is skipped.
        View itemView = viewType == VIEW_TYPE_HEADER ?
                LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_header_recycler_view_space,parent,false) :
                LayoutInflater.from(parent.getContext()).inflate(R.layout.row_bundles_activated_bundle_new, parent, false);
        return new ViewHolder(itemView);
    }

    private boolean isFirstPosition(int position) {
        return position == 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (!isFirstPosition(position)) {

            // Undoes the header offset: position 1 reads index 0 and position 3 reads index 2.
            final BundleModel bundle = bundlesList.get(position-1);
            // The ad-hoc badge is shown and drawn as selected only when isAdhocDXL is true. The
            // recurring badge below follows isRecurringDXL the same way.
            holder.adHocLinearLayout.setVisibility(bundle.isAdhocDXL ? View.VISIBLE : View.GONE);
            holder.adHocImageView.setSelected(bundle.isAdhocDXL);
            holder.adHocTextView.setSelected(bundle.isAdhocDXL);

            holder.recurringLinearLayout.setVisibility(bundle.isRecurringDXL ? View.VISIBLE : View.GONE);
            holder.recurringImageView.setSelected(bundle.isRecurringDXL);
            holder.recurringTextView.setSelected(bundle.isRecurringDXL);

            // The indicator appears only when the bundle has both an ad-hoc and a recurring type.
            holder.indicatorActiveView.setVisibility(bundle.hasAdHocType() && bundle.hasRecurringType() ? View.VISIBLE : View.GONE);
            holder.refillLinearLayout.setVisibility(bundle.getRefillInfo().hasRefill() ? View.VISIBLE : View.GONE);
            // Refill status 3: the bundle is eligible for a refill
            holder.daysToExpireTextView.setVisibility((bundle.getRefillInfo().getBundleRefillPresentationInfo().getStatus() == 3) ? View.VISIBLE : View.GONE);
            // For status 3 this shows the eligible text. Otherwise it shows the not-eligible text
            // with %var% replaced by getEligibleFromUnix formatted as dd.MM.yyyy.
            holder.refillDescriptionTextView.setText(bundle.getRefillInfo().getBundleRefillPresentationInfo().getStatus() == 3 ?
                    TextConstantsUtils.getInstance(mContext).getTextConstantsByUniqueKey("Refill_Active_Eligible_Text", mContext.getResources().getString(R.string.bundle_screen_refill_eligible_text))
                    : TextConstantsUtils.getInstance(mContext).getTextConstantsByUniqueKey("Refill_Active_NotEligible_Text", mContext.getResources().getString(R.string.bundle_screen_refill_count_text)).replace("%var%", DateUtils.INSTANCE.format(bundle.getRefillInfo().getBundleRefillPresentationInfo().getEligibleFromUnix(), "dd.MM.yyyy")));

            // Status 3 gets the animated refill drawable. The cast expects refill_drawable to be
            // an AnimationDrawable, and the animation is restarted on each bind.
            if (bundle.getRefillInfo().getBundleRefillPresentationInfo().getStatus() == 3) {
                holder.refillImageView.setBackgroundResource(R.drawable.refill_drawable);
                AnimationDrawable refillAnimation = (AnimationDrawable) holder.refillImageView.getBackground();
                refillAnimation.start();
            } else {
                // Replacing the background matters for recycled holders, so a row that showed the
                // animation does not keep it once its bundle is no longer eligible.
                holder.refillImageView.setBackgroundResource(R.mipmap.ic_refill_glass);
            }
            // Picks one of three texts by remaining days: 0 gives the today text, 1 gives the
            // one-day text with %var% set to 1, and 5 gives the plural text with %var% set to 5.
            // The text is only visible when the status is 3.
            String remainingDays = bundle.getRefillInfo().getBundleRefillPresentationInfo().getRemainingDays() == 0 ?
                    TextConstantsUtils.getInstance(mContext).getTextConstantsByUniqueKey("Refill_Active_Eligible_Today_Text", mContext.getResources().getString(R.string.bundle_screen_refill_details_count_today_text))
                    : bundle.getRefillInfo().getBundleRefillPresentationInfo().getRemainingDays() == 1 ?
                    TextConstantsUtils.getInstance(mContext).getTextConstantsByUniqueKey("Refill_Active_Eligible_OneDay_Text", mContext.getResources().getString(R.string.bundle_screen_refill_details_count_day_text)).replace("%var%", String.valueOf(bundle.getRefillInfo().getBundleRefillPresentationInfo().getRemainingDays()))
                    : TextConstantsUtils.getInstance(mContext).getTextConstantsByUniqueKey("Refill_Active_Eligible_Days_Text", mContext.getResources().getString(R.string.bundle_screen_refill_details_count_days_text)).replace("%var%", String.valueOf(bundle.getRefillInfo().getBundleRefillPresentationInfo().getRemainingDays()));
            holder.daysToExpireTextView.setText(remainingDays);

            // The bundle supplies the text-constant keys for both badge titles, and the string
            // resources are used when a key has no constant.
            holder.adHocTextView.setText(TextConstantsUtils.getInstance(mContext).getTextConstantsByUniqueKey(bundle.getAdHocTypeTitle(), mContext.getResources().getString(R.string.bundle_screen_adHoc_title_text)));
            holder.recurringTextView.setText(TextConstantsUtils.getInstance(mContext).getTextConstantsByUniqueKey(bundle.getRecurringTypeTitle(), mContext.getResources().getString(R.string.bundle_screen_recurring_title_text)));

            holder.bundleTitleTextView.setText(bundle.getTitle());
            // The decimal point becomes a comma before display, so a price of 4.99 is shown as
            // 4,99.
            holder.bundlePriceTextView.setText(StringUtils.INSTANCE.getContent(bundle.getPriceOnly().replace(".", ",")));
            // The price area is hidden for free bundles, and the recurring-badge and row clicks
            // below ignore free bundles as well.
            holder.constraintLayout.setVisibility(bundle.isFreeBundle() ? View.GONE : View.VISIBLE);

            holder.bundleSubtitleTextView.setText(StringUtils.INSTANCE.getContent(bundle.getSubtitle()));

            // The click listeners are set again on every bind so that each captures the bundle now
            // in this holder. getAdapterPosition counts the header, so the position passed on is
            // one more than the bundle's list index.
            holder.recurringLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onActivatedBundleTypeListener != null &&
                    !bundle.isFreeBundle()) {
                        onActivatedBundleTypeListener.onActivatedBundleTypeClicked(v, holder.getAdapterPosition(), bundle, TYPE_RECURRING);
                    }
                }
            });
            // The row click passes the card view rather than the clicked view, so the listener
            // receives the card.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
                public void onClick(View v) {
                if (onActivatedBundleListener != null &&
                !bundle.isFreeBundle()) {
                    onActivatedBundleListener.onActivatedBundleClicked(holder.bundleByCategoryCardView, holder.getAdapterPosition(), bundle);
                }
            }
        });
            // Unlike the other two handlers, the refill click is not blocked for free bundles.
            holder.refillLinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onActivatedBundleRefillListener != null) {
                        onActivatedBundleRefillListener.onActivatedBundleRefillClicked(holder.bundleByCategoryCardView, holder.getAdapterPosition(), bundle);
                    }
                }
            });

            // These two views are reset to visible first, because a recycled holder may still have
            // them hidden from an earlier bundle that had crystals and an empty price.
            holder.bundlePriceTextView.setVisibility(View.VISIBLE);
            holder.bundleEuroSymbolTextView.setVisibility(View.VISIBLE);
            // With crystals and an empty price, only the crystal count shows. With crystals and a
            // price, the plus sign joins them, as in "price + crystals".
            if (bundle.getCrystals() != null) {
                if(bundle.getPriceOnly().equals("")) {
                    holder.bundlePriceTextView.setVisibility(View.GONE);
                    holder.bundleEuroSymbolTextView.setVisibility(View.GONE);
                    holder.bundlePlusSymbolTextView.setVisibility(View.GONE);
                } else {
                    holder.bundlePlusSymbolTextView.setVisibility(View.VISIBLE);
                }
                holder.bundleCrystalsTextView.setText(String.valueOf(bundle.getCrystals()));
                holder.bundleCrystalImageView.setVisibility(View.VISIBLE);
                holder.bundleCrystalsTextView.setVisibility(View.VISIBLE);
            } else {
                holder.bundleCrystalImageView.setVisibility(View.GONE);
                holder.bundleCrystalsTextView.setVisibility(View.GONE);
                holder.bundlePlusSymbolTextView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holds the row's views, looked up once per inflated layout so that binding does not search
     * the view tree each time.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView bundleTitleTextView;
        AppCompatTextView bundlePriceTextView;
        AppCompatTextView bundleSubtitleTextView;
        CardView bundleByCategoryCardView;

        AppCompatTextView daysToExpireTextView;

        ConstraintLayout constraintLayout;

        /**
         * The plus sign sits between price and crystals; the euro sign is shown or hidden together
         * with the price.
         */
        private AppCompatTextView bundleCrystalsTextView, bundlePlusSymbolTextView, bundleEuroSymbolTextView;
        private AppCompatImageView bundleCrystalImageView;

        private AppCompatImageView refillImageView;
        private AppCompatImageView adHocImageView;
        private AppCompatTextView adHocTextView;
        private LinearLayout adHocLinearLayout;

        private AppCompatImageView recurringImageView;
        private AppCompatTextView recurringTextView;
        private LinearLayout recurringLinearLayout;

        private AppCompatImageView indicatorActiveView;
        private LinearLayout refillLinearLayout;
        private AppCompatTextView refillDescriptionTextView;


        /**
         * Private, so only this adapter's onCreateViewHolder creates holders.
         */
        private ViewHolder(View itemView) {
            super(itemView);
            bundleByCategoryCardView = itemView.findViewById(R.id.bundleByCategoryCardView);
            bundleTitleTextView = itemView.findViewById(R.id.bundleTitleTextView);
            bundlePriceTextView = itemView.findViewById(R.id.bundlePriceTextView);
            bundleSubtitleTextView = itemView.findViewById(R.id.bundleSubtitleTextView);
            adHocImageView = itemView.findViewById(R.id.adHocImageView);
            adHocTextView = itemView.findViewById(R.id.adHocTextView);
            adHocLinearLayout = itemView.findViewById(R.id.adHocLinearLayout);
            recurringImageView = itemView.findViewById(R.id.recurringImageView);
            recurringTextView = itemView.findViewById(R.id.recurringTextView);
            recurringLinearLayout = itemView.findViewById(R.id.recurringLinearLayout);
            indicatorActiveView = itemView.findViewById(R.id.indicatorActiveView);
            refillLinearLayout = itemView.findViewById(R.id.refillLinearLayout);
            // This field refers to the price container, which is the view hidden for free bundles.
            constraintLayout = itemView.findViewById(R.id.priceConstraintLayout);
            refillDescriptionTextView = itemView.findViewById(R.id.refillDescriptionTextView);
            daysToExpireTextView = itemView.findViewById(R.id.daysToExpireTextView);
            refillImageView = itemView.findViewById(R.id.refillImageView);

            bundlePlusSymbolTextView = itemView.findViewById(R.id.bundle_plus_symbol_text_view);
            bundleCrystalsTextView = itemView.findViewById(R.id.bundle_crystals_text_view);
            bundleCrystalImageView = itemView.findViewById(R.id.bundle_crystal_image_view);
            bundleEuroSymbolTextView = itemView.findViewById(R.id.bundle_euro_symbol_text_view);
        }
    }
}
