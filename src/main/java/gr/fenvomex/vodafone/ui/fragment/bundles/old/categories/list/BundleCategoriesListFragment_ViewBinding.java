/*
 * Connects the RecyclerView field of BundleCategoriesListFragment to its view in an inflated
 * layout, and clears it again on unbind.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.fenvomex.vodafone.R;

public class BundleCategoriesListFragment_ViewBinding implements Unbinder {
  private BundleCategoriesListFragment target;

  @UiThread
  public BundleCategoriesListFragment_ViewBinding(BundleCategoriesListFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id, naming the field in the
    // message through the given description string.
    target.bundleCategoriesRecyclerView = Utils.findRequiredViewAsType(source, R.id.bundleCategoriesRecyclerView, "field 'bundleCategoriesRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BundleCategoriesListFragment target = this.target;
    // target is nulled below, so a second call to unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bundleCategoriesRecyclerView = null;
  }
}
