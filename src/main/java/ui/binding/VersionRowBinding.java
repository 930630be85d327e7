/*
 * Binds R.layout.row_burger_menu_version, whose ConstraintLayout root holds a CardView and a
 * version TextView. inflate creates the row unattached, optionally adds it to the parent, and
 * passes it to bind. bind finds both children, or throws naming the first one missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class VersionRowBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final CardView cardView;
    public final TextView version;

    private VersionRowBinding(ConstraintLayout constraintLayout, CardView cardView, TextView textView) {
        this.rootView = constraintLayout;
        this.cardView = cardView;
        this.version = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The card is looked up before the text. Example: if versionTextView is missing but cardView
     * exists, i is R.id.versionTextView when the throw is reached.
     */
    public static VersionRowBinding bind(View view) {
        int i = R.id.cardView;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.cardView);
        if (cardView != null) {
            i = R.id.versionTextView;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.versionTextView);
            if (textView != null) {
                return new VersionRowBinding((ConstraintLayout) view, cardView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with attachToRoot false and attaches by hand. A null viewGroup with attachToParent
     * true throws at addView, and a failing bind leaves the row already added.
     */
    public static VersionRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.row_burger_menu_version, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
