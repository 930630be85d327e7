/*
 * ButterKnife binding for the confirmation fragment. The constructor finds each view by id in the
 * inflated layout, casts it and assigns it to the fragment's field, and wires the activate and
 * close views to the fragment's click methods. unbind reverses this by nulling the fields and
 * removing both click listeners, then lets the base binding clear its own part.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.extension.confirmation;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragment_ViewBinding;

public class TopUpExtensionConfirmationFragment_ViewBinding extends BaseErrorCardFragment_ViewBinding {
  private TopUpExtensionConfirmationFragment target;

  /**
   * Kept so that unbind removes the listener from the same view instance it was set on.
   */
  private View activateButtonView;

  private View closeButtonView;

  public TopUpExtensionConfirmationFragment_ViewBinding(
      final TopUpExtensionConfirmationFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is missing from
    // the layout, so binding fails for a layout without it.
    view = Utils.findRequiredView(source, R.id.activateButton, "field 'activateButton' and method 'activateButtonClicked'");
    target.activateButton = Utils.castView(view, R.id.activateButton, "field 'activateButton'", AppCompatTextView.class);
    activateButtonView = view;
    // DebouncingOnClickListener ignores further clicks until it is re-enabled on the next
    // main-thread pass, so a quick double tap calls activateButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activateButtonClicked();
      }
    });
    target.selectedAmountTextView = Utils.findRequiredViewAsType(source, R.id.selectedAmountTextView, "field 'selectedAmountTextView'", AppCompatTextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", AppCompatTextView.class);
    target.confirmationTextView = Utils.findRequiredViewAsType(source, R.id.confirmationTextView, "field 'confirmationTextView'", AppCompatTextView.class);
    target.networkingRelativeLayout = Utils.findRequiredView(source, R.id.networkingRelativeLayout, "field 'networkingRelativeLayout'");
    view = Utils.findRequiredView(source, R.id.closeImageView, "field 'closeImageView' and method 'onCloseClicked'");
    target.closeImageView = Utils.castView(view, R.id.closeImageView, "field 'closeImageView'", AppCompatImageView.class);
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
    target.extensionLinearLayout = Utils.findRequiredViewAsType(source, R.id.extensionLinearLayout, "field 'extensionLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TopUpExtensionConfirmationFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activateButton = null;
    target.selectedAmountTextView = null;
    target.titleTextView = null;
    target.confirmationTextView = null;
    target.networkingRelativeLayout = null;
    target.closeImageView = null;
    target.extensionLinearLayout = null;

    activateButtonView.setOnClickListener(null);
    activateButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;

    super.unbind();
  }
}
