/*
 * Binds the views of R.layout.fragment_credit_extension. inflate builds the tree without attaching
 * it, optionally adds it to the parent, and then passes the root to bind. bind finds each required
 * child by id in a fixed order and binds the included error card through GenericErrorCardBinding.
 * It then passes everything to the private constructor, which keeps each view in a final field.
 * The root ConstraintLayout is stored twice, so rootView and contentLayout are one object. If any
 * required child is missing, binding stops with an exception that names that child's id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.views.TopUpWheelRecyclerView;

public final class CalreTraBinding implements ViewBinding {
    public final TextView bottomText;
    public final TextView bottomText2;
    public final CardView cardView;
    public final ConstraintLayout cardLayout;
    public final ConstraintLayout contentLayout;
    public final AppCompatButton continueButton;
    public final TextView description;
    /**
     * Nested binding for the included error card. The card's own views are reached through this
     * object, not through direct fields of this class.
     */
    public final GenericErrorCardBinding genericError;
    public final TopUpWheelRecyclerView extensionList;
    public final AppCompatImageView infoIcon;
    public final LottieAnimationView loader;
    private final ConstraintLayout rootView;
    public final TextView title;

    /**
     * Arguments are matched by position, and several share a type: four TextViews and three
     * ConstraintLayouts. A swapped argument therefore still compiles. Note that bottomText2 takes
     * the first TextView, found by credExtensionBottom2TextCardId, and bottomText takes the
     * second.
     */
    private CalreTraBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, CardView cardView, AppCompatButton appCompatButton, TextView textView, TextView textView2, TextView textView3, AppCompatImageView appCompatImageView, TextView textView4, LottieAnimationView lottieAnimationView, TopUpWheelRecyclerView topUpWheelRecyclerView, GenericErrorCardBinding genericErrorCardBinding, ConstraintLayout constraintLayout3) {
        this.rootView = constraintLayout;
        this.cardLayout = constraintLayout2;
        this.cardView = cardView;
        this.continueButton = appCompatButton;
        this.bottomText2 = textView;
        this.bottomText = textView2;
        this.description = textView3;
        this.infoIcon = appCompatImageView;
        this.title = textView4;
        this.loader = lottieAnimationView;
        this.extensionList = topUpWheelRecyclerView;
        this.genericError = genericErrorCardBinding;
        this.contentLayout = constraintLayout3;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same instance that contentLayout holds.
        return this.rootView;
    }

    /**
     * Each lookup first stores its id in i. When a lookup returns null, the nested ifs fall
     * through to the throw with i naming that view. Example: if cardId and cardViewId resolve but
     * continueButton does not, i equals R.id.continueButton and the message names that resource.
     * Lookups stop at the first miss, so later ids are never checked.
     */
    public static CalreTraBinding bind(View view) {
        int i = R.id.cardId;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cardId);
        if (constraintLayout != null) {
            i = R.id.cardViewId;
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.cardViewId);
            if (cardView != null) {
                i = R.id.continueButton;
                AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.continueButton);
                if (appCompatButton != null) {
                    i = R.id.credExtensionBottom2TextCardId;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.credExtensionBottom2TextCardId);
                    if (textView != null) {
                        i = R.id.credExtensionBottomTextCardId;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.credExtensionBottomTextCardId);
                        if (textView2 != null) {
                            i = R.id.credExtensionDescriptionCardId;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.credExtensionDescriptionCardId);
                            if (textView3 != null) {
                                i = R.id.credExtensionInfoId;
                                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.credExtensionInfoId);
                                if (appCompatImageView != null) {
                                    i = R.id.credExtensionTitleCardId;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.credExtensionTitleCardId);
                                    if (textView4 != null) {
                                        i = R.id.calreTraLoaderLottie;
                                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.calreTraLoaderLottie);
                                        if (lottieAnimationView != null) {
                                            i = R.id.extensionList;
                                            TopUpWheelRecyclerView topUpWheelRecyclerView = (TopUpWheelRecyclerView) ViewBindings.findChildViewById(view, R.id.extensionList);
                                            if (topUpWheelRecyclerView != null) {
                                                i = R.id.fragmentGenericErrorBlack;
                                                View findViewById = ViewBindings.findChildViewById(view, R.id.fragmentGenericErrorBlack);
                                                if (findViewById != null) {
                                                    // The included layout is bound by its own bind,
                                                    // which can throw for an id missing inside the error
                                                    // card before this method returns.
                                                    GenericErrorCardBinding bind = GenericErrorCardBinding.bind(findViewById);
                                                    // the root view also serves as the content layout
                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                                                    // The root is cast to ConstraintLayout, so a layout
                                                    // whose root is another type fails with
                                                    // ClassCastException rather than the missing-view
                                                    // exception.
                                                    return new CalreTraBinding(constraintLayout2, constraintLayout, cardView, appCompatButton, textView, textView2, textView3, appCompatImageView, textView4, lottieAnimationView, topUpWheelRecyclerView, bind, constraintLayout2);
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
        // Reached only when some lookup returned null. getResourceName turns the numeric id in i
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with attachToRoot false, so the returned view is the layout's own root rather than
     * the parent. Attaching is then done by hand. When attachToParent is true, viewGroup must be
     * non-null or addView throws NullPointerException.
     */
    public static CalreTraBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_credit_extension, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after addView. A layout missing a required id can therefore throw after its
        // root has already been added to the parent.
        return bind(inflate);
    }
}
