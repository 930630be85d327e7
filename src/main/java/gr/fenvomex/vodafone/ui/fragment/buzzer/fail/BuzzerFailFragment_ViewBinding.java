/*
 * Connects a BuzzerFailFragment to its inflated layout. The constructor finds the button, the
 * message text view and the close icon by id, writes them into the fragment's fields, and sets
 * click listeners that call the fragment's handlers. It keeps the clickable views so that unbind
 * can remove their listeners and drop every reference again.
 */
package gr.fenvomex.vodafone.ui.fragment.buzzer.fail;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.vodafone.R;
import gr.fenvomex.vodafone.ui.fragment.base.BaseErrorCardFragment_ViewBinding;

public class BuzzerFailFragment_ViewBinding extends BaseErrorCardFragment_ViewBinding {
  private BuzzerFailFragment target;

  private View failButtonView;

  private View closeImageView;

  public BuzzerFailFragment_ViewBinding(BuzzerFailFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string is used only in the exception thrown when the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.failButton, "field 'failButton' and method 'onFailButtonClicked'");
    target.failButton = Utils.castView(view, R.id.failButton, "field 'failButton'", AppCompatTextView.class);
    failButtonView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a fast double
    // tap calls onFailButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFailButtonClicked();
      }
    });
    target.failTextView = Utils.findRequiredViewAsType(source, R.id.failTextView, "field 'failTextView'", AppCompatTextView.class);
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
    BuzzerFailFragment target = this.target;
    // A second unbind on the same binding throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.failButton = null;
    target.failTextView = null;

    failButtonView.setOnClickListener(null);
    failButtonView = null;
    closeImageView.setOnClickListener(null);
    closeImageView = null;

    super.unbind();
  }
}
