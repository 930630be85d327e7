/*
 * Binds a root that is already inflated and must be a ConstraintLayout holding a subtitle and a
 * title TextView. There is no inflate here, so the caller supplies the root.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class ShimmerSectionBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView shimmerSectionSubtitle;
    public final TextView shimmerSectionTitle;

    /**
     * The subtitle comes first among the parameters. Both are TextView, so swapping them would
     * compile and bind each field to the other view.
     */
    private ShimmerSectionBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.shimmerSectionSubtitle = textView;
        this.shimmerSectionTitle = textView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The subtitle is looked up before the title. Example: if both are missing, i holds
     * R.id.shimmerSectionSubtitle and the exception names that id, not the title.
     */
    public static ShimmerSectionBinding bind(View view) {
        int i = R.id.shimmerSectionSubtitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.shimmerSectionSubtitle);
        if (textView != null) {
            i = R.id.shimmerSectionTitle;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.shimmerSectionTitle);
            if (textView2 != null) {
                return new ShimmerSectionBinding((ConstraintLayout) view, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
