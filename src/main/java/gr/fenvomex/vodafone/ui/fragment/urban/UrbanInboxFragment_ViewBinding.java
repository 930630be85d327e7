/*
 * Binds the SwipeRefreshLayout and the empty view of UrbanInboxFragment by id. Binding fails if
 * either one is missing from the layout, and unbind clears both fields.
 */
package gr.fenvomex.vodafone.ui.fragment.urban;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import gr.fenvomex.vodafone.R;

import butterknife.internal.Utils;

public class UrbanInboxFragment_ViewBinding implements Unbinder {
  private UrbanInboxFragment target;

  public UrbanInboxFragment_ViewBinding(UrbanInboxFragment target, View source) {
    this.target = target;

    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, android.R.id.empty, "field 'emptyView'");
    target.emptyView = view;
  }

  @Override
  public void unbind() {
    UrbanInboxFragment target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.emptyView = null;
  }
}
