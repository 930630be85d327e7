/*
 * Binds the fields of IOCMConfirmationFragment to its inflated layout by id, failing when a
 * required view is missing or of the wrong type. Clicks on the activation button and the close
 * icon are routed to the fragment's handlers. unbind clears the fields and listeners, and each
 * call delegates to the base binding for inherited views.
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.confirmation;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragmentLegacyCode_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IOCMConfirmationFragment_ViewBinding extends BaseErrorCardFragmentLegacyCode_ViewBinding {

    /**
     * Null after unbind; checked so that a second unbind is rejected.
     */
    private IOCMConfirmationFragment target;
    private View activationButtonView;
    private View closeView;

    public IOCMConfirmationFragment_ViewBinding(final IOCMConfirmationFragment target, View source) {
        super(target, source);

        this.target = target;

        target.networkingRelativeLayout = Utils.findRequiredView(source, R.id.networkingRelativeLayout, "field 'networkingRelativeLayout'");
        target.selsaFenActivationMessageTextView = Utils.findRequiredViewAsType(source, R.id.selsaFenActivationMessageTextView, "field 'selsaFenActivationMessageTextView'", AppCompatTextView.class);
        target.cuOfferTitleTextView = Utils.findRequiredViewAsType(source, R.id.cuOfferTitleTextView, "field 'cuOfferTitleTextView'", AppCompatTextView.class);

        // One lookup serves both the field and the click handler: the view is found once and then
        // cast to AppCompatTextView.
        activationButtonView = Utils.findRequiredView(source, R.id.cuOfferActivationButton, "field 'cuOfferActivationButton' and method 'onCuOfferActivationButtonClicked'");
        target.cuOfferActivationButton = Utils.castView(activationButtonView, R.id.cuOfferActivationButton, "field 'cuOfferActivationButton'", AppCompatTextView.class);
        // Activation clicks go through DebouncingOnClickListener.doClick and not straight to the
        // fragment.
        activationButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCuOfferActivationButtonClicked();
            }
        });

        // The close icon has no field; it is looked up only to attach its click handler.
        closeView = Utils.findRequiredView(source, R.id.closeImageView, "method 'onCloseImageViewClicked'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCloseImageViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        IOCMConfirmationFragment target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.networkingRelativeLayout = null;
        target.selsaFenActivationMessageTextView = null;
        target.cuOfferTitleTextView = null;
        target.cuOfferActivationButton = null;

        // Listeners are removed so the views no longer reach the fragment through the anonymous
        // classes.
        activationButtonView.setOnClickListener(null);
        activationButtonView = null;
        closeView.setOnClickListener(null);
        closeView = null;

        // The base bindings are cleared last, the reverse of the constructor's order.
        super.unbind();
    }
}
