/*
 * Binds the user bonus screen's views into the fragment's fields and attaches click handling to
 * the voice and data cards, then undoes all of it on unbind. The constructor calls the parent
 * binding first so the inherited error views are bound. It then looks up each view by id in source
 * and fails at once if a required id is missing or has the wrong type. The two card views are also
 * kept in fields of this class, so unbind can detach their listeners after the fragment's own
 * references are cleared. The parent's unbind runs last.
 */
package gr.fenvomex.vodafone.ui.fragment.userBonus;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorFragment_ViewBinding;

public class UserBonusFragment_ViewBinding extends BaseErrorFragment_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind; a null value is how unbind detects that it has
   * already run.
   */
  private UserBonusFragment target;

  /**
   * Kept apart from the fragment's field because unbind clears that field before it removes the
   * listener, and this reference is still needed then.
   */
  private View voiceUserBonusCardViewClickable;

  private View dataUserBonusCardViewClickable;

  @UiThread
  public UserBonusFragment_ViewBinding(UserBonusFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each findRequired call throws with the quoted description when the id is absent from source,
    // and the AsType variant also checks the class, so a layout missing any of these ids fails
    // here rather than later on first use.
    target.networkingLinearLayout = Utils.findRequiredViewAsType(source, R.id.networkingUserBonusLinearLayout, "field 'networkingLinearLayout'", LinearLayout.class);
    target.userBonusShimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.userBonusShimmerFrameLayout, "field 'userBonusShimmerFrameLayout'", ShimmerFrameLayout.class);
    target.dataActivatedView = Utils.findRequiredView(source, R.id.dataActivatedView, "field 'dataActivatedView'");
    target.voiceActivatedView = Utils.findRequiredView(source, R.id.voiceActivatedView, "field 'voiceActivatedView'");
    target.lastUpdateTimeStamp = Utils.findRequiredViewAsType(source, R.id.lastUpdateTimeStampTextView, "field 'lastUpdateTimeStamp'", AppCompatTextView.class);
    target.cardViewLinearLayout = Utils.findRequiredViewAsType(source, R.id.cardViewLinearLayout, "field 'cardViewLinearLayout'", LinearLayout.class);
    target.userBonusMessageTextView = Utils.findRequiredViewAsType(source, R.id.userBonusMessageTextView, "field 'userBonusMessageTextView'", AppCompatTextView.class);
    target.dataUserBonusTitleTextView = Utils.findRequiredViewAsType(source, R.id.dataUserBonusTitleTextView, "field 'dataUserBonusTitleTextView'", AppCompatTextView.class);
    target.dataUserBonusContentTextView = Utils.findRequiredViewAsType(source, R.id.dataUserBonusContentTextView, "field 'dataUserBonusContentTextView'", AppCompatTextView.class);
    target.voiceUserBonusTitleTextView = Utils.findRequiredViewAsType(source, R.id.voiceUserBonusTitleTextView, "field 'voiceUserBonusTitleTextView'", AppCompatTextView.class);
    target.voiceUserBonusContentTextView = Utils.findRequiredViewAsType(source, R.id.voiceUserBonusContentTextView, "field 'voiceUserBonusContentTextView'", AppCompatTextView.class);
    target.dataUserBonusRadioButton = Utils.findRequiredViewAsType(source, R.id.dataUserBonusRadioButton, "field 'dataUserBonusRadioButton'", AppCompatImageView.class);
    target.voiceUserBonusRadioButton = Utils.findRequiredViewAsType(source, R.id.voiceUserBonusRadioButton, "field 'voiceUserBonusRadioButton'", AppCompatImageView.class);
    target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.user_bonus_swipe_to_refresh, "field 'swipeToRefreshLayout'", SwipeRefreshLayout.class);
    // The card is both a field and a click target, so it is looked up once as a plain View. It is
    // then cast for the field and kept uncast for the listener, and the description names both
    // uses for the error message.
    view = Utils.findRequiredView(source, R.id.voiceUserBonusCardView, "field 'voiceUserBonusCardView' and method 'voiceUserBonusClicked'");
    target.voiceUserBonusCardView = Utils.castView(view, R.id.voiceUserBonusCardView, "field 'voiceUserBonusCardView'", CardView.class);
    voiceUserBonusCardViewClickable = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap on the card calls
    // voiceUserBonusClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.voiceUserBonusClicked();
      }
    });
    // Same pattern as the voice card: one lookup, one cast for the field, one retained reference
    // for the listener.
    view = Utils.findRequiredView(source, R.id.dataUserBonusCardView, "field 'dataUserBonusCardView' and method 'dataUserBonusClicked'");
    target.dataUserBonusCardView = Utils.castView(view, R.id.dataUserBonusCardView, "field 'dataUserBonusCardView'", CardView.class);
    dataUserBonusCardViewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dataUserBonusClicked();
      }
    });
    target.dataFrameLayout = Utils.findRequiredViewAsType(source, R.id.dataFrameLayout, "field 'dataFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    UserBonusFragment target = this.target;
    // Reads the target before clearing it, so a second unbind throws instead of passing silently
    // over null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.networkingLinearLayout = null;
    target.userBonusShimmerFrameLayout = null;
    target.dataActivatedView = null;
    target.voiceActivatedView = null;
    target.lastUpdateTimeStamp = null;
    target.cardViewLinearLayout = null;
    target.userBonusMessageTextView = null;
    target.dataUserBonusTitleTextView = null;
    target.dataUserBonusContentTextView = null;
    target.voiceUserBonusTitleTextView = null;
    target.voiceUserBonusContentTextView = null;
    target.dataUserBonusRadioButton = null;
    target.voiceUserBonusRadioButton = null;
    target.swipeToRefreshLayout = null;
    target.voiceUserBonusCardView = null;
    target.dataUserBonusCardView = null;
    target.dataFrameLayout = null;

    // The retained card views still hold their listeners, and those listeners reference the
    // fragment, so the listeners are removed here and not only the fields.
    voiceUserBonusCardViewClickable.setOnClickListener(null);
    voiceUserBonusCardViewClickable = null;
    dataUserBonusCardViewClickable.setOnClickListener(null);
    dataUserBonusCardViewClickable = null;

    // The parent unbinds after this class, which undoes the parent constructor's bindings last.
    super.unbind();
  }
}
