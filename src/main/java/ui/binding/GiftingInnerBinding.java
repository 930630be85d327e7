/*
 * Binds R.layout.fragment_gifting_inner. inflate builds the tree and optionally attaches it, and
 * bind finds the close icon and the included add-number layout. The included part is bound through
 * GiftingAddContactBinding, so its views are reached through addNumber.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class GiftingInnerBinding implements ViewBinding {
    public final GiftingAddContactBinding addNumber;
    public final AppCompatImageView closeIcon;
    private final ConstraintLayout rootView;

    private GiftingInnerBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, GiftingAddContactBinding giftingAddContactBinding) {
        this.rootView = constraintLayout;
        this.closeIcon = appCompatImageView;
        this.addNumber = giftingAddContactBinding;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * If closeImageView is missing, i still holds its id. If the include is missing, the message
     * names layout_gifting_add_number. A view missing inside the include throws from
     * GiftingAddContactBinding.bind, naming the inner id instead.
     */
    public static GiftingInnerBinding bind(View view) {
        int i = R.id.closeImageView;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.closeImageView);
        if (appCompatImageView != null) {
            i = R.id.layout_gifting_add_number;
            View findViewById = ViewBindings.findChildViewById(view, R.id.layout_gifting_add_number);
            if (findViewById != null) {
                return new GiftingInnerBinding((ConstraintLayout) view, appCompatImageView, GiftingAddContactBinding.bind(findViewById));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * viewGroup must be non-null when attachToParent is true. The view is added before bind runs,
     * so a bind failure leaves it attached.
     */
    public static GiftingInnerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_gifting_inner, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
