/*
 * Connects a BuzzerFragment to its inflated layout. The constructor looks up the three label views
 * and skipTextView by id, keeps the skip and close views, and routes their debounced clicks to
 * onSkipClicked and onCloseClicked. unbind reverses this: it clears the fields and listeners and
 * then defers to the base binding.
 */
package gr.fenvomex.vodafone.ui.fragment.buzzer;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragment_ViewBinding;

public class BuzzerFragment_ViewBinding extends BaseErrorCardFragment_ViewBinding {
    private BuzzerFragment target;

    private View skipTextViewClickTarget;

    private View closeImageViewClickTarget;

    public BuzzerFragment_ViewBinding(BuzzerFragment target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // The required-view lookups throw if an id is missing from the layout, using the quoted
        // description in the error.
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", AppCompatTextView.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.descriptionTextView, "field 'descriptionTextView'", AppCompatTextView.class);
        target.messageTextView = Utils.findRequiredViewAsType(source, R.id.messageTextView, "field 'messageTextView'", AppCompatTextView.class);
        // skipTextView serves as both a field and a click target, so it is found once, cast for
        // the field, and kept in skipTextViewClickTarget so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.skipTextView, "field 'skipTextView' and method 'onSkipClicked'");
        target.skipTextView = Utils.castView(view, R.id.skipTextView, "field 'skipTextView'", AppCompatTextView.class);
        skipTextViewClickTarget = view;
        // The debouncing listener drops clicks that arrive in rapid succession, so a quick double
        // tap on skip reaches onSkipClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSkipClicked();
            }
        });
        // closeImageView has only a click handler and no field, so only its view reference is kept
        // for unbind.
        view = Utils.findRequiredView(source, R.id.closeImageView, "method 'onCloseClicked'");
        closeImageViewClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCloseClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BuzzerFragment target = this.target;
        // The first unbind nulls target, so a second call throws instead of clearing views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.descriptionTextView = null;
        target.messageTextView = null;
        target.skipTextView = null;

        skipTextViewClickTarget.setOnClickListener(null);
        skipTextViewClickTarget = null;
        closeImageViewClickTarget.setOnClickListener(null);
        closeImageViewClickTarget = null;

        super.unbind();
    }
}
