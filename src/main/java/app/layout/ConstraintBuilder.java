package app.layout;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.graphics.Insets;

import com.urbanairship.android.layout.property.b0_2;
import com.urbanairship.android.layout.property.q_2;
import com.urbanairship.android.layout.property.x_2;

/**
 * Edits one ConstraintSet in place. build returns that same live set, so later calls still change
 * it.
 */
public final class ConstraintBuilder {

    private final Context context;
    public final ConstraintSet constraints;

    private ConstraintBuilder(Context context) {
        this(context, null);
    }

    private ConstraintBuilder(Context context, ConstraintSet base) {
        this.context = context;
        constraints = new ConstraintSet();

        if (base != null) {
            constraints.s(base);
        }
    }

    /**
     * The only public entry point, and it always starts from an empty set.
     */
    public static ConstraintBuilder create(Context context) {
        return new ConstraintBuilder(context);
    }

    public ConstraintSet build() {
        return constraints;
    }

    /**
     * Resets the margins on the view.
     *
     * @param view The view ID.
     * @return this builder
     */
    public ConstraintBuilder resetMargins(int view) {
        return setMargins(view, null);
    }

    /**
     * Sets (or resets) margins on the view.
     *
     * @param view    The view ID.
     * @param margins Distances between the edges of the given view and the edges of it's parent. Set to null to reset any horizontal and vertical offsets.
     * @return this builder
     */
    public ConstraintBuilder setMargins(int view, q_2 margins) {
        if (margins == null) {
            constraints.g(view, 0, 0);
            constraints.h(view, 0, 0);
        } else {
            // Margins are in dp and are converted to pixels by the connect methods. ID 0 attaches
            // both sides to the parent.
            connectHorizontal(view, 0, 0, margins.d(), margins.c());
            connectVertical(view, 0, 0, margins.e(), margins.b());
        }
        return this;
    }

    /**
     * Sets each margin of the view from the given margin.
     *
     * @param margin The margin to apply.
     * @param view   The ID of the view.
     * @return this builder
     */
    public ConstraintBuilder setMarginsFrom(q_2 margin, int view) {
        if (margin != null) {
            // Sides 3, 4, 6 and 7 are ConstraintSet.TOP, BOTTOM, START and END. Values are
            // converted from dp and truncated, e.g. 10.5 px becomes 10. A null margin changes
            // nothing.
            constraints.d0(view, 3, (int) HybridTransactionViewModel.dpToPx(context, margin.e()));
            constraints.d0(view, 4, (int) HybridTransactionViewModel.dpToPx(context, margin.b()));
            constraints.d0(view, 6, (int) HybridTransactionViewModel.dpToPx(context, margin.d()));
            constraints.d0(view, 7, (int) HybridTransactionViewModel.dpToPx(context, margin.c()));
        }

        return this;
    }

    /**
     * Sets each margin of the view from the given margin, plus additional pixel offsets.
     *
     * @param margin The margin to apply, or null for no margin.
     * @param offset Additional pixel offsets to add to each margin.
     * @param view   The ID of the view.
     * @return this builder
     */
    public ConstraintBuilder setMarginsWithOffset(q_2 margin, Insets offset, int view) {
        // Only margin gets a default; offset must be non-null.
        if (margin == null) {
            margin = new q_2(0, 0, 0, 0);
        }
        // offset is already in pixels and is added after conversion, e.g. 8 px from dp plus a top
        // inset of 24 gives 32.
        constraints.d0(view, 3, (int) HybridTransactionViewModel.dpToPx(context, margin.e()) + offset.top);
        constraints.d0(view, 4, (int) HybridTransactionViewModel.dpToPx(context, margin.b()) + offset.bottom);
        constraints.d0(view, 6, (int) HybridTransactionViewModel.dpToPx(context, margin.d()) + offset.left);
        constraints.d0(view, 7, (int) HybridTransactionViewModel.dpToPx(context, margin.c()) + offset.right);
        return this;
    }

