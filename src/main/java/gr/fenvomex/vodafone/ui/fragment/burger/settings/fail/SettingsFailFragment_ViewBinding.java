/*
 * Connects the settings failure fragment's layout to its six view fields. Clicks on the try-again
 * button and the back arrow go through debounced listeners to tryAgainButtonClicked and
 * backArrowClicked. A missing id or a wrong view class makes the constructor throw. unbind may be
 * called only once; it nulls the fields and detaches both listeners.
 */
package gr.fenvomex.vodafone.ui.fragment.burger.settings.fail;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;

import gr.fenvomex.vodafone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingsFailFragment_ViewBinding implements Unbinder {
  private SettingsFailFragment target;

  /**
   * Kept only so unbind can remove the listeners from these two views.
   */
  private View tryAgainButtonView;
  private View arrowBackView;

  public SettingsFailFragment_ViewBinding(final SettingsFailFragment target, View source) {
    this.target = target;

    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTextView, "field 'toolbarTitleTextView'", AppCompatTextView.class);
    View view;
    // The view found here is both the field value and the click source.
    view = Utils.findRequiredView(source, R.id.tryAgainButton, "field 'tryAgainButton' and method 'tryAgainButtonClicked'");
    target.tryAgainButton = Utils.castView(view, R.id.tryAgainButton, "field 'tryAgainButton'", AppCompatTextView.class);
    tryAgainButtonView = view;
    // DebouncingOnClickListener ignores taps that arrive before the next main-thread frame, so a
    // fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tryAgainButtonClicked();
      }
    });
    target.failTitleTextView = Utils.findRequiredViewAsType(source, R.id.failTitleTextView, "field 'failTitleTextView'", AppCompatTextView.class);
    target.failTextView = Utils.findRequiredViewAsType(source, R.id.failTextView, "field 'failTextView'", AppCompatTextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.arrowBackImageView, "field 'arrowBackImageView' and method 'backArrowClicked'");
    target.arrowBackImageView = Utils.castView(view, R.id.arrowBackImageView, "field 'arrowBackImageView'", AppCompatImageView.class);
    arrowBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backArrowClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsFailFragment target = this.target;
    // A second call throws here, because the next line clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTextView = null;
    target.tryAgainButton = null;
    target.failTitleTextView = null;
    target.failTextView = null;
    target.appBarLayout = null;
    target.arrowBackImageView = null;

    // Removing the listeners stops them from reaching the fragment after unbind.
    tryAgainButtonView.setOnClickListener(null);
    tryAgainButtonView = null;
    arrowBackView.setOnClickListener(null);
    arrowBackView = null;
  }
}
