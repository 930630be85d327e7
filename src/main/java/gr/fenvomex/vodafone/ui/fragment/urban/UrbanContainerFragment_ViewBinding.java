/*
 * Connects UrbanContainerFragment to its inflated views. The constructor looks up the toolbar, the
 * title and the container by id and wires the back arrow to onBackArrowClicked, and unbind
 * reverses all of it. The lookups are required, so a layout missing one of these ids fails while
 * binding instead of later.
 */
package gr.fenvomex.vodafone.ui.fragment.urban;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import gr.fenvomex.vodafone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UrbanContainerFragment_ViewBinding implements Unbinder {
  private UrbanContainerFragment target;

  private View backArrowView;

  public UrbanContainerFragment_ViewBinding(final UrbanContainerFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.toolbarTitleTextView, "field 'toolbarTitleTextView'", AppCompatTextView.class);
    target.urbanContainer = Utils.findRequiredViewAsType(source, R.id.urbanContainer, "field 'urbanContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.backArrowImageView, "method 'onBackArrowClicked'");
    backArrowView = view;
    // The debouncing listener drops taps that arrive in quick succession, so one burst calls
    // onBackArrowClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackArrowClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UrbanContainerFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitleTextView = null;
    target.urbanContainer = null;

    // The listener is removed so the view no longer holds a reference to the fragment.
    backArrowView.setOnClickListener(null);
    backArrowView = null;
  }
}
