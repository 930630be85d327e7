/*
 * Gives typed access to a ConstraintLayout holding a shimmer frame and two text views. inflate
 * builds the layout and hands its root to bind. bind looks up the three children in a fixed order
 * and fails on the first one that is absent. The returned object only keeps the references and
 * does no further work.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import gr.fenvomex.vodafone.R;

/**
 * The type Custom view text view with loader binding.
 */
public final class CustomViewTextViewWithLoaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ShimmerFrameLayout cvLoaderShimmerFrameLayout;
    public final TextView cvLoaderTextView;
    public final TextView cvTextView;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private CustomViewTextViewWithLoaderBinding(ConstraintLayout rootView, ShimmerFrameLayout cvLoaderShimmerFrameLayout, TextView cvLoaderTextView, TextView cvTextView) {
        super();
        this.rootView = rootView;
        this.cvLoaderShimmerFrameLayout = cvLoaderShimmerFrameLayout;
        this.cvLoaderTextView = cvLoaderTextView;
        this.cvTextView = cvTextView;
    }

    /**
     * Each lookup reuses id, so the error message names the exact child that was missing. The
     * checks run shimmer, then loader text, then main text, so if both text views are absent the
     * message names cvLoaderTextView.
     */
    public static CustomViewTextViewWithLoaderBinding bind(View rootView) {
        int id = R.id.cvLoaderShimmerFrameLayout;
        ShimmerFrameLayout cvLoaderShimmerFrameLayout = (ShimmerFrameLayout)ViewBindings.findChildViewById(rootView, id);
        if (cvLoaderShimmerFrameLayout == null) {
            throw new NullPointerException(new StringBuilder().append("Missing required view with ID: ").append(rootView.getResources().getResourceName(id)).toString());
        }
        id = R.id.cvLoaderTextView;
        TextView cvLoaderTextView = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (cvLoaderTextView == null) {
            throw new NullPointerException(new StringBuilder().append("Missing required view with ID: ").append(rootView.getResources().getResourceName(id)).toString());
        }
        id = R.id.cvTextView;
        TextView cvTextView = (TextView)ViewBindings.findChildViewById(rootView, id);
        // The root is cast to ConstraintLayout and the binding is built only after all three
        // children are found.
        if (cvTextView != null) {
            return new CustomViewTextViewWithLoaderBinding((ConstraintLayout)rootView, cvLoaderShimmerFrameLayout, cvLoaderTextView, cvTextView);
        }
        throw new NullPointerException(new StringBuilder().append("Missing required view with ID: ").append(rootView.getResources().getResourceName(id)).toString());
    }

    public static CustomViewTextViewWithLoaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflation, so inflate returns the layout root
        // rather than parent. parent must be non-null when it is true.
        View view = inflater.inflate(R.layout.custom_view_text_view_with_loader, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return CustomViewTextViewWithLoaderBinding.bind(view);
    }
}
