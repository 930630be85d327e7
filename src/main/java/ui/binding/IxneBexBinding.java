/*
 * Gives typed access to a settings screen rooted at a ConstraintLayout: a back button, two
 * IxneBexSettingsCardView cards, a loader, a header with a title, and an included toolbar. inflate
 * builds the layout and passes its root to bind. bind looks up seven children in order and throws
 * on the first one that is missing. ToolbarBinding.bind wraps the included toolbar into a nested
 * binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.views.ixnebex.IxneBexSettingsCardView;

/**
 * The type Net perform binding.
 */
public final class IxneBexBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView backButton;
    public final IxneBexSettingsCardView cardNetworkOptimization;
    public final IxneBexSettingsCardView cardPersonalized;
    public final RelativeLayout loaderLayout;
    public final ConstraintLayout ixneBexHeaderConstraintLayout;
    public final TextView ixneBexHeaderTitleTextView;
    /**
     * Nested binding for the included toolbar layout, built from the view found under
     * R.id.toolbar_include_id.
     */
    public final ToolbarBinding toolbarIncludeId;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private IxneBexBinding(ConstraintLayout rootView, ImageView backButton, IxneBexSettingsCardView cardNetworkOptimization, IxneBexSettingsCardView cardPersonalized, RelativeLayout loaderLayout, ConstraintLayout ixneBexHeaderConstraintLayout, TextView ixneBexHeaderTitleTextView, ToolbarBinding toolbarIncludeId) {
        super();
        this.rootView = rootView;
        this.backButton = backButton;
        this.cardNetworkOptimization = cardNetworkOptimization;
        this.cardPersonalized = cardPersonalized;
        this.loaderLayout = loaderLayout;
        this.ixneBexHeaderConstraintLayout = ixneBexHeaderConstraintLayout;
        this.ixneBexHeaderTitleTextView = ixneBexHeaderTitleTextView;
        this.toolbarIncludeId = toolbarIncludeId;
    }

    /**
     * view starts null and also holds the toolbar include's root before any failure path
     * overwrites it with rootView.
     */
    public static IxneBexBinding bind(View rootView) {
        View view = null;
        int id = R.id.backButton;
        ImageView backButton = (ImageView)ViewBindings.findChildViewById(rootView, id);
        // Each failed check breaks out of its labeled block to a landing that sets view to
        // rootView and jumps to the single throw. The first four children have their own landings,
        // and the last three share missingOther.
        missing: {
            missingOther: {
                missingFourth: {
                    missingThird: {
                        missingSecond: {
                            missingFirst: {
                                if (backButton == null) {
                                    break missingFirst;
                                }
                                id = R.id.cardNetworkOptimization;
                                IxneBexSettingsCardView cardNetworkOptimization = (IxneBexSettingsCardView)ViewBindings.findChildViewById(rootView, id);
                                if (cardNetworkOptimization == null) {
                                    break missingSecond;
                                }
                                id = R.id.cardPersonalized;
                                IxneBexSettingsCardView cardPersonalized = (IxneBexSettingsCardView)ViewBindings.findChildViewById(rootView, id);
                                if (cardPersonalized == null) {
                                    break missingThird;
                                }
                                id = R.id.loaderLayout;
                                RelativeLayout loaderLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                                if (loaderLayout == null) {
                                    break missingFourth;
                                }
                                id = R.id.ixneBexHeaderConstraintLayout;
                                ConstraintLayout ixneBexHeaderConstraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                                if (ixneBexHeaderConstraintLayout == null) {
                                    // missingOther leaves id unchanged, so id names whichever of
                                    // the last three children was just tried. For example, a
                                    // missing header title gives a message ending
                                    // id/ixneBexHeaderTitleTextView.
                                    break missingOther;
                                }
                                id = R.id.ixneBexHeaderTitleTextView;
                                TextView ixneBexHeaderTitleTextView = (TextView)ViewBindings.findChildViewById(rootView, id);
                                if (ixneBexHeaderTitleTextView == null) {
                                    break missingOther;
                                }
                                id = R.id.toolbar_include_id;
                                // Kept as a plain View and passed to ToolbarBinding.bind instead
                                // of being cast to a widget type.
                                view = ViewBindings.findChildViewById(rootView, id);
                                if (view == null) {
                                    break missingOther;
                                }
                                // ToolbarBinding.bind runs only after every other child is found.
                                // The root cast throws ClassCastException if the root is not a
                                // ConstraintLayout.
                                return new IxneBexBinding(
                                    (ConstraintLayout) rootView,
                                    backButton,
                                    cardNetworkOptimization,
                                    cardPersonalized,
                                    loaderLayout,
                                    ixneBexHeaderConstraintLayout,
                                    ixneBexHeaderTitleTextView,
                                    ToolbarBinding.bind(view)
                                );
                            }
                            view = rootView;
                            break missing;
                        }
                        view = rootView;
                        // This writes the ID that id already holds from the second lookup, so the
                        // message names cardNetworkOptimization.
                        id = R.id.cardNetworkOptimization;
                        break missing;
                    }
                    view = rootView;
                    id = R.id.cardPersonalized;
                    break missing;
                }
                view = rootView;
                // Same value as after the fourth lookup, so the message names loaderLayout.
                id = R.id.loaderLayout;
                break missing;
            }
            // Reached from the fifth to seventh checks, where view is still null on each path. It
            // is set to rootView so the throw can reach its resources.
            view = rootView;
            break missing;
        }
        // For a missing back button, id is still R.id.backButton, so the message ends
        // id/backButton.
        throw new NullPointerException(
            new StringBuilder().append("Missing required view with ID: ").append(view.getResources().getResourceName(id)).toString()
        );
    }

    public static IxneBexBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the layout root, then added to parent by hand when
        // asked. parent must be non-null in that case.
        View view = inflater.inflate(R.layout.fragment_ixnebex, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return IxneBexBinding.bind(view);
    }
}
