/*
 * Gives typed access to a service request screen rooted at a ConstraintLayout: two close buttons,
 * error texts and an error image, a retry button, a form container, a loader, main and error
 * dialog layouts, a progress-steps view, a title and an included generic error card. inflate
 * builds the layout and passes its root to bind. bind checks thirteen children in a fixed order
 * and throws on the first one that is absent. The root is exposed both through getRoot and as
 * containerLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.views.serviceRequest.ProgressStepsView;

/**
 * The type Service request binding.
 */
public final class ServiceRequestBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView closeButton;
    public final ImageView closeErrorButton;
    public final TextView errorDescription;
    public final ConstraintLayout errorDialogLayout;
    public final ImageView errorImage;
    /**
     * Nested binding made by GenericErrorCardBinding.bind from the view found under
     * R.id.errorLayout.
     */
    public final GenericErrorCardBinding errorLayout;
    public final AppCompatButton errorRetryButton;
    public final TextView errorTitle;
    public final FrameLayout formContainer;
    public final RelativeLayout loaderLayout;
    /**
     * Same object as rootView, because the root itself serves as this layout.
     */
    public final ConstraintLayout containerLayout;
    public final ConstraintLayout mainDialogLayout;
    public final ProgressStepsView progressView;
    public final TextView title;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ServiceRequestBinding(ConstraintLayout rootView, ImageView closeButton, ImageView closeErrorButton, TextView errorDescription, ConstraintLayout errorDialogLayout, ImageView errorImage, GenericErrorCardBinding errorLayout, AppCompatButton errorRetryButton, TextView errorTitle, FrameLayout formContainer, RelativeLayout loaderLayout, ConstraintLayout containerLayout, ConstraintLayout mainDialogLayout, ProgressStepsView progressView, TextView title) {
        super();
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.closeErrorButton = closeErrorButton;
        this.errorDescription = errorDescription;
        this.errorDialogLayout = errorDialogLayout;
        this.errorImage = errorImage;
        this.errorLayout = errorLayout;
        this.errorRetryButton = errorRetryButton;
        this.errorTitle = errorTitle;
        this.formContainer = formContainer;
        this.loaderLayout = loaderLayout;
        this.containerLayout = containerLayout;
        this.mainDialogLayout = mainDialogLayout;
        this.progressView = progressView;
        this.title = title;
    }

    public static ServiceRequestBinding bind(View rootView) {
        // view is null until the error card lookup fills it or a failure path sets it to rootView
        // for the throw.
        View view = null;
        int id = R.id.closeButton;
        ImageView closeButton = (ImageView)ViewBindings.findChildViewById(rootView, id);
        // Labeled blocks turn each failed check into a break to a landing that sets view and falls
        // through to the single throw. The first four children have their own landings, and the
        // other nine all share missingOther.
        missing: {
            missingOther: {
                missingFourth: {
                    missingThird: {
                        missingSecond: {
                            missingFirst: {
                                if (closeButton == null) {
                                    break missingFirst;
                                }
                                id = R.id.closeErrorButton;
                                ImageView closeErrorButton = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                if (closeErrorButton == null) {
                                    break missingSecond;
                                }
                                id = R.id.errorDescription;
                                TextView errorDescription = (TextView)ViewBindings.findChildViewById(rootView, id);
                                if (errorDescription == null) {
                                    break missingThird;
                                }
                                id = R.id.errorDialogLayout;
                                ConstraintLayout errorDialogLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                if (errorDialogLayout == null) {
                                    break missingFourth;
                                }
                                id = R.id.errorImage;
                                ImageView errorImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                if (errorImage == null) {
                                    // From here on, each failure goes to missingOther, which keeps
                                    // id, so the message names the child just tried. For example,
                                    // a missing retry button gives a message ending
                                    // id/errorRetryButton.
                                    break missingOther;
                                }
                                id = R.id.errorLayout;
                                view = ViewBindings.findChildViewById(rootView, id);
                                if (view == null) {
                                    break missingOther;
                                }
                                // The error card is bound as soon as it is found, so anything this
                                // call throws surfaces before the remaining lookups run.
                                GenericErrorCardBinding errorLayout = GenericErrorCardBinding.bind(view);
                                id = R.id.errorRetryButton;
                                AppCompatButton errorRetryButton = (AppCompatButton)ViewBindings.findChildViewById(rootView, id);
                                if (errorRetryButton == null) {
                                    break missingOther;
                                }
                                id = R.id.errorTitle;
                                TextView errorTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                                if (errorTitle == null) {
                                    break missingOther;
                                }
                                id = R.id.formContainer;
                                FrameLayout formContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                                if (formContainer == null) {
                                    break missingOther;
                                }
                                id = R.id.loaderLayout;
                                RelativeLayout loaderLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                                if (loaderLayout == null) {
                                    break missingOther;
                                }
                                // The root is taken as containerLayout in the middle of the
                                // sequence, with no lookup. A root that is not a ConstraintLayout
                                // fails here with ClassCastException even if the later children
                                // exist.
                                ConstraintLayout containerLayout = (ConstraintLayout)rootView;
                                id = R.id.mainDialogLayout;
                                ConstraintLayout mainDialogLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                if (mainDialogLayout == null) {
                                    break missingOther;
                                }
                                id = R.id.progressView;
                                ProgressStepsView progressView = (ProgressStepsView)ViewBindings.findChildViewById(rootView, id);
                                if (progressView == null) {
                                    break missingOther;
                                }
                                // This ID comes from the butterknife library's R class, not the
                                // app's. The lookup and the error message use whatever resource
                                // that ID resolves to.
                                id = butterknife.R.id.title;
                                TextView title = (TextView)ViewBindings.findChildViewById(rootView, id);
                                if (title == null) {
                                    break missingOther;
                                }
                                // containerLayout is passed twice, once as rootView and once as
                                // the containerLayout field.
                                return new ServiceRequestBinding(containerLayout, closeButton, closeErrorButton, errorDescription, errorDialogLayout, errorImage, errorLayout, errorRetryButton, errorTitle, formContainer, loaderLayout, containerLayout, mainDialogLayout, progressView, title);
                            }
                            // The close button check comes first, so id still holds
                            // R.id.closeButton when this landing is reached.
                            view = rootView;
                            break missing;
                        }
                        view = rootView;
                        // This sets the ID that id already holds after the second lookup, so the
                        // message names closeErrorButton.
                        id = R.id.closeErrorButton;
                        break missing;
                    }
                    view = rootView;
                    // Same as after the third lookup, so the message names errorDescription.
                    id = R.id.errorDescription;
                    break missing;
                }
                view = rootView;
                // Matches the ID from the fourth lookup, errorDialogLayout.
                id = R.id.errorDialogLayout;
                break missing;
            }
            // view may hold the error card's root if that card was found before a later check
            // failed. It is replaced with rootView so every message reads resources from the bound
            // root.
            view = rootView;
            break missing;
        }
        throw new NullPointerException(new StringBuilder().append("Missing required view with ID: ").append(view.getResources().getResourceName(id)).toString());
    }

    public static ServiceRequestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so inflate returns the layout root that bind casts. It is added to
        // parent by hand when attachToParent is true, which needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_sr, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return ServiceRequestBinding.bind(view);
    }
}
