/*
 * Connects a BaseErrorCardFragment to its layout views and back again. The constructor looks up
 * five required views by id and casts each to its field type. It also attaches a debouncing click
 * listener to the reload view that calls tryAgain. unbind reverses all of this, clearing the
 * fields and the listener; between the two calls this object holds the target and the reload view.
 */
package gr.fenvomex.vodafone.ui.fragment.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.vodafone.R;

public class BaseErrorCardFragment_ViewBinding implements Unbinder {
  private BaseErrorCardFragment target;

  /**
   * Holds the reload view, so unbind can remove the listener that the constructor attached.
   */
  private View view2131296989;

  @UiThread
  public BaseErrorCardFragment_ViewBinding(final BaseErrorCardFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted text names the field in that error.
    target.genericErrorConstraintLayout = Utils.findRequiredViewAsType(source, R.id.genericErrorConstraintLayout, "field 'genericErrorConstraintLayout'", ConstraintLayout.class);
    target.genericErrorTitleTextView = Utils.findRequiredViewAsType(source, R.id.genericErroTitleTextView, "field 'genericErrorTitleTextView'", TextView.class);
    target.genericErrorSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.genericErrorSubtitleTextView, "field 'genericErrorSubtitleTextView'", TextView.class);
    target.genericErrorImageView = Utils.findRequiredViewAsType(source, R.id.genericErroImageView, "field 'genericErrorImageView'", ImageView.class);
    target.genericErrorReloadTextView = Utils.findRequiredViewAsType(source, R.id.genericErrorReloadTextView, "field 'genericErrorReloadTextView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.genericErrorReloadView, "method 'tryAgain'");
    view2131296989 = view;
    // DebouncingOnClickListener filters out repeated clicks that arrive in quick succession, so a
    // burst of taps triggers tryAgain only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tryAgain();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseErrorCardFragment target = this.target;
    // A second unbind is rejected: target is null after the first call, so the call throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    target.genericErrorConstraintLayout = null;
    target.genericErrorTitleTextView = null;
    target.genericErrorSubtitleTextView = null;
    target.genericErrorImageView = null;
    target.genericErrorReloadTextView = null;

    // Removing the listener drops the anonymous listener's reference to target, which would
    // otherwise keep the fragment reachable from the view.
    view2131296989.setOnClickListener(null);
    view2131296989 = null;
  }
}
