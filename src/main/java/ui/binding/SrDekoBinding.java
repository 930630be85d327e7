/*
 * Gives typed access to the fragment_sr_deko form: a call card with two texts, two PhotoPickerView
 * inputs with titles, a group of balloon-named views, an info image, three guidelines and several
 * text views. inflate loads the layout unattached, optionally adds it to the parent, then calls
 * bind. bind checks eighteen children in a fixed order, tracks the id being looked up, and throws
 * NullPointerException naming the first absent one. Only when all of them exist does it cast the
 * root to ConstraintLayout and build the binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.views.serviceRequest.PhotoPickerView;

public final class SrDekoBinding implements ViewBinding {
    /**
     * balloonArrow, balloonSpace, infoBalloon and infoBalloonBackground are four separate required
     * lookups; bind does not reach them through any container.
     */
    @NonNull
    public final ImageView balloonArrow;

    @NonNull
    public final Space balloonSpace;

    @NonNull
    public final CardView callCard;

    @NonNull
    public final TextView callTextSubtitle;

    @NonNull
    public final TextView callTextTitle;

    /**
     * Two PhotoPickerView children, each under its own id and paired in name with dekoTitleFirst
     * and dekoTitleSecond.
     */
    @NonNull
    public final PhotoPickerView dekoPhotoPickerFirst;

    @NonNull
    public final PhotoPickerView dekoPhotoPickerSecond;

    @NonNull
    public final TextView dekoTitleFirst;

    @NonNull
    public final TextView dekoTitleSecond;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView extraPhotoButton;

    @NonNull
    public final TextView infoBalloon;

    /**
     * Typed only as View, so bind stores whatever class the layout uses under
     * infoBalloonBackground without a cast.
     */
    @NonNull
    public final View infoBalloonBackground;

    @NonNull
    public final ImageView infoImage;

    /**
     * The three Guideline fields draw nothing on screen, but each is still required, so removing
     * one from the layout makes bind throw.
     */
    @NonNull
    public final Guideline inputsGuideEnd;

    @NonNull
    public final Guideline inputsGuideStart;

    /**
     * Found through butterknife.R.id.title, the one lookup here that does not use the
     * gr.fenvomex.vodafone.R import, so the layout's title view must carry that id.
     */
    @NonNull
    public final TextView title;

    @NonNull
    public final Guideline titlesGuide;

    /**
     * Declared last but set first in the constructor; bind fills it with the cast root view, and
     * getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Parameter order follows bind's lookups with the root first; eight TextView parameters sit
     * among them, so a reordering compiles silently and puts the wrong views in fields.
     */
    private SrDekoBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull Space space, @NonNull CardView cardView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull PhotoPickerView photoPickerView, @NonNull PhotoPickerView photoPickerView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull View view, @NonNull ImageView imageView2, @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull TextView textView8, @NonNull Guideline guideline3) {
        this.rootView = constraintLayout;
        this.balloonArrow = imageView;
        this.balloonSpace = space;
        this.callCard = cardView;
        this.callTextSubtitle = textView;
        this.callTextTitle = textView2;
        this.dekoPhotoPickerFirst = photoPickerView;
        this.dekoPhotoPickerSecond = photoPickerView2;
        this.dekoTitleFirst = textView3;
        this.dekoTitleSecond = textView4;
        this.description = textView5;
        this.extraPhotoButton = textView6;
        this.infoBalloon = textView7;
        this.infoBalloonBackground = view;
        this.infoImage = imageView2;
        this.inputsGuideEnd = guideline;
        this.inputsGuideStart = guideline2;
        this.title = textView8;
        this.titlesGuide = guideline3;
    }

    @NonNull
    public static SrDekoBinding bind(@NonNull View view) {
        // i records the id being looked up; every step assigns it before calling
        // findChildViewById, so the single throw at the end names the first child that came back
        // null.
        int i = R.id.balloonArrow;
        // A found view of the wrong class, such as a non-ImageView under balloonArrow, fails on
        // this cast with ClassCastException rather than with the missing-view message.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.balloonArrow);
        if (imageView != null) {
            i = R.id.balloonSpace;
            Space space = (Space) ViewBindings.findChildViewById(view, R.id.balloonSpace);
            if (space != null) {
                i = R.id.callCard;
                CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.callCard);
                if (cardView != null) {
                    i = R.id.callTextSubtitle;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.callTextSubtitle);
                    if (textView != null) {
                        i = R.id.callTextTitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.callTextTitle);
                        if (textView2 != null) {
                            i = R.id.dekoPhotoPickerFirst;
                            PhotoPickerView photoPickerView = (PhotoPickerView) ViewBindings.findChildViewById(view, R.id.dekoPhotoPickerFirst);
                            if (photoPickerView != null) {
                                i = R.id.dekoPhotoPickerSecond;
                                PhotoPickerView photoPickerView2 = (PhotoPickerView) ViewBindings.findChildViewById(view, R.id.dekoPhotoPickerSecond);
                                if (photoPickerView2 != null) {
                                    i = R.id.dekoTitleFirst;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.dekoTitleFirst);
                                    if (textView3 != null) {
                                        i = R.id.dekoTitleSecond;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.dekoTitleSecond);
                                        if (textView4 != null) {
                                            i = R.id.description;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.description);
                                            if (textView5 != null) {
                                                i = R.id.extraPhotoButton;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.extraPhotoButton);
                                                if (textView6 != null) {
                                                    i = R.id.infoBalloon;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.infoBalloon);
                                                    if (textView7 != null) {
                                                        i = R.id.infoBalloonBackground;
                                                        // Not cast, matching the View-typed field; any class
                                                        // passes this step as long as the id exists.
                                                        View balloonBackgroundView = ViewBindings.findChildViewById(view, R.id.infoBalloonBackground);
                                                        if (balloonBackgroundView != null) {
                                                            i = R.id.infoImage;
                                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.infoImage);
                                                            if (imageView2 != null) {
                                                                i = R.id.inputsGuideEnd;
                                                                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.inputsGuideEnd);
                                                                if (guideline != null) {
                                                                    i = R.id.inputsGuideStart;
                                                                    Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, R.id.inputsGuideStart);
                                                                    if (guideline2 != null) {
                                                                        // If the title lookup fails, the message reports the
                                                                        // resource name registered for
                                                                        // butterknife.R.id.title.
                                                                        i = butterknife.R.id.title;
                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, butterknife.R.id.title);
                                                                        if (textView8 != null) {
                                                                            i = R.id.titlesGuide;
                                                                            Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, R.id.titlesGuide);
                                                                            if (guideline3 != null) {
                                                                                // Constructed only after all eighteen lookups
                                                                                // succeed; the root cast to ConstraintLayout happens
                                                                                // here, last, so a root of another type throws
                                                                                // ClassCastException only when all its children are
                                                                                // present.
                                                                                return new SrDekoBinding((ConstraintLayout) view, imageView, space, cardView, textView, textView2, photoPickerView, photoPickerView2, textView3, textView4, textView5, textView6, textView7, balloonBackgroundView, imageView2, guideline, guideline2, textView8, guideline3);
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
                        }
                    }
                }
            }
        }
        // Worked example: with balloonArrow through dekoTitleSecond present but description
        // absent, i holds the description id and the message reads "Missing required view with ID:
        // " followed by its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * attachToRoot false keeps bind working on the inflated root. A true attachToParent with a null viewGroup
     * throws NullPointerException at addView.
     */
    @NonNull
    public static SrDekoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_sr_deko, viewGroup, false);
        // Adding to viewGroup happens before bind, so a bind failure still leaves the inflated
        // view attached to the parent.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout stored by bind; no other field holds the root.
        return this.rootView;
    }
}
