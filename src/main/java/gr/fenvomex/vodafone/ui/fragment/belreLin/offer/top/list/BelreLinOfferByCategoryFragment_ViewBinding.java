/*
 * Connects a BelreLinOfferByCategoryFragment to its inflated layout. The constructor finds each
 * view by id inside the source view, stores it in the matching fragment field, and attaches click
 * listeners that call the fragment's handler methods. unbind undoes all of this. Views with a
 * listener are also kept in private fields of this binding, because unbind needs them to remove
 * the listeners after it has cleared the fragment's own fields. The superclass binding is set up
 * first and released last, and a binding can be unbound only once.
 */
package gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.list;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorFragmentLegacyCode_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * The superclass constructor runs before this class binds anything, and the superclass unbind runs
 * after this class clears its own views.
 */
public class BelreLinOfferByCategoryFragment_ViewBinding extends BaseErrorFragmentLegacyCode_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind; a null value here means unbind has already run.
   */
  private BelreLinOfferByCategoryFragment target;

  /**
   * Each private View field below holds a view that has a click listener, so unbind can remove it.
   * For currentLocationButton and the seven numbered layouts, the fragment has no field, so these
   * are the only references kept.
   */
  private View locationImageView;

  private View calendarImageView;

  private View backArrowImageView;

  private View currentLocationButton;

  private View firstLinearLayout;

  private View secondLinearLayout;

  private View thirdLinearLayout;

  private View fourthLinearLayout;

  private View fifthLinearLayout;

  private View sixthLinearLayout;

  private View seventhLinearLayout;

  /**
   * Binds in a fixed order. A Butterknife required lookup throws when an id is missing from source
   * or a view has the wrong type, so a failure leaves every later field and listener unset.
   */
  public BelreLinOfferByCategoryFragment_ViewBinding(final BelreLinOfferByCategoryFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Reused for each view that needs both a fragment field and a listener, so that each
    // setOnClickListener call acts on the view found just before it.
    View view;
    // The field name says events but the id says offers; the value comes from the id, not the
    // name.
    target.belreLinEventsRecyclerView = Utils.findRequiredViewAsType(source, R.id.belreLinOffersRecyclerView, "field 'belreLinEventsRecyclerView'", RecyclerView.class);
    target.belreLinOffersMapFrameLayout = Utils.findRequiredViewAsType(source, R.id.belreLinOffersMapFrameLayout, "field 'belreLinOffersMapFrameLayout'", FrameLayout.class);
    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTextView, "field 'toolbarTitleTextView'", AppCompatTextView.class);
    target.calendarLinearLayoutView = Utils.findRequiredViewAsType(source, R.id.calendarLinearLayoutView, "field 'calendarLinearLayoutView'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The description string names both the field and the handler because this one view serves
    // both. findRequiredView returns a plain View, and castView then checks that it is an
    // AppCompatImageView.
    view = Utils.findRequiredView(source, R.id.locationImageView, "field 'locationImageView' and method 'onLocationImageViewClicked'");
    target.locationImageView = Utils.castView(view, R.id.locationImageView, "field 'locationImageView'", AppCompatImageView.class);
    locationImageView = view;
    // The handler is called from doClick of DebouncingOnClickListener, so the target method runs only
    // when that class passes the click on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLocationImageViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.calendarImageView, "field 'calendarImageView' and method 'onCalendarImageViewClicked'");
    target.calendarImageView = Utils.castView(view, R.id.calendarImageView, "field 'calendarImageView'", AppCompatImageView.class);
    calendarImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCalendarImageViewClicked();
      }
    });
    target.firstIndicatorImageView = Utils.findRequiredViewAsType(source, R.id.firstIndicatorImageView, "field 'firstIndicatorImageView'", CircleImageView.class);
    target.firstTextView = Utils.findRequiredViewAsType(source, R.id.firstTextView, "field 'firstTextView'", AppCompatTextView.class);
    target.secondIndicatorImageView = Utils.findRequiredViewAsType(source, R.id.secondIndicatorImageView, "field 'secondIndicatorImageView'", CircleImageView.class);
    target.secondTextView = Utils.findRequiredViewAsType(source, R.id.secondTextView, "field 'secondTextView'", AppCompatTextView.class);
    target.thirdIndicatorImageView = Utils.findRequiredViewAsType(source, R.id.thirdIndicatorImageView, "field 'thirdIndicatorImageView'", CircleImageView.class);
    target.thirdTextView = Utils.findRequiredViewAsType(source, R.id.thirdTextView, "field 'thirdTextView'", AppCompatTextView.class);
    target.fourthIndicatorImageView = Utils.findRequiredViewAsType(source, R.id.fourthIndicatorImageView, "field 'fourthIndicatorImageView'", CircleImageView.class);
    target.fourthTextView = Utils.findRequiredViewAsType(source, R.id.fourthTextView, "field 'fourthTextView'", AppCompatTextView.class);
    target.fifthIndicatorImageView = Utils.findRequiredViewAsType(source, R.id.fifthIndicatorImageView, "field 'fifthIndicatorImageView'", CircleImageView.class);
    target.fifthTextView = Utils.findRequiredViewAsType(source, R.id.fifthTextView, "field 'fifthTextView'", AppCompatTextView.class);
    target.sixthIndicatorImageView = Utils.findRequiredViewAsType(source, R.id.sixthIndicatorImageView, "field 'sixthIndicatorImageView'", CircleImageView.class);
    target.sixthTextView = Utils.findRequiredViewAsType(source, R.id.sixthTextView, "field 'sixthTextView'", AppCompatTextView.class);
    target.seventhIndicatorImageView = Utils.findRequiredViewAsType(source, R.id.seventhIndicatorImageView, "field 'seventhIndicatorImageView'", CircleImageView.class);
    target.seventhTextView = Utils.findRequiredViewAsType(source, R.id.seventhTextView, "field 'seventhTextView'", AppCompatTextView.class);
    // Fetched with findRequiredView and not cast, so no type check is made for this view.
    target.networkingRelativeLayout = Utils.findRequiredView(source, R.id.networkingRelativeLayout, "field 'networkingRelativeLayout'");
    // The field is belreLinEmptyView but the id is selsaFenEmptyView. The same applies to the
    // empty text view below.
    target.belreLinEmptyView = Utils.findRequiredView(source, R.id.selsaFenEmptyView, "field 'belreLinEmptyView'");
    // Also stored on the fragment without a cast, unlike locationImageView and calendarImageView,
    // which go through castView.
    view = Utils.findRequiredView(source, R.id.backArrowImageView, "field 'backArrowImageView' and method 'onBackClicked'");
    target.backArrowImageView = view;
    backArrowImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClicked();
      }
    });
    target.belreLinEmptyTextView = Utils.findRequiredViewAsType(source, R.id.selsaFenEmptyTextView, "field 'belreLinEmptyTextView'", AppCompatTextView.class);
    // From here on, views are bound only for their click handlers: the description mentions just
    // the method, and nothing is assigned on the fragment.
    view = Utils.findRequiredView(source, R.id.currentLocationButton, "method 'onLocationClicked'");
    currentLocationButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLocationClicked();
      }
    });
    // The seven layouts all follow the same pattern, and each one calls its own numbered handler;
    // for example, a click on thirdLinearLayout runs only onThirdViewClicked.
    view = Utils.findRequiredView(source, R.id.firstLinearLayout, "method 'onFirstViewClicked'");
    firstLinearLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFirstViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.secondLinearLayout, "method 'onSecondViewClicked'");
    secondLinearLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSecondViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.thirdLinearLayout, "method 'onThirdViewClicked'");
    thirdLinearLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onThirdViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fourthLinearLayout, "method 'onFourthViewClicked'");
    fourthLinearLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFourthViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fifthLinearLayout, "method 'onFifthViewClicked'");
    fifthLinearLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFifthViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.sixthLinearLayout, "method 'onSixthViewClicked'");
    sixthLinearLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSixthViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.seventhLinearLayout, "method 'onSeventhViewClicked'");
    seventhLinearLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSeventhViewClicked();
      }
    });
  }

  /**
   * Reads the target into a local and nulls this.target before doing any clearing, so a second
   * call fails at the check below instead of touching the views again.
   */
  @Override
  public void unbind() {
    BelreLinOfferByCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These 25 assignments clear exactly the fragment fields that the constructor set, so the
    // fragment no longer holds any bound view after unbind.
    target.belreLinEventsRecyclerView = null;
    target.belreLinOffersMapFrameLayout = null;
    target.toolbarTitleTextView = null;
    target.calendarLinearLayoutView = null;
    target.toolbar = null;
    target.locationImageView = null;
    target.calendarImageView = null;
    target.firstIndicatorImageView = null;
    target.firstTextView = null;
    target.secondIndicatorImageView = null;
    target.secondTextView = null;
    target.thirdIndicatorImageView = null;
    target.thirdTextView = null;
    target.fourthIndicatorImageView = null;
    target.fourthTextView = null;
    target.fifthIndicatorImageView = null;
    target.fifthTextView = null;
    target.sixthIndicatorImageView = null;
    target.sixthTextView = null;
    target.seventhIndicatorImageView = null;
    target.seventhTextView = null;
    target.networkingRelativeLayout = null;
    target.belreLinEmptyView = null;
    target.backArrowImageView = null;
    target.belreLinEmptyTextView = null;

    // Listeners are removed through the private references because the fragment fields were nulled
    // above, and eight of these views never had a fragment field. Each anonymous listener captures
    // target, so a listener left in place would keep the fragment reachable from its view.
    locationImageView.setOnClickListener(null);
    locationImageView = null;
    calendarImageView.setOnClickListener(null);
    calendarImageView = null;
    backArrowImageView.setOnClickListener(null);
    backArrowImageView = null;
    currentLocationButton.setOnClickListener(null);
    currentLocationButton = null;
    firstLinearLayout.setOnClickListener(null);
    firstLinearLayout = null;
    secondLinearLayout.setOnClickListener(null);
    secondLinearLayout = null;
    thirdLinearLayout.setOnClickListener(null);
    thirdLinearLayout = null;
    fourthLinearLayout.setOnClickListener(null);
    fourthLinearLayout = null;
    fifthLinearLayout.setOnClickListener(null);
    fifthLinearLayout = null;
    sixthLinearLayout.setOnClickListener(null);
    sixthLinearLayout = null;
    seventhLinearLayout.setOnClickListener(null);
    seventhLinearLayout = null;

    // Called last so that teardown mirrors the constructor, where super ran first.
    super.unbind();
  }
}
