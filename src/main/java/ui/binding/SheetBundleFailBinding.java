/*
 * Gives typed references to the views of a bundle failure sheet: balance and its title, a button,
 * exit and error images, plus subtitle and title texts. inflate creates
 * R.layout.fragment_sheet_bundle_fail and passes it to bind. bind casts the root first, then
 * checks seven ids in order and either builds the binding or throws naming the first id missing.
 * The root doubles as the public bundleErrorContainer field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class SheetBundleFailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by id. bind stores the root here, so it is the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout bundleErrorContainer;

    /**
     * The first id checked. If it is absent, the exception names it regardless of which later
     * views also exist.
     */
    @NonNull
    public final AppCompatTextView bundleErrorBalanceTextView;

    @NonNull
    public final TextView bundleErrorBalanceTitleTextView;

    @NonNull
    public final AppCompatButton bundleErrorButton;

    /**
     * Typed as ImageView, the base class, so bind accepts any ImageView subclass under this id,
     * and the same holds for bundleErrorImageView.
     */
    @NonNull
    public final ImageView bundleErrorExitImageView;

    @NonNull
    public final ImageView bundleErrorImageView;

    @NonNull
    public final TextView bundleErrorSubtitleTextView;

    @NonNull
    public final TextView bundleErrorTitleTextView;

    /**
     * Private, called only by bind once every looked-up view is non-null.
     */
    private SheetBundleFailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bundleErrorContainer,
            @NonNull AppCompatTextView bundleErrorBalanceTextView,
            @NonNull TextView bundleErrorBalanceTitleTextView,
            @NonNull AppCompatButton bundleErrorButton,
            @NonNull ImageView bundleErrorExitImageView,
            @NonNull ImageView bundleErrorImageView,
            @NonNull TextView bundleErrorSubtitleTextView,
            @NonNull TextView bundleErrorTitleTextView) {
        this.rootView = rootView;
        this.bundleErrorContainer = bundleErrorContainer;
        this.bundleErrorBalanceTextView = bundleErrorBalanceTextView;
        this.bundleErrorBalanceTitleTextView = bundleErrorBalanceTitleTextView;
        this.bundleErrorButton = bundleErrorButton;
        this.bundleErrorExitImageView = bundleErrorExitImageView;
        this.bundleErrorImageView = bundleErrorImageView;
        this.bundleErrorSubtitleTextView = bundleErrorSubtitleTextView;
        this.bundleErrorTitleTextView = bundleErrorTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The root is cast before any lookup. A non-ConstraintLayout root therefore fails at once with
     * ClassCastException, before any id is checked.
     */
    @NonNull
    public static SheetBundleFailBinding bind(@NonNull View rootView) {
        // i is set before the cast, but a failing cast throws before i is ever read.
        int i = R.id.bundleErrorBalanceTextView;
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
        if (appCompatTextView != null) {
            i = R.id.bundleErrorBalanceTitleTextView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (textView != null) {
                i = R.id.bundleErrorButton;
                AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, i);
                if (appCompatButton != null) {
                    i = R.id.bundleErrorExitImageView;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
                    if (imageView != null) {
                        i = R.id.bundleErrorImageView;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                        if (imageView2 != null) {
                            i = R.id.bundleErrorSubtitleTextView;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (textView2 != null) {
                                i = R.id.bundleErrorTitleTextView;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (textView3 != null) {
                                    // constraintLayout appears twice, as rootView and as
                                    // bundleErrorContainer. The remaining arguments must keep the
                                    // constructor's order, since the four TextView values and two
                                    // ImageView values would swap without a compile error.
                                    return new SheetBundleFailBinding(constraintLayout, constraintLayout,
                                            appCompatTextView, textView, appCompatButton, imageView,
                                            imageView2, textView2, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if bundleErrorImageView is missing, four lookups succeed, i holds
        // R.id.bundleErrorImageView, and the message ends in that id's full resource name.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static SheetBundleFailBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_sheet_bundle_fail, parent, false);
        // parent is dereferenced only here, so a null parent is usable only with attachToParent
        // false.
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
