/*
 * Connects the error-card fragment's five annotated fields to views in the given layout and routes
 * taps on the reload view to tryAgain through a debouncing listener. The constructor needs every
 * listed id in the layout. unbind nulls the fields, detaches the listener, and may run only once.
 */
package gr.fenvomex.vodafone.ui.fragment.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.vodafone.R;

public class BaseErrorCardFragmentLegacyCode_ViewBinding implements Unbinder {
    private BaseErrorCardFragmentLegacyCode target;

    /**
     * Held only for the click listener; the reload view has no matching field on the fragment.
     */
    private View reloadView;

    public BaseErrorCardFragmentLegacyCode_ViewBinding(BaseErrorCardFragmentLegacyCode target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with the quoted field description when the id is absent or the view is
        // of another type.
        target.genericErrorConstraintLayout = Utils.findRequiredViewAsType(source, R.id.genericErrorConstraintLayout, "field 'genericErrorConstraintLayout'", ConstraintLayout.class);
        target.genericErrorTitleTextView = Utils.findRequiredViewAsType(source, R.id.genericErrorTitleTextView, "field 'genericErrorTitleTextView'", TextView.class);
        target.genericErrorSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.genericErrorSubtitleTextView, "field 'genericErrorSubtitleTextView'", TextView.class);
        target.genericErrorImageView = Utils.findRequiredViewAsType(source, R.id.genericErrorImageView, "field 'genericErrorImageView'", ImageView.class);
        target.genericErrorReloadTextView = Utils.findRequiredViewAsType(source, R.id.genericErrorReloadTextView, "field 'genericErrorReloadTextView'", AppCompatTextView.class);
        // The click target is genericErrorReloadView, a different id from
        // genericErrorReloadTextView, which only carries the label.
        view = Utils.findRequiredView(source, R.id.genericErrorReloadView, "method 'tryAgain'");
        reloadView = view;
        reloadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tryAgain();
            }
        });
    }

    @Override
    public void unbind() {
        BaseErrorCardFragmentLegacyCode target = this.target;
        // target is cleared on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.genericErrorConstraintLayout = null;
        target.genericErrorTitleTextView = null;
        target.genericErrorSubtitleTextView = null;
        target.genericErrorImageView = null;
        target.genericErrorReloadTextView = null;

        reloadView.setOnClickListener(null);
        reloadView = null;
    }
}
