/*
 * Binds a BuzzerSuccessFragment to its inflated layout. The constructor looks up the title,
 * message and button text views plus the close icon by id, writes the text views into the
 * fragment's fields, and attaches click listeners that forward to onSuccessButtonClicked and
 * onCloseClicked. The clickable views are kept here so that unbind can detach their listeners,
 * null the fragment's fields, and then let the base binding release its own.
 */
package gr.fenvomex.vodafone.ui.fragment.buzzer.success;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragment_ViewBinding;

public class BuzzerSuccessFragment_ViewBinding extends BaseErrorCardFragment_ViewBinding {
  private BuzzerSuccessFragment target;

  private View successButtonView;

  private View closeImageView;

  public BuzzerSuccessFragment_ViewBinding(BuzzerSuccessFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The two text views get fields only and no listener, so findRequiredViewAsType both finds and
    // type-checks them in one step.
    target.successMessageTextView = Utils.findRequiredViewAsType(source, R.id.successMessageTextView, "field 'successMessageTextView'", AppCompatTextView.class);
    target.successTitleTextView = Utils.findRequiredViewAsType(source, R.id.successTitleTextView, "field 'successTitleTextView'", AppCompatTextView.class);
    // The success button is both a field and a click target, so one lookup serves the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.successButton, "field 'successButton' and method 'onSuccessButtonClicked'");
    target.successButton = Utils.castView(view, R.id.successButton, "field 'successButton'", AppCompatTextView.class);
    successButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSuccessButtonClicked();
      }
    });
    // The close icon has no field in the fragment; the view is kept here only so unbind can clear
    // its listener.
    view = Utils.findRequiredView(source, R.id.closeImageView, "method 'onCloseClicked'");
    closeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BuzzerSuccessFragment target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.successMessageTextView = null;
    target.successTitleTextView = null;
    target.successButton = null;

    successButtonView.setOnClickListener(null);
    successButtonView = null;
    closeImageView.setOnClickListener(null);
    closeImageView = null;

    // The base unbind runs last, after this class has cleared its own references.
    super.unbind();
  }
}
