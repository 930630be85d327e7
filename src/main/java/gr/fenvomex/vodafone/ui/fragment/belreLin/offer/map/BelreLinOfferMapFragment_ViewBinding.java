/*
 * Binds the views of BelreLinOfferMapFragment: it is given the fragment and its root view, fills
 * toolbarTitleTextView, and keeps the two clickable views in fields so unbind can detach their
 * listeners and clear the title field.
 */
package gr.fenvomex.vodafone.ui.fragment.belreLin.offer.map;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import gr.fenvomex.vodafone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the toolbar title and routes back and current-location taps through
 * DebouncingOnClickListener.
 */
public class BelreLinOfferMapFragment_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; a second unbind finds it null and throws.
     */
    private BelreLinOfferMapFragment target;

    private View backArrowView;
    private View currentLocationView;

    public BelreLinOfferMapFragment_ViewBinding(final BelreLinOfferMapFragment target, View source) {
        this.target = target;

        target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTextView, "field 'toolbarTitleTextView'", AppCompatTextView.class);

        // findRequiredView throws when the id is missing from the layout. The description string
        // names the handler method in that error message.
        View backArrowImageView = Utils.findRequiredView(source, R.id.backArrowImageView, "method 'onBackImageViewClicked'");
        backArrowView = backArrowImageView;
        backArrowImageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onBackImageViewClicked();
            }
        });

        View currentLocationButton = Utils.findRequiredView(source, R.id.currentLocationButton, "method 'onLocationClicked'");
        currentLocationView = currentLocationButton;
        currentLocationButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onLocationClicked();
            }
        });
    }

    /**
     * The target is cleared before the view fields are released, so a repeated call fails fast on
     * the null check rather than on a null view.
     */
    @Override
    public void unbind() {
        BelreLinOfferMapFragment target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.toolbarTitleTextView = null;

        // Removing the listeners drops the anonymous listeners that hold the fragment, so the
        // views no longer point back to it.
        backArrowView.setOnClickListener(null);
        backArrowView = null;
        currentLocationView.setOnClickListener(null);
        currentLocationView = null;
    }
}
