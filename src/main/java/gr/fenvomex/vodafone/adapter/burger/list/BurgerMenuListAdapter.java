/*
 * Builds the rows of a side menu from a list of BurgerMenu entries and turns taps on them into
 * listener calls. The constructor stores the list and runs init(), which sorts the list and each
 * entry's children in place and marks entries as top-level or child. onBindViewHolder gives each
 * entry one of three looks: a version row with no click handling, a language row that expands in
 * place to offer Greek and English, or a plain category row whose tap goes to
 * onBurgerMenuItemClicked. Expansion state is stored on the BurgerMenu objects, so it survives
 * view recycling and rebinds.
 */
package gr.fenvomex.vodafone.adapter.burger.list;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obredor.network.messages.cu.parser.burger.menu.BurgerMenu;
import com.obredor.utils.language.Language;
import com.squareup.picasso.Picasso;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.callbacks.burger.OnBurgerMenuItemListener;

import java.util.Collections;
import java.util.List;

public class BurgerMenuListAdapter extends RecyclerView.Adapter<BurgerMenuListAdapter.RowViewHolder> {
    private Context context;
    private List<BurgerMenu> data;
    private int lastPosition = -1;
    private OnBurgerMenuItemListener onBurgerMenuItemListener;
    /**
     * Compared with Language.GREEK's code to place the tick mark; any other value ticks English.
     */
    private String languageCode;
    /**
     * Labels for the two language choices, shown exactly as given.
     */
    private String greekLanguage;
    private String englishLanguage;

    /**
     * init() is called only here, so the list is sorted once, at construction.
     */
    public BurgerMenuListAdapter(Context context, List<BurgerMenu> data, OnBurgerMenuItemListener onBurgerMenuItemListener, String languageCode, String greekLanguage, String englishLanguage) {
        this.context = context;
        this.data = data;
        this.onBurgerMenuItemListener = onBurgerMenuItemListener;
        this.languageCode = languageCode;
        this.greekLanguage = greekLanguage;
        this.englishLanguage = englishLanguage;
        init();
    }

