/*
 * Binds one row layout holding two cards, five texts, a counter container, a round indicator
 * image, two image views and a spacer, and exposes all twelve as fields. inflate creates the row
 * against an optional parent and always finishes in bind. bind walks the ids in a fixed order and
 * throws a NullPointerException naming the first one absent. A layout that drops or renames any of
 * these ids therefore fails when the row is bound, not later when a field is used.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import gr.fenvomex.vodafone.R;

public final class ModuleIocmItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatTextView countTextView;

    @NonNull
    public final RelativeLayout counterLayout;

    @NonNull
    public final AppCompatTextView cuOfferSubTitleTextView;

    /**
     * Declared as a plain TextView while its sibling texts are AppCompatTextView, so any TextView
     * subclass carrying this id passes the assignment in bind.
     */
    @NonNull
    public final TextView cuOfferTextView;

    @NonNull
    public final AppCompatTextView findOther;

    /**
     * The type comes from the CircleImageView library; the view with this id must be that class,
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CircleImageView indicatorImage;

    @NonNull
    public final AppCompatTextView iocmTitleTextView;

    @NonNull
    public final CardView leftView;

    @NonNull
    public final AppCompatImageView moduleIocmImageView;

    @NonNull
    public final AppCompatImageView moduleOpenImageView;

    @NonNull
    public final Space openSpace;

    private ModuleIocmItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
            @NonNull AppCompatTextView countTextView, @NonNull RelativeLayout counterLayout,
            @NonNull AppCompatTextView cuOfferSubTitleTextView, @NonNull TextView cuOfferTextView,
            @NonNull AppCompatTextView findOther, @NonNull CircleImageView indicatorImage,
            @NonNull AppCompatTextView iocmTitleTextView, @NonNull CardView leftView,
            @NonNull AppCompatImageView moduleIocmImageView,
            @NonNull AppCompatImageView moduleOpenImageView, @NonNull Space openSpace) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.countTextView = countTextView;
        this.counterLayout = counterLayout;
        this.cuOfferSubTitleTextView = cuOfferSubTitleTextView;
        this.cuOfferTextView = cuOfferTextView;
        this.findOther = findOther;
        this.indicatorImage = indicatorImage;
        this.iocmTitleTextView = iocmTitleTextView;
        this.leftView = leftView;
        this.moduleIocmImageView = moduleIocmImageView;
        this.moduleOpenImageView = moduleOpenImageView;
        this.openSpace = openSpace;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleIocmItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the row root rather than parent, which bind needs.
        // attachToParent true then requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_module_iocm_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleIocmItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.cardView;
            // BurgerMenuItemBinding uses the same id name, but each lookup is limited to this
            // row's root, so the shared name causes no clash.
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.countTextView;
            AppCompatTextView countTextView = ViewBindings.findChildViewById(rootView, id);
            if (countTextView == null) {
                break missingId;
            }

            id = R.id.counterLayout;
            RelativeLayout counterLayout = ViewBindings.findChildViewById(rootView, id);
            if (counterLayout == null) {
                break missingId;
            }

            id = R.id.cuOfferSubTitleTextView;
            AppCompatTextView cuOfferSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (cuOfferSubTitleTextView == null) {
                break missingId;
            }

            id = R.id.cuOfferTextView;
            TextView cuOfferTextView = ViewBindings.findChildViewById(rootView, id);
            if (cuOfferTextView == null) {
                break missingId;
            }

            id = R.id.findOther;
            AppCompatTextView findOther = ViewBindings.findChildViewById(rootView, id);
            if (findOther == null) {
                break missingId;
            }

            id = R.id.indicatorImage;
            CircleImageView indicatorImage = ViewBindings.findChildViewById(rootView, id);
            if (indicatorImage == null) {
                break missingId;
            }

            id = R.id.iocmTitleTextView;
            AppCompatTextView iocmTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (iocmTitleTextView == null) {
                break missingId;
            }

            // From here on the ids are snake_case while the fields are camelCase: left_view,
            // module_iocm_image_view, module_open_image_view and open_space fill leftView,
            // moduleIocmImageView, moduleOpenImageView and openSpace.
            id = R.id.left_view;
            CardView leftView = ViewBindings.findChildViewById(rootView, id);
            if (leftView == null) {
                break missingId;
            }

            id = R.id.module_iocm_image_view;
            AppCompatImageView moduleIocmImageView = ViewBindings.findChildViewById(rootView, id);
            if (moduleIocmImageView == null) {
                break missingId;
            }

            id = R.id.module_open_image_view;
            AppCompatImageView moduleOpenImageView = ViewBindings.findChildViewById(rootView, id);
            if (moduleOpenImageView == null) {
                break missingId;
            }

            id = R.id.open_space;
            Space openSpace = ViewBindings.findChildViewById(rootView, id);
            if (openSpace == null) {
                break missingId;
            }

            // All twelve lookups have succeeded when this cast runs; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new ModuleIocmItemBinding((ConstraintLayout) rootView, cardView, countTextView,
                    counterLayout, cuOfferSubTitleTextView, cuOfferTextView, findOther,
                    indicatorImage, iocmTitleTextView, leftView, moduleIocmImageView,
                    moduleOpenImageView, openSpace);
        }
        // getResourceName reports the resource entry, so a missing left view is named by its id
        // left_view, not by the field name leftView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
