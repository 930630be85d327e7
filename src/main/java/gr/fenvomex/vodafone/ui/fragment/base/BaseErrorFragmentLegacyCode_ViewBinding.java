/*
 * Connects the error-panel fragment's four annotated fields to views in the given layout; unbind
 * nulls them again and may run only once. This binding registers no click listener.
 */
package gr.fenvomex.vodafone.ui.fragment.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.fenvomex.vodafone.R;

public class BaseErrorFragmentLegacyCode_ViewBinding implements Unbinder {
    private BaseErrorFragmentLegacyCode target;

    public BaseErrorFragmentLegacyCode_ViewBinding(BaseErrorFragmentLegacyCode target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field description when the id is absent or the view is
        // of another type.
        target.genericErrorConstraintLayout = Utils.findRequiredViewAsType(source, R.id.genericErrorConstraintLayout, "field 'genericErrorConstraintLayout'", ConstraintLayout.class);
        target.genericErrorTitleTextView = Utils.findRequiredViewAsType(source, R.id.genericErrorTitleTextView, "field 'genericErrorTitleTextView'", TextView.class);
        target.genericErrorSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.genericErrorSubtitleTextView, "field 'genericErrorSubtitleTextView'", TextView.class);
        target.genericErrorImageView = Utils.findRequiredViewAsType(source, R.id.genericErrorImageView, "field 'genericErrorImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        BaseErrorFragmentLegacyCode target = this.target;
        // target is cleared on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.genericErrorConstraintLayout = null;
        target.genericErrorTitleTextView = null;
        target.genericErrorSubtitleTextView = null;
        target.genericErrorImageView = null;
    }
}
