/*
 * Gives typed access to every required view of the fragment_otp screen: six AppCompatEditText
 * fields in a container, error, loader and resend views, a login button, titles, and an included
 * toolbar and error layout. inflate loads the layout without attaching, optionally adds it to a
 * parent, and hands the root to bind. bind walks the required ids in a fixed order and stops at
 * the first one it cannot find, throwing NullPointerException that names it. Otherwise it casts
 * the root and builds the binding, whose fields are all final and set once in the private
 * constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.custom.constraintLayout.InterceptTouchConstrainLayout;

public final class OtpBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same InterceptTouchConstrainLayout instance as rootLayout.
     */
    @NonNull
    private final InterceptTouchConstrainLayout rootView;

    /**
     * otpEditText1 through otpEditText6 are separate required children, each looked up by its own
     * id, so a layout missing any one of them makes bind throw.
     */
    @NonNull
    public final AppCompatEditText otpEditText1;

    @NonNull
    public final AppCompatEditText otpEditText2;

    @NonNull
    public final AppCompatEditText otpEditText3;

    @NonNull
    public final AppCompatEditText otpEditText4;

    @NonNull
    public final AppCompatEditText otpEditText5;

    @NonNull
    public final AppCompatEditText otpEditText6;

    /**
     * Looked up from the root like the edit fields; bind does not use it to find them.
     */
    @NonNull
    public final ConstraintLayout otpEditTextContainer;

    /**
     * Nested binding created from the child with the otpErrorLayout id, separate from the plain
     * otpErrorText TextView below.
     */
    @NonNull
    public final LoginErrorBinding otpErrorLayout;

    @NonNull
    public final TextView otpErrorText;

    @NonNull
    public final LottieAnimationView otpLoaderLottie;

    /**
     * The layout must declare a view castable to AppCompatButton under otpLoginButton, or the cast
     * in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatButton otpLoginButton;

    /**
     * otpResendCodeErrorText, otpResendCodeLayout, otpResendLoading and otpResendText are four
     * independent required lookups; none is found through another.
     */
    @NonNull
    public final TextView otpResendCodeErrorText;

    @NonNull
    public final ConstraintLayout otpResendCodeLayout;

    @NonNull
    public final CircularProgressIndicator otpResendLoading;

    @NonNull
    public final TextView otpResendText;

    @NonNull
    public final TextView otpSubtitle;

    @NonNull
    public final TextView otpTitle;

    /**
     * Nested binding of type ToolbarBinding2, created from the otpToolbar child;
     * LayoutContentBinding uses ToolbarBinding for its toolbar instead.
     */
    @NonNull
    public final ToolbarBinding2 otpToolbar;

    /**
     * Public alias of rootView: bind passes the same cast root for both.
     */
    @NonNull
    public final InterceptTouchConstrainLayout rootLayout;

    /**
     * Parameters arrive in the order bind collects them, with the root first and repeated last;
     * swapping two arguments of the same type, such as the TextViews, would compile but wire the
     * wrong views.
     */
    private OtpBinding(@NonNull InterceptTouchConstrainLayout interceptTouchConstrainLayout, @NonNull AppCompatEditText appCompatEditText, @NonNull AppCompatEditText appCompatEditText2, @NonNull AppCompatEditText appCompatEditText3, @NonNull AppCompatEditText appCompatEditText4, @NonNull AppCompatEditText appCompatEditText5, @NonNull AppCompatEditText appCompatEditText6, @NonNull ConstraintLayout constraintLayout, @NonNull LoginErrorBinding loginErrorBinding, @NonNull TextView textView, @NonNull LottieAnimationView lottieAnimationView, @NonNull AppCompatButton appCompatButton, @NonNull TextView textView2, @NonNull ConstraintLayout constraintLayout2, @NonNull CircularProgressIndicator circularProgressIndicator, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull ToolbarBinding2 toolbarBinding2, @NonNull InterceptTouchConstrainLayout interceptTouchConstrainLayout2) {
        this.rootView = interceptTouchConstrainLayout;
        this.otpEditText1 = appCompatEditText;
        this.otpEditText2 = appCompatEditText2;
        this.otpEditText3 = appCompatEditText3;
        this.otpEditText4 = appCompatEditText4;
        this.otpEditText5 = appCompatEditText5;
        this.otpEditText6 = appCompatEditText6;
        this.otpEditTextContainer = constraintLayout;
        this.otpErrorLayout = loginErrorBinding;
        this.otpErrorText = textView;
        this.otpLoaderLottie = lottieAnimationView;
        this.otpLoginButton = appCompatButton;
        this.otpResendCodeErrorText = textView2;
        this.otpResendCodeLayout = constraintLayout2;
        this.otpResendLoading = circularProgressIndicator;
        this.otpResendText = textView3;
        this.otpSubtitle = textView4;
        this.otpTitle = textView5;
        this.otpToolbar = toolbarBinding2;
        this.rootLayout = interceptTouchConstrainLayout2;
    }

    @NonNull
    public static OtpBinding bind(@NonNull View view) {
        // i always holds the id of the lookup in progress; each step overwrites it before calling
        // findChildViewById, so when a lookup returns null the throw at the bottom reports that
        // id.
        int i = R.id.otpEditText1;
        // The cast applies to the found view; a view with the right id but the wrong class throws
        // ClassCastException here instead of the missing-view error.
        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.otpEditText1);
        if (appCompatEditText != null) {
            // Each nested block repeats the pattern: set i, look up, and descend only on a
            // non-null result; any null falls out of every enclosing if to the single throw.
            i = R.id.otpEditText2;
            AppCompatEditText appCompatEditText2 = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.otpEditText2);
            if (appCompatEditText2 != null) {
                i = R.id.otpEditText3;
                AppCompatEditText appCompatEditText3 = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.otpEditText3);
                if (appCompatEditText3 != null) {
                    i = R.id.otpEditText4;
                    AppCompatEditText appCompatEditText4 = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.otpEditText4);
                    if (appCompatEditText4 != null) {
                        i = R.id.otpEditText5;
                        AppCompatEditText appCompatEditText5 = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.otpEditText5);
                        if (appCompatEditText5 != null) {
                            i = R.id.otpEditText6;
                            AppCompatEditText appCompatEditText6 = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.otpEditText6);
                            if (appCompatEditText6 != null) {
                                i = R.id.otpEditTextContainer;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.otpEditTextContainer);
                                if (constraintLayout != null) {
                                    i = R.id.otpErrorLayout;
                                    // The error layout is fetched as a plain View because it is
                                    // passed to LoginErrorBinding.bind instead of being stored
                                    // directly.
                                    View errorLayoutView = ViewBindings.findChildViewById(view, R.id.otpErrorLayout);
                                    if (errorLayoutView != null) {
                                        // The nested bind runs before the remaining lookups, so
                                        // any exception it throws surfaces before later ids are
                                        // checked.
                                        LoginErrorBinding bind = LoginErrorBinding.bind(errorLayoutView);
                                        i = R.id.otpErrorText;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.otpErrorText);
                                        if (textView != null) {
                                            i = R.id.otpLoaderLottie;
                                            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.otpLoaderLottie);
                                            if (lottieAnimationView != null) {
                                                i = R.id.otpLoginButton;
                                                AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.otpLoginButton);
                                                if (appCompatButton != null) {
                                                    i = R.id.otpResendCodeErrorText;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.otpResendCodeErrorText);
                                                    if (textView2 != null) {
                                                        i = R.id.otpResendCodeLayout;
                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.otpResendCodeLayout);
                                                        if (constraintLayout2 != null) {
                                                            i = R.id.otpResendLoading;
                                                            CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.otpResendLoading);
                                                            if (circularProgressIndicator != null) {
                                                                i = R.id.otpResendText;
                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.otpResendText);
                                                                if (textView3 != null) {
                                                                    i = R.id.otpSubtitle;
                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.otpSubtitle);
                                                                    if (textView4 != null) {
                                                                        i = R.id.otpTitle;
                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.otpTitle);
                                                                        if (textView5 != null) {
                                                                            i = R.id.otpToolbar;
                                                                            // The toolbar is the last lookup; it is read as a
                                                                            // View and wrapped by ToolbarBinding2.bind, like the
                                                                            // error layout.
                                                                            View toolbarView = ViewBindings.findChildViewById(view, R.id.otpToolbar);
                                                                            if (toolbarView != null) {
                                                                                ToolbarBinding2 bind2 = ToolbarBinding2.bind(toolbarView);
                                                                                // The root is cast only after every child was found,
                                                                                // so a root of another type fails with
                                                                                // ClassCastException at this point rather than
                                                                                // earlier.
                                                                                InterceptTouchConstrainLayout interceptTouchConstrainLayout = (InterceptTouchConstrainLayout) view;
                                                                                // The same cast root fills both the first argument,
                                                                                // rootView, and the last, rootLayout.
                                                                                return new OtpBinding(interceptTouchConstrainLayout, appCompatEditText, appCompatEditText2, appCompatEditText3, appCompatEditText4, appCompatEditText5, appCompatEditText6, constraintLayout, bind, textView, lottieAnimationView, appCompatButton, textView2, constraintLayout2, circularProgressIndicator, textView3, textView4, textView5, bind2, interceptTouchConstrainLayout);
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
        // Worked example: if the first three edit fields are found but otpEditText4 is not, i was
        // set to the otpEditText4 id just before that lookup, so getResourceName turns it into the
        // full package:type/entry name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflating with attachToRoot false lets the parent supply layout params without attaching, so
     * bind always gets the layout root and not the parent. When attachToParent is true viewGroup must be
     * non-null, or addView throws NullPointerException.
     */
    @NonNull
    public static OtpBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_otp, viewGroup, false);
        // addView runs before bind, so if bind throws, the inflated view stays attached to
        // viewGroup.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public InterceptTouchConstrainLayout getRoot() {
        // Returns the root captured in bind, which is also reachable as rootLayout.
        return this.rootView;
    }
}
