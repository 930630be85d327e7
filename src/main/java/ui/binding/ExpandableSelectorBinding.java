/*
 * Gives typed access to a selector layout: a header card with text and an expand icon, and a card
 * holding a RecyclerView. inflate creates the layout and passes its root to bind. bind looks up
 * the five required children in a fixed order and returns a binding only when all of them exist.
 * The root ConstraintLayout is exposed both through getRoot and as selectorLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.vodafone.R;

/**
 * The type Expandable selector binding.
 */
public final class ExpandableSelectorBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatImageView expSelectorExpandIcon;
    public final AppCompatTextView expSelectorHeader;
    public final CardView expSelectorHeaderContainer;
    public final RecyclerView expSelectorRV;
    public final CardView expSelectorRecyclerViewContainer;
    /**
     * Same object as rootView, because bind casts the root once and passes it for both fields.
     */
    public final ConstraintLayout selectorLayout;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ExpandableSelectorBinding(ConstraintLayout rootView, AppCompatImageView expSelectorExpandIcon, AppCompatTextView expSelectorHeader, CardView expSelectorHeaderContainer, RecyclerView expSelectorRV, CardView expSelectorRecyclerViewContainer, ConstraintLayout selectorLayout) {
        super();
        this.rootView = rootView;
        this.expSelectorExpandIcon = expSelectorExpandIcon;
        this.expSelectorHeader = expSelectorHeader;
        this.expSelectorHeaderContainer = expSelectorHeaderContainer;
        this.expSelectorRV = expSelectorRV;
        this.expSelectorRecyclerViewContainer = expSelectorRecyclerViewContainer;
        this.selectorLayout = selectorLayout;
    }

    /**
     * view stays null on success and is set to rootView only on a failure path, so the final throw
     * can read resources from it.
     */
    public static ExpandableSelectorBinding bind(View rootView) {
        View view = null;
        int id = R.id.expSelectorExpandIcon;
        AppCompatImageView expSelectorExpandIcon = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
        // The nested labeled blocks act as jump targets. Each failed check breaks out of one
        // level, lands on a line that sets view, then breaks to missing and reaches the single
        // throw. id already holds the last ID tried, so the message names that child. For example,
        // a missing RecyclerView leaves id at R.id.expSelectorRV and the message reads Missing
        // required view with ID: package:id/expSelectorRV.
        missing: {
            missingOther: {
                missingFourth: {
                    missingThird: {
                        missingSecond: {
                            missingFirst: {
                                if (expSelectorExpandIcon == null) {
                                    break missingFirst;
                                }
                                id = R.id.expSelectorHeader;
                                AppCompatTextView expSelectorHeader = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                if (expSelectorHeader == null) {
                                    break missingSecond;
                                }
                                id = R.id.expSelectorHeaderContainer;
                                CardView expSelectorHeaderContainer = (CardView)ViewBindings.findChildViewById(rootView, id);
                                if (expSelectorHeaderContainer == null) {
                                    break missingThird;
                                }
                                id = R.id.expSelectorRV;
                                RecyclerView expSelectorRV = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                                if (expSelectorRV == null) {
                                    break missingFourth;
                                }
                                id = R.id.expSelectorRecyclerViewContainer;
                                CardView expSelectorRecyclerViewContainer = (CardView)ViewBindings.findChildViewById(rootView, id);
                                if (expSelectorRecyclerViewContainer == null) {
                                    break missingOther;
                                }
                                // The root itself is the selector layout, so no lookup is made for
                                // it. The cast throws ClassCastException if the root is not a
                                // ConstraintLayout.
                                ConstraintLayout selectorLayout = (ConstraintLayout)rootView;
                                return new ExpandableSelectorBinding(selectorLayout, expSelectorExpandIcon, expSelectorHeader, expSelectorHeaderContainer, expSelectorRV, expSelectorRecyclerViewContainer, selectorLayout);
                            }
                            view = rootView;
                            break missing;
                        }
                        view = rootView;
                        break missing;
                    }
                    view = rootView;
                    break missing;
                }
                view = rootView;
                break missing;
            }
            // Reached from the fifth check. All five failure landings set the same value and
            // differ only in which block they leave.
            view = rootView;
        }
        throw new NullPointerException(new StringBuilder().append("Missing required view with ID: ").append(view.getResources().getResourceName(id)).toString());
    }

    public static ExpandableSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout root that bind expects.
        // parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.view_expandable_selector, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return ExpandableSelectorBinding.bind(view);
    }
}
