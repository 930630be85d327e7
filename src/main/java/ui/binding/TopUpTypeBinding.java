/*
 * Gives typed access to the custom_view_top_up_type card: a ConstraintLayout with an edit field,
 * left and right icons, a switch, title, subtitle and error texts, and one more image. inflate
 * loads it unattached, optionally adds it to a parent, and calls bind. bind casts the root to
 * CardView before any lookup, then checks nine children in order and throws NullPointerException
 * naming the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class TopUpTypeBinding implements ViewBinding {
    /**
     * Same CardView object as topUpCard; bind passes the cast root for both.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView topUpCard;

    /**
     * Fields drop the cv prefix of the ids they come from: topUpConstraintLayout is found under
     * cvTopUpConstraintLayout, and the same mapping holds for every child field.
     */
    @NonNull
    public final ConstraintLayout topUpConstraintLayout;

    @NonNull
    public final EditText topUpEditText;

    @NonNull
    public final ImageView topUpIconLeftImageView;

    @NonNull
    public final ImageView topUpIconRightImageView;

    @NonNull
    public final TextView topUpPayForFriendErrorTextView;

    @NonNull
    public final ImageView topUpPayForFriendImageView;

    @NonNull
    public final TextView topUpSubtitleTextView;

    /**
     * This is android.widget.Switch, so the view under cvTopUpSwitch must be castable to that
     * class.
     */
    @NonNull
    public final Switch topUpSwitch;

    @NonNull
    public final TextView topUpTitleTextView;

    /**
     * rootView and topUpCard take the first two parameters, which bind fills with the same view;
     * the rest follow the lookup order.
     */
    private TopUpTypeBinding(@NonNull CardView cardView, @NonNull CardView cardView2, @NonNull ConstraintLayout constraintLayout, @NonNull EditText editText, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull ImageView imageView3, @NonNull TextView textView2, @NonNull Switch switchView, @NonNull TextView textView3) {
        this.rootView = cardView;
        this.topUpCard = cardView2;
        this.topUpConstraintLayout = constraintLayout;
        this.topUpEditText = editText;
        this.topUpIconLeftImageView = imageView;
        this.topUpIconRightImageView = imageView2;
        this.topUpPayForFriendErrorTextView = textView;
        this.topUpPayForFriendImageView = imageView3;
        this.topUpSubtitleTextView = textView2;
        this.topUpSwitch = switchView;
        this.topUpTitleTextView = textView3;
    }

    @NonNull
    public static TopUpTypeBinding bind(@NonNull View view) {
        // The root cast runs before any child lookup, so a root that is not a CardView throws
        // ClassCastException before any child is checked.
        CardView cardView = (CardView) view;
        // i tracks the id being looked up so the throw at the end can name it; each lookup sets i
        // first.
        int i = R.id.cvTopUpConstraintLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cvTopUpConstraintLayout);
        if (constraintLayout != null) {
            i = R.id.cvTopUpEditText;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.cvTopUpEditText);
            if (editText != null) {
                i = R.id.cvTopUpIconLeftImageView;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.cvTopUpIconLeftImageView);
                if (imageView != null) {
                    i = R.id.cvTopUpIconRightImageView;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.cvTopUpIconRightImageView);
                    if (imageView2 != null) {
                        i = R.id.cvTopUpPayForFriendErrorTextView;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.cvTopUpPayForFriendErrorTextView);
                        if (textView != null) {
                            i = R.id.cvTopUpPayForFriendImageView;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.cvTopUpPayForFriendImageView);
                            if (imageView3 != null) {
                                i = R.id.cvTopUpSubtitleTextView;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.cvTopUpSubtitleTextView);
                                if (textView2 != null) {
                                    i = R.id.cvTopUpSwitch;
                                    // Named switchView because switch is a Java keyword.
                                    Switch switchView = (Switch) ViewBindings.findChildViewById(view, R.id.cvTopUpSwitch);
                                    if (switchView != null) {
                                        i = R.id.cvTopUpTitleTextView;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.cvTopUpTitleTextView);
                                        if (textView3 != null) {
                                            // Reached only when all nine lookups returned
                                            // non-null; cardView appears twice, once as the root
                                            // and once as topUpCard.
                                            return new TopUpTypeBinding(cardView, cardView, constraintLayout, editText, imageView, imageView2, textView, imageView3, textView2, switchView, textView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked example: if every child through cvTopUpSubtitleTextView is found but
        // cvTopUpSwitch is not, i holds the cvTopUpSwitch id and getResourceName turns it into the
        // full name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * attachToRoot false makes inflate return the CardView root for bind. A true attachToParent with a null
     * viewGroup throws NullPointerException at addView.
     */
    @NonNull
    public static TopUpTypeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.custom_view_top_up_type, viewGroup, false);
        if (attachToParent) {
            // addView runs before bind, so if bind throws, the inflated card stays attached to
            // viewGroup.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}
