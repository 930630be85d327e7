/*
 * Binds R.layout.custom_liquid_glasses. The fields hold an image, a layout, a title and a usage
 * text for each of data, sms and voice, with an extra or-text for sms and voice, plus a title and
 * an infinity image. inflate creates the tree unattached, optionally adds it to the parent, and
 * then calls bind. bind resolves sixteen children by id in a fixed order and throws at the first
 * one missing. On success the private constructor stores each child in a final field, and getRoot
 * returns the root that was passed to bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

public final class LiquidGlassesBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView dataImage;
    public final ConstraintLayout dataLayout;
    public final AppCompatTextView dataTitle;
    public final AppCompatTextView dataUsage;
    /**
     * Found by the id infinityImageView, although the field drops the View suffix.
     */
    public final ImageView infinityImage;
    public final AppCompatTextView liquidTitle;
    public final ImageView smsImage;
    public final ConstraintLayout smsLayout;
    public final AppCompatTextView smsOrText;
    public final AppCompatTextView smsTitle;
    public final AppCompatTextView smsUsage;
    public final ImageView voiceImage;
    public final ConstraintLayout voiceLayout;
    public final AppCompatTextView voiceOrText;
    public final AppCompatTextView voiceTitle;
    public final AppCompatTextView voiceUsage;

    /**
     * Seventeen positional parameters: nine AppCompatTextView, four ImageView and four
     * ConstraintLayout counting the root. The assignments follow the field declaration order. A
     * swap between two parameters of the same type compiles and silently binds the wrong view.
     */
    private LiquidGlassesBinding(ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ImageView imageView2, AppCompatTextView appCompatTextView3, ImageView imageView3, ConstraintLayout constraintLayout3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, ImageView imageView4, ConstraintLayout constraintLayout4, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9) {
        this.rootView = constraintLayout;
        this.dataImage = imageView;
        this.dataLayout = constraintLayout2;
        this.dataTitle = appCompatTextView;
        this.dataUsage = appCompatTextView2;
        this.infinityImage = imageView2;
        this.liquidTitle = appCompatTextView3;
        this.smsImage = imageView3;
        this.smsLayout = constraintLayout3;
        this.smsOrText = appCompatTextView4;
        this.smsTitle = appCompatTextView5;
        this.smsUsage = appCompatTextView6;
        this.voiceImage = imageView4;
        this.voiceLayout = constraintLayout4;
        this.voiceOrText = appCompatTextView7;
        this.voiceTitle = appCompatTextView8;
        this.voiceUsage = appCompatTextView9;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run strictly in sequence, and i is updated before each one. Example: if only
     * voiceUsage is absent, fifteen lookups succeed, i ends at R.id.voiceUsage, and the thrown
     * message names that id. If dataImage is absent, i stays at its initial value and no other id
     * is looked up.
     */
    public static LiquidGlassesBinding bind(View view) {
        int i = R.id.dataImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.dataImage);
        if (imageView != null) {
            i = R.id.dataLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.dataLayout);
            if (constraintLayout != null) {
                i = R.id.dataTitle;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.dataTitle);
                if (appCompatTextView != null) {
                    i = R.id.dataUsage;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.dataUsage);
                    if (appCompatTextView2 != null) {
                        // The id used here differs from the field name infinityImage it fills.
                        i = R.id.infinityImageView;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.infinityImageView);
                        if (imageView2 != null) {
                            i = R.id.liquidTitle;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.liquidTitle);
                            if (appCompatTextView3 != null) {
                                i = R.id.smsImage;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.smsImage);
                                if (imageView3 != null) {
                                    i = R.id.smsLayout;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.smsLayout);
                                    if (constraintLayout2 != null) {
                                        i = R.id.smsOrText;
                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.smsOrText);
                                        if (appCompatTextView4 != null) {
                                            i = R.id.smsTitle;
                                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.smsTitle);
                                            if (appCompatTextView5 != null) {
                                                i = R.id.smsUsage;
                                                AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.smsUsage);
                                                if (appCompatTextView6 != null) {
                                                    i = R.id.voiceImage;
                                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.voiceImage);
                                                    if (imageView4 != null) {
                                                        i = R.id.voiceLayout;
                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.voiceLayout);
                                                        if (constraintLayout3 != null) {
                                                            i = R.id.voiceOrText;
                                                            AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.voiceOrText);
                                                            if (appCompatTextView7 != null) {
                                                                i = R.id.voiceTitle;
                                                                AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.voiceTitle);
                                                                if (appCompatTextView8 != null) {
                                                                    i = R.id.voiceUsage;
                                                                    AppCompatTextView appCompatTextView9 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.voiceUsage);
                                                                    if (appCompatTextView9 != null) {
                                                                        // The root itself is cast to ConstraintLayout. A
                                                                        // root of another type raises ClassCastException
                                                                        // after all sixteen children were found.
                                                                        return new LiquidGlassesBinding((ConstraintLayout) view, imageView, constraintLayout, appCompatTextView, appCompatTextView2, imageView2, appCompatTextView3, imageView3, constraintLayout2, appCompatTextView4, appCompatTextView5, appCompatTextView6, imageView4, constraintLayout3, appCompatTextView7, appCompatTextView8, appCompatTextView9);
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
        // Reached only when a lookup returned null. The id left in i is converted to its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * attachToRoot is false, so the returned view is the layout's root rather than viewGroup. With
     * attachToParent true, a null viewGroup makes addView throw.
     */
    public static LiquidGlassesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.custom_liquid_glasses, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after the optional addView. A layout missing a required id can therefore throw
        // after the view has joined the parent.
        return bind(inflate);
    }
}
