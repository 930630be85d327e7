/*
 * Gives typed access to the eighteen child views of the active-code item layout and to its
 * ConstraintLayout root. inflate builds the view tree from R.layout.item_module_active_code_new
 * and passes it to bind. bind finds each child by id in a fixed order. It then either builds the
 * binding or throws an exception naming the first id it could not find. Callers keep the returned
 * object and reach views through its public final fields, which are set once and never reassigned.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

/**
 * Instances come only from bind, directly or through inflate, and bind builds one only after every
 * lookup has returned a view, so each field refers to a view inside the given tree.
 */
public final class ActiveCodeItemBinding implements ViewBinding {
    /**
     * Holds the same view object passed to bind, cast to ConstraintLayout; getRoot hands it out so
     * the caller can place the item in a parent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView activeCodesTitle;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatImageView codeImage;

    @NonNull
    public final LinearLayout codeLayout;

    @NonNull
    public final AppCompatTextView codeText;

    @NonNull
    public final LinearLayout codesSubTitleLayout;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final LinearLayout emptyCodeSubTitleLayout;

    @NonNull
    public final LinearLayout emptyCodeTitleLayout;

    @NonNull
    public final AppCompatTextView emptyCodesActionText;

    @NonNull
    public final AppCompatTextView emptyCodesSubtitleText;

    @NonNull
    public final AppCompatTextView emptyCodesTitleText;

    @NonNull
    public final AppCompatTextView expirationText;

    @NonNull
    public final CircleImageView indicatorImage;

    @NonNull
    public final CardView leftView;

    @NonNull
    public final AppCompatImageView moduleActiveCodeImage;

    @NonNull
    public final AppCompatImageView moduleOpenImage;

    @NonNull
    public final Space openSpace;

    /**
     * Private, so bind is the only caller; it stores the references as given, with no checks of
     * its own, relying on bind having rejected nulls first.
     */
    private ActiveCodeItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView activeCodesTitle, @NonNull CardView cardView,
            @NonNull AppCompatImageView codeImage, @NonNull LinearLayout codeLayout,
            @NonNull AppCompatTextView codeText, @NonNull LinearLayout codesSubTitleLayout,
            @NonNull AppCompatTextView countText, @NonNull LinearLayout emptyCodeSubTitleLayout,
            @NonNull LinearLayout emptyCodeTitleLayout,
            @NonNull AppCompatTextView emptyCodesActionText,
            @NonNull AppCompatTextView emptyCodesSubtitleText,
            @NonNull AppCompatTextView emptyCodesTitleText,
            @NonNull AppCompatTextView expirationText, @NonNull CircleImageView indicatorImage,
            @NonNull CardView leftView, @NonNull AppCompatImageView moduleActiveCodeImage,
            @NonNull AppCompatImageView moduleOpenImage, @NonNull Space openSpace) {
        this.rootView = rootView;
        this.activeCodesTitle = activeCodesTitle;
        this.cardView = cardView;
        this.codeImage = codeImage;
        this.codeLayout = codeLayout;
        this.codeText = codeText;
        this.codesSubTitleLayout = codesSubTitleLayout;
        this.countText = countText;
        this.emptyCodeSubTitleLayout = emptyCodeSubTitleLayout;
        this.emptyCodeTitleLayout = emptyCodeTitleLayout;
        this.emptyCodesActionText = emptyCodesActionText;
        this.emptyCodesSubtitleText = emptyCodesSubtitleText;
        this.emptyCodesTitleText = emptyCodesTitleText;
        this.expirationText = expirationText;
        this.indicatorImage = indicatorImage;
        this.leftView = leftView;
        this.moduleActiveCodeImage = moduleActiveCodeImage;
        this.moduleOpenImage = moduleOpenImage;
        this.openSpace = openSpace;
    }

    /**
     * Required by ViewBinding; returns the same root instance on every call, so it can be compared
     * with the view the binding was made from.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Always inflates with attachToRoot false, so a non-null parent only supplies layout
     * parameters, and attaching is done separately with addView. When attachToParent is true,
     * parent must be non-null or parent.addView throws NullPointerException.
     */
    @NonNull
    public static ActiveCodeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_module_active_code_new, parent, false);
        if (attachToParent) {
            // The view is added as the parent's last child; root was just inflated with
            // attachToRoot false and so has no parent yet, which addView requires.
            parent.addView(root);
        }
        // bind checks every child again in the new tree, so a layout that lacks one of the
        // expected ids fails here and not at some later field access.
        return bind(root);
    }

    /**
     * Each ViewBindings.findChildViewById call searches below rootView for one id, and the first
     * null result breaks out of the labelled block to the throw. Lookups run in the order written,
     * so if both codeTextView and countTextView were missing, the message would name codeTextView.
     */
    @NonNull
    public static ActiveCodeItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // id is assigned before each lookup so that, after a break, it still holds the id of
            // the view that was not found.
            id = R.id.activeCodesTitleTextView;
            AppCompatTextView activeCodesTitle = ViewBindings.findChildViewById(rootView, id);
            if (activeCodesTitle == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.codeImageView;
            AppCompatImageView codeImage = ViewBindings.findChildViewById(rootView, id);
            if (codeImage == null) {
                break missingId;
            }

            id = R.id.codeLinearLayout;
            LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
            if (codeLayout == null) {
                break missingId;
            }

            id = R.id.codeTextView;
            AppCompatTextView codeText = ViewBindings.findChildViewById(rootView, id);
            if (codeText == null) {
                break missingId;
            }

            id = R.id.codesSubTitleLinearLayout;
            LinearLayout codesSubTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (codesSubTitleLayout == null) {
                break missingId;
            }

            id = R.id.countTextView;
            AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.emptyCodeSubTitleLinearLayout;
            LinearLayout emptyCodeSubTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyCodeSubTitleLayout == null) {
                break missingId;
            }

            id = R.id.emptyCodeTitleLinearLayout;
            LinearLayout emptyCodeTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyCodeTitleLayout == null) {
                break missingId;
            }

            id = R.id.emptyCodesActionTextView;
            AppCompatTextView emptyCodesActionText = ViewBindings.findChildViewById(rootView, id);
            if (emptyCodesActionText == null) {
                break missingId;
            }

            id = R.id.emptyCodesSubtitleTextView;
            AppCompatTextView emptyCodesSubtitleText = ViewBindings.findChildViewById(rootView, id);
            if (emptyCodesSubtitleText == null) {
                break missingId;
            }

            id = R.id.emptyCodesTitleTextView;
            AppCompatTextView emptyCodesTitleText = ViewBindings.findChildViewById(rootView, id);
            if (emptyCodesTitleText == null) {
                break missingId;
            }

            id = R.id.expirationTextView;
            AppCompatTextView expirationText = ViewBindings.findChildViewById(rootView, id);
            if (expirationText == null) {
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

            id = R.id.module_active_code_image_view;
            AppCompatImageView moduleActiveCodeImage = ViewBindings.findChildViewById(rootView, id);
            if (moduleActiveCodeImage == null) {
                break missingId;
            }

            id = R.id.module_open_image_view;
            AppCompatImageView moduleOpenImage = ViewBindings.findChildViewById(rootView, id);
            if (moduleOpenImage == null) {
                break missingId;
            }

            id = R.id.open_space;
            Space openSpace = ViewBindings.findChildViewById(rootView, id);
            if (openSpace == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded. The cast is not covered by those
            // lookups and throws ClassCastException if rootView is not a ConstraintLayout.
            return new ActiveCodeItemBinding((ConstraintLayout) rootView, activeCodesTitle,
                    cardView, codeImage, codeLayout, codeText, codesSubTitleLayout, countText,
                    emptyCodeSubTitleLayout, emptyCodeTitleLayout, emptyCodesActionText,
                    emptyCodesSubtitleText, emptyCodesTitleText, expirationText, indicatorImage,
                    leftView, moduleActiveCodeImage, moduleOpenImage, openSpace);
        }
        // getResourceName turns the int id back into its full package:type/entry name for the
        // message. It throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // A plain NullPointerException is what callers get when the view tree does not match this
        // binding; there is no dedicated exception type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
