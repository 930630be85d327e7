/*
 * Binds the login activity layout, whose root ConstraintLayout is also exposed as content and must
 * contain the loginFragmentContainer view. The one-argument inflate delegates with a null parent
 * and no attachment, and bind then checks the single required child.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class LoginActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final FragmentContainerView loginFragmentContainer;

    private LoginActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView loginFragmentContainer, @NonNull ConstraintLayout content) {
        this.rootView = rootView;
        this.loginFragmentContainer = loginFragmentContainer;
        this.content = content;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent is valid here because attachToParent is false, so addView is never
        // reached. The root then gets no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginActivityBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            // Only one child id is required; the root needs no lookup because it is used directly
            // as content.
            id = R.id.loginFragmentContainer;
            FragmentContainerView loginFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (loginFragmentContainer == null) {
                break missingId;
            }

            // content is rootView itself, so getRoot and content return the same object.
            ConstraintLayout content = (ConstraintLayout) rootView;

            return new LoginActivityBinding((ConstraintLayout) rootView, loginFragmentContainer,
                    content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
