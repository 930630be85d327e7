/*
 * Wraps a RelativeLayout root that has no child lookups, exposing the same view both through
 * getRoot and as rcvContainer.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RelativeLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Always the same object as rootView, since bind passes the root for both.
     */
    @NonNull
    public final RelativeLayout rcvContainer;

    private RelativeLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rcvContainer) {
        this.rootView = rootView;
        this.rcvContainer = rcvContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up no ids, so it cannot fail on a missing view. A null rootView gets an explicit
     * NullPointerException with the message rootView, and a root of another class fails the cast
     * with ClassCastException.
     */
    @NonNull
    public static RelativeLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        RelativeLayout relativeLayout = (RelativeLayout) rootView;
        // The root is passed twice, as rootView and as rcvContainer.
        return new RelativeLayoutBinding(relativeLayout, relativeLayout);
    }
}
