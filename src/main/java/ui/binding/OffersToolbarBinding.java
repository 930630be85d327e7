/*
 * Binds a toolbar layout to typed fields for its back arrow image, counter text and title text.
 * Only bind is offered, so callers pass an existing view, typically one already found inside a
 * larger layout. bind looks up the three children in order, throws naming the first one absent,
 * and otherwise wraps the root, cast to Toolbar, with them.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import gr.fenvomex.vodafone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OffersToolbarBinding implements ViewBinding {
    /**
     * Must be an androidx.appcompat Toolbar; the cast in bind throws ClassCastException otherwise.
     */
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final AppCompatImageView backArrowImage;

    /**
     * Found under R.id.selsaFenCounterTextView, an ID whose name differs from this field.
     */
    @NonNull
    public final AppCompatTextView offersCounterText;

    @NonNull
    public final AppCompatTextView toolbarTitleText;

    private OffersToolbarBinding(@NonNull Toolbar rootView,
            @NonNull AppCompatImageView backArrowImage,
            @NonNull AppCompatTextView offersCounterText,
            @NonNull AppCompatTextView toolbarTitleText) {
        this.rootView = rootView;
        this.backArrowImage = backArrowImage;
        this.offersCounterText = offersCounterText;
        this.toolbarTitleText = toolbarTitleText;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    /**
     * The root cast happens only after all three lookups succeed, so a missing child is reported
     * before a wrong root class.
     */
    @NonNull
    public static OffersToolbarBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its ID for the error below.
        int id;
        missingId: {
            id = R.id.backArrowImageView;
            AppCompatImageView backArrowImage = ViewBindings.findChildViewById(rootView, id);
            if (backArrowImage == null) {
                break missingId;
            }

            id = R.id.selsaFenCounterTextView;
            AppCompatTextView offersCounterText = ViewBindings.findChildViewById(rootView, id);
            if (offersCounterText == null) {
                break missingId;
            }

            id = R.id.toolbarTitleTextView;
            AppCompatTextView toolbarTitleText = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitleText == null) {
                break missingId;
            }

            return new OffersToolbarBinding((Toolbar) rootView, backArrowImage, offersCounterText,
                    toolbarTitleText);
        }
        // For example, a toolbar layout without toolbarTitleTextView gives a message ending in
        // id/toolbarTitleTextView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
