/*
 * Binds R.layout.fragment_shake_details. The fields split into a details area (an info icon, a
 * recycler, a title and a subtitle) and a terms area (a back icon, a content text, an info icon
 * and a progress indicator), plus top-level logo, exit icon, title and subtitle. inflate creates
 * the tree unattached, optionally adds it to the parent, and then calls bind. bind resolves
 * fourteen children by id in a fixed order and throws at the first one missing. Otherwise the
 * private constructor stores every child in a final field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import gr.fenvomex.vodafone.R;

public final class ShakeDetailsBinding implements ViewBinding {
    /**
     * Field names differ from their ids, so search the bind method when tracing a view. For
     * example, buzzerLogo comes from buzzerLogoImageView, exitIcon from exitImageView, and the
     * details and terms fields from ids prefixed with shake.
     */
    public final ImageView buzzerLogo;
    public final ImageView detailsInfo;
    public final RecyclerView detailsRecycler;
    public final TextView detailsSubtitle;
    public final TextView detailsTitle;
    public final ConstraintLayout detailsView;
    public final ImageView exitIcon;
    private final ConstraintLayout rootView;
    public final TextView subtitle;
    public final ImageView termsBack;
    public final TextView termsContent;
    public final ImageView termsInfo;
    /**
     * Material CircularProgressIndicator found by shakeTermsLoader. The lookup casts to this type,
     * so the layout element must be one.
     */
    public final CircularProgressIndicator termsLoader;
    public final ConstraintLayout termsView;
    public final TextView title;

    /**
     * Fifteen positional parameters: five ImageView, five TextView, three ConstraintLayout
     * including the root, one RecyclerView and one progress indicator. The assignment order
     * differs from the field declaration order; for example, exitIcon is assigned second. Check
     * each parameter against its field by name, because a swap between two views of the same type
     * compiles.
     */
    private ShakeDetailsBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, RecyclerView recyclerView, TextView textView, TextView textView2, ConstraintLayout constraintLayout2, ImageView imageView4, TextView textView3, ImageView imageView5, CircularProgressIndicator circularProgressIndicator, ConstraintLayout constraintLayout3, TextView textView4, TextView textView5) {
        this.rootView = constraintLayout;
        this.buzzerLogo = imageView;
        this.exitIcon = imageView2;
        this.detailsInfo = imageView3;
        this.detailsRecycler = recyclerView;
        this.detailsSubtitle = textView;
        this.detailsTitle = textView2;
        this.detailsView = constraintLayout2;
        this.termsBack = imageView4;
        this.termsContent = textView3;
        this.termsInfo = imageView5;
        this.termsLoader = circularProgressIndicator;
        this.termsView = constraintLayout3;
        this.subtitle = textView4;
        this.title = textView5;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * i records the id of each lookup before it runs, so the exception names the first missing
     * view. Example: if shakeTermsContent is missing, eight lookups succeed, i equals
     * R.id.shakeTermsContent, and the chain falls through to the throw. The last five ids are
     * never looked up in that case.
     */
    public static ShakeDetailsBinding bind(View view) {
        int i = R.id.buzzerLogoImageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.buzzerLogoImageView);
        if (imageView != null) {
            i = R.id.exitImageView;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.exitImageView);
            if (imageView2 != null) {
                i = R.id.shakeDetailsInfo;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.shakeDetailsInfo);
                if (imageView3 != null) {
                    i = R.id.shakeDetailsRecyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.shakeDetailsRecyclerView);
                    if (recyclerView != null) {
                        i = R.id.shakeDetailsSubtitle;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.shakeDetailsSubtitle);
                        if (textView != null) {
                            i = R.id.shakeDetailsTitle;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.shakeDetailsTitle);
                            if (textView2 != null) {
                                i = R.id.shakeDetailsView;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.shakeDetailsView);
                                if (constraintLayout != null) {
                                    i = R.id.shakeTermsBack;
                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.shakeTermsBack);
                                    if (imageView4 != null) {
                                        i = R.id.shakeTermsContent;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.shakeTermsContent);
                                        if (textView3 != null) {
                                            i = R.id.shakeTermsInfo;
                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.shakeTermsInfo);
                                            if (imageView5 != null) {
                                                i = R.id.shakeTermsLoader;
                                                CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.shakeTermsLoader);
                                                if (circularProgressIndicator != null) {
                                                    i = R.id.shakeTermsView;
                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.shakeTermsView);
                                                    if (constraintLayout2 != null) {
                                                        i = R.id.subtitleTextView;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.subtitleTextView);
                                                        if (textView4 != null) {
                                                            i = R.id.titleTextView;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.titleTextView);
                                                            if (textView5 != null) {
                                                                // The root is cast to ConstraintLayout. A root of
                                                                // another type throws ClassCastException instead of
                                                                // the missing-view exception.
                                                                return new ShakeDetailsBinding((ConstraintLayout) view, imageView, imageView2, imageView3, recyclerView, textView, textView2, constraintLayout, imageView4, textView3, imageView5, circularProgressIndicator, constraintLayout2, textView4, textView5);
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
        // Reached only when some lookup returned null. The message holds the resource name for the
        // id left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates unattached so the layout's own root is returned. When attachToParent is true,
     * viewGroup must be non-null, and the view is added before bind can fail.
     */
    public static ShakeDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_shake_details, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
