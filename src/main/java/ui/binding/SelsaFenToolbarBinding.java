/*
 * Wraps a Toolbar root and the single text view inside it. Only bind is offered, so the caller
 * must supply an already inflated view, which must be a Toolbar.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class SelsaFenToolbarBinding implements ViewBinding {
    /**
     * The Toolbar itself, returned by getRoot. bind takes it by a cast, not by id.
     */
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final AppCompatTextView selsaFenToolbarTextView;

    private SelsaFenToolbarBinding(@NonNull Toolbar rootView,
            @NonNull AppCompatTextView selsaFenToolbarTextView) {
        this.rootView = rootView;
        this.selsaFenToolbarTextView = selsaFenToolbarTextView;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    /**
     * Throws a NullPointerException naming selsaFenToolbarTextView if no child carries that id.
     */
    @NonNull
    public static SelsaFenToolbarBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        // The cast to Toolbar runs only after the text view is found. A root of the wrong type
        // therefore gives ClassCastException, not the missing-view error.
        missingId: {
            id = R.id.selsaFenToolbarTextView;
            AppCompatTextView selsaFenToolbarTextView = ViewBindings.findChildViewById(rootView, id);
            if (selsaFenToolbarTextView == null) {
                break missingId;
            }

            return new SelsaFenToolbarBinding((Toolbar) rootView, selsaFenToolbarTextView);
        }
        // getResourceName gives a name of the form package:id/selsaFenToolbarTextView for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
