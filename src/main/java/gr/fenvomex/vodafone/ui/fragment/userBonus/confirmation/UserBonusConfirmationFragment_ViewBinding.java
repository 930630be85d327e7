/*
 * Binds the confirmation screen's views into the fragment's fields and connects the activate
 * button and the close image to the fragment's click methods. The parent binding runs first, then
 * each required id is looked up in source and any missing id or wrong type fails immediately. Both
 * clickable views are kept in fields of this class so unbind can remove their listeners after
 * clearing the fragment's fields, and the parent's unbind runs last.
 */
package gr.fenvomex.vodafone.ui.fragment.userBonus.confirmation;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragment_ViewBinding;

public class UserBonusConfirmationFragment_ViewBinding extends BaseErrorCardFragment_ViewBinding {
  /**
   * Cleared in unbind; null marks that bindings are already gone.
   */
  private UserBonusConfirmationFragment target;

  /**
   * Kept so the listener can be removed after the fragment's activateButton field is cleared.
   */
  private View activateButtonClickable;

  /**
   * The close image has no field in the fragment, so this is the only reference used to detach its
   * listener.
   */
  private View closeImageViewClickable;

  @UiThread
  public UserBonusConfirmationFragment_ViewBinding(UserBonusConfirmationFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.networkingRelativeLayout = Utils.findRequiredView(source, R.id.networkingRelativeLayout, "field 'networkingRelativeLayout'");
    target.userBonusTitleTextView = Utils.findRequiredViewAsType(source, R.id.userBonusTitleTextView, "field 'userBonusTitleTextView'", AppCompatTextView.class);
    target.userBonusContentTextView = Utils.findRequiredViewAsType(source, R.id.userBonusContentTextView, "field 'userBonusContentTextView'", AppCompatTextView.class);
    // One lookup serves the typed field and the click listener; the description names both for the
    // error message.
    view = Utils.findRequiredView(source, R.id.activateButton, "field 'activateButton' and method 'activateUserBonusClicked'");
    target.activateButton = Utils.castView(view, R.id.activateButton, "field 'activateButton'", AppCompatTextView.class);
    activateButtonClickable = view;
    // The debouncing listener filters rapid repeat taps, so a quick double tap calls
    // activateUserBonusClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activateUserBonusClicked();
      }
    });
    target.userBonusLineaLayout = Utils.findRequiredViewAsType(source, R.id.userBonusLineaLayout, "field 'userBonusLineaLayout'", LinearLayout.class);
    // Bound for its click only, so it is never cast or stored on the fragment.
    view = Utils.findRequiredView(source, R.id.closeImageView, "method 'onClosedClicked'");
    closeImageViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClosedClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserBonusConfirmationFragment target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.networkingRelativeLayout = null;
    target.userBonusTitleTextView = null;
    target.userBonusContentTextView = null;
    target.activateButton = null;
    target.userBonusLineaLayout = null;

    // The retained views still reference the fragment through their listeners, so those listeners
    // are detached here.
    activateButtonClickable.setOnClickListener(null);
    activateButtonClickable = null;
    closeImageViewClickable.setOnClickListener(null);
    closeImageViewClickable = null;

    super.unbind();
  }
}
