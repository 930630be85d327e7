/*
 * Holds typed references to the views of the add-contact layout and builds them from a root that
 * is already inflated. There is bind but no inflate, so the caller supplies the root, as
 * GiftingInnerBinding does with its included layout_gifting_add_number view. bind checks thirteen
 * children in a fixed order and throws at the first one missing. Otherwise it passes all thirteen
 * plus the root to the private constructor. Every field is final and set once, so an instance
 * reflects the view tree as it stood when bind ran.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class GiftingAddContactBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * A child ConstraintLayout found by id. It is distinct from rootView, which is the root passed
     * to bind.
     */
    public final ConstraintLayout giftingAddContactContainer;
    public final AppCompatTextView giftingAddContactDescription;
    public final AppCompatImageView giftingAddContactIcon;
    /**
     * Typed as ConstraintLayout and cast on lookup, so the element with this id must be a
     * ConstraintLayout or bind fails with ClassCastException.
     */
    public final ConstraintLayout giftingAddDivider;
    public final AppCompatTextView giftingErrorTextView;
    public final AppCompatButton giftingSaveButton;
    public final AppCompatImageView giftingUserIcon;
    public final AppCompatEditText giftingUserNumberEditText;
    public final AppCompatTextView giftingUserNumberSubtitleTextView;
    public final AppCompatTextView giftingUserNumberTitleTextView;
    /**
     * The three divider views are kept as plain View with no cast. A view of any type carrying
     * these ids is accepted.
     */
    public final View horizontalDividerCenterView;
    public final View horizontalDividerLeftView;
    public final View horizontalDividerRightView;

    /**
     * Parameters are matched by position: four AppCompatTextView arguments and three plain View
     * arguments sit among them, so two swapped arguments of one type compile without complaint.
     * The assignments follow the field declaration order, which makes the mapping easy to check.
     */
    private GiftingAddContactBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout3, AppCompatTextView appCompatTextView2, AppCompatButton appCompatButton, AppCompatImageView appCompatImageView2, AppCompatEditText appCompatEditText, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, View view, View view2, View view3) {
        this.rootView = constraintLayout;
        this.giftingAddContactContainer = constraintLayout2;
        this.giftingAddContactDescription = appCompatTextView;
        this.giftingAddContactIcon = appCompatImageView;
        this.giftingAddDivider = constraintLayout3;
        this.giftingErrorTextView = appCompatTextView2;
        this.giftingSaveButton = appCompatButton;
        this.giftingUserIcon = appCompatImageView2;
        this.giftingUserNumberEditText = appCompatEditText;
        this.giftingUserNumberSubtitleTextView = appCompatTextView3;
        this.giftingUserNumberTitleTextView = appCompatTextView4;
        this.horizontalDividerCenterView = view;
        this.horizontalDividerLeftView = view2;
        this.horizontalDividerRightView = view3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * i tracks the id of the lookup in progress, so the exception names the first missing view.
     * Example: if the layout lacks giftingSaveButton, the five lookups before it succeed and i is
     * set to R.id.giftingSaveButton. That lookup returns null and control drops to the throw with
     * that id. The three divider lookups are never reached in that case.
     */
    public static GiftingAddContactBinding bind(View view) {
        int i = R.id.giftingAddContactContainer;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.giftingAddContactContainer);
        if (constraintLayout != null) {
            i = R.id.giftingAddContactDescription;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.giftingAddContactDescription);
            if (appCompatTextView != null) {
                i = R.id.giftingAddContactIcon;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.giftingAddContactIcon);
                if (appCompatImageView != null) {
                    i = R.id.giftingAddDivider;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.giftingAddDivider);
                    if (constraintLayout2 != null) {
                        i = R.id.giftingErrorTextView;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.giftingErrorTextView);
                        if (appCompatTextView2 != null) {
                            i = R.id.giftingSaveButton;
                            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.giftingSaveButton);
                            if (appCompatButton != null) {
                                i = R.id.giftingUserIcon;
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.giftingUserIcon);
                                if (appCompatImageView2 != null) {
                                    i = R.id.giftingUserNumberEditText;
                                    AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.giftingUserNumberEditText);
                                    if (appCompatEditText != null) {
                                        i = R.id.giftingUserNumberSubtitleTextView;
                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.giftingUserNumberSubtitleTextView);
                                        if (appCompatTextView3 != null) {
                                            i = R.id.giftingUserNumberTitleTextView;
                                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.giftingUserNumberTitleTextView);
                                            if (appCompatTextView4 != null) {
                                                i = R.id.horizontalDividerCenterView;
                                                View findViewById = ViewBindings.findChildViewById(view, R.id.horizontalDividerCenterView);
                                                if (findViewById != null) {
                                                    i = R.id.horizontalDividerLeftView;
                                                    View findViewById2 = ViewBindings.findChildViewById(view, R.id.horizontalDividerLeftView);
                                                    if (findViewById2 != null) {
                                                        i = R.id.horizontalDividerRightView;
                                                        View findViewById3 = ViewBindings.findChildViewById(view, R.id.horizontalDividerRightView);
                                                        if (findViewById3 != null) {
                                                            // The root passed in is cast to ConstraintLayout. A
                                                            // root of another type throws ClassCastException
                                                            // here even though every child was found.
                                                            return new GiftingAddContactBinding((ConstraintLayout) view, constraintLayout, appCompatTextView, appCompatImageView, constraintLayout2, appCompatTextView2, appCompatButton, appCompatImageView2, appCompatEditText, appCompatTextView3, appCompatTextView4, findViewById, findViewById2, findViewById3);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. The message carries the resource name for
        // the id left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
