/*
 * Binds a section title layout whose ConstraintLayout root holds a title and a subtitle TextView.
 * bind resolves the subtitle and then the title, inflate creates the layout and routes it through
 * bind, and the root is exposed both through getRoot and through the public rootLayout field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import gr.fenvomex.vodafone.R;

public final class MelsaVikSectionTitleBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final TextView sectionSubtitle;

    public final TextView sectionTitle;

    private final ConstraintLayout rootView;

    private MelsaVikSectionTitleBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.rootLayout = constraintLayout2;
        this.sectionSubtitle = textView;
        this.sectionTitle = textView2;
    }

    public static MelsaVikSectionTitleBinding bind(View view) {
        // The cast happens before any lookup, so a root of another type throws ClassCastException
        // at once, ahead of any missing-view check.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // Subtitle is searched before title; if only the title is absent, i has advanced to
        // R.id.sectionTitle and the message names it.
        int i = R.id.sectionSubtitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.sectionSubtitle);
        if (textView != null) {
            i = R.id.sectionTitle;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.sectionTitle);
            if (textView2 != null) {
                // The same root is passed twice, making rootView and rootLayout one object.
                return new MelsaVikSectionTitleBinding(constraintLayout, constraintLayout, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * With attachToParent true the view is attached before bind, so if bind throws, it stays in viewGroup. With
     * attachToParent true, viewGroup must not be null.
     */
    public static MelsaVikSectionTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.custom_view_recurring_top_up_setion_title, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // e4.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
