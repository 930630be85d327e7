/*
 * Connects IOCMListFragment to its inflated layout. Each bound field is looked up by id, and
 * findRequiredView and findRequiredViewAsType fail when a view is missing or of the wrong type.
 * The back arrow's click is routed to the fragment, and unbind undoes both steps. Each call also
 * delegates to the base binding for the views the parent fragment class declares.
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorFragmentLegacyCode_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IOCMListFragment_ViewBinding extends BaseErrorFragmentLegacyCode_ViewBinding {

    /**
     * Set in the constructor and cleared in unbind; null marks bindings that are already cleared.
     */
    private IOCMListFragment target;
    private View backArrowView;

    public IOCMListFragment_ViewBinding(final IOCMListFragment target, View source) {
        // The base binding runs first, for the views the parent fragment class declares.
        super(target, source);

        this.target = target;

        target.cuIOCMOffersRecyclerView = Utils.findRequiredViewAsType(source, R.id.cuIOCMOffersRecyclerView, "field 'cuIOCMOffersRecyclerView'", RecyclerView.class);
        // The field and the view id differ here: cuOfferPacketsCountTextView is bound to the view
        // with id selsaFenCounterTextView.
        target.cuOfferPacketsCountTextView = Utils.findRequiredViewAsType(source, R.id.selsaFenCounterTextView, "field 'cuOfferPacketsCountTextView'", AppCompatTextView.class);
        target.networkingRelativeLayout = Utils.findRequiredView(source, R.id.networkingRelativeLayout, "field 'networkingRelativeLayout'");
        target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTextView, "field 'toolbarTitleTextView'", AppCompatTextView.class);
        target.selsaFenEmptyTextView = Utils.findRequiredViewAsType(source, R.id.selsaFenEmptyTextView, "field 'selsaFenEmptyTextView'", AppCompatTextView.class);
        target.selsaFenEmptyView = Utils.findRequiredView(source, R.id.selsaFenEmptyView, "field 'selsaFenEmptyView'");

        // The back arrow has no field on the fragment. It is looked up only to attach the click
        // handler, which goes through DebouncingOnClickListener.doClick.
        backArrowView = Utils.findRequiredView(source, R.id.backArrowImageView, "method 'onBackArrowImageViewClicked'");
        backArrowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackArrowImageViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        IOCMListFragment target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cuIOCMOffersRecyclerView = null;
        target.cuOfferPacketsCountTextView = null;
        target.networkingRelativeLayout = null;
        target.toolbarTitleTextView = null;
        target.selsaFenEmptyTextView = null;
        target.selsaFenEmptyView = null;

        // Removing the listener drops the anonymous class, which holds the fragment.
        backArrowView.setOnClickListener(null);
        backArrowView = null;

        // The base binding is cleared last, the reverse of the constructor's order.
        super.unbind();
    }
}
