/*
 * Gives typed access to a screen built from tobi_activity_webview: a close image, a header
 * container, a title text and a WebView, under a ConstraintLayout root. The one-argument inflate
 * delegates with no parent, the three-argument one creates the tree, and bind checks the four
 * children in order before building the holder. The first absent child is reported through a
 * NullPointerException carrying its resource name.
 */
package chat.itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;
import app.ids.ViewIds;

@SuppressWarnings("ALL")
public final class WebViewActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeWebview;

    /**
     * Looked up by header_constraintLayout, not by an id named header.
     */
    @NonNull
    public final ConstraintLayout header;

    /**
     * Comes from title_webview; the field name and the id differ.
     */
    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final WebView webView;

    private WebViewActivityBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull AppCompatImageView closeWebview, @NonNull ConstraintLayout header,
                                   @NonNull TextView titleTextView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.closeWebview = closeWebview;
        this.header = header;
        this.titleTextView = titleTextView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params from a container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the flag below; parent must be non-null when the flag is true.
        View root = inflater.inflate(R.layout.tobi_activity_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewActivityBinding bind(@NonNull View rootView) {
        // On a missing view, leaves the block with that view's id.
        int id;
        missingId:
        {
            AppCompatImageView closeWebview = ViewBindings.findChildViewById(rootView, ViewIds.close_webview);
            if (closeWebview == null) {
                id = ViewIds.close_webview;
                break missingId;
            }
            ConstraintLayout header = ViewBindings.findChildViewById(rootView, ViewIds.header_constraintLayout);
            if (header == null) {
                id = ViewIds.header_constraintLayout;
                break missingId;
            }
            TextView titleTextView = ViewBindings.findChildViewById(rootView, ViewIds.title_webview);
            if (titleTextView == null) {
                id = ViewIds.title_webview;
                break missingId;
            }
            // Checked last, so a missing WebView is reported only when the other three exist; a
            // view of another type under webview throws ClassCastException here.
            WebView webView = ViewBindings.findChildViewById(rootView, ViewIds.webview);
            if (webView == null) {
                id = ViewIds.webview;
                break missingId;
            }
            return new WebViewActivityBinding((ConstraintLayout) rootView, closeWebview, header,
                    titleTextView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the id's name appended to the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
