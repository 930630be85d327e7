/*
 * Fills a vertical list of bundles for one category, showing each bundle's title, price,
 * descriptions, media icons, active flag and crystal count. The isNPSBooster flag chooses between
 * two layouts. When it is false, position 0 is a header row and the bundles begin at position 1.
 * When it is true, there is no header and each adapter position maps straight to a list index.
 * getItemCount, getItemViewType and onBindViewHolder must all apply the same offset. A click on a
 * bundle row is sent to the optional listener along with the bundle.
 */
package gr.fenvomex.vodafone.adapter.bundle.categories.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.obredor.network.messages.cu.parser.bundles.bundle.BundleModel;
import com.obredor.utils.StringUtils;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.callbacks.bundles.categories.OnBundlesByCategoryListener;
import formatting.CrystalTextFormatter;

import java.util.List;

public class BundlesByCategoryRecyclerViewAdapter extends RecyclerView.Adapter<BundlesByCategoryRecyclerViewAdapter.ViewHolder> {
    private Context context;

    /**
     * These view-type codes pick the row layout in onCreateViewHolder and are returned by
     * getItemViewType.
     */
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_HEADER = 1;
    /**
     * When true, there is no header row and the adapter's positions equal the list indexes.
     */
    private boolean isNPSBooster;

    private List<BundleModel> bundleModelList;

    private OnBundlesByCategoryListener onBundlesByCategoryListener;


    public BundlesByCategoryRecyclerViewAdapter(Context context, List<BundleModel> bundleModelList, boolean isNPSBooster, OnBundlesByCategoryListener onBundlesByCategoryListener) {
        this.context = context;
        this.isNPSBooster = isNPSBooster;
        this.bundleModelList = bundleModelList;
        this.onBundlesByCategoryListener = onBundlesByCategoryListener;
    }

