/*
 * Binds a selection list layout: a LinearLayout root containing an inner FrameLayout and
 * LinearLayout plus three same-shaped rows, each an image view, a RelativeLayout and a title text.
 * There is no inflate method, so a caller inflates the layout itself and passes the root to bind.
 * bind resolves eleven children in a fixed order and throws naming the first one absent; the root
 * is reachable both through getRoot and through the public rootLayout field.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import gr.fenvomex.vodafone.R;

public final class SelectionListBinding implements ViewBinding {

    /**
     * The row fields come in three same-typed triples, image, RelativeLayout and title, prefixed
     * all, none and a third prefix; only argument position in the constructor ties each field to
     * its view.
     */
    public final AppCompatImageView allRadioButton;

    public final RelativeLayout allRelativeLayout;

    public final AppCompatTextView allTitleTextView;

    public final AppCompatImageView noneRadioButton;

    public final RelativeLayout noneRelativeLayout;

    public final AppCompatTextView noneTitleTextView;

    private final LinearLayout rootView;

    public final FrameLayout selectionListFrameLayout;

    public final LinearLayout selectionListLinearLayout;

    /**
     * Refers to the same LinearLayout as rootView; bind passes the cast root for both.
     */
    public final LinearLayout rootLayout;

    public final AppCompatImageView vodafoneRadioButton;

    public final RelativeLayout vodafoneRelativeLayout;

    public final AppCompatTextView vodafoneTitleTextView;

    /**
     * Argument order follows bind's lookup order, except that the root arrives first and again
     * tenth for rootLayout; many arguments share a type, so an out-of-order call would compile and
     * silently cross-wire fields.
     */
    private SelectionListBinding(LinearLayout linearLayout, AppCompatImageView appCompatImageView, RelativeLayout relativeLayout, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView2, RelativeLayout relativeLayout2, AppCompatTextView appCompatTextView2, FrameLayout frameLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, AppCompatImageView appCompatImageView3, RelativeLayout relativeLayout3, AppCompatTextView appCompatTextView3) {
        this.rootView = linearLayout;
        this.allRadioButton = appCompatImageView;
        this.allRelativeLayout = relativeLayout;
        this.allTitleTextView = appCompatTextView;
        this.noneRadioButton = appCompatImageView2;
        this.noneRelativeLayout = relativeLayout2;
        this.noneTitleTextView = appCompatTextView2;
        this.selectionListFrameLayout = frameLayout;
        this.selectionListLinearLayout = linearLayout2;
        this.rootLayout = linearLayout3;
        this.vodafoneRadioButton = appCompatImageView3;
        this.vodafoneRelativeLayout = relativeLayout3;
        this.vodafoneTitleTextView = appCompatTextView3;
    }

    /**
     * i always holds the id about to be searched; for instance, with the all and none rows
     * complete but selectionListFrameLayout absent, the exception names selectionListFrameLayout
     * and the last row is never searched.
     */
    public static SelectionListBinding bind(View view) {
        int i = R.id.allRadioButton;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.allRadioButton);
        if (appCompatImageView != null) {
            i = R.id.allRelativeLayout;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.allRelativeLayout);
            if (relativeLayout != null) {
                i = R.id.allTitleTextView;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.allTitleTextView);
                if (appCompatTextView != null) {
                    i = R.id.noneRadioButton;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.noneRadioButton);
                    if (appCompatImageView2 != null) {
                        i = R.id.noneRelativeLayout;
                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.noneRelativeLayout);
                        if (relativeLayout2 != null) {
                            i = R.id.noneTitleTextView;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.noneTitleTextView);
                            if (appCompatTextView2 != null) {
                                i = R.id.selectionListFrameLayout;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.selectionListFrameLayout);
                                if (frameLayout != null) {
                                    i = R.id.selectionListLinearLayout;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.selectionListLinearLayout);
                                    if (linearLayout != null) {
                                        // The root is cast only after the first eight lookups
                                        // succeed, so a root that is not a LinearLayout passes
                                        // those checks and then throws ClassCastException here.
                                        LinearLayout linearLayout2 = (LinearLayout) view;
                                        i = R.id.vodafoneRadioButton;
                                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.vodafoneRadioButton);
                                        if (appCompatImageView3 != null) {
                                            i = R.id.vodafoneRelativeLayout;
                                            RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.vodafoneRelativeLayout);
                                            if (relativeLayout3 != null) {
                                                i = R.id.vodafoneTitleTextView;
                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.vodafoneTitleTextView);
                                                if (appCompatTextView3 != null) {
                                                    // linearLayout2, the root, fills both the rootView
                                                    // and rootLayout slots, while linearLayout, the
                                                    // inner child, goes to selectionListLinearLayout.
                                                    return new SelectionListBinding(linearLayout2, appCompatImageView, relativeLayout, appCompatTextView, appCompatImageView2, relativeLayout2, appCompatTextView2, frameLayout, linearLayout, linearLayout2, appCompatImageView3, relativeLayout3, appCompatTextView3);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // e4.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
