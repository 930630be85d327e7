/*
 * Wires a DestinationFragment to its inflated layout. The constructor looks up four rows of views
 * by id. Each row has a clickable LinearLayout, a RiseNumberTextView value, two AppCompatTextView
 * labels and an AppCompatImageView arrow, and the constructor stores them in the fragment's
 * fields. Each row's LinearLayout gets a click listener that calls the matching showFirst,
 * showSecond, showThird or showFourth BundleCategory method on the fragment. The binding keeps the
 * fragment and the four clickable layouts so that unbind can later null the fragment's fields and
 * detach the listeners, and unbind may run only once per binding.
 */
package gr.fenvomex.vodafone.ui.fragment.dashboard.destinations;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.custom.textView.riseNumber.RiseNumberTextView;

public class DestinationFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind call is
   * detected and rejected.
   */
  private DestinationFragment target;

  /**
   * The first row's clickable layout is kept here as well as in the fragment. unbind clears the
   * fragment field before it removes listeners, so it needs this reference to detach the click
   * listener afterwards.
   */
  private View firstDataView;

  /**
   * secondDataView, thirdDataView and fourthDataView play the same role for rows two to four.
   */
  private View secondDataView;

  private View thirdDataView;

  private View fourthDataView;

  /**
   * The Required lookups throw if a view id is missing from source or the view has the wrong type,
   * so a layout lacking any of the twenty ids fails here rather than leaving a null field. The
   * description string passed with each lookup names the field, and for the layouts also the click
   * method, for that error message.
   */
  public DestinationFragment_ViewBinding(final DestinationFragment target, View source) {
    this.target = target;

    // Reused for each of the four clickable layouts, since each one needs both a cast field and a
    // listener attached to the same view.
    View view;
    view = Utils.findRequiredView(source, R.id.firstDataLinearLayout, "field 'firstDataLinearLayout' and method 'showFirstBundleCategory'");
    // castView checks that the found view is a LinearLayout before storing it, while the untyped
    // view is still used below for the listener.
    target.firstDataLinearLayout = Utils.castView(view, R.id.firstDataLinearLayout, "field 'firstDataLinearLayout'", LinearLayout.class);
    firstDataView = view;
    // The debouncing listener stops rapid repeated taps from calling the category method several
    // times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler captures the constructor's target parameter, not the field, so it would keep
        // calling the fragment after unbind nulls this.target; that is why unbind must also remove
        // the listeners.
        target.showFirstBundleCategory();
      }
    });
    // The rest of the first row's views are only stored in fields and get no listener; the value
    // view is the RiseNumberTextView type, not a plain text view.
    target.firstDataValueTextView = Utils.findRequiredViewAsType(source, R.id.firstDataValueTextView, "field 'firstDataValueTextView'", RiseNumberTextView.class);
    target.firstDataTitleTextView = Utils.findRequiredViewAsType(source, R.id.firstDataTitleTextView, "field 'firstDataTitleTextView'", AppCompatTextView.class);
    target.firstDataArrowImageView = Utils.findRequiredViewAsType(source, R.id.firstDataArrowImageView, "field 'firstDataArrowImageView'", AppCompatImageView.class);
    target.firstDataValueTitleTextView = Utils.findRequiredViewAsType(source, R.id.firstDataValueTitleTextView, "field 'firstDataValueTitleTextView'", AppCompatTextView.class);
    // The second row repeats the first row's steps with its own ids and calls
    // showSecondBundleCategory on click.
    view = Utils.findRequiredView(source, R.id.secondDataLinearLayout, "field 'secondDataLinearLayout' and method 'showSecondBundleCategory'");
    target.secondDataLinearLayout = Utils.castView(view, R.id.secondDataLinearLayout, "field 'secondDataLinearLayout'", LinearLayout.class);
    secondDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSecondBundleCategory();
      }
    });
    target.secondDataValueTextView = Utils.findRequiredViewAsType(source, R.id.secondDataValueTextView, "field 'secondDataValueTextView'", RiseNumberTextView.class);
    target.secondDataTitleTextView = Utils.findRequiredViewAsType(source, R.id.secondDataTitleTextView, "field 'secondDataTitleTextView'", AppCompatTextView.class);
    target.secondDataArrowImageView = Utils.findRequiredViewAsType(source, R.id.secondDataArrowImageView, "field 'secondDataArrowImageView'", AppCompatImageView.class);
    target.secondDataValueTitleTextView = Utils.findRequiredViewAsType(source, R.id.secondDataValueTitleTextView, "field 'secondDataValueTitleTextView'", AppCompatTextView.class);
    // The third row repeats the same steps and calls showThirdBundleCategory on click.
    view = Utils.findRequiredView(source, R.id.thirdDataLinearLayout, "field 'thirdDataLinearLayout' and method 'showThirdBundleCategory'");
    target.thirdDataLinearLayout = Utils.castView(view, R.id.thirdDataLinearLayout, "field 'thirdDataLinearLayout'", LinearLayout.class);
    thirdDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showThirdBundleCategory();
      }
    });
    target.thirdDataValueTextView = Utils.findRequiredViewAsType(source, R.id.thirdDataValueTextView, "field 'thirdDataValueTextView'", RiseNumberTextView.class);
    target.thirdDataTitleTextView = Utils.findRequiredViewAsType(source, R.id.thirdDataTitleTextView, "field 'thirdDataTitleTextView'", AppCompatTextView.class);
    target.thirdDataArrowImageView = Utils.findRequiredViewAsType(source, R.id.thirdDataArrowImageView, "field 'thirdDataArrowImageView'", AppCompatImageView.class);
    target.thirdDataValueTitleTextView = Utils.findRequiredViewAsType(source, R.id.thirdDataValueTitleTextView, "field 'thirdDataValueTitleTextView'", AppCompatTextView.class);
    // The fourth row repeats the same steps and calls showFourthBundleCategory on click.
    view = Utils.findRequiredView(source, R.id.fourthDataLinearLayout, "field 'fourthDataLinearLayout' and method 'showFourthBundleCategory'");
    target.fourthDataLinearLayout = Utils.castView(view, R.id.fourthDataLinearLayout, "field 'fourthDataLinearLayout'", LinearLayout.class);
    fourthDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFourthBundleCategory();
      }
    });
    target.fourthDataValueTextView = Utils.findRequiredViewAsType(source, R.id.fourthDataValueTextView, "field 'fourthDataValueTextView'", RiseNumberTextView.class);
    target.fourthDataTitleTextView = Utils.findRequiredViewAsType(source, R.id.fourthDataTitleTextView, "field 'fourthDataTitleTextView'", AppCompatTextView.class);
    target.fourthDataArrowImageView = Utils.findRequiredViewAsType(source, R.id.fourthDataArrowImageView, "field 'fourthDataArrowImageView'", AppCompatImageView.class);
    target.fourthDataValueTitleTextView = Utils.findRequiredViewAsType(source, R.id.fourthDataValueTitleTextView, "field 'fourthDataValueTitleTextView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local first so the null check and the clearing below act on one
    // reference; a second call finds the field null and throws IllegalStateException.
    DestinationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty view fields are cleared, so the fragment no longer holds references to this
    // layout's views.
    target.firstDataLinearLayout = null;
    target.firstDataValueTextView = null;
    target.firstDataTitleTextView = null;
    target.firstDataArrowImageView = null;
    target.firstDataValueTitleTextView = null;
    target.secondDataLinearLayout = null;
    target.secondDataValueTextView = null;
    target.secondDataTitleTextView = null;
    target.secondDataArrowImageView = null;
    target.secondDataValueTitleTextView = null;
    target.thirdDataLinearLayout = null;
    target.thirdDataValueTextView = null;
    target.thirdDataTitleTextView = null;
    target.thirdDataArrowImageView = null;
    target.thirdDataValueTitleTextView = null;
    target.fourthDataLinearLayout = null;
    target.fourthDataValueTextView = null;
    target.fourthDataTitleTextView = null;
    target.fourthDataArrowImageView = null;
    target.fourthDataValueTitleTextView = null;

    // Listeners are removed through the saved layouts because the fragment's own fields were just
    // nulled; without this, clicks would still reach the fragment through the captured target.
    firstDataView.setOnClickListener(null);
    firstDataView = null;
    secondDataView.setOnClickListener(null);
    secondDataView = null;
    thirdDataView.setOnClickListener(null);
    thirdDataView = null;
    fourthDataView.setOnClickListener(null);
    fourthDataView = null;
  }
}
