/*
 * Shows a list of bundle categories as clickable rows, one row per entry of the list passed to the
 * constructor. onCreateViewHolder inflates the row layout, and the ViewHolder looks up its three
 * text views once. onBindViewHolder then fills them from the category at that position and wires
 * the click to the listener. The list is kept by reference, and getItemCount reads its size on
 * each call, so changes to it only show after the caller notifies the adapter.
 */
package gr.fenvomex.vodafone.adapter.bundle.categories.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obredor.network.messages.cu.parser.bundles.categories.BundleCategory;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.callbacks.bundles.categories.OnBundleCategoryListener;

import java.util.List;

public class BundleCategoriesRecyclerViewAdapter extends RecyclerView.Adapter<BundleCategoriesRecyclerViewAdapter.ViewHolder> {

    /**
     * May be null; clicks are then ignored.
     */
    private OnBundleCategoryListener onBundleCategoryListener;
    private List<BundleCategory> bundleCategoryList;
    private int lastPosition = -1;
    private Context context;

    public BundleCategoriesRecyclerViewAdapter(Context context, List<BundleCategory> bundleCategoryList, OnBundleCategoryListener onBundleCategoryListener) {
        this.context = context;
        this.bundleCategoryList = bundleCategoryList;
        this.onBundleCategoryListener = onBundleCategoryListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_bundles_bundle_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final BundleCategory bundleCategory = bundleCategoryList.get(position);

        // One row layout serves two cases. An empty description shows the title alone in the
        // no-subtitle view; otherwise the title and the subtitle each go in their own view. Each
        // branch sets all three visibilities because a recycled holder keeps whatever the previous
        // binding left. getDescription() is called directly, so it must return a non-null value.
        if (bundleCategory.getDescription().equals("")) {
            holder.bundleCategoryTitleWithNoSubTextView.setVisibility(View.VISIBLE);
            holder.bundleCategoryTitleWithNoSubTextView.setText(bundleCategory.getTitle());
            holder.bundleCategoryTitleTextView.setVisibility(View.GONE);
            holder.bundleCategorySubtitleTextView.setVisibility(View.GONE);
        } else {
            holder.bundleCategoryTitleWithNoSubTextView.setVisibility(View.GONE);
            holder.bundleCategoryTitleTextView.setVisibility(View.VISIBLE);
            holder.bundleCategorySubtitleTextView.setVisibility(View.VISIBLE);
            holder.bundleCategoryTitleTextView.setText(bundleCategory.getTitle());
            holder.bundleCategorySubtitleTextView.setText(bundleCategory.getDescription());
        }

        // Uses the category key as the row's shared-element transition name, so a transition can
        // match this row to the next screen; that match is only unique if keys differ between
        // rows.
        ViewCompat.setTransitionName(holder.itemView, bundleCategory.getKey());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the click happens, not at bind time, so it follows
                // later list changes and can be RecyclerView.NO_POSITION if the row is being
                // removed. The category passed is the one captured at bind.
                if (onBundleCategoryListener != null) {
                    onBundleCategoryListener.onBundleCategoryItemClicked(view, holder.getAdapterPosition(), bundleCategory);
                }
            }
        });

    }


    private void runAnimation(final View itemView, int position) {
        if (position > lastPosition) {
            lastPosition = position;
            itemView.setTranslationY(context.getResources().getDisplayMetrics().heightPixels);
            itemView.animate()
                    .translationY(0)
                    .setInterpolator(new DecelerateInterpolator(3.0f))
                    .setDuration(700)
                    .start();
        }

    }


    @Override
    public int getItemCount() {
        return bundleCategoryList.size();
    }

    /**
     * Holds the row's three text views so binding does not repeat findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView bundleCategoryTitleTextView;
        AppCompatTextView bundleCategorySubtitleTextView;
        AppCompatTextView bundleCategoryTitleWithNoSubTextView;

        private ViewHolder(View itemView) {
            super(itemView);
            bundleCategoryTitleTextView = itemView.findViewById(R.id.bundleCategoryTitleTextView);
            bundleCategorySubtitleTextView = itemView.findViewById(R.id.bundleCategorySubtitleTextView);
            bundleCategoryTitleWithNoSubTextView = itemView.findViewById(R.id.bundleCategoryTitleWithNoSubTextView);
        }
    }
}
