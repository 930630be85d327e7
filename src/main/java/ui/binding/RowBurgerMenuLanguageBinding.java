/*
 * Binds the burger menu language row layout: a ConstraintLayout root with an arrow image, a
 * CardView, a category text and a language image. It also holds an included layout wrapped in
 * BurgerMenuLanguageBinding. inflate builds the tree and passes it to bind, which looks up five
 * ids in order and throws with the resource name of the first it cannot find.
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

public final class RowBurgerMenuLanguageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView arrowImageView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatTextView categoryTextView;

    /**
     * A nested binding, not a View: the included root found under languageExpandLayout is wrapped
     * by BurgerMenuLanguageBinding.bind.
     */
    @NonNull
    public final BurgerMenuLanguageBinding languageExpandLayout;

    @NonNull
    public final AppCompatImageView languageImageView;

    /**
     * Private: only bind constructs instances, after every lookup has returned non-null.
     */
    private RowBurgerMenuLanguageBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull AppCompatImageView arrowImageView,
                                         @NonNull CardView cardView,
                                         @NonNull AppCompatTextView categoryTextView,
                                         @NonNull BurgerMenuLanguageBinding languageExpandLayout,
                                         @NonNull AppCompatImageView languageImageView) {
        this.rootView = rootView;
        this.arrowImageView = arrowImageView;
        this.cardView = cardView;
        this.categoryTextView = categoryTextView;
        this.languageExpandLayout = languageExpandLayout;
        this.languageImageView = languageImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent supplies layout parameters only; the inflater never attaches, and attachToParent true
     * with a null parent throws at parent.addView.
     */
    @NonNull
    public static RowBurgerMenuLanguageBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_burger_menu_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowBurgerMenuLanguageBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of the view that was not found.
        int id;
        // A labeled block: any break skips the constructor and falls through to the exception.
        missingId: {
            id = R.id.arrowImageView;
            AppCompatImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
            if (arrowImageView == null) {
                break missingId;
            }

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

            id = R.id.languageExpandLayout;
            // Found as a plain View under the include id, then wrapped below.
            View languageExpandLayout = ViewBindings.findChildViewById(rootView, id);
            if (languageExpandLayout == null) {
                break missingId;
            }
            // The nested bind runs before languageImageView is looked up, so it runs even when
            // that last lookup fails.
            BurgerMenuLanguageBinding binding_languageExpandLayout = BurgerMenuLanguageBinding.bind(languageExpandLayout);

            id = R.id.languageImageView;
            AppCompatImageView languageImageView = ViewBindings.findChildViewById(rootView, id);
            if (languageImageView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the root is not a ConstraintLayout, even
            // after all five lookups have passed.
            return new RowBurgerMenuLanguageBinding((ConstraintLayout) rootView, arrowImageView,
                    cardView, categoryTextView, binding_languageExpandLayout, languageImageView);
        }
        // Example: a layout without arrowImageView fails at the first lookup, so id is
        // R.id.arrowImageView and no other id is checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
