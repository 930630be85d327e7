/*
 * Looks up the fragment's close icon, message text and button by id and assigns them to its
 * fields. It attaches debouncing click listeners that forward the close icon and button taps to
 * the fragment's two handlers. unbind reverses this by nulling the fields and detaching both
 * listeners before handing off to the base class binding.
 */
package gr.fenvomex.vodafone.ui.fragment.base.fail;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragmentLegacyCode_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FailFragment_ViewBinding extends BaseErrorCardFragmentLegacyCode_ViewBinding {
    /**
     * unbind nulls this before clearing the fragment's fields, so unbind may run only once.
     */
    private FailFragment target;

    /**
     * Kept so unbind can detach its click listener.
     */
    private View closeImageViewView;

    private View failButtonView;

    public FailFragment_ViewBinding(final FailFragment target, View source) {
        super(target, source);

        this.target = target;

        // Reused for both clickable views. findRequiredView throws with the given description when
        // the id is missing from the layout.
        View view;
        target.closeImageView = Utils.castView(view = Utils.findRequiredView(source, R.id.closeImageView, "field 'closeImageView' and method 'onCloseImageViewClickListener'"), R.id.closeImageView,"field 'closeImageView'" , AppCompatImageView.class);
        closeImageViewView = view;
        // The debouncing listener ignores further clicks until the first has been handled, so one
        // double tap does not run navigateBack twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseImageViewClickListener();
            }
        });
        // Checked only for its type, because this view has no click handler.
        target.failTextView = Utils.findRequiredViewAsType(source, R.id.failTextView, "field 'failTextView'", AppCompatTextView.class);
        target.failButton = Utils.castView(view = Utils.findRequiredView(source, R.id.failButton, "field 'failButton' and method 'onFailButtonClicked'"), R.id.failButton,"field 'failButton'" , AppCompatTextView.class);
        failButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFailButtonClicked();
            }
        });
    }

    /**
     * Clears the view fields and listeners before super.unbind, so the fragment's own fields are
     * released first.
     */
    @Override
    public void unbind() {
        FailFragment target = this.target;
        this.target = null;
        target.closeImageView = null;
        target.failTextView = null;
        target.failButton = null;

        closeImageViewView.setOnClickListener(null);
        closeImageViewView = null;
        failButtonView.setOnClickListener(null);
        failButtonView = null;

        super.unbind();
    }

    }
