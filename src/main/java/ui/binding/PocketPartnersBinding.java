/*
 * Binds a partners sheet: a ConstraintLayout root with a collapse image, a header image, a
 * RecyclerView and title and subtitle texts. inflate creates the layout and passes it to bind,
 * which fetches the five children in order and either builds the binding or throws naming the
 * first absent id. getRoot returns the root, and the children are public final fields fixed at
 * construction.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import gr.fenvomex.vodafone.R;

public final class PocketPartnersBinding implements ViewBinding {

    /**
     * The two ImageView fields share a type, so only constructor argument order keeps them apart:
     * the collapse image comes first and the other image second, and swapping them in bind would
     * compile but wire the wrong views.
     */
    public final ImageView pocketPartnersCollapseImageView;

    public final ImageView pocketPartnersImageView;

    public final RecyclerView pocketPartnersRecyclerView;

    /**
     * Likewise the two TextView fields differ only by position: subtitle is the fifth constructor
     * argument, title the sixth.
     */
    public final TextView pocketPartnersSubtitleTextView;

    public final TextView pocketPartnersTitleTextView;

    private final ConstraintLayout rootView;

    private PocketPartnersBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, RecyclerView recyclerView, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.pocketPartnersCollapseImageView = imageView;
        this.pocketPartnersImageView = imageView2;
        this.pocketPartnersRecyclerView = recyclerView;
        this.pocketPartnersSubtitleTextView = textView;
        this.pocketPartnersTitleTextView = textView2;
    }

    /**
     * Lookups follow the order collapse image, image, list, subtitle, title, with i updated before
     * each; if the RecyclerView is absent, the message names pocketPartnersRecyclerView and the
     * two text views are never searched.
     */
    public static PocketPartnersBinding bind(View view) {
        int i = R.id.pocketPartnersCollapseImageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.pocketPartnersCollapseImageView);
        if (imageView != null) {
            i = R.id.pocketPartnersImageView;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.pocketPartnersImageView);
            if (imageView2 != null) {
                i = R.id.pocketPartnersRecyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.pocketPartnersRecyclerView);
                if (recyclerView != null) {
                    i = R.id.pocketPartnersSubtitleTextView;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.pocketPartnersSubtitleTextView);
                    if (textView != null) {
                        i = R.id.pocketPartnersTitleTextView;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.pocketPartnersTitleTextView);
                        if (textView2 != null) {
                            // Casting the root last means a root that is not a ConstraintLayout
                            // raises ClassCastException only after all five children were found.
                            return new PocketPartnersBinding((ConstraintLayout) view, imageView, imageView2, recyclerView, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflated unattached so the parent's layout params apply. It is attached only when attachToParent is true,
     * which then needs a non-null viewGroup.
     */
    public static PocketPartnersBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_sheet_pocket_partners, viewGroup, false);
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
