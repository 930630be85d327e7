/*
 * Shows the sub-options of a burger menu entry as a list of title rows. Each row reports clicks to
 * a listener and slides up into place the first time its position appears. Binding sets the title,
 * attaches the click handler and then calls runAnimation, which uses lastPosition to decide
 * whether that row has already been animated.
 */
package gr.fenvomex.vodafone.adapter.burger.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.obredor.network.messages.cu.parser.burger.menu.BurgerMenu;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.callbacks.burger.OnBurgerMenuItemListener;

import java.util.List;

/**
 * Adapter for sub categories in main options.
 */

public class BurgerMenuDetailsAdapter extends RecyclerView.Adapter<BurgerMenuDetailsAdapter.RowViewHolder> {

    /**
     * Highest position animated so far; -1 means none yet, so position 0 still animates.
     */
    private int lastPosition = -1;
    private OnBurgerMenuItemListener onBurgerMenuItemListener;
    private List<BurgerMenu> data;
    private Context mContext;

    public BurgerMenuDetailsAdapter(Context context, List<BurgerMenu> data, OnBurgerMenuItemListener onBurgerMenuItemListener) {
        this.mContext = context;
        this.data = data;
        this.onBurgerMenuItemListener = onBurgerMenuItemListener;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_burger_menu_sub_category, parent,
                false);
        return new RowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RowViewHolder holder, int position) {
        // data cannot be null here, since getItemCount reports 0 items in that case and no row is
        // bound.
        final BurgerMenu object = data.get(position);
        holder.moreSubCategoryTextView.setText(object.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onBurgerMenuItemListener != null) {
                    onBurgerMenuItemListener.onBurgerMenuItemClicked(view,
                            holder.getAdapterPosition(), object);
                }
            }
        });
        runAnimation(holder.itemView, holder.getAdapterPosition());
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    static class RowViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView moreSubCategoryTextView;

        private RowViewHolder(View itemView) {
            super(itemView);

            moreSubCategoryTextView = itemView.findViewById(R.id.moreSubCategoryTextView);
        }
    }


    /**
     * Only a position above lastPosition animates, so rows scrolled back into view appear in
     * place. If rows 0 to 5 bind first, each slides in and lastPosition becomes 5; binding row 6
     * later animates it, while rebinding row 2 does not. The row starts one full screen height
     * below its place and eases back to 0 over 700 ms.
     */
    private void runAnimation(final View itemView, int position) {
        if (position > lastPosition) {
            lastPosition = position;
            itemView.setTranslationY(mContext.getResources().getDisplayMetrics().heightPixels);
            itemView.animate()
                    .translationY(0)
                    .setInterpolator(new DecelerateInterpolator(2.0f))
                    .setDuration(700)
                    .start();
        }
    }
}
