/*
 * Binds the offers screen layout: a RelativeLayout root holding two offer cards, a counter area, a
 * RecyclerView, a SwipeRefreshLayout and three included sub-layouts. inflate builds the layout and
 * hands its root to bind, which looks up twenty-three views by id in a fixed order. For the three
 * includes, bind finds the include's root view, passes it to that layout's own binding class, and
 * stores the nested binding instead of the view. A missing id at any step makes bind throw with
 * that id's name, so no partly bound instance is returned.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import gr.fenvomex.vodafone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelsaFenBinding implements ViewBinding {

    /**
     * This is the view passed to bind, cast to RelativeLayout; getRoot returns it with that
     * narrower type.
     */
    private final RelativeLayout rootLayout;
    public final AppCompatTextView iocmOffersLabelTextView;
    public final AppCompatTextView npsOffersLabelTextView;
    public final CardView cuIOCMOffersCardView;
    public final AppCompatTextView cuIOCMOffersCountTextView;
    public final View cuIOCMOffersIndicatorView;
    public final AppCompatImageView cuIOCMOffersRedStarImageView;
    public final RelativeLayout cuIOCMOffersRelativeLayout;
    public final AppCompatTextView cuIOCMOffersSubTitleTextView;
    public final AppCompatTextView cuIOCMOffersTitleTextView;
    public final CardView cuNPSOffersCardView;
    public final AppCompatImageView cuNPSOffersRedStarImageView;
    public final RelativeLayout cuNPSOffersRelativeLayout;
    public final AppCompatTextView cuNPSOffersSubTitleTextView;
    public final AppCompatTextView cuNPSOffersTitleTextView;
    public final AppCompatTextView selsaFenCounterTextView;
    public final LinearLayout selsaFenLinearLayout;
    /**
     * genericError, iocmIncludedView and toolbar hold bindings built from included sub-layouts,
     * not views. The views inside those includes are reached through these objects.
     */
    public final GenericErrorBinding genericError;
    public final FourItemShimmerBinding iocmIncludedView;
    public final RecyclerView offersRecycler;
    public final AppCompatTextView offersTitleTextView;
    public final View packetIndicatorView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final SelsaFenToolbarBinding toolbar;

    /**
     * The constructor is private, and its argument order must match the call at the end of bind
     * exactly. Runs of adjacent AppCompatTextView and RelativeLayout parameters mean a swapped
     * pair still compiles but silently wires the wrong view.
     */
    private SelsaFenBinding(RelativeLayout rootView, AppCompatTextView iocmOffersLabelTextView,
            AppCompatTextView npsOffersLabelTextView, CardView cuIOCMOffersCardView,
            AppCompatTextView cuIOCMOffersCountTextView, View cuIOCMOffersIndicatorView,
            AppCompatImageView cuIOCMOffersRedStarImageView,
            RelativeLayout cuIOCMOffersRelativeLayout,
            AppCompatTextView cuIOCMOffersSubTitleTextView,
            AppCompatTextView cuIOCMOffersTitleTextView, CardView cuNPSOffersCardView,
            AppCompatImageView cuNPSOffersRedStarImageView,
            RelativeLayout cuNPSOffersRelativeLayout,
            AppCompatTextView cuNPSOffersSubTitleTextView,
            AppCompatTextView cuNPSOffersTitleTextView, AppCompatTextView selsaFenCounterTextView,
            LinearLayout selsaFenLinearLayout, GenericErrorBinding genericError,
            FourItemShimmerBinding iocmIncludedView, RecyclerView offersRecycler,
            AppCompatTextView offersTitleTextView, View packetIndicatorView, SwipeRefreshLayout swipeRefreshLayout, SelsaFenToolbarBinding toolbar) {
        this.rootLayout = rootView;
        this.iocmOffersLabelTextView = iocmOffersLabelTextView;
        this.npsOffersLabelTextView = npsOffersLabelTextView;
        this.cuIOCMOffersCardView = cuIOCMOffersCardView;
        this.cuIOCMOffersCountTextView = cuIOCMOffersCountTextView;
        this.cuIOCMOffersIndicatorView = cuIOCMOffersIndicatorView;
        this.cuIOCMOffersRedStarImageView = cuIOCMOffersRedStarImageView;
        this.cuIOCMOffersRelativeLayout = cuIOCMOffersRelativeLayout;
        this.cuIOCMOffersSubTitleTextView = cuIOCMOffersSubTitleTextView;
        this.cuIOCMOffersTitleTextView = cuIOCMOffersTitleTextView;
        this.cuNPSOffersCardView = cuNPSOffersCardView;
        this.cuNPSOffersRedStarImageView = cuNPSOffersRedStarImageView;
        this.cuNPSOffersRelativeLayout = cuNPSOffersRelativeLayout;
        this.cuNPSOffersSubTitleTextView = cuNPSOffersSubTitleTextView;
        this.cuNPSOffersTitleTextView = cuNPSOffersTitleTextView;
        this.selsaFenCounterTextView = selsaFenCounterTextView;
        this.selsaFenLinearLayout = selsaFenLinearLayout;
        this.genericError = genericError;
        this.iocmIncludedView = iocmIncludedView;
        this.offersRecycler = offersRecycler;
        this.offersTitleTextView = offersTitleTextView;
        this.packetIndicatorView = packetIndicatorView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * This inflates with attachToRoot false so that parent can supply layout params, then attaches
     * by hand only when asked. parent must be non-null when attachToParent is true, or addView
     * throws.
     */
    public static SelsaFenBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_cu_offers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the new root, so its lookups are confined to this layout even after it is
        // attached.
        return bind(root);
    }

    /**
     * This searches only below rootView, never rootView itself. The local id always holds the id
     * being looked up, so the code after the block can report it.
     */
    public static SelsaFenBinding bind(View rootView) {
        int id;
        // Each break leaves this labelled block, skipping the return and landing on the throw at
        // the end of the method.
        missingId:
        {
            id = R.id.IOCMOffersLabelTextView;
            // As with every lookup here, a view that has this id but another type throws
            // ClassCastException on assignment instead of reaching the missing-view error. The
            // capitalised local fills the iocmOffersLabelTextView field by position.
            AppCompatTextView IOCMOffersLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (IOCMOffersLabelTextView == null) {
                break missingId;
            }

            id = R.id.NPSOffersLabelTextView;
            AppCompatTextView NPSOffersLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (NPSOffersLabelTextView == null) {
                break missingId;
            }

            id = R.id.cuIOCMOffersCardView;
            CardView cuIOCMOffersCardView = ViewBindings.findChildViewById(rootView, id);
            if (cuIOCMOffersCardView == null) {
                break missingId;
            }

            id = R.id.cuIOCMOffersCountTextView;
            AppCompatTextView cuIOCMOffersCountTextView = ViewBindings.findChildViewById(rootView, id);
            if (cuIOCMOffersCountTextView == null) {
                break missingId;
            }

            id = R.id.cuIOCMOffersIndicatorView;
            View cuIOCMOffersIndicatorView = ViewBindings.findChildViewById(rootView, id);
            if (cuIOCMOffersIndicatorView == null) {
                break missingId;
            }

            id = R.id.cuIOCMOffersRedStarImageView;
            AppCompatImageView cuIOCMOffersRedStarImageView = ViewBindings.findChildViewById(rootView, id);
            if (cuIOCMOffersRedStarImageView == null) {
                break missingId;
            }

            id = R.id.cuIOCMOffersRelativeLayout;
            RelativeLayout cuIOCMOffersRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (cuIOCMOffersRelativeLayout == null) {
                break missingId;
            }

            id = R.id.cuIOCMOffersSubTitleTextView;
            AppCompatTextView cuIOCMOffersSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (cuIOCMOffersSubTitleTextView == null) {
                break missingId;
            }

            id = R.id.cuIOCMOffersTitleTextView;
            AppCompatTextView cuIOCMOffersTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (cuIOCMOffersTitleTextView == null) {
                break missingId;
            }

            id = R.id.cuNPSOffersCardView;
            CardView cuNPSOffersCardView = ViewBindings.findChildViewById(rootView, id);
            if (cuNPSOffersCardView == null) {
                break missingId;
            }

            id = R.id.cuNPSOffersRedStarImageView;
            AppCompatImageView cuNPSOffersRedStarImageView = ViewBindings.findChildViewById(rootView, id);
            if (cuNPSOffersRedStarImageView == null) {
                break missingId;
            }

            id = R.id.cuNPSOffersRelativeLayout;
            RelativeLayout cuNPSOffersRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (cuNPSOffersRelativeLayout == null) {
                break missingId;
            }

            id = R.id.cuNPSOffersSubTitleTextView;
            AppCompatTextView cuNPSOffersSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (cuNPSOffersSubTitleTextView == null) {
                break missingId;
            }

            id = R.id.cuNPSOffersTitleTextView;
            AppCompatTextView cuNPSOffersTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (cuNPSOffersTitleTextView == null) {
                break missingId;
            }

            id = R.id.selsaFenCounterTextView;
            AppCompatTextView selsaFenCounterTextView = ViewBindings.findChildViewById(rootView, id);
            if (selsaFenCounterTextView == null) {
                break missingId;
            }

            id = R.id.selsaFenLinearLayout;
            LinearLayout selsaFenLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (selsaFenLinearLayout == null) {
                break missingId;
            }

            id = R.id.genericError;
            // The include's root is found as a plain View because only its presence is checked
            // here; the view is then handed to GenericErrorBinding.bind.
            View genericError = ViewBindings.findChildViewById(rootView, id);
            if (genericError == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so if it throws, the later ids in
            // this method are never checked.
            GenericErrorBinding binding$genericError = GenericErrorBinding.bind(genericError);

            id = R.id.iocmIncludedView;
            // This follows the same include pattern as genericError: the include's root is located
            // by id, then FourItemShimmerBinding.bind wraps it.
            View iocmIncludedView = ViewBindings.findChildViewById(rootView, id);
            if (iocmIncludedView == null) {
                break missingId;
            }
            FourItemShimmerBinding binding$iocmIncludedView = FourItemShimmerBinding.bind(iocmIncludedView);

            id = R.id.offersRecycler;
            RecyclerView offersRecycler = ViewBindings.findChildViewById(rootView, id);
            if (offersRecycler == null) {
                break missingId;
            }

            id = R.id.offersTitleTextView;
            AppCompatTextView offersTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (offersTitleTextView == null) {
                break missingId;
            }

            id = R.id.packetIndicatorView;
            View packetIndicatorView = ViewBindings.findChildViewById(rootView, id);
            if (packetIndicatorView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The toolbar is an include too, so the field holds a SelsaFenToolbarBinding, not the
            // toolbar view itself.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // This is the last step before construction. Once it returns, all twenty-three lookups
            // and three nested binds have completed.
            SelsaFenToolbarBinding binding$toolbar = SelsaFenToolbarBinding.bind(toolbar);

            // The cast requires the root to be a RelativeLayout; otherwise ClassCastException is
            // thrown even though every lookup succeeded. Arguments go in constructor order, with
            // the three binding$ locals in the slots of their includes.
            return new SelsaFenBinding((RelativeLayout) rootView, IOCMOffersLabelTextView,
                    NPSOffersLabelTextView, cuIOCMOffersCardView, cuIOCMOffersCountTextView,
                    cuIOCMOffersIndicatorView, cuIOCMOffersRedStarImageView,
                    cuIOCMOffersRelativeLayout, cuIOCMOffersSubTitleTextView,
                    cuIOCMOffersTitleTextView, cuNPSOffersCardView, cuNPSOffersRedStarImageView,
                    cuNPSOffersRelativeLayout, cuNPSOffersSubTitleTextView,
                    cuNPSOffersTitleTextView, selsaFenCounterTextView, selsaFenLinearLayout,
                    binding$genericError, binding$iocmIncludedView, offersRecycler,
                    offersTitleTextView, packetIndicatorView, swipeRefreshLayout, binding$toolbar);
        }
        // This line is reached only through a break, and id is the first missing id in lookup
        // order. For example, if both cuNPSOffersCardView and toolbar are absent, the message
        // names cuNPSOffersCardView.
        String idName = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, so callers never receive a binding
        // with an unset view.
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
