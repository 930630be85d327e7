/*
 * Connects the content details fragment's layout to its six view fields and sends clicks on the
 * back arrow to onArrowBackClicked through a debounced listener. The constructor fills every
 * field, or throws if an id is missing or the view has the wrong type. unbind may run only once;
 * it nulls the fields and removes the listener.
 */
package gr.fenvomex.vodafone.ui.fragment.burger.content.details;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;

import gr.fenvomex.vodafone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BurgerMenuContentDetailsFragment_ViewBinding implements Unbinder {
  private BurgerMenuContentDetailsFragment target;

  /**
   * Held only so unbind can remove the click listener from the arrow.
   */
  private View arrowBackView;

  public BurgerMenuContentDetailsFragment_ViewBinding(
      final BurgerMenuContentDetailsFragment target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // The arrow view is looked up once and used for both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.arrowBackImageView, "field 'arrowBackImageView' and method 'onArrowBackClicked'");
    target.arrowBackImageView = Utils.castView(view, R.id.arrowBackImageView, "field 'arrowBackImageView'", AppCompatImageView.class);
    arrowBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onArrowBackClicked();
      }
    });
    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTextView, "field 'toolbarTitleTextView'", AppCompatTextView.class);
    target.toolbarSubTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbarSubTitleTextView, "field 'toolbarSubTitleTextView'", AppCompatTextView.class);
    // The field named termsContentTextView is bound to the contentTextView id.
    target.termsContentTextView = Utils.findRequiredViewAsType(source, R.id.contentTextView, "field 'termsContentTextView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    BurgerMenuContentDetailsFragment target = this.target;
    // Throws on a second call, because the next line clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.arrowBackImageView = null;
    target.toolbarTitleTextView = null;
    target.toolbarSubTitleTextView = null;
    target.termsContentTextView = null;

    // Removing the listener ends its hold on the fragment captured by the constructor.
    arrowBackView.setOnClickListener(null);
    arrowBackView = null;
  }
}
