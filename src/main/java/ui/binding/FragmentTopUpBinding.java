/*
 * Binds the top-up fragment layout, a ConstraintLayout root, to fifteen typed fields. inflate
 * creates the view tree and passes it to bind, which looks up each id in a fixed order. bind wraps
 * five included layouts in their own binding classes and keeps custom TopUpTypeView and
 * TopUpHeaderView instances as they are. It throws naming the first id it cannot find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.views.topup.TopUpHeaderView;
import gr.fenvomex.vodafone.views.topup.TopUpTypeView;

public final class FragmentTopUpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Five fields share the TopUpTypeView type and differ only by id; bind keeps them apart by
     * looking each up under its own id.
     */
    @NonNull
    public final TopUpTypeView calreTraTopUpTypeView;

    /**
     * Nested binding of the included layout found under errorLayout; the raw included view is not
     * kept.
     */
    @NonNull
    public final GenericErrorBinding errorLayout;

    @NonNull
    public final TopUpTypeView belsaDexTypeView;

    /**
     * Both this field and loadingView are nested bindings of included layouts, each built from the
     * view found under its own id.
     */
    @NonNull
    public final ShimmerTopUpHeaderBinding loadingHeaderLayout;

    @NonNull
    public final TopUpTypesShimmerBinding loadingView;

    @NonNull
    public final TopUpTypeView onlineTopUpTypeView;

    @NonNull
    public final TopUpTypeView payForFriendTopUpTypeView;

    @NonNull
    public final TopUpTypeView melsaVikTypeView;

    @NonNull
    public final TopUpTypeView scratchCardTopUpTypeView;

    @NonNull
    public final TopUpCardTaxationBinding taxationInfo;

    /**
     * Nested binding whose field name differs from its layout id: bind finds it under
     * toolbar_include_id, not toolbarInclude.
     */
    @NonNull
    public final ToolbarBinding4 toolbarInclude;

    @NonNull
    public final TopUpHeaderView topUpHeaderView;

    /**
     * A SwipeRefreshLayout found by id beneath the root, so it is a descendant of the
     * ConstraintLayout root rather than the root itself.
     */
    @NonNull
    public final SwipeRefreshLayout topUpSwipeRefreshLayout;

    /**
     * A second ConstraintLayout found by id beneath the root; it is a separate object from
     * rootView.
     */
    @NonNull
    public final ConstraintLayout topUpTypesConstraintLayout;

    @NonNull
    public final NestedScrollView topUpTypesNestedScrollView;

    /**
     * Private: the only caller is bind, which passes the fifteen views and bindings in this exact
     * parameter order after checking each for null.
     */
    private FragmentTopUpBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull TopUpTypeView calreTraTopUpTypeView,
                                 @NonNull GenericErrorBinding errorLayout,
                                 @NonNull TopUpTypeView belsaDexTypeView,
                                 @NonNull ShimmerTopUpHeaderBinding loadingHeaderLayout,
                                 @NonNull TopUpTypesShimmerBinding loadingView,
                                 @NonNull TopUpTypeView onlineTopUpTypeView,
                                 @NonNull TopUpTypeView payForFriendTopUpTypeView,
                                 @NonNull TopUpTypeView melsaVikTypeView,
                                 @NonNull TopUpTypeView scratchCardTopUpTypeView,
                                 @NonNull TopUpCardTaxationBinding taxationInfo,
                                 @NonNull ToolbarBinding4 toolbarInclude,
                                 @NonNull TopUpHeaderView topUpHeaderView,
                                 @NonNull SwipeRefreshLayout topUpSwipeRefreshLayout,
                                 @NonNull ConstraintLayout topUpTypesConstraintLayout,
                                 @NonNull NestedScrollView topUpTypesNestedScrollView) {
        this.rootView = rootView;
        this.calreTraTopUpTypeView = calreTraTopUpTypeView;
        this.errorLayout = errorLayout;
        this.belsaDexTypeView = belsaDexTypeView;
        this.loadingHeaderLayout = loadingHeaderLayout;
        this.loadingView = loadingView;
        this.onlineTopUpTypeView = onlineTopUpTypeView;
        this.payForFriendTopUpTypeView = payForFriendTopUpTypeView;
        this.melsaVikTypeView = melsaVikTypeView;
        this.scratchCardTopUpTypeView = scratchCardTopUpTypeView;
        this.taxationInfo = taxationInfo;
        this.toolbarInclude = toolbarInclude;
        this.topUpHeaderView = topUpHeaderView;
        this.topUpSwipeRefreshLayout = topUpSwipeRefreshLayout;
        this.topUpTypesConstraintLayout = topUpTypesConstraintLayout;
        this.topUpTypesNestedScrollView = topUpTypesNestedScrollView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The layout parameters come from parent, but the inflater never attaches; attachToParent true
     * with a null parent throws at parent.addView.
     */
    @NonNull
    public static FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_top_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTopUpBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of the view that was not found.
        int id;
        // Lookups run top to bottom; the first null breaks out of the block, and no later id is
        // checked.
        missingId: {
            id = R.id.calreTraTopUpTypeView;
            TopUpTypeView calreTraTopUpTypeView = ViewBindings.findChildViewById(rootView, id);
            if (calreTraTopUpTypeView == null) {
                break missingId;
            }

            id = R.id.errorLayout;
            // Included layouts are first found as plain Views under their include id, then wrapped
            // by their binding's bind.
            View errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }
            // The nested bind runs before the next lookup, so its own work happens even when a
            // later id in this method turns out to be missing.
            GenericErrorBinding binding_errorLayout = GenericErrorBinding.bind(errorLayout);

            id = R.id.belsaDexTypeView;
            TopUpTypeView belsaDexTypeView = ViewBindings.findChildViewById(rootView, id);
            if (belsaDexTypeView == null) {
                break missingId;
            }

            id = R.id.loadingHeaderLayout;
            View loadingHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingHeaderLayout == null) {
                break missingId;
            }
            ShimmerTopUpHeaderBinding binding_loadingHeaderLayout = ShimmerTopUpHeaderBinding.bind(loadingHeaderLayout);

            id = R.id.loadingView;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            TopUpTypesShimmerBinding binding_loadingView = TopUpTypesShimmerBinding.bind(loadingView);

            id = R.id.onlineTopUpTypeView;
            TopUpTypeView onlineTopUpTypeView = ViewBindings.findChildViewById(rootView, id);
            if (onlineTopUpTypeView == null) {
                break missingId;
            }

            id = R.id.payForFriendTopUpTypeView;
            TopUpTypeView payForFriendTopUpTypeView = ViewBindings.findChildViewById(rootView, id);
            if (payForFriendTopUpTypeView == null) {
                break missingId;
            }

            id = R.id.melsaVikTypeView;
            TopUpTypeView melsaVikTypeView = ViewBindings.findChildViewById(rootView, id);
            if (melsaVikTypeView == null) {
                break missingId;
            }

            id = R.id.scratchCardTopUpTypeView;
            TopUpTypeView scratchCardTopUpTypeView = ViewBindings.findChildViewById(rootView, id);
            if (scratchCardTopUpTypeView == null) {
                break missingId;
            }

            id = R.id.taxationInfo;
            View taxationInfo = ViewBindings.findChildViewById(rootView, id);
            if (taxationInfo == null) {
                break missingId;
            }
            TopUpCardTaxationBinding binding_taxationInfo = TopUpCardTaxationBinding.bind(taxationInfo);

            // The only id here that does not match its field name; renaming the include in the
            // layout means updating this reference.
            id = R.id.toolbar_include_id;
            View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
            if (toolbarInclude == null) {
                break missingId;
            }
            ToolbarBinding4 binding_toolbarInclude = ToolbarBinding4.bind(toolbarInclude);

            id = R.id.topUpHeaderView;
            // If the view under this id is not a TopUpHeaderView, the generic return is cast at
            // assignment and throws ClassCastException.
            TopUpHeaderView topUpHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (topUpHeaderView == null) {
                break missingId;
            }

            id = R.id.topUpSwipeRefreshLayout;
            SwipeRefreshLayout topUpSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (topUpSwipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.topUpTypesConstraintLayout;
            // findChildViewById searches below rootView and skips the root itself, so this must be
            // a nested ConstraintLayout carrying that id.
            ConstraintLayout topUpTypesConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (topUpTypesConstraintLayout == null) {
                break missingId;
            }

            id = R.id.topUpTypesNestedScrollView;
            NestedScrollView topUpTypesNestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (topUpTypesNestedScrollView == null) {
                break missingId;
            }

            // Argument order must match the private constructor; many arguments share a type, so
            // swapping two TopUpTypeView values would compile but bind the wrong views.
            return new FragmentTopUpBinding((ConstraintLayout) rootView, calreTraTopUpTypeView,
                    binding_errorLayout, belsaDexTypeView, binding_loadingHeaderLayout,
                    binding_loadingView, onlineTopUpTypeView, payForFriendTopUpTypeView,
                    melsaVikTypeView, scratchCardTopUpTypeView, binding_taxationInfo,
                    binding_toolbarInclude, topUpHeaderView, topUpSwipeRefreshLayout,
                    topUpTypesConstraintLayout, topUpTypesNestedScrollView);
        }
        // Example: if taxationInfo is absent, nine lookups succeed, id stays R.id.taxationInfo,
        // and the NullPointerException message carries that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
