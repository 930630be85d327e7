/*
 * Binds a ConstraintLayout item holding a title, a description and an image alongside a CardView.
 * bind looks up the four required children in a fixed order, remembers the id being looked up, and
 * throws NullPointerException naming the first missing one. Otherwise it casts the root and stores
 * all five views. Callers supply an already inflated view.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class PageItemBinding implements ViewBinding {
    /**
     * CardView found under the mediaView id; pageImage is a separate lookup from the root, not
     * read through this card.
     */
    @NonNull
    public final CardView mediaView;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView pageDescription;

    @NonNull
    public final ImageView pageImage;

    @NonNull
    public final TextView pageTitle;

    private PageItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CardView cardView, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.mediaView = cardView;
        this.pageDescription = textView;
        this.pageImage = imageView;
        this.pageTitle = textView2;
    }

    @NonNull
    public static PageItemBinding bind(@NonNull View view) {
        // Lookup order is mediaView, pageDescription, pageImage, pageTitle; with a layout missing
        // both pageImage and pageTitle, i stops at pageImage and only that id is reported.
        int i = R.id.mediaView;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.mediaView);
        if (cardView != null) {
            i = R.id.pageDescription;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.pageDescription);
            if (textView != null) {
                i = R.id.pageImage;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.pageImage);
                if (imageView != null) {
                    i = R.id.pageTitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.pageTitle);
                    if (textView2 != null) {
                        return new PageItemBinding((ConstraintLayout) view, cardView, textView, imageView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
