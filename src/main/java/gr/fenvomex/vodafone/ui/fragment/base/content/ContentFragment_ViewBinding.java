/*
 * ButterKnife binder for ContentFragment. The constructor finds the four bound views in the
 * inflated layout, stores them in the fragment's fields and connects the back arrow to
 * onBackClicked. unbind undoes all of this. The fragment holds this object as its Unbinder from
 * onViewCreated until onDestroyView.
 */
package gr.fenvomex.vodafone.ui.fragment.base.content;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;

import gr.fenvomex.vodafone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ContentFragment_ViewBinding implements Unbinder {
  private ContentFragment target;

  /**
   * Kept separately so unbind can remove the click listener after the target's fields are nulled.
   */
  private View arrowBackView;

  public ContentFragment_ViewBinding(final ContentFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the message names the field
    // and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.arrowBackImageView, "field 'arrowBackImageView' and method 'onBackClicked'");
    target.arrowBackImageView = Utils.castView(view, R.id.arrowBackImageView, "field 'arrowBackImageView'", AppCompatImageView.class);
    arrowBackView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap pops the back stack
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClicked();
      }
    });
    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTextView, "field 'toolbarTitleTextView'", AppCompatTextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.contentTextView, "field 'contentTextView'", AppCompatTextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    ContentFragment target = this.target;
    // A second unbind throws here, which is why ContentFragment nulls its unbinder after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrowBackImageView = null;
    target.toolbarTitleTextView = null;
    target.contentTextView = null;
    target.appBarLayout = null;

    arrowBackView.setOnClickListener(null);
    arrowBackView = null;
  }
}
