/*
 * Gives typed access to the views of one payment method item, whose root is a card. inflate
 * creates R.layout.item_top_up_payment_method without attaching it, optionally adds it to the
 * parent, and passes the root to bind. bind resolves each child by ID in a fixed order and stops
 * at the first one absent, throwing with its resource name. Otherwise it builds the binding
 * through the private constructor. The cardView field and getRoot return the same object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import gr.fenvomex.vodafone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPaymentMethodBinding implements ViewBinding {
    /**
     * Same object as cardView, since bind casts the one root for both.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ConstraintLayout actionContainer;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final ImageView pictureImage;

    @NonNull
    public final Switch methodSwitch;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView vaultEmailText;

    /**
     * Several parameters share the types ConstraintLayout, ImageView and TextView. The call in
     * bind must keep this order, or views land in the wrong fields while still compiling.
     */
    private ItemPaymentMethodBinding(@NonNull CardView rootView,
            @NonNull ConstraintLayout actionContainer, @NonNull CardView cardView,
            @NonNull ConstraintLayout contentLayout, @NonNull ImageView deleteIcon,
            @NonNull ImageView pictureImage, @NonNull Switch methodSwitch,
            @NonNull TextView titleText, @NonNull TextView vaultEmailText) {
        this.rootView = rootView;
        this.actionContainer = actionContainer;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.deleteIcon = deleteIcon;
        this.pictureImage = pictureImage;
        this.methodSwitch = methodSwitch;
        this.titleText = titleText;
        this.vaultEmailText = vaultEmailText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true the parent must be non-null, because addView is called on it.
     * Passing false to the inflater keeps attachment under that flag alone.
     */
    @NonNull
    public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_top_up_payment_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a CardView. The first cast comes after the actionContainer lookup, so a
     * wrong root that also lacks that child reports the missing view rather than a
     * ClassCastException.
     */
    @NonNull
    public static ItemPaymentMethodBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its ID for the error below.
        int id;
        missingId: {
            id = R.id.itemPaymentMethodActionContainer;
            ConstraintLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
            if (actionContainer == null) {
                break missingId;
            }

            // findChildViewById looks only among the root's children, so the root's own field is
            // obtained by casting instead of by ID.
            CardView cardView = (CardView) rootView;

            id = R.id.itemPaymentMethodConstraintLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.itemPaymentMethodDelete;
            ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
            if (deleteIcon == null) {
                break missingId;
            }

            id = R.id.itemPaymentMethodImageView;
            ImageView pictureImage = ViewBindings.findChildViewById(rootView, id);
            if (pictureImage == null) {
                break missingId;
            }

            id = R.id.itemPaymentMethodSwitch;
            // This is android.widget.Switch. A view under this ID of another class throws
            // ClassCastException at the generic assignment instead of breaking out.
            Switch methodSwitch = ViewBindings.findChildViewById(rootView, id);
            if (methodSwitch == null) {
                break missingId;
            }

            id = R.id.itemPaymentMethodTextView;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.itemPaymentMethodVaultEmail;
            TextView vaultEmailText = ViewBindings.findChildViewById(rootView, id);
            if (vaultEmailText == null) {
                break missingId;
            }

            return new ItemPaymentMethodBinding((CardView) rootView, actionContainer, cardView,
                    contentLayout, deleteIcon, pictureImage, methodSwitch, titleText,
                    vaultEmailText);
        }
        // id still holds the failing lookup. For example, a layout without
        // itemPaymentMethodVaultEmail yields a message ending in id/itemPaymentMethodVaultEmail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