    /**
     * Adjusts the alignment of the child within its parent view.
     *
     * @param alignment A payload indicating the horizontal and vertical alignment.
     * @param view      The ID of the view.
     * @return this builder
     */
    public ConstraintBuilder setAlignment(x_2 alignment, int view) {
        if (alignment != null) {
            resetMargins(view);
            // Bias runs from 0 for START or TOP to 1 for END or BOTTOM, with 0.5 for CENTER. Any
            // other enum value leaves that axis unchanged.
            switch (alignment.c()) {
                case START:
                    constraints.b0(view, 0f);
                    break;
                case END:
                    constraints.b0(view, 1f);
                    break;
                case CENTER:
                    constraints.b0(view, 0.5f);
                    break;
            }

            switch (alignment.d()) {
                case TOP:
                    constraints.f0(view, 0f);
                    break;
                case BOTTOM:
                    constraints.f0(view, 1f);
                    break;
                case CENTER:
                    constraints.f0(view, 0.5f);
                    break;
            }
        }
        return this;
    }

    /**
     * Sets the visibility of the given views.
     *
     * @param view       The IDs of the views whose visibility you want to set.
     * @param visibility The constant indicating the visibility state the given widgets should take.
     * @return this builder
     */
    public ConstraintBuilder setGone(int[] view, int visibility) {
        // view must be non-null; an empty array changes nothing.
        for (int i = 0; i < view.length; i++) {
            constraints.c0(view[i], visibility);
        }
        return this;
    }

    /**
     * Sets height and width constraints for a view.
     *
     * @param value       The view's height and width.
     * @param view        The ID of the view.
     * @param defaultSize The size used for auto dimensions.
     * @return this builder
     */
    public ConstraintBuilder setSize(b0_2 value, int view, int defaultSize) {
        if (value == null) {
            return this;
        }

        // Width and height are handled independently. A type matching no case leaves that
        // dimension as it was.
        b0_2.c_2 width = value.c();
        switch (width.c()) {
            case AUTO:
                constraints.A(view, defaultSize);
                break;
            case PERCENT:
                // Exactly 1f becomes size 0, the value of ConstraintSet.MATCH_CONSTRAINT; other
                // fractions go to z. The test is exact, so 0.9999f takes the fraction path.
                if (width.a() == 1f) {
                    constraints.A(view, 0);
                    break;
                } else {
                    constraints.z(view, width.a());
                    break;
                }
            case ABSOLUTE:
                // ABSOLUTE sizes are dp, converted to pixels and truncated.
                constraints.A(view, (int) HybridTransactionViewModel.dpToPx(context, width.b()));
                break;
        }

        b0_2.c_2 height = value.b();
        switch (height.c()) {
            case AUTO:
                constraints.w(view, defaultSize);
                break;
            case PERCENT:
                // Same exact-1f rule as for width.
                if (height.a() == 1f) {
                    constraints.w(view, 0);
                    break;
                } else {
                    constraints.y(view, height.a());
                    break;
                }
            case ABSOLUTE:
                constraints.w(view, (int) HybridTransactionViewModel.dpToPx(context, height.b()));
                break;
        }
        return this;
    }