    @NonNull
    @Override
    public BundlesByCategoryRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;
        // A header row uses its own layout; every other row uses the bundle row layout.
        if (viewType == VIEW_TYPE_HEADER) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_header_bundles_by_category, viewGroup, false);
        } else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_bundles_bundle_by_category, viewGroup, false);
        }
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final BundlesByCategoryRecyclerViewAdapter.ViewHolder holder, int position) {
        // In booster mode this block binds the row, and the block below, whose condition is also
        // true here, then binds the same bundle again and adds the crystal and price visibility
        // rules.
        if (isNPSBooster) {
            final BundleModel bundleModel = bundleModelList.get(position);
            holder.bundleTitleTextView.setText(StringUtils.INSTANCE.getContent(bundleModel.getTitle()));
            // The decimal point in the price is swapped for a comma, so "4.99" is shown as "4,99".
            holder.bundlePriceTextView.setText(StringUtils.INSTANCE.getContent(bundleModel.getPriceOnly().replace(".", ",")));
            // The __CRYSTALS__ placeholder in the special description is swapped for the inline
            // crystal icon.
            holder.bundleSpecialDescriptionTextView.setText(CrystalTextFormatter.replaceWithIcon(R.drawable.ic_crystal_13, "__CRYSTALS__", StringUtils.INSTANCE.getContent(bundleModel.getSpecialDescription()), context));
            holder.bundleGenericDescriptionTextView.setText(StringUtils.INSTANCE.getContent(bundleModel.getGenericDescription()));

            // At most one media strip is shown: "social" shows the social images and "video" shows
            // the video images, while any other value hides both.
            holder.socialImagesLinearLayout.setVisibility(bundleModel.getMobileIcon().equals("social") ? View.VISIBLE : View.GONE);
            holder.videoImagesLinearLayout.setVisibility(bundleModel.getMobileIcon().equals("video") ? View.VISIBLE : View.GONE);

            holder.activeBundleLayout.setVisibility(bundleModel.isActive() ? View.VISIBLE : View.GONE);


            // The listener is set on every bind, so a recycled holder always reports the bundle
            // that was bound last.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onBundlesByCategoryListener != null) {
                        onBundlesByCategoryListener.onBundlesByCategoryClicked(view, holder.getAdapterPosition(), null, bundleModel);
                    }
                }
            });
        }

        // This block runs for every row except the header, which exists only when not in booster
        // mode, so the header is never bound here.
        if (isNPSBooster || !isFirstPosition(position)) {
            // without the NPS booster the first row is the header
            int pos = position;
            if (!isNPSBooster) {
                // Shifting by one skips the header; with three bundles, adapter position 2 reads
                // list index 1.
                pos -= 1;
            }
            final BundleModel bundleModel = bundleModelList.get(pos);
            holder.bundleTitleTextView.setText(StringUtils.INSTANCE.getContent(bundleModel.getTitle()));
            holder.bundlePriceTextView.setText(StringUtils.INSTANCE.getContent(bundleModel.getPriceOnly().replace(".", ",")));
            holder.bundleSpecialDescriptionTextView.setText(CrystalTextFormatter.replaceWithIcon(R.drawable.ic_crystal_13, "__CRYSTALS__", StringUtils.INSTANCE.getContent(bundleModel.getSpecialDescription()), context));
            holder.bundleGenericDescriptionTextView.setText(StringUtils.INSTANCE.getContent(bundleModel.getGenericDescription()));

            holder.socialImagesLinearLayout.setVisibility(bundleModel.getMobileIcon().equals("social") ? View.VISIBLE : View.GONE);
            holder.videoImagesLinearLayout.setVisibility(bundleModel.getMobileIcon().equals("video") ? View.VISIBLE : View.GONE);

            holder.activeBundleLayout.setVisibility(bundleModel.isActive() ? View.VISIBLE : View.GONE);


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onBundlesByCategoryListener != null) {
                        // The position sent is the adapter position at click time, so outside
                        // booster mode it is one more than the bundle's list index.
                        onBundlesByCategoryListener.onBundlesByCategoryClicked(view, holder.getAdapterPosition(), null, bundleModel);
                    }
                }
            });

            // When the bundle carries crystals, the crystal count and icon are shown, and the
            // price part depends on whether a price exists.
            if (bundleModel.getCrystals() != null) {

                // With an empty price, only the crystals are shown; with a price, the row reads as
                // price, euro sign, plus sign and crystals.
                if (bundleModel.getPriceOnly().equals("")) {
                    holder.bundlePriceTextView.setVisibility(View.GONE);
                    holder.bundleEuroSymbolTextView.setVisibility(View.GONE);
                    holder.bundlePlusSymbolTextView.setVisibility(View.GONE);
                } else {
                    holder.bundlePriceTextView.setVisibility(View.VISIBLE);
                    holder.bundleEuroSymbolTextView.setVisibility(View.VISIBLE);
                    holder.bundlePlusSymbolTextView.setVisibility(View.VISIBLE);
                }
                holder.bundleCrystalsTextView.setText(String.valueOf(bundleModel.getCrystals()));
                holder.bundleCrystalImageView.setVisibility(View.VISIBLE);
                holder.bundleCrystalsTextView.setVisibility(View.VISIBLE);
            } else {

                // Without crystals, only the price and euro sign are shown; the plus sign is
                // hidden because there is nothing to add.
                holder.bundleCrystalImageView.setVisibility(View.GONE);
                holder.bundleCrystalsTextView.setVisibility(View.GONE);
                holder.bundlePlusSymbolTextView.setVisibility(View.GONE);
                holder.bundlePriceTextView.setVisibility(View.VISIBLE);
                holder.bundleEuroSymbolTextView.setVisibility(View.VISIBLE);
            }


        }
    }


    @Override
    public int getItemCount() {
        // Booster mode has no header, so the count is the list size; otherwise one more for the
        // header, so three bundles give four rows, and an empty list still shows the header.
        if (isNPSBooster) {
            return bundleModelList.size();
        }
        return bundleModelList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 outside booster mode is a header; every other row is a bundle item.
        return (isNPSBooster || !isFirstPosition(position)) ? VIEW_TYPE_ITEM : VIEW_TYPE_HEADER;
    }

    private boolean isFirstPosition(int position) {
        return position == 0;
    }

    /**
     * One holder class serves both row types and looks up its views by id once; nothing is bound
     * into a header row's holder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView bundleTitleTextView;
        AppCompatTextView bundlePriceTextView;
        AppCompatTextView bundleSpecialDescriptionTextView;
        AppCompatTextView bundleGenericDescriptionTextView;
        AppCompatTextView bundlePlusSymbolTextView;
        AppCompatTextView bundleCrystalsTextView;
        AppCompatImageView bundleCrystalImageView;
        AppCompatTextView bundleEuroSymbolTextView;
        View socialImagesLinearLayout;
        View videoImagesLinearLayout;
        View activeBundleLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            bundleTitleTextView = itemView.findViewById(R.id.bundleTitleTextView);
            bundlePriceTextView = itemView.findViewById(R.id.bundlePriceTextView);
            bundleSpecialDescriptionTextView = itemView.findViewById(R.id.bundleSpecialDescriptionTextView);
            bundleGenericDescriptionTextView = itemView.findViewById(R.id.bundleGenericDescriptionTextView);

            activeBundleLayout = itemView.findViewById(R.id.activeBundleLayout);

            socialImagesLinearLayout = itemView.findViewById(R.id.socialImagesLinearLayout);
            videoImagesLinearLayout = itemView.findViewById(R.id.videoImagesLinearLayout);

            bundlePlusSymbolTextView = itemView.findViewById(R.id.bundle_plus_symbol_text_view);
            bundleCrystalsTextView = itemView.findViewById(R.id.bundle_crystals_text_view);
            bundleCrystalImageView = itemView.findViewById(R.id.bundle_crystal_image_view);
            bundleEuroSymbolTextView = itemView.findViewById(R.id.bundle_euro_symbol_text_view);
        }
    }
}
