/*
 * Inflates or binds a blocking screen layout with a toolbar, content text, footer actions and two
 * included subviews. inflate builds the view tree from fragment_gdpr_blocking and passes the root
 * to bind. bind looks up each required child by id in a fixed order, wraps the error and shimmer
 * subviews in their own bindings, and stores everything in public final fields. A missing child
 * stops bind with a NullPointerException naming that id, and getRoot returns the RelativeLayout
 * root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import gr.fenvomex.vodafone.R;

/**
 * View binding class for the fragment_gdpr_blocking.xml layout file.
 *
 */
public final class FragmentGdprBlockingBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final AppCompatTextView acceptButton;

    @androidx.annotation.NonNull
    public final AppBarLayout appBarLayout;

    @androidx.annotation.NonNull
    public final AppCompatImageView arrowBackImageView;

    @androidx.annotation.NonNull
    public final AppCompatTextView contentTextView;

    @androidx.annotation.NonNull
    public final AppCompatTextView editSettingsTextView;

    @androidx.annotation.NonNull
    public final LinearLayout footerLinearLayout;

    /**
     * Binding built by GenericErrorBinding.bind over the view found under genericError, giving
     * access to that subview's own children.
     */
    @androidx.annotation.NonNull
    public final GenericErrorBinding genericError;

    /**
     * Binding over the view found under shimmerLayout, built with RelativeRootBinding.bind.
     */
    @androidx.annotation.NonNull
    public final RelativeRootBinding shimmerLayout;

    @androidx.annotation.NonNull
    public final Toolbar toolbar;

    @androidx.annotation.NonNull
    public final AppCompatTextView toolbarTitleTextView;

    private FragmentGdprBlockingBinding(@androidx.annotation.NonNull RelativeLayout rootView, @androidx.annotation.NonNull AppCompatTextView acceptButton, @androidx.annotation.NonNull AppBarLayout appBarLayout, @androidx.annotation.NonNull AppCompatImageView arrowBackImageView, @androidx.annotation.NonNull AppCompatTextView contentTextView, @androidx.annotation.NonNull AppCompatTextView editSettingsTextView, @androidx.annotation.NonNull LinearLayout footerLinearLayout, @androidx.annotation.NonNull GenericErrorBinding genericError, @androidx.annotation.NonNull RelativeRootBinding shimmerLayout, @androidx.annotation.NonNull Toolbar toolbar, @androidx.annotation.NonNull AppCompatTextView toolbarTitleTextView) {
        this.rootView = rootView;
        this.acceptButton = acceptButton;
        this.appBarLayout = appBarLayout;
        this.arrowBackImageView = arrowBackImageView;
        this.contentTextView = contentTextView;
        this.editSettingsTextView = editSettingsTextView;
        this.footerLinearLayout = footerLinearLayout;
        this.genericError = genericError;
        this.shimmerLayout = shimmerLayout;
        this.toolbar = toolbar;
        this.toolbarTitleTextView = toolbarTitleTextView;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Builds the view tree and binds it in one call. parent may be null only when attachToParent
     * is false, because addView is called on it otherwise.
     */
    @androidx.annotation.NonNull
    public static FragmentGdprBlockingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false so that inflate returns the inflated root itself rather than
        // parent. When parent is given, it still supplies layout parameters for the root.
        View root = inflater.inflate(R.layout.fragment_gdpr_blocking, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so the root already sits in parent when bind runs,
            // and it stays added if bind throws.
            parent.addView(root);
        }
        // bind checks the ids of the inflated tree, so a layout lacking any required child fails
        // here with a NullPointerException.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentGdprBlockingBinding bind(@androidx.annotation.NonNull View rootView) {
        // id holds the view looked up last, for the error below.
        int id;
        // Lookups run in field order, and the first missing view breaks out with id still naming
        // it. Example: without the toolbar, id is R.id.toolbar and the message ends in id/toolbar.
        missingId: {
            id = R.id.acceptButton;
            AppCompatTextView acceptButton = ViewBindings.findChildViewById(rootView, id);
            if (acceptButton == null) {
                break missingId;
            }

            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.arrowBackImageView;
            AppCompatImageView arrowBackImageView = ViewBindings.findChildViewById(rootView, id);
            if (arrowBackImageView == null) {
                break missingId;
            }

            id = R.id.contentTextView;
            AppCompatTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
            if (contentTextView == null) {
                break missingId;
            }

            id = R.id.editSettingsTextView;
            AppCompatTextView editSettingsTextView = ViewBindings.findChildViewById(rootView, id);
            if (editSettingsTextView == null) {
                break missingId;
            }

            id = R.id.footerLinearLayout;
            LinearLayout footerLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLinearLayout == null) {
                break missingId;
            }

            id = R.id.genericError;
            View genericError = ViewBindings.findChildViewById(rootView, id);
            if (genericError == null) {
                break missingId;
            }
            // The nested binding is built right after its view is found, before later lookups such
            // as shimmerLayout run.
            GenericErrorBinding binding_genericError = GenericErrorBinding.bind(genericError);

            id = R.id.shimmerLayout;
            View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }
            RelativeRootBinding binding_shimmerLayout = RelativeRootBinding.bind(shimmerLayout);

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbarTitleTextView;
            AppCompatTextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitleTextView == null) {
                break missingId;
            }

            // The root is cast only after all ten child lookups succeed. A root that is not a
            // RelativeLayout throws ClassCastException here.
            return new FragmentGdprBlockingBinding((RelativeLayout) rootView, acceptButton, appBarLayout, arrowBackImageView, contentTextView, editSettingsTextView, footerLinearLayout, binding_genericError, binding_shimmerLayout, toolbar, toolbarTitleTextView);
        }
        // getResourceName converts the int id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
