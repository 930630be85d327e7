/*
 * Binds the fragment_liquid_modification screen: twenty-one children and nested layouts found
 * under a ConstraintLayout root. inflate builds the tree and passes its root to bind. bind fetches
 * each child by id in a fixed order, then either builds one binding from all of them or throws,
 * naming the first missing id. Four children are included layouts. For each of these, bind finds
 * the included root view and wraps it with that layout's own binding, so those fields hold nested
 * bindings rather than views. The root itself is cast, not looked up, and must be a
 * ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.custom.constraintLayout.InterceptTouchConstrainLayout;
import gr.fenvomex.vodafone.views.topup.LockableScrollView;

public final class LiquidModificationBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot. No public field here holds the root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as InterceptTouchConstrainLayout, so the view carrying this id must be that class
     * or a subclass; otherwise, assigning the lookup result in bind throws ClassCastException.
     */
    @NonNull
    public final InterceptTouchConstrainLayout amountSectionParent;

    /**
     * Holds a nested CardFormBinding built from the included layout's root view, so that layout's
     * children are reached through this object rather than through separate fields.
     */
    @NonNull
    public final CardFormBinding contentSubscriptionLayout;

    @NonNull
    public final ConstraintLayout dataLayoutContainer;

    /**
     * Also a nested binding: GenericErrorCardBinding2, built from the view with id errorLayout.
     */
    @NonNull
    public final GenericErrorCardBinding2 errorLayout;

    @NonNull
    public final AppCompatImageView exitButton;

    /**
     * A nested GenericLoaderBinding built from the view with id genericLoader.
     */
    @NonNull
    public final GenericLoaderBinding genericLoader;

    @NonNull
    public final AppCompatImageView liquidBanner;

    @NonNull
    public final AppCompatButton liquidModificationButton;

    @NonNull
    public final LottieAnimationView liquidModificationLottieLoader;

    @NonNull
    public final AppCompatTextView liquidTellMeMore;

    @NonNull
    public final ConstraintLayout renewalHeaderContainer;

    @NonNull
    public final AppCompatImageView renewalTickIcon;

    @NonNull
    public final AppCompatTextView renewalTitle;

    /**
     * Declared as LockableScrollView, so the view with id scrollView must be that type for the
     * assignment in bind to succeed.
     */
    @NonNull
    public final LockableScrollView scrollView;

    /**
     * Holds a TopUpBinding built from the view with id shimmerLayout, not the view itself.
     */
    @NonNull
    public final TopUpBinding shimmerLayout;

    @NonNull
    public final ConstraintLayout subscriptionHeaderContainer;

    @NonNull
    public final AppCompatImageView subscriptionTickIcon;

    @NonNull
    public final AppCompatTextView subscriptionTitle;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final RecyclerView topUpAmountList;

    /**
     * Takes views and nested bindings in field order. bind is the only caller and passes only
     * non-null values.
     */
    private LiquidModificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull InterceptTouchConstrainLayout amountSectionParent,
            @NonNull CardFormBinding contentSubscriptionLayout,
            @NonNull ConstraintLayout dataLayoutContainer,
            @NonNull GenericErrorCardBinding2 errorLayout, @NonNull AppCompatImageView exitButton,
            @NonNull GenericLoaderBinding genericLoader,
            @NonNull AppCompatImageView liquidBanner,
            @NonNull AppCompatButton liquidModificationButton,
            @NonNull LottieAnimationView liquidModificationLottieLoader,
            @NonNull AppCompatTextView liquidTellMeMore,
            @NonNull ConstraintLayout renewalHeaderContainer,
            @NonNull AppCompatImageView renewalTickIcon,
            @NonNull AppCompatTextView renewalTitle, @NonNull LockableScrollView scrollView,
            @NonNull TopUpBinding shimmerLayout,
            @NonNull ConstraintLayout subscriptionHeaderContainer,
            @NonNull AppCompatImageView subscriptionTickIcon,
            @NonNull AppCompatTextView subscriptionTitle, @NonNull AppCompatTextView subtitle,
            @NonNull AppCompatTextView title, @NonNull RecyclerView topUpAmountList) {
        this.rootView = rootView;
        this.amountSectionParent = amountSectionParent;
        this.contentSubscriptionLayout = contentSubscriptionLayout;
        this.dataLayoutContainer = dataLayoutContainer;
        this.errorLayout = errorLayout;
        this.exitButton = exitButton;
        this.genericLoader = genericLoader;
        this.liquidBanner = liquidBanner;
        this.liquidModificationButton = liquidModificationButton;
        this.liquidModificationLottieLoader = liquidModificationLottieLoader;
        this.liquidTellMeMore = liquidTellMeMore;
        this.renewalHeaderContainer = renewalHeaderContainer;
        this.renewalTickIcon = renewalTickIcon;
        this.renewalTitle = renewalTitle;
        this.scrollView = scrollView;
        this.shimmerLayout = shimmerLayout;
        this.subscriptionHeaderContainer = subscriptionHeaderContainer;
        this.subscriptionTickIcon = subscriptionTickIcon;
        this.subscriptionTitle = subscriptionTitle;
        this.subtitle = subtitle;
        this.title = title;
        this.topUpAmountList = topUpAmountList;
    }

    /**
     * Returns the same view bind received, cast to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false, because the root is added to parent
     * otherwise.
     */
    @NonNull
    public static LiquidModificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so that bind gets this layout's root, not the parent. The
        // parent is still passed so the inflater can build matching layout params.
        View root = inflater.inflate(R.layout.fragment_liquid_modification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a binding only if all twenty-one ids resolve under rootView. Otherwise it throws,
     * and any nested bindings built before the failure are dropped.
     */
    @NonNull
    public static LiquidModificationBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        // For a plain view, each step is one lookup and a null check. For an included layout, the
        // found view is also handed to that layout's bind before moving on.
        missingId: {
            id = R.id.amountSectionParent;
            // findChildViewById looks through the root's children and their descendants, never at
            // the root itself.
            InterceptTouchConstrainLayout amountSectionParent = ViewBindings.findChildViewById(rootView, id);
            if (amountSectionParent == null) {
                break missingId;
            }

            id = R.id.contentSubscriptionLayout;
            View contentSubscriptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentSubscriptionLayout == null) {
                break missingId;
            }
            // The nested bind runs as soon as the included view is found. Any exception it throws
            // leaves this method at once, before the remaining ids are checked.
            CardFormBinding binding_contentSubscriptionLayout = CardFormBinding.bind(contentSubscriptionLayout);

            id = R.id.dataLayoutContainer;
            ConstraintLayout dataLayoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (dataLayoutContainer == null) {
                break missingId;
            }

            id = R.id.errorLayout;
            View errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }
            // Same pattern: the included root becomes a GenericErrorCardBinding2, giving typed
            // access to that layout's views.
            GenericErrorCardBinding2 binding_errorLayout = GenericErrorCardBinding2.bind(errorLayout);

            id = R.id.exitButton;
            AppCompatImageView exitButton = ViewBindings.findChildViewById(rootView, id);
            if (exitButton == null) {
                break missingId;
            }

            id = R.id.genericLoader;
            View genericLoader = ViewBindings.findChildViewById(rootView, id);
            if (genericLoader == null) {
                break missingId;
            }
            // The included loader root is wrapped by GenericLoaderBinding.bind before the next
            // lookup.
            GenericLoaderBinding binding_genericLoader = GenericLoaderBinding.bind(genericLoader);

            id = R.id.liquidBanner;
            AppCompatImageView liquidBanner = ViewBindings.findChildViewById(rootView, id);
            if (liquidBanner == null) {
                break missingId;
            }

            id = R.id.liquidModificationButton;
            AppCompatButton liquidModificationButton = ViewBindings.findChildViewById(rootView, id);
            if (liquidModificationButton == null) {
                break missingId;
            }

            id = R.id.liquidModificationLottieLoader;
            LottieAnimationView liquidModificationLottieLoader = ViewBindings.findChildViewById(rootView, id);
            if (liquidModificationLottieLoader == null) {
                break missingId;
            }

            id = R.id.liquidTellMeMore;
            AppCompatTextView liquidTellMeMore = ViewBindings.findChildViewById(rootView, id);
            if (liquidTellMeMore == null) {
                break missingId;
            }

            id = R.id.renewalHeaderContainer;
            ConstraintLayout renewalHeaderContainer = ViewBindings.findChildViewById(rootView, id);
            if (renewalHeaderContainer == null) {
                break missingId;
            }

            id = R.id.renewalTickIcon;
            AppCompatImageView renewalTickIcon = ViewBindings.findChildViewById(rootView, id);
            if (renewalTickIcon == null) {
                break missingId;
            }

            id = R.id.renewalTitle;
            AppCompatTextView renewalTitle = ViewBindings.findChildViewById(rootView, id);
            if (renewalTitle == null) {
                break missingId;
            }

            id = R.id.scrollView;
            LockableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.shimmerLayout;
            View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }
            // The view with id shimmerLayout is wrapped by TopUpBinding.bind, so the shimmerLayout
            // field holds a binding, not a view.
            TopUpBinding binding_shimmerLayout = TopUpBinding.bind(shimmerLayout);

            id = R.id.subscriptionHeaderContainer;
            ConstraintLayout subscriptionHeaderContainer = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionHeaderContainer == null) {
                break missingId;
            }

            id = R.id.subscriptionTickIcon;
            AppCompatImageView subscriptionTickIcon = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionTickIcon == null) {
                break missingId;
            }

            id = R.id.subscriptionTitle;
            AppCompatTextView subscriptionTitle = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionTitle == null) {
                break missingId;
            }

            id = R.id.subtitle;
            AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = butterknife.R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.topUpAmountList;
            RecyclerView topUpAmountList = ViewBindings.findChildViewById(rootView, id);
            if (topUpAmountList == null) {
                break missingId;
            }

            // Reached only after all twenty-one lookups and the four nested binds have succeeded.
            // rootView is cast only here, so a root of another type throws ClassCastException at
            // this last step.
            return new LiquidModificationBinding((ConstraintLayout) rootView, amountSectionParent,
                    binding_contentSubscriptionLayout, dataLayoutContainer, binding_errorLayout,
                    exitButton, binding_genericLoader, liquidBanner, liquidModificationButton,
                    liquidModificationLottieLoader, liquidTellMeMore, renewalHeaderContainer,
                    renewalTickIcon, renewalTitle, scrollView, binding_shimmerLayout,
                    subscriptionHeaderContainer, subscriptionTickIcon, subscriptionTitle, subtitle,
                    title, topUpAmountList);
        }
        // Example: if errorLayout is absent, id still holds R.id.errorLayout from its step. The
        // message becomes the prefix plus a name of the form package:id/errorLayout, and later ids
        // such as exitButton are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps the rule that a binding is either complete or not built at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
