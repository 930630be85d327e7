/*
 * Connects a success screen fragment's layout to its fields and click handlers, on top of the
 * bindings its base class makes. The constructor runs the base binding first, then finds each view
 * by id, casts it to the field's declared type, and attaches debounced click listeners that call
 * three fragment methods. The views that carry listeners are kept in fields so that unbind can
 * detach them later. unbind runs only once, after the constructor: it clears this class's fields
 * and listeners, then hands over to the base class's unbind.
 */
package gr.fenvomex.vodafone.ui.fragment.base.success;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragmentLegacyCode_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Extends the base binding rather than implementing Unbinder directly, so one unbind call clears
 * both levels.
 */
public class SuccessFragment_ViewBinding extends BaseErrorCardFragmentLegacyCode_ViewBinding {
  /**
   * Set in the constructor and cleared at the start of unbind; a null value marks the bindings as
   * already released.
   */
  private SuccessFragment target;
  /**
   * These views are kept only so unbind can remove their click listeners; the close and
   * claim-bonus views are not written to any fragment field.
   */
  private View successButtonView;
  private View closeImageView;

  private View claimBonusView;

  public SuccessFragment_ViewBinding(final SuccessFragment target, View source) {
    // The base bindings go first, so they already exist while the fields below are filled.
    super(target, source);
    this.target = target;

    // findRequiredView throws IllegalStateException with this description if the id is not in
    // source, so a layout without this view fails at bind time rather than later through a null
    // field.
    View view = Utils.findRequiredView(source, R.id.successButton, "field 'successButton' and method 'onSuccessButtonClicked'");
    // castView throws if the view is not an AppCompatTextView; the same view then serves as both
    // the field and the click source.
    target.successButton = Utils.castView(view, R.id.successButton, "field 'successButton'", AppCompatTextView.class);
    successButtonView = view;
    // Clicks reach the fragment through doClick rather than onClick. The listener holds
    // the final constructor parameter, not the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSuccessButtonClicked();
      }
    });
    target.successTitleTextView = Utils.findRequiredViewAsType(source, R.id.successTitleTextView, "field 'successTitleTextView'", AppCompatTextView.class);
    target.newBalanceTitleTextView = Utils.findRequiredViewAsType(source, R.id.newBalanceTitleTextView, "field 'newBalanceTitleTextView'", AppCompatTextView.class);
    target.buzzerNewBalanceTitleTextView = Utils.findRequiredViewAsType(source, R.id.buzzerNewBalanceTitleTextView, "field 'buzzerNewBalanceTitleTextView'", AppCompatTextView.class);
    target.successMessageTextView = Utils.findRequiredViewAsType(source, R.id.successMessageTextView, "field 'successMessageTextView'", AppCompatTextView.class);
    target.buzzerSuccessTitleTextView = Utils.findRequiredViewAsType(source, R.id.buzzerSuccessTitleTextView, "field 'buzzerSuccessTitleTextView'", AppCompatTextView.class);
    target.selectedAmountTextView = Utils.findRequiredViewAsType(source, R.id.selectedAmountTextView, "field 'selectedAmountTextView'", AppCompatTextView.class);
    target.buzzerSelectedAmountTextView = Utils.findRequiredViewAsType(source, R.id.buzzerSelectedAmountTextView, "field 'buzzerSelectedAmountTextView'", AppCompatTextView.class);
    target.euroTextView = Utils.findRequiredViewAsType(source, R.id.euroTextView, "field 'euroTextView'", AppCompatTextView.class);
    target.buzzerEuroTextView = Utils.findRequiredViewAsType(source, R.id.buzzerEuroTextView, "field 'buzzerEuroTextView'", AppCompatTextView.class);
    target.buzzerSuccessMessageTextView = Utils.findRequiredViewAsType(source, R.id.buzzerSuccessMessageTextView, "field 'buzzerSuccessMessageTextView'", AppCompatTextView.class);
    target.buzzerTextView = Utils.findRequiredViewAsType(source, R.id.buzzerTextView, "field 'buzzerTextView'", AppCompatTextView.class);
    target.buzzerImageView = Utils.findRequiredViewAsType(source, R.id.buzzerImageView, "field 'buzzerImageView'", AppCompatImageView.class);
    // Bound without a type check, so the field takes whatever view class the layout uses for this
    // id.
    target.amountRelativeLayout = Utils.findRequiredView(source, R.id.amountRelativeLayout, "field 'amountRelativeLayout'");
    target.codeTextView = Utils.findRequiredViewAsType(source, R.id.codeTextView, "field 'codeTextView'", AppCompatTextView.class);
    target.successCodeMessageTextView = Utils.findRequiredViewAsType(source, R.id.successCodeMessageTextView, "field 'successCodeMessageTextView'", AppCompatTextView.class);
    target.buzzerSuccessRelativeLayout = Utils.findRequiredViewAsType(source, R.id.buzzerSuccessRelativeLayout, "field 'buzzerSuccessRelativeLayout'", RelativeLayout.class);
    target.genericSuccessRelativeLayout = Utils.findRequiredViewAsType(source, R.id.genericSuccessRelativeLayout, "field 'genericSuccessRelativeLayout'", RelativeLayout.class);
    target.balanceLinearLayout = Utils.findRequiredViewAsType(source, R.id.balanceLinearLayout, "field 'balanceLinearLayout'", LinearLayout.class);
    target.successImageView = Utils.findRequiredViewAsType(source, R.id.successImageView, "field 'successImageView'", AppCompatImageView.class);
    // Only a click handler is bound here; the fragment keeps no field for the close icon.
    view = Utils.findRequiredView(source, R.id.closeImageView, "method 'onCloseImageViewClickListener'");
    closeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseImageViewClickListener();
      }
    });
    // The claim-bonus view calls onBuzzerButtonClicked; the handler name and the view id differ.
    view = Utils.findRequiredView(source, R.id.claimBonusTextView, "method 'onBuzzerButtonClicked'");
    claimBonusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuzzerButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SuccessFragment target = this.target;
    // A second unbind call fails here, because the first call cleared this.target on the next
    // line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the views be collected when the fragment outlives its
    // view.
    target.successButton = null;
    target.successTitleTextView = null;
    target.newBalanceTitleTextView = null;
    target.buzzerNewBalanceTitleTextView = null;
    target.successMessageTextView = null;
    target.buzzerSuccessTitleTextView = null;
    target.selectedAmountTextView = null;
    target.buzzerSelectedAmountTextView = null;
    target.euroTextView = null;
    target.buzzerEuroTextView = null;
    target.buzzerSuccessMessageTextView = null;
    target.buzzerTextView = null;
    target.buzzerImageView = null;
    target.amountRelativeLayout = null;
    target.codeTextView = null;
    target.successCodeMessageTextView = null;
    target.buzzerSuccessRelativeLayout = null;
    target.genericSuccessRelativeLayout = null;
    target.balanceLinearLayout = null;
    target.successImageView = null;

    // Detaching the listeners ends their hold on the fragment captured by the constructor.
    successButtonView.setOnClickListener(null);
    successButtonView = null;
    closeImageView.setOnClickListener(null);
    closeImageView = null;
    claimBonusView.setOnClickListener(null);
    claimBonusView = null;

    // Runs last, so the base class clears its own fields only after this class is done.
    super.unbind();
  }
}
