/*
 * Holds typed references to the views of one active-bundle item layout, so callers reach each
 * child through a field instead of looking it up again. inflate builds the view tree from the item
 * layout and hands its root to bind. bind looks up fifteen child views by id in a fixed order and
 * passes them, with the root, to the private constructor. If any lookup fails, bind throws instead
 * of returning a partly filled binding, so each view field of a returned instance is non-null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.views.generic.TextViewWithLoaderView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActiveBundleBinding implements ViewBinding {

    /**
     * The view given to bind, cast to ConstraintLayout. It is private and reached only through
     * getRoot, and every other field was found among its descendants.
     */
    private final ConstraintLayout rootLayout;
    public final AppCompatImageView activatedBundleImageView;
    public final TextViewWithLoaderView bundleNameTextView;
    public final TextView bundleNameTextViewOld;
    public final CardView cardView;
    public final AppCompatTextView countTextView;
    public final TextViewWithLoaderView expirationTextView;
    public final AppCompatTextView expirationTextView2;
    public final CircleImageView indicatorImage;
    public final CardView leftView;
    public final AppCompatTextView moduleActiveBundleIconTextView;
    public final AppCompatImageView moduleActiveBundleImageView;
    public final LinearLayout moduleIconsLinearLayout;
    public final AppCompatImageView moduleOpenImageView;
    public final Space openSpace;
    public final AppCompatImageView refillImageView;

    /**
     * The constructor is private, so instances come only from bind, which has already null-checked
     * every argument. Arguments are matched by position, and several neighbours share a type, so
     * swapping two of them still compiles but wires the wrong view.
     */
    private ActiveBundleBinding(ConstraintLayout ll, AppCompatImageView abiv
            , TextViewWithLoaderView btv
            , TextView btvOld
            , CardView cardView
            , AppCompatTextView countTextView, TextViewWithLoaderView expirationTextView
            , AppCompatTextView expirationTextView2
            , CircleImageView indicatorImage, CardView left, AppCompatTextView icontv
            , AppCompatImageView iconiv, LinearLayout ll2, AppCompatImageView mopiv, Space space
            , AppCompatImageView rImage) {
        this.rootLayout = ll;
        this.activatedBundleImageView = abiv;
        this.bundleNameTextView = btv;
        this.bundleNameTextViewOld = btvOld;
        this.cardView = cardView;
        this.countTextView = countTextView;
        this.expirationTextView = expirationTextView;
        this.expirationTextView2 = expirationTextView2;
        this.indicatorImage = indicatorImage;
        this.leftView = left;
        this.moduleActiveBundleIconTextView = icontv;
        this.moduleActiveBundleImageView = iconiv;
        this.moduleIconsLinearLayout = ll2;
        this.moduleOpenImageView = mopiv;
        this.openSpace = space;
        this.refillImageView = rImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static ActiveBundleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false still lets parent supply layout params for the new root, but
        // attaching is left to the branch below. A null parent is accepted here; the root then
        // gets no parent-derived params.
        View root = inflater.inflate(R.layout.item_module_active_bundle_new, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException. The new view is added as parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind gets the inflated root, not parent, so the lookups search only this item's own
        // subtree even after it has joined parent.
        return bind(root);
    }

    /**
     * Each findChildViewById call searches the root's descendants and never matches the root
     * itself. id is overwritten before every lookup, so when a check breaks out it still holds the
     * id of the view that was not found.
     */
    public static ActiveBundleBinding bind(View rootView) {
        int id;
        // Breaking out of this labelled block skips the return and falls through to the throw
        // after it. The success path leaves only through the return inside the block.
        missingId:
        {
            id = R.id.activatedBundleImageView;
            // findChildViewById is generic, so a view that has this id but another type fails here
            // with ClassCastException rather than reaching the missing-view error.
            AppCompatImageView activatedBundleImageView = ViewBindings.findChildViewById(rootView, id);
            if (activatedBundleImageView == null) {
                break missingId;
            }

            id = R.id.bundleNameTextView;
            TextViewWithLoaderView bundleNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (bundleNameTextView == null) {
                break missingId;
            }

            id = R.id.bundleNameTextViewOld;
            TextView bundleNameTextViewOld = ViewBindings.findChildViewById(rootView, id);
            if (bundleNameTextViewOld == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.countTextView;
            AppCompatTextView countTextView = ViewBindings.findChildViewById(rootView, id);
            if (countTextView == null) {
                break missingId;
            }

            id = R.id.expirationTextView;
            TextViewWithLoaderView expirationTextView = ViewBindings.findChildViewById(rootView, id);
            if (expirationTextView == null) {
                break missingId;
            }

            id = R.id.expirationTextView2;
            AppCompatTextView expirationTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (expirationTextView2 == null) {
                break missingId;
            }

            id = R.id.indicatorImage;
            CircleImageView indicatorImage = ViewBindings.findChildViewById(rootView, id);
            if (indicatorImage == null) {
                break missingId;
            }

            id = R.id.left_view;
            CardView leftView = ViewBindings.findChildViewById(rootView, id);
            if (leftView == null) {
                break missingId;
            }

            id = R.id.module_active_bundle_icon_text_view;
            AppCompatTextView moduleActiveBundleIconTextView = ViewBindings.findChildViewById(rootView, id);
            if (moduleActiveBundleIconTextView == null) {
                break missingId;
            }

            id = R.id.module_active_bundle_image_view;
            AppCompatImageView moduleActiveBundleImageView = ViewBindings.findChildViewById(rootView, id);
            if (moduleActiveBundleImageView == null) {
                break missingId;
            }

            id = R.id.module_icons_linear_layout;
            LinearLayout moduleIconsLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (moduleIconsLinearLayout == null) {
                break missingId;
            }

            id = R.id.module_open_image_view;
            AppCompatImageView moduleOpenImageView = ViewBindings.findChildViewById(rootView, id);
            if (moduleOpenImageView == null) {
                break missingId;
            }

            id = R.id.open_space;
            Space openSpace = ViewBindings.findChildViewById(rootView, id);
            if (openSpace == null) {
                break missingId;
            }

            id = R.id.refillImageView;
            AppCompatImageView refillImageView = ViewBindings.findChildViewById(rootView, id);
            if (refillImageView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout. Any other ViewGroup
            // throws ClassCastException here, after all fifteen lookups have succeeded.
            return new ActiveBundleBinding((ConstraintLayout) rootView, activatedBundleImageView, bundleNameTextView
            , bundleNameTextViewOld, cardView, countTextView, expirationTextView, expirationTextView2
            , indicatorImage, leftView, moduleActiveBundleIconTextView, moduleActiveBundleImageView
            , moduleIconsLinearLayout, moduleOpenImageView, openSpace, refillImageView
            );
        }
        // Only the first missing id in lookup order is reported. For example, if both cardView and
        // refillImageView are absent, the message names cardView because the search stops there.
        // getResourceName gives the full package:type/entry name.
        String idName = rootView.getResources().getResourceName(id);
        // Callers get either a complete binding or this exception, never null.
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
