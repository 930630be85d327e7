/*
 * Connects the confirmation fragment to its inflated layout. The constructor looks up four
 * required views by id, assigns them to the fragment's fields, and routes clicks on the claim and
 * close views to the fragment's handlers. unbind undoes all of this before handing off to the
 * parent binding. The parent binding is constructed first, so its own views are bound before
 * these.
 */
package gr.fenvomex.vodafone.ui.fragment.buzzer.confirmation;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragment_ViewBinding;

public class BuzzerConfirmationFragment_ViewBinding extends BaseErrorCardFragment_ViewBinding {

    private BuzzerConfirmationFragment target;
    private View view2131296619;
    private View view2131296628;

    public BuzzerConfirmationFragment_ViewBinding(final BuzzerConfirmationFragment target, View source) {
        super(target, source);

        this.target = target;

        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", AppCompatTextView.class);
        target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.subtitleTextView, "field 'subtitleTextView'", AppCompatTextView.class);
        // The claim view is both a field and a click source, so it is found once, kept in a field
        // for unbind, and then cast for the fragment.
        view2131296619 = Utils.findRequiredView(source, R.id.claimBonusTextView, "field 'claimBonusTextView' and method 'onClaimButtonClicked'");
        target.claimBonusTextView = Utils.castView(view2131296619, R.id.claimBonusTextView, "field 'claimBonusTextView'", AppCompatTextView.class);
        // ButterKnife's debouncing listener ignores a second tap that arrives before its posted
        // reset runs, so a quick double tap does not call onClaimButtonClicked twice in a row.
        view2131296619.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClaimButtonClicked();
            }
        });
        target.networkingRelativeLayout = Utils.findRequiredViewAsType(source, R.id.networkingRelativeLayout, "field 'networkingRelativeLayout'", RelativeLayout.class);
        view2131296628 = Utils.findRequiredView(source, R.id.closeImageView, "method 'onCloseClicked'");
        view2131296628.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BuzzerConfirmationFragment target = this.target;
        // A second unbind call fails here, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.subtitleTextView = null;
        target.claimBonusTextView = null;
        target.networkingRelativeLayout = null;

        // Listeners are detached before the references are dropped, so the views no longer hold
        // callbacks into the fragment.
        view2131296619.setOnClickListener(null);
        view2131296619 = null;
        view2131296628.setOnClickListener(null);
        view2131296628 = null;

        super.unbind();
    }
}
