/*
 * Wraps one burger menu row layout and exposes its card, label text and icon as fields once bind
 * has found each of them below the root. inflate creates the row, using the optional parent only
 * for layout parameters, attaches it if asked, and always finishes in bind. bind throws a
 * NullPointerException that names the first absent id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class BurgerMenuItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatTextView categoryTextView;

    @NonNull
    public final AppCompatImageView iconImageView;

    private BurgerMenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
            @NonNull AppCompatTextView categoryTextView,
            @NonNull AppCompatImageView iconImageView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.categoryTextView = categoryTextView;
        this.iconImageView = iconImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BurgerMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the row root itself, which is the ConstraintLayout bind
        // casts. addView then attaches it only when asked, and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.row_burger_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BurgerMenuItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            // Lookups run in the order cardView, categoryTextView, iconImageView. Only the first
            // missing one is reported, even if several are absent.
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.categoryTextView;
            AppCompatTextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
            if (categoryTextView == null) {
                break missingId;
            }

            id = R.id.iconImageView;
            AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
            if (iconImageView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // all three children were found.
            return new BurgerMenuItemBinding((ConstraintLayout) rootView, cardView, categoryTextView,
                    iconImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
