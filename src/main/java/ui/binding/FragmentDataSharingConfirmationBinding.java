/*
 * Gives typed references to the views of the data sharing confirmation layout: several text views,
 * an info icon, an enable button and a LottieAnimationView loader. inflate creates
 * R.layout.fragment_data_sharing_confirmation and passes it to bind. bind looks up eight ids in a
 * fixed order and either builds the binding or throws naming the first id it could not find. The
 * root is stored twice, as rootView and as the public constraintLayout field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import gr.fenvomex.vodafone.R;

public final class FragmentDataSharingConfirmationBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout. It is reached only through getRoot or
     * through the constraintLayout field, which holds the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as ConstraintLayout and found by the id cardId. The CardView is the separate field
     * cardViewId, and both ids are required.
     */
    @NonNull
    public final ConstraintLayout cardId;

    @NonNull
    public final CardView cardViewId;

    /**
     * Not looked up by id. bind stores the root view here, so this is the object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * A LottieAnimationView, checked right after the root cast. Its cast throws ClassCastException
     * if the layout uses another view class under this id.
     */
    @NonNull
    public final LottieAnimationView sharingConfirmationLoader;

    @NonNull
    public final AppCompatTextView sharingDescriptionCardId;

    @NonNull
    public final AppCompatButton sharingEnableButtonId;

    @NonNull
    public final AppCompatImageView sharingInfoId;

    @NonNull
    public final AppCompatTextView sharingInfoTextId;

    @NonNull
    public final AppCompatTextView sharingTitleCardId;

    /**
     * Private, reachable only from bind, and it stores the ten arguments without checks.
     */
    private FragmentDataSharingConfirmationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cardId, @NonNull CardView cardViewId,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull LottieAnimationView sharingConfirmationLoader,
            @NonNull AppCompatTextView sharingDescriptionCardId,
            @NonNull AppCompatButton sharingEnableButtonId,
            @NonNull AppCompatImageView sharingInfoId,
            @NonNull AppCompatTextView sharingInfoTextId,
            @NonNull AppCompatTextView sharingTitleCardId) {
        this.rootView = rootView;
        this.cardId = cardId;
        this.cardViewId = cardViewId;
        this.constraintLayout = constraintLayout;
        this.sharingConfirmationLoader = sharingConfirmationLoader;
        this.sharingDescriptionCardId = sharingDescriptionCardId;
        this.sharingEnableButtonId = sharingEnableButtonId;
        this.sharingInfoId = sharingInfoId;
        this.sharingInfoTextId = sharingInfoTextId;
        this.sharingTitleCardId = sharingTitleCardId;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Checks eight ids one by one, stopping at the first null. Only when all are found does it
     * build the binding, with the root passed in as both rootView and constraintLayout.
     */
    @NonNull
    public static FragmentDataSharingConfirmationBinding bind(@NonNull View rootView) {
        // i tracks the id being looked up, so the throw below can name whichever one was missing.
        int i = R.id.cardId;
        ConstraintLayout constraintLayout =
                (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
        if (constraintLayout != null) {
            i = R.id.cardViewId;
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, i);
            if (cardView != null) {
                // The root is cast after cardId and cardViewId are found. A non-ConstraintLayout
                // root fails here with a ClassCastException instead of the missing-view exception.
                ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView;
                i = R.id.sharingConfirmationLoader;
                LottieAnimationView lottieAnimationView =
                        (LottieAnimationView) ViewBindings.findChildViewById(rootView, i);
                if (lottieAnimationView != null) {
                    i = R.id.sharingDescriptionCardId;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                    if (appCompatTextView != null) {
                        i = R.id.sharingEnableButtonId;
                        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, i);
                        if (appCompatButton != null) {
                            i = R.id.sharingInfoId;
                            AppCompatImageView appCompatImageView =
                                    (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                            if (appCompatImageView != null) {
                                i = R.id.sharingInfoTextId;
                                AppCompatTextView appCompatTextView2 =
                                        (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                if (appCompatTextView2 != null) {
                                    i = R.id.sharingTitleCardId;
                                    AppCompatTextView appCompatTextView3 =
                                            (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                    if (appCompatTextView3 != null) {
                                        // The order must match the constructor. The three
                                        // AppCompatTextView values are interchangeable to the
                                        // compiler, so a swap would bind the wrong labels without
                                        // any error.
                                        return new FragmentDataSharingConfirmationBinding(constraintLayout2,
                                                constraintLayout, cardView, constraintLayout2,
                                                lottieAnimationView, appCompatTextView, appCompatButton,
                                                appCompatImageView, appCompatTextView2, appCompatTextView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if sharingEnableButtonId is missing, the first four lookups succeed, i
        // holds R.id.sharingEnableButtonId, and the message ends in that id's full resource name.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentDataSharingConfirmationBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_data_sharing_confirmation,
                parent, false);
        // parent is used only here, so it may be null only when attachToParent is false.
        if (attachToParent) {
            parent.addView(inflate);
        }
        // bind runs after any attachment, so a failing layout may already sit inside parent when
        // the exception is thrown.
        return bind(inflate);
    }
}
