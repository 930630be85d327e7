/*
 * Binds an offers layout with a close button, a header image, title and description texts, a send
 * button and a spacer, plus two embedded sub-layouts for error and loading. The error block is
 * bound through PegaOffersErrorBinding and the loader through GenericLoaderBinding. Their fields
 * are therefore nested bindings, and their views are one level deeper. bind checks nine ids in a
 * fixed order and stops at the first that is absent; inflate always ends in bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class CuPegaOffersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeButton;

    /**
     * Nested binding for the error sub-layout; reach its views through this object, not by looking
     * them up on the root.
     */
    @NonNull
    public final PegaOffersErrorBinding errorLayout;

    @NonNull
    public final ImageView headerImage;

    /**
     * Nested binding from GenericLoaderBinding.bind. Its root is the loadingLayout view itself,
     * and it also holds that view's animation child.
     */
    @NonNull
    public final GenericLoaderBinding loadingLayout;

    @NonNull
    public final TextView longDescriptionTextView;

    @NonNull
    public final TextView offerTitleTextView;

    @NonNull
    public final AppCompatButton sendButton;

    @NonNull
    public final Space space;

    @NonNull
    public final TextView titleConstraintTextView;

    private CuPegaOffersBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton,
            @NonNull PegaOffersErrorBinding errorLayout, @NonNull ImageView headerImage,
            @NonNull GenericLoaderBinding loadingLayout,
            @NonNull TextView longDescriptionTextView, @NonNull TextView offerTitleTextView,
            @NonNull AppCompatButton sendButton, @NonNull Space space,
            @NonNull TextView titleConstraintTextView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.errorLayout = errorLayout;
        this.headerImage = headerImage;
        this.loadingLayout = loadingLayout;
        this.longDescriptionTextView = longDescriptionTextView;
        this.offerTitleTextView = offerTitleTextView;
        this.sendButton = sendButton;
        this.space = space;
        this.titleConstraintTextView = titleConstraintTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CuPegaOffersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout root rather than parent, which bind needs.
        // attachToParent true then requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.layout_cu_pega_offers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CuPegaOffersBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.errorLayout;
            View errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }
            // The nested bind runs right after the error view is found, so a failure inside it
            // surfaces before headerImage and the later ids are looked up.
            PegaOffersErrorBinding binding_errorLayout = PegaOffersErrorBinding.bind(errorLayout);

            id = R.id.headerImage;
            ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }

            id = R.id.loadingLayout;
            View loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }
            // GenericLoaderBinding.bind casts this view to ConstraintLayout and throws
            // NullPointerException if it has no genericLoaderLottie child, so the loading view
            // must meet both conditions.
            GenericLoaderBinding binding_loadingLayout = GenericLoaderBinding.bind(loadingLayout);

            id = R.id.longDescriptionTextView;
            TextView longDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (longDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.offerTitleTextView;
            TextView offerTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (offerTitleTextView == null) {
                break missingId;
            }

            id = R.id.sendButton;
            AppCompatButton sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            // A plain Space widget, but still required; a layout without this id makes bind throw
            // here.
            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.titleConstraintTextView;
            TextView titleConstraintTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleConstraintTextView == null) {
                break missingId;
            }

            return new CuPegaOffersBinding((ConstraintLayout) rootView, closeButton,
                    binding_errorLayout, headerImage, binding_loadingLayout, longDescriptionTextView,
                    offerTitleTextView, sendButton, space, titleConstraintTextView);
        }
        // id holds the last id attempted. Example: if only sendButton is missing, the six earlier
        // lookups and both nested binds succeed, and the message names sendButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
