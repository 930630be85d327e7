/*
 * Inflates or binds a list item whose root is a CardView holding an image and a name text. inflate
 * builds the tree from item_bundles_categories_list and passes it to bind. bind casts the root,
 * looks up the two children, and fails with a NullPointerException naming the first id not found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

/**
 * View binding class for the item_bundles_categories_list.xml layout file.
 *
 */
public final class ItemBundlesCategoriesListBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final CardView rootView;

    /**
     * Same object as rootView, since bind passes the cast root for both.
     */
    @androidx.annotation.NonNull
    public final CardView cardView;

    @androidx.annotation.NonNull
    public final AppCompatImageView itemImage;

    @androidx.annotation.NonNull
    public final AppCompatTextView itemName;

    private ItemBundlesCategoriesListBinding(@androidx.annotation.NonNull CardView rootView, @androidx.annotation.NonNull CardView cardView, @androidx.annotation.NonNull AppCompatImageView itemImage, @androidx.annotation.NonNull AppCompatTextView itemName) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.itemImage = itemImage;
        this.itemName = itemName;
    }

    @Override
    @androidx.annotation.NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * parent must be non-null when attachToParent is true. Passing false to inflate returns the
     * item root itself while still using parent's layout parameters.
     */
    @androidx.annotation.NonNull
    public static ItemBundlesCategoriesListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_bundles_categories_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemBundlesCategoriesListBinding bind(@androidx.annotation.NonNull View rootView) {
        // id holds the view looked up last, for the error below.
        int id;
        missingId: {
            // The root cast happens before any lookup, so a root that is not a CardView throws
            // ClassCastException even if both children exist.
            CardView cardView = (CardView) rootView;

            id = R.id.itemBundlesCategoriesListImageView;
            AppCompatImageView itemImage = ViewBindings.findChildViewById(rootView, id);
            if (itemImage == null) {
                break missingId;
            }

            // Reached only when the image was found. If both children are missing, id at the break
            // is the image id and only it is named.
            id = R.id.itemBundlesCategoriesListNameTextView;
            AppCompatTextView itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            return new ItemBundlesCategoriesListBinding(cardView, cardView, itemImage, itemName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
