/*
 * Binds the data info card layout, whose root is a ConstraintLayout, to typed final fields.
 * inflate creates R.layout.fragment_data_info without attaching it, adds it to the parent if
 * asked, and calls bind. bind looks up each child by id in a fixed order and passes the cast root
 * twice, once as rootView and once as f. A missing child ends with a NullPointerException that
 * names its id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

/**
 * Wiring class required to inflate the view.
 */
public final class FragmentDataInfoBinding implements ViewBinding {

    /**
     * Private and reached through getRoot; the same object is also exposed as f.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The RelativeLayout found under id cardId.
     */
    @NonNull
    public final RelativeLayout cardIdLayout;

    /**
     * The CardView found under cardViewId; it is distinct from the RelativeLayout stored in
     * cardIdLayout.
     */
    @NonNull
    public final CardView cardViewId;

    /**
     * Found under descriptionCardId; the field name matches the id exactly.
     */
    @NonNull
    public final AppCompatTextView descriptionCardId;

    /**
     * An AppCompatImageView found under id infoId.
     */
    @NonNull
    public final AppCompatImageView infoId;

    /**
     * f is the root itself, the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout f;

    /**
     * Found last in bind, so if it is missing, all earlier lookups have already succeeded.
     */
    @NonNull
    public final AppCompatTextView titleCardId;

    /**
     * rootView and rootViewDup2 receive the same object from bind, so the parameter order matters
     * only for telling the child views apart.
     */
    private FragmentDataInfoBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout cardIdLayout,
                                    @NonNull CardView cardViewId, @NonNull AppCompatTextView descriptionCardId,
                                    @NonNull AppCompatImageView infoId, @NonNull ConstraintLayout rootViewDup2,
                                    @NonNull AppCompatTextView titleCardId) {
        this.rootView = rootView;
        this.cardIdLayout = cardIdLayout;
        this.cardViewId = cardViewId;
        this.descriptionCardId = descriptionCardId;
        this.infoId = infoId;
        // f receives the rootViewDup2 parameter, which bind fills with the root.
        this.f = rootViewDup2;
        this.titleCardId = titleCardId;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Builds an instance of FragmentDataInfoBinding from LayoutInflater and parent ViewGroup.
     */
    @NonNull
    public static FragmentDataInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // A null parent is allowed here as long as attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_data_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds an instance of FragmentDataInfoBinding from a specific View.
     */
    @NonNull
    public static FragmentDataInfoBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup, so the failure path can name it.
        int id;
        missingId:
        {
            id = R.id.cardId;
            RelativeLayout cardIdLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardIdLayout != null) {
                id = R.id.cardViewId;
                CardView cardViewId = ViewBindings.findChildViewById(rootView, id);
                if (cardViewId != null) {
                    id = R.id.descriptionCardId;
                    AppCompatTextView descriptionCardId = ViewBindings.findChildViewById(rootView, id);
                    if (descriptionCardId != null) {
                        id = R.id.infoId;
                        AppCompatImageView infoId = ViewBindings.findChildViewById(rootView, id);
                        if (infoId != null) {
                            // Casts the root only after four child lookups have succeeded, so a
                            // missing child is reported before a wrong root type.
                            ConstraintLayout rootViewDup2 = (ConstraintLayout) rootView;
                            id = R.id.titleCardId;
                            AppCompatTextView titleCardId = ViewBindings.findChildViewById(rootView, id);
                            if (titleCardId != null) {
                                // rootViewDup2 fills both the rootView and f parameters.
                                return new FragmentDataInfoBinding(rootViewDup2, cardIdLayout, cardViewId, descriptionCardId, infoId, rootViewDup2, titleCardId);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Example: if titleCardId is absent, id equals R.id.titleCardId here and the message ends
        // with id/titleCardId.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