    @Override
    public RowViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_burger_menu_main_category, viewGroup, false);
        return new RowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RowViewHolder holder, final int i) {
        // Uses the bind index i, which the language click lambdas below also capture.
        final BurgerMenu burgerMenu = data.get(i);

        // The version row hides the normal content and the language panel, makes the card fully
        // transparent (alpha 00) and clears the click listener, because a recycled holder may
        // still carry one from an earlier row. The early return skips all setup below.
        if (burgerMenu.shouldDisplayVersion) {
            holder.itemBurgerMenuVersionTextView.setText("3.7.0");
            holder.itemBurgerMenuRelativeLayout.setVisibility(View.GONE);
            holder.itemBurgerMenuVersionTextView.setVisibility(View.VISIBLE);
            holder.cardView.setCardBackgroundColor(Color.parseColor("#00FFFFFF"));
            holder.languageConstraintLayout.setVisibility(View.GONE);
            holder.cardView.setOnClickListener(null);
            return;
        } else {
            // Other rows restore the half-transparent white card (alpha 80) and the normal
            // content, undoing whatever a version bind left on a recycled holder.
            holder.cardView.setCardBackgroundColor(Color.parseColor("#80FFFFFF"));
            holder.itemBurgerMenuRelativeLayout.setVisibility(View.VISIBLE);
            holder.itemBurgerMenuVersionTextView.setVisibility(View.GONE);
        }

        ViewCompat.setTransitionName(holder.itemView, burgerMenu.getTitle());

        holder.moreMainCategoryTextView.setText(burgerMenu.getTitle());

        // TextUtils.equals accepts a null section ID. The bundle-checker row shows the balance
        // icon in place of the expand icon.
        if (TextUtils.equals("bundle-checker", burgerMenu.getSectionID())) {
            holder.collapseExpandImageView.setVisibility(View.GONE);
            holder.balanceImageView.setVisibility(View.VISIBLE);
            Picasso.get().load(R.mipmap.ic_burger_balance).into(holder.balanceImageView);
        } else {
            holder.balanceImageView.setVisibility(View.GONE);
            holder.collapseExpandImageView.setVisibility(View.VISIBLE);
            Picasso.get().load(R.mipmap.ic_burger_expand).into(holder.collapseExpandImageView);
        }

        // Overrides the visibility chosen above. A row with a non-empty children list shows the
        // expand icon, and any other row hides it but keeps its space (INVISIBLE), the
        // bundle-checker row included.
        holder.collapseExpandImageView.setVisibility((burgerMenu.getChildren() != null && !burgerMenu.getChildren().isEmpty()) ? View.VISIBLE : View.INVISIBLE);

        // Setting a listener on each bind replaces any listener left from an earlier bind of this
        // holder.
        holder.cardView.setOnClickListener(view -> {
            // A tap on the language row toggles its panel and never reaches
            // onBurgerMenuItemClicked.
            if (isLanguageSection(burgerMenu)) {
                // The flag lives on the model, so the rebind triggered by notifyItemChanged, and
                // every later rebind, restore the same state.
                burgerMenu.isLanguageExpanded = !burgerMenu.isLanguageExpanded;

                if (burgerMenu.isLanguageExpanded) {
                    holder.languageConstraintLayout.setVisibility(View.VISIBLE);
                    // The arrow animates to 180 degrees over 200 ms when opening and back to 0
                    // when closing. The rebind then sets the same angle without animating.
                    holder.arrowImageView.animate().setDuration(200).rotation(180);
                } else {
                    holder.languageConstraintLayout.setVisibility(View.GONE);
                    holder.arrowImageView.animate().setDuration(200).rotation(0);
                }

                // EXPAND is sent for both opening and closing.
                notifyLanguageClicked(OnBurgerMenuItemListener.Action.EXPAND, i);
                return;
            }

            if (onBurgerMenuItemListener != null) {
                // The position is read at click time, unlike the captured i used for language
                // actions.
                onBurgerMenuItemListener.onBurgerMenuItemClicked(view, holder.getAdapterPosition(), burgerMenu);
            }
        });

        // Language rows rebuild the panel from the model on every bind. For example,
        // isLanguageExpanded true gives the arrow at 180 and a VISIBLE panel, and false gives 0
        // and GONE.
        if (isLanguageSection(burgerMenu)) {
            holder.rowBurgerMenuLanguageImageView.setVisibility(View.VISIBLE);
            holder.burgerMenuLanguageGreekTextView.setText(greekLanguage);
            holder.burgerMenuLanguageEnglishTextView.setText(englishLanguage);
            holder.arrowImageView.setVisibility(View.VISIBLE);
            holder.arrowImageView.setRotation(burgerMenu.isLanguageExpanded ? 180 : 0);
            holder.languageConstraintLayout.setVisibility(burgerMenu.isLanguageExpanded ? View.VISIBLE : View.GONE);

            // Only an exact match with the Greek code ticks Greek; every other code ticks English.
            if (languageCode.equals(Language.GREEK.getCode())) {
                holder.languageGreekTickImageView.setVisibility(View.VISIBLE);
                holder.languageEnglishTickImageView.setVisibility(View.GONE);
            } else {
                holder.languageGreekTickImageView.setVisibility(View.GONE);
                holder.languageEnglishTickImageView.setVisibility(View.VISIBLE);
            }
        } else {
            // Other rows hide every language-only view, so a holder recycled from the language row
            // shows none of them.
            holder.rowBurgerMenuLanguageImageView.setVisibility(View.GONE);
            holder.arrowImageView.setVisibility(View.GONE);
            holder.languageConstraintLayout.setVisibility(View.GONE);
        }

        // Bound on every row. Each tap reports the captured bind index i together with the chosen
        // language action.
        holder.englishClickView.setOnClickListener(view -> notifyLanguageClicked(OnBurgerMenuItemListener.Action.ENGLISH_CLICKED, i));

        holder.greekClickView.setOnClickListener(view -> notifyLanguageClicked(OnBurgerMenuItemListener.Action.GREEK_CLICKED, i));
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows.
        if (data != null) {
            return data.size();
        }
        return 0;
    }

    /**
     * Rebinds row i first and then informs the listener. With no listener, the row is still
     * refreshed.
     */
    private void notifyLanguageClicked(OnBurgerMenuItemListener.Action action, int i) {
        notifyItemChanged(i);

        if (onBurgerMenuItemListener != null) {
            onBurgerMenuItemListener.onLanguageClicked(action, i);
        }
    }

    private boolean isLanguageSection(BurgerMenu burgerMenu) {
        // An exact, case-sensitive match on the section ID.
        return burgerMenu.getSectionID().equals("language");
    }

    private void runAnimation(final View view, final int i) {
        if (i > lastPosition) {
            lastPosition = i;
            view.setTranslationY(context.getResources().getDisplayMetrics().heightPixels);
            view.animate().translationY(0).setInterpolator(new DecelerateInterpolator(3.0f)).setDuration(700).start();
        }
    }

    private void init() {
        if (data == null) {
            return;
        }
        // Sorts by BurgerMenu's natural ordering, in place, so the caller's list is reordered as
        // well.
        Collections.sort(data);

        for (final BurgerMenu burgerMenu : data) {
            // Top-level entries are marked as not children and their children as children. An
            // entry with a null children list is skipped.
            burgerMenu.setChild(false);
            if (burgerMenu.getChildren() != null) {
                Collections.sort(burgerMenu.getChildren());
                for (final BurgerMenu childBurgerMenu : burgerMenu.getChildren()) {
                    childBurgerMenu.setChild(true);
                }
            }
        }
    }

    static class RowViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView moreMainCategoryTextView;
        AppCompatImageView collapseExpandImageView;
        AppCompatImageView balanceImageView;
        RelativeLayout itemBurgerMenuRelativeLayout;
        TextView itemBurgerMenuVersionTextView;
        ConstraintLayout languageConstraintLayout;
        CardView cardView;
        AppCompatImageView arrowImageView;
        View englishClickView;
        View greekClickView;
        AppCompatImageView languageEnglishTickImageView;
        AppCompatImageView languageGreekTickImageView;
        AppCompatTextView burgerMenuLanguageGreekTextView;
        AppCompatTextView burgerMenuLanguageEnglishTextView;
        AppCompatImageView rowBurgerMenuLanguageImageView;

        /**
         * Each row view is looked up once per inflated layout, and later binds reuse the
         * references.
         */
        private RowViewHolder(final View itemView) {
            super(itemView);
            moreMainCategoryTextView = itemView.findViewById(R.id.moreMainCategoryTextView);
            collapseExpandImageView = itemView.findViewById(R.id.collapseExpandImageView);
            balanceImageView = itemView.findViewById(R.id.balanceImageView);
            itemBurgerMenuRelativeLayout = itemView.findViewById(R.id.itemBurgerMenuRelativeLayout);
            itemBurgerMenuVersionTextView = itemView.findViewById(R.id.itemBurgerMenuVersionTextView);
            languageConstraintLayout = itemView.findViewById(R.id.rowItemBurgerMenuLanguageConstraintLayout);
            cardView = itemView.findViewById(R.id.rowBurgerMenuCardView);
            arrowImageView = itemView.findViewById(R.id.rowBurgerMenuArrowImageView);
            englishClickView = itemView.findViewById(R.id.burgerMenuLanguageEnglishClickView);
            greekClickView = itemView.findViewById(R.id.burgerMenuLanguageGreekClickView);
            languageEnglishTickImageView = itemView.findViewById(R.id.burgerMenuLanguageEnglishTickImageView);
            languageGreekTickImageView = itemView.findViewById(R.id.burgerMenuLanguageGreekTickImageView);
            burgerMenuLanguageGreekTextView = itemView.findViewById(R.id.burgerMenuLanguageGreekTextView);
            burgerMenuLanguageEnglishTextView = itemView.findViewById(R.id.burgerMenuLanguageEnglishTextView);
            rowBurgerMenuLanguageImageView = itemView.findViewById(R.id.rowBurgerMenuLanguageImageView);
        }
    }
}
