/*
 * Binds the four text views of BelreLinSuccessFragment by id and sends clicks on successButton and
 * closeImageView to the fragment's handlers through debouncing listeners, keeping those two views
 * in private fields.
 */
package gr.fenvomex.vodafone.ui.fragment.belreLin.success;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragmentLegacyCode_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Only the constructor is defined here; unbind is inherited from the base binding.
 */
public class BelreLinSuccessFragment_ViewBinding extends BaseErrorCardFragmentLegacyCode_ViewBinding {
  private BelreLinSuccessFragment target;

  private View successButton;

  private View closeImageView;

  public BelreLinSuccessFragment_ViewBinding(final BelreLinSuccessFragment target, View source) {
    super(target, source);

    this.target = target;

    // Reused for the two clickable views so that each listener is set on the view found just
    // before it.
    View view;
    target.codeValueTextView = Utils.findRequiredViewAsType(source, R.id.codeValueTextView, "field 'codeValueTextView'", AppCompatTextView.class);
    target.codeTitleTextView = Utils.findRequiredViewAsType(source, R.id.codeTitleTextView, "field 'codeTitleTextView'", AppCompatTextView.class);
    target.cuOfferCodeExpirationTitleTextView = Utils.findRequiredViewAsType(source, R.id.cuOfferCodeExpirationTitleTextView, "field 'cuOfferCodeExpirationTitleTextView'", AppCompatTextView.class);
    target.selsaFenActivationMessageTextView = Utils.findRequiredViewAsType(source, R.id.selsaFenActivationMessageTextView, "field 'selsaFenActivationMessageTextView'", AppCompatTextView.class);
    // These two views get listeners only; the fragment has no fields for them, and the description
    // strings name just the handler methods.
    view = Utils.findRequiredView(source, R.id.successButton, "method 'onSuccessButtonClicked'");
    successButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSuccessButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.closeImageView, "method 'onCloseImageViewClicked'");
    closeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseImageViewClicked();
      }
    });
  }
}
