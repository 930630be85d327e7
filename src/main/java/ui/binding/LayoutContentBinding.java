/*
 * Holds typed references into a LinearLayout page made of a WebView, a progress bar and an
 * included toolbar. Either inflate overload loads the layout_content layout and passes its root to
 * bind. bind looks up each required child in turn, wraps the toolbar child in a ToolbarBinding,
 * and throws NullPointerException naming the first child it cannot find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.views.generic.AnimateHorizontalProgressBar;

public final class LayoutContentBinding implements ViewBinding {
    @NonNull
    public final WebView contentWebView;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding built from the child view found under the toolbar id, not a view itself.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final AnimateHorizontalProgressBar webViewProgressBar;

    private LayoutContentBinding(@NonNull LinearLayout linearLayout, @NonNull WebView webView, @NonNull ToolbarBinding toolbarBinding, @NonNull AnimateHorizontalProgressBar animateHorizontalProgressBar) {
        this.rootView = linearLayout;
        this.contentWebView = webView;
        this.toolbar = toolbarBinding;
        this.webViewProgressBar = animateHorizontalProgressBar;
    }

    @NonNull
    public static LayoutContentBinding bind(@NonNull View view) {
        // i tracks the id being looked up so the exception below names the first missing view; for
        // example, a missing toolbar child leaves i at the toolbar id.
        int i = R.id.contentWebView;
        WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.contentWebView);
        if (webView != null) {
            i = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbarView != null) {
                ToolbarBinding bind = ToolbarBinding.bind(toolbarView);
                AnimateHorizontalProgressBar animateHorizontalProgressBar = (AnimateHorizontalProgressBar) ViewBindings.findChildViewById(view, R.id.webViewProgressBar);
                if (animateHorizontalProgressBar != null) {
                    return new LayoutContentBinding((LinearLayout) view, webView, bind, animateHorizontalProgressBar);
                }
                // Reached only when the progress bar is missing; here i is set after the lookup
                // instead of before, but the message still names that id.
                i = R.id.webViewProgressBar;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutContentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and no attachment, so LayoutInflater has no parent from
        // which to build layout params for the root.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root for bind. A true attachToParent with a null
        // viewGroup throws NullPointerException at addView.
        View inflate = layoutInflater.inflate(R.layout.layout_content, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
