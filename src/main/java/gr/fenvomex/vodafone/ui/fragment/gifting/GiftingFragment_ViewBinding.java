/*
 * Binds the views of a gifting screen's layout to the fields of a GiftingFragment and routes
 * clicks on them to the fragment's handler methods. The constructor first lets the base class bind
 * its own views. It then looks up each view in source by id. If an id is absent or the view has
 * the wrong type, lookup throws, and the quoted description names the field in the message. Six
 * clickable views get listeners and are also kept in private fields, so that unbind can detach
 * those listeners after it has nulled every fragment field.
 */
package gr.fenvomex.vodafone.ui.fragment.gifting;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorFragment_ViewBinding;

public class GiftingFragment_ViewBinding extends BaseErrorFragment_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the binding as already
   * released.
   */
  private GiftingFragment target;

  /**
   * This and the five fields below are used only by unbind, to remove the click listener from each
   * view that received one.
   */
  private View view7f09062a;

  private View view7f09027e;

  private View view7f090568;

  private View view7f09056b;

  private View view7f090281;

  private View view7f09062d;

  public GiftingFragment_ViewBinding(final GiftingFragment target, View source) {
    // The superclass binds its own fields on the same target and source before this class binds
    // any of its own.
    super(target, source);

    this.target = target;

    // Reused for each clickable view: the view is stored on the fragment, stored in a private
    // field, then given a listener.
    View view;
    target.giftingShimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.giftingShimmerFrameLayout, "field 'giftingShimmerFrameLayout'", ShimmerFrameLayout.class);
    target.lastUpdateTimeStamp = Utils.findRequiredViewAsType(source, R.id.lastUpdateTimeStamp, "field 'lastUpdateTimeStamp'", AppCompatTextView.class);
    target.giftingSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.giftingSubtitleTextView, "field 'giftingSubtitleTextView'", AppCompatTextView.class);
    // The description names both the field and the handler, so a missing id reports both in the
    // exception.
    view = Utils.findRequiredView(source, R.id.firstGiftingUserView, "field 'firstGiftingUserView' and method 'firstGiftingUserViewClicked'");
    target.firstGiftingUserView = view;
    view7f090281 = view;
    // A debouncing listener ignores clicks that arrive before its reset runs, so a fast double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.firstGiftingUserViewClicked();
      }
    });
    // The slot's empty view is bound and wired too, with its own handler, whichever of the two is
    // visible.
    view = Utils.findRequiredView(source, R.id.firstGiftingUserEmptyView, "field 'firstGiftingUserEmptyView' and method 'firstGiftingUserEmptyViewClicked'");
    target.firstGiftingUserEmptyView = view;
    view7f09027e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.firstGiftingUserEmptyViewClicked();
      }
    });
    // The text views here and below only get bound, with no listener, so no private field keeps
    // them.
    target.giftingMessageTextView = Utils.findRequiredViewAsType(source, R.id.giftingMessageTextView, "field 'giftingMessageTextView'", AppCompatTextView.class);
    target.firstGiftingUserAddTextView = Utils.findRequiredViewAsType(source, R.id.firstGiftingUserAddTextView, "field 'firstGiftingUserAddTextView'", AppCompatTextView.class);
    target.secondGiftingUserAddTextView = Utils.findRequiredViewAsType(source, R.id.secondGiftingUserAddTextView, "field 'secondGiftingUserAddTextView'", AppCompatTextView.class);
    target.thirdGiftingUserAddTextView = Utils.findRequiredViewAsType(source, R.id.thirdGiftingUserAddTextView, "field 'thirdGiftingUserAddTextView'", AppCompatTextView.class);
    target.firstGiftingUserNameTextView = Utils.findRequiredViewAsType(source, R.id.firstGiftingUserNameTextView, "field 'firstGiftingUserNameTextView'", AppCompatTextView.class);
    target.firstGiftingUserNumberTextView = Utils.findRequiredViewAsType(source, R.id.firstGiftingUserNumberTextView, "field 'firstGiftingUserNumberTextView'", AppCompatTextView.class);
    // The second slot repeats the first slot's pattern: user view and empty view, each with its
    // own handler.
    view = Utils.findRequiredView(source, R.id.secondGiftingUserView, "field 'secondGiftingUserView' and method 'secondGiftingUserViewClicked'");
    target.secondGiftingUserView = view;
    view7f09056b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.secondGiftingUserViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.secondGiftingUserEmptyView, "field 'secondGiftingUserEmptyView' and method 'secondGiftingUserEmptyViewClicked'");
    target.secondGiftingUserEmptyView = view;
    view7f090568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.secondGiftingUserEmptyViewClicked();
      }
    });
    target.secondGiftingUserNameTextView = Utils.findRequiredViewAsType(source, R.id.secondGiftingUserNameTextView, "field 'secondGiftingUserNameTextView'", AppCompatTextView.class);
    target.secondGiftingUserNumberTextView = Utils.findRequiredViewAsType(source, R.id.secondGiftingUserNumberTextView, "field 'secondGiftingUserNumberTextView'", AppCompatTextView.class);
    // The third slot follows the same pattern, filling the last two private listener fields.
    view = Utils.findRequiredView(source, R.id.thirdGiftingUserView, "field 'thirdGiftingUserView' and method 'thirdGiftingUserViewClicked'");
    target.thirdGiftingUserView = view;
    view7f09062d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thirdGiftingUserViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.thirdGiftingUserEmptyView, "field 'thirdGiftingUserEmptyView' and method 'thirdGiftingUserEmptyViewClicked'");
    target.thirdGiftingUserEmptyView = view;
    view7f09062a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thirdGiftingUserEmptyViewClicked();
      }
    });
    target.thirdGiftingUserNameTextView = Utils.findRequiredViewAsType(source, R.id.thirdGiftingUserNameTextView, "field 'thirdGiftingUserNameTextView'", AppCompatTextView.class);
    target.thirdGiftingUserNumberTextView = Utils.findRequiredViewAsType(source, R.id.thirdGiftingUserNumberTextView, "field 'thirdGiftingUserNumberTextView'", AppCompatTextView.class);
    // The container views are bound last; only lookup order changes if these lines move.
    target.networkingGiftingLinearLayout = Utils.findRequiredViewAsType(source, R.id.networkingGiftingLinearLayout, "field 'networkingGiftingLinearLayout'", LinearLayout.class);
    target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'", SwipeRefreshLayout.class);
    target.dataFrameLayout = Utils.findRequiredViewAsType(source, R.id.dataFrameLayout, "field 'dataFrameLayout'", FrameLayout.class);
  }

  /**
   * Releases the binding; allowed once per instance.
   */
  @Override
  public void unbind() {
    GiftingFragment target = this.target;
    // A second unbind fails here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later call hit the check above.
    this.target = null;

    // Nulling each fragment field drops the fragment's references to views of a layout that is
    // going away.
    target.giftingShimmerFrameLayout = null;
    target.lastUpdateTimeStamp = null;
    target.giftingSubtitleTextView = null;
    target.firstGiftingUserView = null;
    target.firstGiftingUserEmptyView = null;
    target.giftingMessageTextView = null;
    target.firstGiftingUserAddTextView = null;
    target.secondGiftingUserAddTextView = null;
    target.thirdGiftingUserAddTextView = null;
    target.firstGiftingUserNameTextView = null;
    target.firstGiftingUserNumberTextView = null;
    target.secondGiftingUserView = null;
    target.secondGiftingUserEmptyView = null;
    target.secondGiftingUserNameTextView = null;
    target.secondGiftingUserNumberTextView = null;
    target.thirdGiftingUserView = null;
    target.thirdGiftingUserEmptyView = null;
    target.thirdGiftingUserNameTextView = null;
    target.thirdGiftingUserNumberTextView = null;
    target.networkingGiftingLinearLayout = null;
    target.swipeToRefreshLayout = null;
    target.dataFrameLayout = null;

    // Each listener captures the fragment, so removing it stops the view from keeping the fragment
    // reachable.
    view7f090281.setOnClickListener(null);
    view7f090281 = null;
    view7f09027e.setOnClickListener(null);
    view7f09027e = null;
    view7f09056b.setOnClickListener(null);
    view7f09056b = null;
    view7f090568.setOnClickListener(null);
    view7f090568 = null;
    view7f09062d.setOnClickListener(null);
    view7f09062d = null;
    view7f09062a.setOnClickListener(null);
    view7f09062a = null;

    // The base class releases its own bindings last, after this class has cleared its fields and
    // listeners.
    super.unbind();
  }
}