    /**
     * Sets height and width constraints for a view, wrapping content for auto dimensions.
     *
     * @param value This represents the view's height and width.
     * @param view  The ID of the view.
     * @return this builder
     */
    public ConstraintBuilder setSizeDefault(b0_2 value, int view) {
        // WRAP_CONTENT is -2, a size marker rather than a pixel count.
        return setSize(value, view, ConstraintLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Applies a 1:1 aspect ratio to the view.
     *
     * @param view The ID of the view.
     * @return this builder
     */
    public ConstraintBuilder setAspectRatio(int view) {
        // The ratio is written width:height, so 1:1 keeps the two equal.
        constraints.Z(view, "1:1");
        return this;
    }

    /**
     * Sets a height constraint on the view.
     *
     * @param view   The ID of the view.
     * @param height The height, in dp.
     * @return this builder
     */
    public ConstraintBuilder setHeight(int view, int height) {
        // height is converted from dp and truncated before it is set.
        constraints.x(view, ((int) HybridTransactionViewModel.dpToPx(context, height)));
        return this;
    }

    /**
     * Connects the left and right sides of a view to its neighbours, or to the parent where a neighbour ID is 0.
     *
     * @param viewId      ID of the view to constrain.
     * @param leftId      ID of the view on the left, or 0 for the parent.
     * @param rightId     ID of the view on the right, or 0 for the parent.
     * @param leftMargin  The left margin.
     * @param rightMargin The right margin.
     * @return this builder
     */
    public ConstraintBuilder connectHorizontal(int viewId, int leftId, int rightId, int leftMargin, int rightMargin) {
        // With parent ID 0, like sides pair (left to left). With a sibling, opposite sides pair
        // (left to its right).
        constraints.connect(viewId, ConstraintSet.LEFT, leftId, leftId == 0 ? ConstraintSet.LEFT : ConstraintSet.RIGHT, (int) HybridTransactionViewModel.dpToPx(context, leftMargin));
        constraints.connect(viewId, ConstraintSet.RIGHT, rightId, rightId == 0 ? ConstraintSet.RIGHT : ConstraintSet.LEFT, (int) HybridTransactionViewModel.dpToPx(context, rightMargin));

        // invert connections
        if (leftId != 0) {
            // Neighbours are linked back with zero margin so the pair forms a chain. This
            // overwrites any earlier right connection and margin of leftId.
            constraints.connect(leftId, ConstraintSet.RIGHT, viewId, ConstraintSet.LEFT, 0);
        }
        if (rightId != 0) {
            constraints.connect(rightId, ConstraintSet.LEFT, viewId, ConstraintSet.RIGHT, 0);
        }
        return this;
    }

    /**
     * Connects the top and bottom edges of a view to its neighbours, or to the parent where a neighbour ID is 0.
     *
     * @param viewId       ID of the view to constrain.
     * @param topId        ID of the view above, or 0 for the parent.
     * @param bottomId     ID of the view below, or 0 for the parent.
     * @param topMargin    The top margin.
     * @param bottomMargin The bottom margin.
     * @return this builder
     */
    public ConstraintBuilder connectVertical(int viewId, int topId, int bottomId, int topMargin, int bottomMargin) {
        // Same pairing rule as connectHorizontal, for top and bottom.
        constraints.connect(viewId, ConstraintSet.TOP, topId, topId == 0 ? ConstraintSet.TOP : ConstraintSet.BOTTOM, (int) HybridTransactionViewModel.dpToPx(context, topMargin));
        constraints.connect(viewId, ConstraintSet.BOTTOM, bottomId, bottomId == 0 ? ConstraintSet.BOTTOM : ConstraintSet.TOP, (int) HybridTransactionViewModel.dpToPx(context, bottomMargin));

        // invert constraints
        if (topId != 0) {
            // Back-links overwrite any earlier bottom or top connection of the neighbour, with
            // margin 0.
            constraints.connect(topId, ConstraintSet.BOTTOM, viewId, ConstraintSet.TOP, 0);
        }
        if (bottomId != 0) {
            constraints.connect(bottomId, ConstraintSet.TOP, viewId, ConstraintSet.BOTTOM, 0);
        }
        return this;
    }

    /**
     * Creates a chain of views that are connected to each other horizontally.
     *
     * @param ids      IDs of each view in the chain.
     * @param vMargin  The vertical margin for each view in the chain.
     * @param hMargin  The horizontal margin between neighbouring views.
     * @return this builder
     */
    public ConstraintBuilder createChain(int[] ids, int vMargin, int hMargin) {
        // ids needs at least two entries, because with one, ids[i + 1] is out of bounds. An empty
        // array does nothing.
        for (int i = 0; i < ids.length; i++) {
            int id = ids[i];
            if (i == 0) {
                // Each later call's back-link resets the previous view's right margin to 0. For
                // ids {a, b, c} with hMargin 8, a ends with 0/0 and b and c with 8 left and 0
                // right, so neighbours sit one hMargin apart.
                connectHorizontal(id, 0, ids[i + 1], 0, hMargin);
            } else if (i == ids.length - 1) {
                connectHorizontal(id, ids[i - 1], 0, hMargin, 0);
            } else {
                connectHorizontal(id, ids[i - 1], ids[i + 1], hMargin, hMargin);
            }

            // Every view is attached top and bottom to the parent, with vMargin on both.
            connectVertical(id, 0, 0, vMargin, vMargin);
        }

        return this;
    }

}
