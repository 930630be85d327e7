/*
 * Connects TermsContentActivity's annotated fields to views in the given layout and routes taps on
 * the back arrow to onArrowBackClicked through a debouncing listener. The constructor needs a
 * layout that already contains every listed id. unbind nulls those fields, detaches the listener,
 * and may run only once.
 */
package gr.fenvomex.vodafone.ui.activity.terms.content;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import gr.fenvomex.vodafone.R;

public class TermsContentActivity_ViewBinding implements Unbinder {
  private TermsContentActivity target;

  /**
   * Kept so unbind can detach the click listener after the target's field has been cleared.
   */
  private View arrowBackView;

  public TermsContentActivity_ViewBinding(final TermsContentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description when the id is absent or the
    // view is of another type.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The arrow is looked up once as a plain View for the click listener and then cast for the
    // field, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.arrowBackImageView, "field 'arrowBackImageView' and method 'onArrowBackClicked'");
    target.arrowBackImageView = Utils.castView(view, R.id.arrowBackImageView, "field 'arrowBackImageView'", AppCompatImageView.class);
    arrowBackView = view;
    // The debouncing listener drops rapid repeat taps, so the activity is not finished twice by a
    // double tap.
    arrowBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onArrowBackClicked();
      }
    });
    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTextView, "field 'toolbarTitleTextView'", AppCompatTextView.class);
    target.toolbarSubTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbarSubTitleTextView, "field 'toolbarSubTitleTextView'", AppCompatTextView.class);
    target.termsContentTextView = Utils.findRequiredViewAsType(source, R.id.contentTextView, "field 'termsContentTextView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TermsContentActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.arrowBackImageView = null;
    target.toolbarTitleTextView = null;
    target.toolbarSubTitleTextView = null;
    target.termsContentTextView = null;

    arrowBackView.setOnClickListener(null);
    arrowBackView = null;
  }
}
