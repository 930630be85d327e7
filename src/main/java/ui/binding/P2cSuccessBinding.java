/*
 * Binds a success screen under a ConstraintLayout root. It holds a close image, a homepage button,
 * completed, msisdn and success text views, and a phone image. inflate creates the tree from
 * R.layout.layout_cu_offers_p2c_success and passes it to bind. bind checks six ids in order and
 * throws an exception naming the first one missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class P2cSuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under the id closeButton, which PhotoPickerBinding also uses. The constant is shared
     * across layouts, so each binding finds whichever view carries it in its own tree.
     */
    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView completedText;

    /**
     * An AppCompatButton, so text and click listeners are set on it as on any Button.
     */
    @NonNull
    public final AppCompatButton homepageButton;

    @NonNull
    public final TextView msisdnText;

    @NonNull
    public final ImageView phoneImage;

    @NonNull
    public final TextView successText;

    private P2cSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImage,
            @NonNull TextView completedText, @NonNull AppCompatButton homepageButton,
            @NonNull TextView msisdnText, @NonNull ImageView phoneImage,
            @NonNull TextView successText) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.completedText = completedText;
        this.homepageButton = homepageButton;
        this.msisdnText = msisdnText;
        this.phoneImage = phoneImage;
        this.successText = successText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null; otherwise parent.addView throws
     * NullPointerException.
     */
    @NonNull
    public static P2cSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_cu_offers_p2c_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static P2cSuccessBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // id is assigned before each lookup so the throw below can name the view that was not
            // found.
            id = R.id.closeButton;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.completedTextView;
            TextView completedText = ViewBindings.findChildViewById(rootView, id);
            if (completedText == null) {
                break missingId;
            }

            id = R.id.homepageButton;
            AppCompatButton homepageButton = ViewBindings.findChildViewById(rootView, id);
            if (homepageButton == null) {
                break missingId;
            }

            id = R.id.msisdnTextView;
            TextView msisdnText = ViewBindings.findChildViewById(rootView, id);
            if (msisdnText == null) {
                break missingId;
            }

            id = R.id.phoneImage;
            ImageView phoneImage = ViewBindings.findChildViewById(rootView, id);
            if (phoneImage == null) {
                break missingId;
            }

            id = R.id.successTextView;
            TextView successText = ViewBindings.findChildViewById(rootView, id);
            if (successText == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the unchecked cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new P2cSuccessBinding((ConstraintLayout) rootView, closeImage, completedText,
                    homepageButton, msisdnText, phoneImage, successText);
        }
        // getResourceName gives the full resource name of the missing id for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
