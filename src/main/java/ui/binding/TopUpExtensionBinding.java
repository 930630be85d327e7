/*
 * Gives typed access to a top-up layout rooted at a ConstraintLayout: a continue button, four
 * calreTra text views, a terms text, an exit image, a TopUpWheelRecyclerView list,
 * topUpCalreTraMsisdnTextView, a Lottie loader and an included generic error card. inflate builds
 * the layout and passes its root to bind. bind checks eleven children in a fixed order and throws
 * on the first one that is missing. Once built, the binding only holds references for callers.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.views.TopUpWheelRecyclerView;

/**
 * The type Top up extension binding.
 */
public final class TopUpExtensionBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatButton continueButton;
    public final TextView calreTraInfoSubtitleTextView;
    public final TextView calreTraInfoTitleTextView;
    public final AppCompatTextView calreTraSubtitleTextView;
    public final AppCompatTextView calreTraTextView;
    /**
     * Nested binding built by GenericErrorCardBinding.bind from the view found under
     * R.id.errorLayout.
     */
    public final GenericErrorCardBinding errorLayout;
    public final AppCompatTextView termsTextView;
    public final ImageView topUpCalreTraExitImageView;
    /**
     * Custom TopUpWheelRecyclerView. The cast in bind fails if the layout declares another type
     * under this ID.
     */
    public final TopUpWheelRecyclerView topUpCalreTraList;
    public final TextView topUpCalreTraMsisdnTextView;
    public final LottieAnimationView topUpExtensionLoaderLottie;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private TopUpExtensionBinding(ConstraintLayout rootView, AppCompatButton continueButton, TextView calreTraInfoSubtitleTextView, TextView calreTraInfoTitleTextView, AppCompatTextView calreTraSubtitleTextView, AppCompatTextView calreTraTextView, GenericErrorCardBinding errorLayout, AppCompatTextView termsTextView, ImageView topUpCalreTraExitImageView, TopUpWheelRecyclerView topUpCalreTraList, TextView topUpCalreTraMsisdnTextView, LottieAnimationView topUpExtensionLoaderLottie) {
        super();
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.calreTraInfoSubtitleTextView = calreTraInfoSubtitleTextView;
        this.calreTraInfoTitleTextView = calreTraInfoTitleTextView;
        this.calreTraSubtitleTextView = calreTraSubtitleTextView;
        this.calreTraTextView = calreTraTextView;
        this.errorLayout = errorLayout;
        this.termsTextView = termsTextView;
        this.topUpCalreTraExitImageView = topUpCalreTraExitImageView;
        this.topUpCalreTraList = topUpCalreTraList;
        this.topUpCalreTraMsisdnTextView = topUpCalreTraMsisdnTextView;
        this.topUpExtensionLoaderLottie = topUpExtensionLoaderLottie;
    }

    public static TopUpExtensionBinding bind(View rootView) {
        // view is reused: it first holds the error card's root if that card is found. Every
        // failure path sets it to rootView so the throw can read resources.
        View view = null;
        int id = R.id.continueButton;
        AppCompatButton continueButton = (AppCompatButton)ViewBindings.findChildViewById(rootView, id);
        // The labeled blocks work as a jump table. Checks one to four break to their own landings,
        // and checks five to eleven all break to missingOther. Every landing sets view, then
        // leaves missing for the single throw.
        missing: {
            missingOther: {
                missingFourth: {
                    missingThird: {
                        missingSecond: {
                            missingFirst: {
                                if (continueButton == null) {
                                    break missingFirst;
                                }
                                id = R.id.calreTraInfoSubtitleTextView;
                                TextView calreTraInfoSubtitleTextView = (TextView)ViewBindings.findChildViewById(rootView, id);
                                if (calreTraInfoSubtitleTextView == null) {
                                    break missingSecond;
                                }
                                id = R.id.calreTraInfoTitleTextView;
                                TextView calreTraInfoTitleTextView = (TextView)ViewBindings.findChildViewById(rootView, id);
                                if (calreTraInfoTitleTextView == null) {
                                    break missingThird;
                                }
                                id = R.id.calreTraSubtitleTextView;
                                AppCompatTextView calreTraSubtitleTextView = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                if (calreTraSubtitleTextView == null) {
                                    break missingFourth;
                                }
                                id = R.id.calreTraTextView;
                                AppCompatTextView calreTraTextView = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                if (calreTraTextView == null) {
                                    // missingOther keeps id unchanged, so id already names the
                                    // child just tried. For example, a missing Lottie loader
                                    // leaves id at R.id.topUpExtensionLoaderLottie, and the
                                    // message ends id/topUpExtensionLoaderLottie.
                                    break missingOther;
                                }
                                id = R.id.errorLayout;
                                // Looked up as a plain View and wrapped by
                                // GenericErrorCardBinding.bind rather than cast.
                                view = ViewBindings.findChildViewById(rootView, id);
                                if (view == null) {
                                    break missingOther;
                                }
                                // Bound right after it is found, so anything this call throws
                                // surfaces before the remaining five lookups run.
                                GenericErrorCardBinding errorLayout = GenericErrorCardBinding.bind(view);
                                id = R.id.termsTextView;
                                AppCompatTextView termsTextView = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                if (termsTextView == null) {
                                    break missingOther;
                                }
                                id = R.id.topUpCalreTraExitImageView;
                                ImageView topUpCalreTraExitImageView = (ImageView)ViewBindings.findChildViewById(rootView, id);
                                if (topUpCalreTraExitImageView == null) {
                                    break missingOther;
                                }
                                id = R.id.topUpCalreTraList;
                                TopUpWheelRecyclerView topUpCalreTraList = (TopUpWheelRecyclerView)ViewBindings.findChildViewById(rootView, id);
                                if (topUpCalreTraList == null) {
                                    break missingOther;
                                }
                                id = R.id.topUpCalreTraMsisdnTextView;
                                TextView topUpCalreTraMsisdnTextView = (TextView)ViewBindings.findChildViewById(rootView, id);
                                if (topUpCalreTraMsisdnTextView == null) {
                                    break missingOther;
                                }
                                id = R.id.topUpExtensionLoaderLottie;
                                LottieAnimationView topUpExtensionLoaderLottie = (LottieAnimationView)ViewBindings.findChildViewById(rootView, id);
                                if (topUpExtensionLoaderLottie == null) {
                                    break missingOther;
                                }
                                // Only the root cast remains; it throws ClassCastException if the
                                // root is not a ConstraintLayout.
                                return new TopUpExtensionBinding((ConstraintLayout)rootView, continueButton, calreTraInfoSubtitleTextView, calreTraInfoTitleTextView, calreTraSubtitleTextView, calreTraTextView, errorLayout, termsTextView, topUpCalreTraExitImageView, topUpCalreTraList, topUpCalreTraMsisdnTextView, topUpExtensionLoaderLottie);
                            }
                            // Reached only when the continue button is missing, with id still
                            // R.id.continueButton.
                            view = rootView;
                            break missing;
                        }
                        view = rootView;
                        // This writes the ID that id already holds after the second lookup, so the
                        // message names calreTraInfoSubtitleTextView.
                        id = R.id.calreTraInfoSubtitleTextView;
                        break missing;
                    }
                    view = rootView;
                    // Same for the third lookup, so the message names calreTraInfoTitleTextView.
                    id = R.id.calreTraInfoTitleTextView;
                    break missing;
                }
                view = rootView;
                // Same for the fourth lookup, so the message names calreTraSubtitleTextView.
                id = R.id.calreTraSubtitleTextView;
                break missing;
            }
            // If the error card was found, view holds its root at this point. It is replaced with
            // rootView so every message reads resources from the bound root.
            view = rootView;
            break missing;
        }
        // Single exit for all eleven failures. getResourceName gives the package:id/name form of
        // the missing ID.
        throw new NullPointerException(new StringBuilder().append("Missing required view with ID: ").append(view.getResources().getResourceName(id)).toString());
    }

    public static TopUpExtensionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so bind receives the layout root rather than parent.
        // Attaching is then done by hand and needs a non-null parent.
        View view = inflater.inflate(R.layout.layout_top_up_extension, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return TopUpExtensionBinding.bind(view);
    }
}
