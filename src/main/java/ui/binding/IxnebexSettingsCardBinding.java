/*
 * Binds the views of a settings card layout that is attached under a caller-supplied parent.
 * inflate attaches the layout's views to that parent and then binds the parent, so the binding's
 * root is the parent, not a view from the layout. bind finds ten child views by id in a fixed
 * order and throws, naming the id, at the first one missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import gr.fenvomex.vodafone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IxnebexSettingsCardBinding implements ViewBinding {

    /**
     * This is typed as plain View because it is whatever view was passed to bind; through inflate,
     * that is the parent the layout was attached to.
     */
    private final View rootView;
    public final TextView answer;
    public final View bottomMarginView;
    public final TextView description;
    public final AppCompatImageView expandArrow;
    public final View personalizedSeparator;
    public final TextView question;
    public final ConstraintLayout questionLayout;
    public final View statusView;
    public final TextView title;
    public final AppCompatImageView toggle;

    private IxnebexSettingsCardBinding(View rootView, TextView answer, View bottomMarginView, TextView description,
            AppCompatImageView expandArrow, View personalizedSeparator, TextView question,
            ConstraintLayout questionLayout, View statusView, TextView title,
            AppCompatImageView toggle) {
        this.rootView = rootView;
        this.answer = answer;
        this.bottomMarginView = bottomMarginView;
        this.description = description;
        this.expandArrow = expandArrow;
        this.personalizedSeparator = personalizedSeparator;
        this.question = question;
        this.questionLayout = questionLayout;
        this.statusView = statusView;
        this.title = title;
        this.toggle = toggle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no attachToParent flag: the layout is always attached to parent, so parent is
     * required.
     */
    public static IxnebexSettingsCardBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // This is checked before inflating because parent is both the attach target and the view
        // that bind then searches.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent because parent is non-null. Its return value
        // is not needed, since bind searches parent directly.
        inflater.inflate(R.layout.view_ixnebex_settings_card, parent);
        // Because parent is searched, lookups cover all of parent's children. For each id, the
        // first match in child order wins.
        return bind(parent);
    }

    /**
     * Unlike a cast root, the root is stored as it is, so any ViewGroup whose descendants hold all
     * ten ids can be bound. id tracks the lookup in progress so the throw below can name the first
     * missing one.
     */
    public static IxnebexSettingsCardBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.answer;
            TextView answer = ViewBindings.findChildViewById(rootView, id);
            if (answer == null) {
                break missingId;
            }

            id = R.id.bottomMarginView;
            View bottomMarginView = ViewBindings.findChildViewById(rootView, id);
            if (bottomMarginView == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.expandArrow;
            AppCompatImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
            if (expandArrow == null) {
                break missingId;
            }

            id = R.id.personalizedSeparator;
            View personalizedSeparator = ViewBindings.findChildViewById(rootView, id);
            if (personalizedSeparator == null) {
                break missingId;
            }

            id = R.id.question;
            TextView question = ViewBindings.findChildViewById(rootView, id);
            if (question == null) {
                break missingId;
            }

            id = R.id.questionLayout;
            ConstraintLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
            if (questionLayout == null) {
                break missingId;
            }

            id = R.id.statusView;
            View statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            id = butterknife.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toggle;
            AppCompatImageView toggle = ViewBindings.findChildViewById(rootView, id);
            if (toggle == null) {
                break missingId;
            }

            // All ten views are non-null here, and the constructor stores them by position without
            // further checks.
            return new IxnebexSettingsCardBinding(rootView, answer, bottomMarginView,
                    description, expandArrow, personalizedSeparator, question, questionLayout,
                    statusView, title, toggle);
        }
        // This line is reached only through a break. getResourceName turns the last id tried into
        // its package:type/entry name; for example, if only toggle is absent, the message names
        // toggle.
        String idName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
