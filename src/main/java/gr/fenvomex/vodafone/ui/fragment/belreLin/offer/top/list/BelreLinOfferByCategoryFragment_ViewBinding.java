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

import v4.DebouncedClickListener;
import v4.ViewFinder;

/**
 * Binds the category-offers fragment's views by id and wires its click handlers. Every lookup is
 * "required", so the layout must contain every id used here.
 */
public class BelreLinOfferByCategoryFragment_ViewBinding extends BaseErrorFragmentLegacyCode_ViewBinding {
  private BelreLinOfferByCategoryFragment target;

  /**
   * Views that have click handlers are also kept in these fields. Views without handlers are only
   * set on the target.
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

  public BelreLinOfferByCategoryFragment_ViewBinding(final BelreLinOfferByCategoryFragment target,
      View source) {
    // The base class binds its own views first. The views below are then added to the same target.
    super(target, source);

    this.target = target;

    View view;
    // The field name and the id differ (events vs offers). The quoted text names the field, not
    // the id.
    target.belreLinEventsRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.belreLinOffersRecyclerView, "field 'belreLinEventsRecyclerView'", RecyclerView.class);
    target.belreLinOffersMapFrameLayout = ViewFinder.findRequiredViewAsType(source, R.id.belreLinOffersMapFrameLayout, "field 'belreLinOffersMapFrameLayout'", FrameLayout.class);
    target.toolbarTitleTextView = ViewFinder.findRequiredViewAsType(source, R.id.toolbarTitleTextView, "field 'toolbarTitleTextView'", AppCompatTextView.class);
    target.calendarLinearLayoutView = ViewFinder.findRequiredViewAsType(source, R.id.calendarLinearLayoutView, "field 'calendarLinearLayoutView'", LinearLayout.class);
    target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // When a view has both a field and a handler, it is looked up once. The same view is then cast
    // for the field and given the listener.
    view = ViewFinder.findRequiredView(source, R.id.locationImageView, "field 'locationImageView' and method 'onLocationImageViewClicked'");
    target.locationImageView = ViewFinder.castView(view, R.id.locationImageView, "field 'locationImageView'", AppCompatImageView.class);
    locationImageView = view;
    // The handler is called from doClick of DebouncedClickListener, so the target method runs only
    // when that class passes the click on.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLocationImageViewClicked();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.calendarImageView, "field 'calendarImageView' and method 'onCalendarImageViewClicked'");
    target.calendarImageView = ViewFinder.castView(view, R.id.calendarImageView, "field 'calendarImageView'", AppCompatImageView.class);
    calendarImageView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCalendarImageViewClicked();
      }
    });
    // Each of the seven positions has an indicator image and a text. The matching LinearLayout for
    // each position gets its click handler further down.
    target.firstIndicatorImageView = ViewFinder.findRequiredViewAsType(source, R.id.firstIndicatorImageView, "field 'firstIndicatorImageView'", CircleImageView.class);
    target.firstTextView = ViewFinder.findRequiredViewAsType(source, R.id.firstTextView, "field 'firstTextView'", AppCompatTextView.class);
    target.secondIndicatorImageView = ViewFinder.findRequiredViewAsType(source, R.id.secondIndicatorImageView, "field 'secondIndicatorImageView'", CircleImageView.class);
    target.secondTextView = ViewFinder.findRequiredViewAsType(source, R.id.secondTextView, "field 'secondTextView'", AppCompatTextView.class);
    target.thirdIndicatorImageView = ViewFinder.findRequiredViewAsType(source, R.id.thirdIndicatorImageView, "field 'thirdIndicatorImageView'", CircleImageView.class);
    target.thirdTextView = ViewFinder.findRequiredViewAsType(source, R.id.thirdTextView, "field 'thirdTextView'", AppCompatTextView.class);
    target.fourthIndicatorImageView = ViewFinder.findRequiredViewAsType(source, R.id.fourthIndicatorImageView, "field 'fourthIndicatorImageView'", CircleImageView.class);
    target.fourthTextView = ViewFinder.findRequiredViewAsType(source, R.id.fourthTextView, "field 'fourthTextView'", AppCompatTextView.class);
    target.fifthIndicatorImageView = ViewFinder.findRequiredViewAsType(source, R.id.fifthIndicatorImageView, "field 'fifthIndicatorImageView'", CircleImageView.class);
    target.fifthTextView = ViewFinder.findRequiredViewAsType(source, R.id.fifthTextView, "field 'fifthTextView'", AppCompatTextView.class);
    target.sixthIndicatorImageView = ViewFinder.findRequiredViewAsType(source, R.id.sixthIndicatorImageView, "field 'sixthIndicatorImageView'", CircleImageView.class);
    target.sixthTextView = ViewFinder.findRequiredViewAsType(source, R.id.sixthTextView, "field 'sixthTextView'", AppCompatTextView.class);
    target.seventhIndicatorImageView = ViewFinder.findRequiredViewAsType(source, R.id.seventhIndicatorImageView, "field 'seventhIndicatorImageView'", CircleImageView.class);
    target.seventhTextView = ViewFinder.findRequiredViewAsType(source, R.id.seventhTextView, "field 'seventhTextView'", AppCompatTextView.class);
    // These two are bound as plain View with no cast, so the layout may use any view type for
    // them.
    target.networkingRelativeLayout = ViewFinder.findRequiredView(source, R.id.networkingRelativeLayout, "field 'networkingRelativeLayout'");
    // The field is belreLinEmptyView but the id is selsaFenEmptyView. The same applies to the
    // empty text view below.
    target.belreLinEmptyView = ViewFinder.findRequiredView(source, R.id.selsaFenEmptyView, "field 'belreLinEmptyView'");
    view = ViewFinder.findRequiredView(source, R.id.backArrowImageView, "field 'backArrowImageView' and method 'onBackClicked'");
    // Unlike the other image views, this one is assigned without castView, so its field type is
    // View.
    target.backArrowImageView = view;
    backArrowImageView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClicked();
      }
    });
    target.belreLinEmptyTextView = ViewFinder.findRequiredViewAsType(source, R.id.selsaFenEmptyTextView, "field 'belreLinEmptyTextView'", AppCompatTextView.class);
    // This button only gets a click handler. No field on the target refers to it.
    view = ViewFinder.findRequiredView(source, R.id.currentLocationButton, "method 'onLocationClicked'");
    currentLocationButton = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLocationClicked();
      }
    });
    // Each of the seven rows calls its own handler. A row's position decides which onXViewClicked
    // method runs.
    view = ViewFinder.findRequiredView(source, R.id.firstLinearLayout, "method 'onFirstViewClicked'");
    firstLinearLayout = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFirstViewClicked();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.secondLinearLayout, "method 'onSecondViewClicked'");
    secondLinearLayout = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSecondViewClicked();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.thirdLinearLayout, "method 'onThirdViewClicked'");
    thirdLinearLayout = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onThirdViewClicked();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.fourthLinearLayout, "method 'onFourthViewClicked'");
    fourthLinearLayout = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFourthViewClicked();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.fifthLinearLayout, "method 'onFifthViewClicked'");
    fifthLinearLayout = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFifthViewClicked();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.sixthLinearLayout, "method 'onSixthViewClicked'");
    sixthLinearLayout = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSixthViewClicked();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.seventhLinearLayout, "method 'onSeventhViewClicked'");
    seventhLinearLayout = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSeventhViewClicked();
      }
    });
  }
}
